/*
 * Declares the typed handle for the activity_vipcard layout, which exposes no child views and
 * carries one VipCardAdministrationPresenter in mPr. The static inflate and bind methods create or
 * attach an instance for that layout id through ViewDataBinding and cast the result. Subclasses
 * implement setPr and decide whether a new presenter reaches the views.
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
import com.rk.common.main.work.presenter.VipCardAdministrationPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityVipcardBinding extends ViewDataBinding {

    @Bindable
    protected VipCardAdministrationPresenter mPr;

    protected ActivityVipcardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPr(@Nullable VipCardAdministrationPresenter Pr);

    @Nullable
    public VipCardAdministrationPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityVipcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVipcardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_vipcard, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVipcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root is attached to no view
        // group.
        return (ActivityVipcardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_vipcard, null, false, component);
    }
    public static ActivityVipcardBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_vipcard rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVipcardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVipcardBinding)bind(component, view, R.layout.activity_vipcard);
    }
}
