/*
 * Declares the binding type for the activity_ticketff layout. It holds a bindable
 * TicketFfPresenter and offers static factories that either inflate the layout or wrap a view that
 * is already inflated. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. That twin asks ViewDataBinding to build the binding
 * for R.layout.activity_ticketff and casts the result to this type.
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
import com.rk.common.main.work.presenter.TicketFfPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityTicketffBinding extends ViewDataBinding {

    @Bindable
    protected TicketFfPresenter mPr;

    protected ActivityTicketffBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPr(@Nullable TicketFfPresenter Pr);

    @Nullable
    public TicketFfPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityTicketffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach flag unchanged and adds only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTicketffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding built for this layout id is of this type.
        return (ActivityTicketffBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticketff, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTicketffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTicketffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the caller must attach the returned
        // root view itself.
        return (ActivityTicketffBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticketff, null, false, component);
    }
    public static ActivityTicketffBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTicketffBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_ticketff instead of inflating a new one.
        return (ActivityTicketffBinding)bind(component, view, R.layout.activity_ticketff);
    }
}
