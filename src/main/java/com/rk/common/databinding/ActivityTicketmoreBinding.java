/*
 * Declares the binding type for the activity_ticketmore layout. It holds two public TextViews
 * fixed at construction and a bindable TicketmorePresenter from the business presenter package.
 * Static inflate and bind overloads build the layout or wrap an existing view. The overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins, which
 * call ViewDataBinding with R.layout.activity_ticketmore and cast the result.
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
import com.rk.common.main.business.presenter.TicketmorePresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityTicketmoreBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvZidingyi;
    @Bindable
    protected TicketmorePresenter mPr;

    /**
     * The view parameters are positional, so swapping them would compile and assign each TextView
     * to the other field.
     */
    protected ActivityTicketmoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDate
        , android.widget.TextView tvZidingyi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvZidingyi = tvZidingyi;
    }
    public abstract void setPr(@Nullable TicketmorePresenter Pr);

    @Nullable
    public TicketmorePresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityTicketmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the caller's parent and attach flag with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTicketmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding created for this layout id is of this type.
        return (ActivityTicketmoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticketmore, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTicketmoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTicketmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach step; the caller adds the root view itself.
        return (ActivityTicketmoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticketmore, null, false, component);
    }
    public static ActivityTicketmoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTicketmoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_ticketmore.
        return (ActivityTicketmoreBinding)bind(component, view, R.layout.activity_ticketmore);
    }
}
