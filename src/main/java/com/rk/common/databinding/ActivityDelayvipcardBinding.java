/*
 * Abstract binding for the activity_delayvipcard layout: it keeps the two TextViews and the
 * DelayvipCardPresenter in mPr, and offers static inflate and bind entry points. Overloads without
 * a component pass DataBindingUtil's default component to the matching overload. That overload
 * builds the binding through ViewDataBinding and casts it to this type, and setPr is left to the
 * subclass.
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
import com.rk.common.main.work.presenter.DelayvipCardPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityDelayvipcardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvBtn;
    @NonNull
    public final android.widget.TextView tvQuxiao;
    @Bindable
    protected DelayvipCardPresenter mPr;

    protected ActivityDelayvipcardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBtn
        , android.widget.TextView tvQuxiao
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBtn = tvBtn;
        this.tvQuxiao = tvQuxiao;
    }
    public abstract void setPr(@Nullable DelayvipCardPresenter Pr);

    @Nullable
    public DelayvipCardPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityDelayvipcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new root view is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDelayvipcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDelayvipcardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_delayvipcard, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDelayvipcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDelayvipcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the caller must place the returned root view itself.
        return (ActivityDelayvipcardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_delayvipcard, null, false, component);
    }
    public static ActivityDelayvipcardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDelayvipcardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells the library which layout the
        // view must match.
        return (ActivityDelayvipcardBinding)bind(component, view, R.layout.activity_delayvipcard);
    }
}
