/*
 * Declares the binding for the activity_followup layout, which holds a FollowUpRecordPresenter and
 * has no public view fields. Each inflate overload without a component argument calls its
 * component-taking twin with DataBindingUtil's default component. Those twins inflate
 * activity_followup and cast the result, and the bind overloads do the same for a view that is
 * already inflated. Subclasses must implement setPr, and getPr returns mPr.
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
import com.rk.common.main.work.presenter.FollowUpRecordPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityFollowupBinding extends ViewDataBinding {

    @Bindable
    protected FollowUpRecordPresenter mPr;

    protected ActivityFollowupBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPr(@Nullable FollowUpRecordPresenter Pr);

    @Nullable
    public FollowUpRecordPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityFollowupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFollowupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true and root is non-null, the inflated view is added to root.
        return (ActivityFollowupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_followup, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFollowupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFollowupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is neither attached nor given layout parameters from a
        // parent.
        return (ActivityFollowupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_followup, null, false, component);
    }
    public static ActivityFollowupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFollowupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to come from activity_followup.
        return (ActivityFollowupBinding)bind(component, view, R.layout.activity_followup);
    }
}
