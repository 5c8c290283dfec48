/*
 * Abstract binding for activity_activatecard with a single bindable variable, pr, of the
 * card-activation presenter type. The static inflate and bind methods all reach ViewDataBinding
 * with R.layout.activity_activatecard. The shorter overloads fill in DataBindingUtil's default
 * component, and the concrete subclass implements setPr.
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
import com.rk.common.main.work.presenter.ActivateCardPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityActivatecardBinding extends ViewDataBinding {

    @Bindable
    protected ActivateCardPresenter mPr;

    protected ActivityActivatecardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPr(@Nullable ActivateCardPresenter Pr);

    @Nullable
    public ActivateCardPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityActivatecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityActivatecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is what ties the inflated view to this binding type.
        return (ActivityActivatecardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_activatecard, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityActivatecardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityActivatecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view.
        return (ActivityActivatecardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_activatecard, null, false, component);
    }
    public static ActivityActivatecardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityActivatecardBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding lookup is keyed on the layout id, and its result is cast to this type.
        return (ActivityActivatecardBinding)bind(component, view, R.layout.activity_activatecard);
    }
}
