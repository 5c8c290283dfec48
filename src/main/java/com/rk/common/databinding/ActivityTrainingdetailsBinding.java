/*
 * Gives typed access to the activity_trainingdetails layout: it holds a nullable
 * TrainingDetailsPresenter and offers static factories that either inflate the layout or attach to
 * a view that is already inflated. Each factory ends in ViewDataBinding's inflateInternal or bind
 * with the same layout id, so the object returned is the concrete subclass chosen for that layout,
 * and that subclass decides what setPr does.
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
import com.rk.common.main.work.presenter.TrainingDetailsPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityTrainingdetailsBinding extends ViewDataBinding {

    @Bindable
    protected TrainingDetailsPresenter mPr;

    /**
     * The local field count tells the base class how many observable objects this binding may
     * watch.
     */
    protected ActivityTrainingdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so each implementation decides whether a new presenter leads to a rebind.
     */
    public abstract void setPr(@Nullable TrainingDetailsPresenter Pr);

    /**
     * Returns null until setPr or setVariable has stored a presenter.
     */
    @Nullable
    public TrainingDetailsPresenter getPr() {
        return mPr;
    }

    /**
     * Uses the process-wide default binding component; the inflated view is added to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static ActivityTrainingdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrainingdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTrainingdetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_trainingdetails, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied.
     */
    @NonNull
    public static ActivityTrainingdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrainingdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTrainingdetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_trainingdetails, null, false, component);
    }
    /**
     * The view is expected to be the root of an inflated activity_trainingdetails layout; the cast
     * assumes bind returns this binding type.
     */
    public static ActivityTrainingdetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTrainingdetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTrainingdetailsBinding)bind(component, view, R.layout.activity_trainingdetails);
    }
}
