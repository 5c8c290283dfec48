/*
 * Gives typed access to the activity_trainingprogram layout: it keeps a nullable
 * TrainingProgramPresenter and offers static factories that inflate the layout or attach to an
 * already inflated view. Every factory goes through ViewDataBinding's inflateInternal or bind with
 * this layout id, and the concrete subclass supplies setPr.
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
import com.rk.common.main.work.presenter.TrainingProgramPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityTrainingprogramBinding extends ViewDataBinding {

    /**
     * Bindable presenter property; subclasses store into it and getPr returns it.
     */
    @Bindable
    protected TrainingProgramPresenter mPr;

    /**
     * The local field count is how many observable objects the base class may watch for this
     * binding.
     */
    protected ActivityTrainingprogramBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so the implementation chooses whether storing a presenter schedules a rebind.
     */
    public abstract void setPr(@Nullable TrainingProgramPresenter Pr);

    /**
     * Null until a presenter has been set through setPr or setVariable.
     */
    @Nullable
    public TrainingProgramPresenter getPr() {
        return mPr;
    }

    /**
     * Uses the default binding component set for the process; root receives the view only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityTrainingprogramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrainingprogramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTrainingprogramBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_trainingprogram, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so no parent layout params are applied.
     */
    @NonNull
    public static ActivityTrainingprogramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrainingprogramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTrainingprogramBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_trainingprogram, null, false, component);
    }
    /**
     * Expects the root view of an inflated activity_trainingprogram layout; the result is cast to
     * this binding type.
     */
    public static ActivityTrainingprogramBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTrainingprogramBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTrainingprogramBinding)bind(component, view, R.layout.activity_trainingprogram);
    }
}
