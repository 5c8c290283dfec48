/*
 * Abstract binding for activity_activatedetails whose one bindable variable, pr, is the
 * activation-details presenter. The inflate and bind overloads all pass
 * R.layout.activity_activatedetails to ViewDataBinding. Those without a component argument use
 * DataBindingUtil's default component, and setPr with the rebind work is left to the concrete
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
import com.rk.common.main.work.presenter.ActivateDetailsPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityActivatedetailsBinding extends ViewDataBinding {

    @Bindable
    protected ActivateDetailsPresenter mPr;

    protected ActivityActivatedetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPr(@Nullable ActivateDetailsPresenter Pr);

    @Nullable
    public ActivateDetailsPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityActivatedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityActivatedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which binding class inflateInternal builds.
        return (ActivityActivatedetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_activatedetails, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityActivatedetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityActivatedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and attachToRoot false yields an unattached root.
        return (ActivityActivatedetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_activatedetails, null, false, component);
    }
    public static ActivityActivatedetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityActivatedetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding an existing view looks up the binding by this layout id and casts the result.
        return (ActivityActivatedetailsBinding)bind(component, view, R.layout.activity_activatedetails);
    }
}
