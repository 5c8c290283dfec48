/*
 * Abstract binding for the activity_abouts layout, holding one bindable variable, pr. Each static
 * inflate and bind overload ends in a ViewDataBinding call keyed by R.layout.activity_abouts.
 * Overloads without a component pass DataBindingUtil's default component, and the subclass
 * supplies setPr and the rebind work.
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
import com.rk.common.main.mine.presenter.AboutUsPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityAboutsBinding extends ViewDataBinding {

    @Bindable
    protected AboutUsPresenter mPr;

    protected ActivityAboutsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPr(@Nullable AboutUsPresenter Pr);

    @Nullable
    public AboutUsPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityAboutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAboutsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_abouts, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAboutsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated without being attached to any view group.
        return (ActivityAboutsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_abouts, null, false, component);
    }
    public static ActivityAboutsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAboutsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding the lookup builds; the result is then cast to this
        // type.
        return (ActivityAboutsBinding)bind(component, view, R.layout.activity_abouts);
    }
}
