/*
 * Holds the view references and the presenter slot for the ticket-sales layout: a text field, a
 * placeholder view, two RecyclerViews, a SmartRefreshLayout and three text views. It also provides
 * static inflate and bind factories tied to R.layout.activity_ticketsales. A subclass resolves the
 * views and passes them in by position; storing the presenter through setPr is left to it.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.TicketSalesRecordPresneter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each view field is assigned once in the constructor and kept for the binding's lifetime.
 */
public abstract class ActivityTicketsalesBinding extends ViewDataBinding {
  @NonNull
  public final EditText edGjz;

  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final RecyclerView rcTitleList;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final SmartRefreshLayout totalRefresh;

  @NonNull
  public final TextView yishou;

  @NonNull
  public final TextView yixiao;

  @NonNull
  public final TextView zhongxiaoshou;

  @Bindable
  protected TicketSalesRecordPresneter mPr;

  /**
   * Arguments are positional, so the subclass must pass the views in this exact order.
   */
  protected ActivityTicketsalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edGjz, View noLayout, RecyclerView rcList, RecyclerView rcTitleList, View titleLayout,
      SmartRefreshLayout totalRefresh, TextView yishou, TextView yixiao, TextView zhongxiaoshou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edGjz = edGjz;
    this.noLayout = noLayout;
    this.rcList = rcList;
    this.rcTitleList = rcTitleList;
    this.titleLayout = titleLayout;
    this.totalRefresh = totalRefresh;
    this.yishou = yishou;
    this.yixiao = yixiao;
    this.zhongxiaoshou = zhongxiaoshou;
  }

  /**
   * The subclass decides whether setting the presenter marks anything dirty.
   */
  public abstract void setPr(@Nullable TicketSalesRecordPresneter Pr);

  @Nullable
  public TicketSalesRecordPresneter getPr() {
    // Returns null until setPr has stored a presenter.
    return mPr;
  }

  @NonNull
  public static ActivityTicketsalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketsalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, if attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ActivityTicketsalesBinding>inflateInternal(inflater, R.layout.activity_ticketsales, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketsalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketsalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached root view that the caller must attach itself.
    return ViewDataBinding.<ActivityTicketsalesBinding>inflateInternal(inflater, R.layout.activity_ticketsales, null, false, component);
  }

  public static ActivityTicketsalesBinding bind(@NonNull View view) {
    // The view must be the root of an activity_ticketsales layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketsalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast ties the result to this binding type for the given layout id.
    return (ActivityTicketsalesBinding)bind(component, view, R.layout.activity_ticketsales);
  }
}
