/*
 * Exposes the views of the activity_chooseacour layout as final fields, together with a bindable
 * presenter mPr and static inflate and bind factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. ActivityChooseacourBindingImpl supplies the views through the protected
 * constructor and implements setPr, which hooks the presenter's click listener onto tvClassselsct,
 * tvQuxiao and tvqueding.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.ChooseACoursePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChooseacourBinding extends ViewDataBinding {
  /**
   * Gets nothing from the binding, so reading or watching its text is up to outside code.
   */
  @NonNull
  public final EditText edGjz;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcVipCardsList;

  @NonNull
  public final RecyclerView rcVipCardtList;

  @NonNull
  public final View titleLayout;

  /**
   * A SmartRefreshLayout whose refresh and load callbacks this binding never sets.
   */
  @NonNull
  public final SmartRefreshLayout totalRefresh;

  /**
   * First of three TextViews, with tvQuxiao and tvqueding, that share the presenter's single click
   * listener.
   */
  @NonNull
  public final TextView tvClassselsct;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvqueding;

  /**
   * Set only through the subclass's setPr, which then schedules the rebind that reads
   * getViewOnclick from it.
   */
  @Bindable
  protected ChooseACoursePresenter mPr;

  /**
   * The subclass passes views cast from its slot array and 0 as _localFieldCount.
   */
  protected ActivityChooseacourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edGjz, LinearLayout linearBtn, View noLayout, RecyclerView rcVipCardsList,
      RecyclerView rcVipCardtList, View titleLayout, SmartRefreshLayout totalRefresh,
      TextView tvClassselsct, TextView tvQuxiao, TextView tvqueding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edGjz = edGjz;
    this.linearBtn = linearBtn;
    this.noLayout = noLayout;
    this.rcVipCardsList = rcVipCardsList;
    this.rcVipCardtList = rcVipCardtList;
    this.titleLayout = titleLayout;
    this.totalRefresh = totalRefresh;
    this.tvClassselsct = tvClassselsct;
    this.tvQuxiao = tvQuxiao;
    this.tvqueding = tvqueding;
  }

  /**
   * Passing null clears the listeners on the three TextViews at the next rebind.
   */
  public abstract void setPr(@Nullable ChooseACoursePresenter pr);

  @Nullable
  public ChooseACoursePresenter getPr() {
    // Null until setPr has stored a presenter.
    return mPr;
  }

  @NonNull
  public static ActivityChooseacourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseacourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseacourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the activity_chooseacour layout id.
    return ViewDataBinding.<ActivityChooseacourBinding>inflateInternal(inflater, R.layout.activity_chooseacour, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChooseacourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseacourBinding>inflateInternal(inflater, R.layout.activity_chooseacour, null, false, component);
  }

  @NonNull
  public static ActivityChooseacourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseacourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (ActivityChooseacourBinding)bind(component, view, R.layout.activity_chooseacour);
  }
}
