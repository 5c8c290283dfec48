/*
 * Gives typed access to the activity_usagezrecord layout: it holds a nullable
 * UsagezRecordPresenter and offers static factories that inflate the layout or attach to an
 * inflated view. Each factory ends in ViewDataBinding's inflateInternal or bind with this layout
 * id, and setPr is left to the concrete subclass.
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
import com.rk.common.main.work.presenter.UsagezRecordPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityUsagezrecordBinding extends ViewDataBinding {

    /**
     * Bindable presenter property that subclasses write and getPr returns.
     */
    @Bindable
    protected UsagezRecordPresenter mPr;

    /**
     * The local field count is the number of observable objects the base class may watch.
     */
    protected ActivityUsagezrecordBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so the implementation decides whether setting a presenter schedules a rebind.
     */
    public abstract void setPr(@Nullable UsagezRecordPresenter Pr);

    /**
     * Returns null until a presenter has been set.
     */
    @Nullable
    public UsagezRecordPresenter getPr() {
        return mPr;
    }

    /**
     * Uses the default binding component for the process; root gets the view only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityUsagezrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUsagezrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUsagezrecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_usagezrecord, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityUsagezrecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUsagezrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUsagezrecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_usagezrecord, null, false, component);
    }
    /**
     * The view should be the root of an inflated activity_usagezrecord layout; the result is cast
     * to this type.
     */
    public static ActivityUsagezrecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUsagezrecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUsagezrecordBinding)bind(component, view, R.layout.activity_usagezrecord);
    }
}
