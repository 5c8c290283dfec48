/*
 * Gives typed access to the activity_usagerecord layout: it keeps a nullable UsageRecordPresenter
 * and offers static factories that inflate the layout or attach to an already inflated view. All
 * factories go through ViewDataBinding's inflateInternal or bind with this layout id, and the
 * concrete subclass supplies setPr.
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
import com.rk.common.main.work.presenter.UsageRecordPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityUsagerecordBinding extends ViewDataBinding {

    /**
     * Bindable presenter property, written by subclasses and returned by getPr.
     */
    @Bindable
    protected UsageRecordPresenter mPr;

    /**
     * The local field count tells the base class how many observable objects it may watch.
     */
    protected ActivityUsagerecordBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so the implementation decides whether a new presenter causes a rebind.
     */
    public abstract void setPr(@Nullable UsageRecordPresenter Pr);

    /**
     * Null until setPr or setVariable stores a presenter.
     */
    @Nullable
    public UsageRecordPresenter getPr() {
        return mPr;
    }

    /**
     * Uses the process-wide default component; the view joins root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityUsagerecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUsagerecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUsagerecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_usagerecord, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params apply.
     */
    @NonNull
    public static ActivityUsagerecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUsagerecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUsagerecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_usagerecord, null, false, component);
    }
    /**
     * Expects the root of an inflated activity_usagerecord layout; the result is cast to this
     * binding type.
     */
    public static ActivityUsagerecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUsagerecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUsagerecordBinding)bind(component, view, R.layout.activity_usagerecord);
    }
}
