/*
 * Gives typed access to the activity_unlockdetails layout: it exposes the TextViews tvHUANCHANG
 * and tvXiugai and holds a nullable UnlockDetailsPresenter. Static factories inflate the layout or
 * attach to an inflated view through ViewDataBinding's inflateInternal or bind with this layout
 * id. The concrete subclass passes in the views and makes setPr refresh their click listeners.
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
import com.rk.common.main.work.presenter.UnlockDetailsPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityUnlockdetailsBinding extends ViewDataBinding {

    /**
     * Non-null once constructed; filled from slot 1 of the mapped bindings.
     */
    @NonNull
    public final android.widget.TextView tvHUANCHANG;
    /**
     * Filled from slot 2 and given the same click listener as tvHUANCHANG.
     */
    @NonNull
    public final android.widget.TextView tvXiugai;
    /**
     * The subclass reads this in executeBindings to obtain the click listener for both TextViews.
     */
    @Bindable
    protected UnlockDetailsPresenter mPr;

    /**
     * The views are constructor arguments so the public final fields are assigned exactly once.
     */
    protected ActivityUnlockdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvHUANCHANG
        , android.widget.TextView tvXiugai
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHUANCHANG = tvHUANCHANG;
        this.tvXiugai = tvXiugai;
    }
    /**
     * The implementation sets a dirty bit and schedules a rebind, so a new presenter changes both
     * click listeners.
     */
    public abstract void setPr(@Nullable UnlockDetailsPresenter Pr);

    /**
     * Null until a presenter has been stored.
     */
    @Nullable
    public UnlockDetailsPresenter getPr() {
        return mPr;
    }

    /**
     * Uses the default binding component; root gets the view only when attachToRoot is true.
     */
    @NonNull
    public static ActivityUnlockdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUnlockdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUnlockdetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_unlockdetails, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ActivityUnlockdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUnlockdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUnlockdetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_unlockdetails, null, false, component);
    }
    /**
     * Expects the root view of an inflated activity_unlockdetails layout; the result is cast to
     * this type.
     */
    public static ActivityUnlockdetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUnlockdetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUnlockdetailsBinding)bind(component, view, R.layout.activity_unlockdetails);
    }
}
