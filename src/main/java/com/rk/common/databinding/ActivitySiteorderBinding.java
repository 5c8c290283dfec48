/*
 * Declares the binding for the activity_siteorder layout, which keeps a SiteOrderPresenter in mPr
 * and exposes no views. The inflate overloads that lack a component argument supply
 * DataBindingUtil's default component and call the overloads that inflate activity_siteorder. The
 * bind overloads turn an inflated view of that layout into its binding. Subclasses implement
 * setPr, and getPr returns mPr as stored.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rk.common.R;
import com.rk.common.main.work.presenter.SiteOrderPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivitySiteorderBinding extends ViewDataBinding {

    @Bindable
    protected SiteOrderPresenter mPr;

    protected ActivitySiteorderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPr(@Nullable SiteOrderPresenter Pr);

    @Nullable
    public SiteOrderPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivitySiteorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySiteorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root of the returned binding is the inflated view, which is attached to root only
        // when attachToRoot is true.
        return (ActivitySiteorderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_siteorder, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySiteorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySiteorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result stays detached.
        return (ActivitySiteorderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_siteorder, null, false, component);
    }
    public static ActivitySiteorderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySiteorderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view's layout is activity_siteorder.
        return (ActivitySiteorderBinding)bind(component, view, R.layout.activity_siteorder);
    }
}
