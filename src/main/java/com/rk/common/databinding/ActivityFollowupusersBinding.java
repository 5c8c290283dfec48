/*
 * Declares the binding for the activity_followupusers layout; it holds a
 * FollowUpUserscardPresenter in mPr and exposes no views of its own. The inflate overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one, which
 * inflate activity_followupusers through inflateInternal. The bind overloads wrap an already
 * inflated view in the same way. setPr is left to subclasses, and getPr returns whatever was last
 * stored.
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
import com.rk.common.main.work.presenter.FollowUpUserscardPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityFollowupusersBinding extends ViewDataBinding {

    @Bindable
    protected FollowUpUserscardPresenter mPr;

    protected ActivityFollowupusersBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPr(@Nullable FollowUpUserscardPresenter Pr);

    @Nullable
    public FollowUpUserscardPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityFollowupusersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFollowupusersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the inflated view; when attachToRoot is false, root only
        // supplies layout parameters.
        return (ActivityFollowupusersBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_followupusers, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFollowupusersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFollowupusersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is returned unattached.
        return (ActivityFollowupusersBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_followupusers, null, false, component);
    }
    public static ActivityFollowupusersBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFollowupusersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to come from activity_followupusers.
        return (ActivityFollowupusersBinding)bind(component, view, R.layout.activity_followupusers);
    }
}
