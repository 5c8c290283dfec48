/*
 * Declares the binding type for the activity_ticketmf layout. It carries a bindable
 * TicketMfPresenter and has static inflate and bind factories. The overloads without a component
 * hand DataBindingUtil's default component to their deprecated twins. Those twins call
 * ViewDataBinding with R.layout.activity_ticketmf and cast the binding it returns to this type.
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
import com.rk.common.main.work.presenter.TicketMfPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityTicketmfBinding extends ViewDataBinding {

    @Bindable
    protected TicketMfPresenter mPr;

    protected ActivityTicketmfBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPr(@Nullable TicketMfPresenter Pr);

    @Nullable
    public TicketMfPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityTicketmfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and supplies only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTicketmfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding made for this layout id is of this type.
        return (ActivityTicketmfBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticketmf, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTicketmfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTicketmfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return (ActivityTicketmfBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticketmf, null, false, component);
    }
    public static ActivityTicketmfBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTicketmfBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_ticketmf rather than creating a new one.
        return (ActivityTicketmfBinding)bind(component, view, R.layout.activity_ticketmf);
    }
}
