/*
 * Minimal binding for the ticket-sales-details layout, exposing one title view and a presenter
 * slot. It provides factories that inflate R.layout.activity_ticketsalesdetails or wrap an already
 * inflated root. A subclass supplies the title view to the constructor and implements setPr.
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
import com.rk.common.main.work.presenter.TicketSalesDetailsPresenter;

public abstract class ActivityTicketsalesdetailsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final View titleLayout;

  @Bindable
  protected TicketSalesDetailsPresenter mPr;

  /**
   * The subclass passes the resolved title view after the component, root and field count.
   */
  protected ActivityTicketsalesdetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
  }

  /**
   * The subclass decides whether storing the presenter triggers a rebind.
   */
  public abstract void setPr(@Nullable TicketSalesDetailsPresenter Pr);

  @Nullable
  public TicketSalesDetailsPresenter getPr() {
    // Returns null until setPr has been called.
    return mPr;
  }

  @NonNull
  public static ActivityTicketsalesdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketsalesdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ActivityTicketsalesdetailsBinding>inflateInternal(inflater, R.layout.activity_ticketsalesdetails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketsalesdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketsalesdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached root view that the caller attaches.
    return ViewDataBinding.<ActivityTicketsalesdetailsBinding>inflateInternal(inflater, R.layout.activity_ticketsalesdetails, null, false, component);
  }

  public static ActivityTicketsalesdetailsBinding bind(@NonNull View view) {
    // The view must be the root of an activity_ticketsalesdetails layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketsalesdetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast ties the result to this binding type for the given layout id.
    return (ActivityTicketsalesdetailsBinding)bind(component, view, R.layout.activity_ticketsalesdetails);
  }
}
