/*
 * Gives typed access to the activity_currencyrecord layout: a title view, a placeholder view, two
 * RecyclerViews and a SmartRefreshLayout, plus a bindable CurrencyRecordPresenter. Static
 * factories inflate the layout or attach to an existing tree. Overloads without a component
 * forward DataBindingUtil's default component to the deprecated ones, which pass the layout id to
 * ViewDataBinding. The views are fixed at construction, and the presenter is set through the
 * abstract setPr.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.CurrencyRecordPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Subclasses implement setPr. The view fields are public and final for direct use after inflation.
 */
public abstract class ActivityCurrencyrecordBinding extends ViewDataBinding {
  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcTitleList;

  @NonNull
  public final RecyclerView rcVipCardList;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final SmartRefreshLayout totalRefresh;

  /**
   * Remains null until setPr stores a value, so getPr can return null.
   */
  @Bindable
  protected CurrencyRecordPresenter mPr;

  /**
   * The argument order must match what the concrete subclass passes from its slot array.
   */
  protected ActivityCurrencyrecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View noLayout, RecyclerView rcTitleList, RecyclerView rcVipCardList,
      View titleLayout, SmartRefreshLayout totalRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noLayout = noLayout;
    this.rcTitleList = rcTitleList;
    this.rcVipCardList = rcVipCardList;
    this.titleLayout = titleLayout;
    this.totalRefresh = totalRefresh;
  }

  public abstract void setPr(@Nullable CurrencyRecordPresenter pr);

  @Nullable
  public CurrencyRecordPresenter getPr() {
    return mPr;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to it.
   */
  @NonNull
  public static ActivityCurrencyrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrencyrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrencyrecordBinding>inflateInternal(inflater, R.layout.activity_currencyrecord, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is created detached.
   */
  @NonNull
  public static ActivityCurrencyrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrencyrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrencyrecordBinding>inflateInternal(inflater, R.layout.activity_currencyrecord, null, false, component);
  }

  /**
   * Wraps an already inflated activity_currencyrecord tree without inflating again.
   */
  public static ActivityCurrencyrecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrencyrecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id returning this binding type.
    return (ActivityCurrencyrecordBinding)bind(component, view, R.layout.activity_currencyrecord);
  }
}
