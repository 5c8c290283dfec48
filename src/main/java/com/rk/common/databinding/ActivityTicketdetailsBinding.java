/*
 * Holds the ticket-order-details screen's fifteen views as public final fields, plus a bindable
 * TicketOrderDetailsPresenter, for the code that drives that screen. The constructor only stores
 * views a subclass has already resolved, so the references never change after creation. Static
 * inflate and bind helpers produce instances for the activity_ticketdetails layout, and each
 * overload without a component forwards the default component to the deprecated variant. setPr is
 * abstract, so the subclass decides what assigning a presenter triggers.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rk.common.R;
import com.rk.common.main.work.presenter.TicketOrderDetailsPresenter;

public abstract class ActivityTicketdetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout caozuoxinxi;
    @NonNull
    public final android.widget.TextView changguanName;
    @NonNull
    public final android.widget.TextView changguandizhi;
    @NonNull
    public final android.widget.TextView menpiaoName;
    @NonNull
    public final android.widget.TextView orderType;
    /**
     * Four list views, exposed here without any adapter or layout manager attached.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcCaozuorenList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcOrderList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcTicketList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcTuikuanList;
    @NonNull
    public final android.widget.LinearLayout showcaozuo;
    /**
     * Typed as plain View, so callers need a cast for anything beyond the base View API.
     */
    @NonNull
    public final View titleLayout;
    @NonNull
    public final android.widget.TextView tuikuan;
    @NonNull
    public final android.widget.LinearLayout tuikuanxinxi;
    @NonNull
    public final android.widget.TextView userxinxi;
    @NonNull
    public final android.widget.TextView yanpiao;
    /**
     * Stays null until setPr runs, so getPr may return null.
     */
    @Bindable
    protected TicketOrderDetailsPresenter mPr;

    /**
     * Parameters follow the case-sensitive alphabetical order of the field names; several share a
     * type, so a subclass passing views in the wrong order would still compile.
     */
    protected ActivityTicketdetailsBinding(Object _bindingComponent, View _root,
          int _localFieldCount, android.widget.LinearLayout caozuoxinxi,
          android.widget.TextView changguanName, android.widget.TextView changguandizhi,
          android.widget.TextView menpiaoName, android.widget.TextView orderType,
          androidx.recyclerview.widget.RecyclerView rcCaozuorenList,
          androidx.recyclerview.widget.RecyclerView rcOrderList,
          androidx.recyclerview.widget.RecyclerView rcTicketList,
          androidx.recyclerview.widget.RecyclerView rcTuikuanList,
          android.widget.LinearLayout showcaozuo, View titleLayout, android.widget.TextView tuikuan,
          android.widget.LinearLayout tuikuanxinxi, android.widget.TextView userxinxi,
          android.widget.TextView yanpiao) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caozuoxinxi = caozuoxinxi;
        this.changguanName = changguanName;
        this.changguandizhi = changguandizhi;
        this.menpiaoName = menpiaoName;
        this.orderType = orderType;
        this.rcCaozuorenList = rcCaozuorenList;
        this.rcOrderList = rcOrderList;
        this.rcTicketList = rcTicketList;
        this.rcTuikuanList = rcTuikuanList;
        this.showcaozuo = showcaozuo;
        this.titleLayout = titleLayout;
        this.tuikuan = tuikuan;
        this.tuikuanxinxi = tuikuanxinxi;
        this.userxinxi = userxinxi;
        this.yanpiao = yanpiao;
    }

    /**
     * Left abstract so the subclass chooses whether storing a new presenter marks bindings dirty
     * and schedules a rebind.
     */
    public abstract void setPr(@Nullable TicketOrderDetailsPresenter Pr);

    @Nullable
    public TicketOrderDetailsPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityTicketdetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to the given parent at once; false uses the
        // parent only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTicketdetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTicketdetailsBinding>inflateInternal(inflater, R.layout.activity_ticketdetails, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTicketdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTicketdetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters apply and nothing is
        // attached.
        return ViewDataBinding.<ActivityTicketdetailsBinding>inflateInternal(inflater, R.layout.activity_ticketdetails, null, false, component);
    }

    public static ActivityTicketdetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTicketdetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from the activity_ticketdetails layout.
        return (ActivityTicketdetailsBinding)bind(component, view, R.layout.activity_ticketdetails);
    }
}
