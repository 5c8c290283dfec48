/*
 * Gives typed access to six views of the activity_classschedulecard layout and holds a bindable
 * ClassScheduleCardPresenter in mPr. Every static inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload reaches
 * ViewDataBinding.bind, so the concrete subclass that implements setPr is chosen through the
 * library rather than named here.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.ClassScheduleCardPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers use this abstract type; the views are reachable through its final fields once a subclass
 * has built it.
 */
public abstract class ActivityClassschedulecardBinding extends ViewDataBinding {
  @NonNull
  public final EditText edClassKey;

  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcClassList;

  @NonNull
  public final RecyclerView rcClassSumList;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final SmartRefreshLayout totalRefresh;

  @Bindable
  protected ClassScheduleCardPresenter mPr;

  /**
   * Views must be passed in the declared order; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityClassschedulecardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edClassKey, View noLayout, RecyclerView rcClassList,
      RecyclerView rcClassSumList, View titleLayout, SmartRefreshLayout totalRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edClassKey = edClassKey;
    this.noLayout = noLayout;
    this.rcClassList = rcClassList;
    this.rcClassSumList = rcClassSumList;
    this.titleLayout = titleLayout;
    this.totalRefresh = totalRefresh;
  }

  /**
   * Left abstract, so the subclass decides how mPr is stored and when views are rebound.
   */
  public abstract void setPr(@Nullable ClassScheduleCardPresenter pr);

  @Nullable
  public ClassScheduleCardPresenter getPr() {
    // Null until a presenter has been stored in mPr.
    return mPr;
  }

  @NonNull
  public static ActivityClassschedulecardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding, because the component overload passes null and false as root
    // and attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClassschedulecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassschedulecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this call, which inflates activity_classschedulecard.
    return ViewDataBinding.<ActivityClassschedulecardBinding>inflateInternal(inflater, R.layout.activity_classschedulecard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClassschedulecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassschedulecardBinding>inflateInternal(inflater, R.layout.activity_classschedulecard, null, false, component);
  }

  @NonNull
  public static ActivityClassschedulecardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_classschedulecard instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassschedulecardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (ActivityClassschedulecardBinding)bind(component, view, R.layout.activity_classschedulecard);
  }
}
