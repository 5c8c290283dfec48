/*
 * Gives typed, final handles to four views of the activity_selectfollowup layout, among them a
 * SmartRefreshLayout and a RecyclerView, plus a bindable SelectFollowUpListdPresenter slot. A
 * subclass fills the handles in its constructor and implements setPr. getPr reads back mPr. The
 * static inflate and bind overloads without a component argument pass DataBindingUtil's default
 * one to the deprecated overloads, which either inflate the layout or look up the binding of an
 * existing view.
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
import com.rk.common.main.work.presenter.SelectFollowUpListdPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectfollowupBinding extends ViewDataBinding {
  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcVipCardList;

  @NonNull
  public final View titleLayout;

  /**
   * The refresh container from the SmartRefresh library; it is exposed only as a view handle, and
   * no value is bound to it.
   */
  @NonNull
  public final SmartRefreshLayout totalRefresh;

  /**
   * Null until setPr is called, so getPr can return null.
   */
  @Bindable
  protected SelectFollowUpListdPresenter mPr;

  /**
   * The subclass must pass views in this order, which differs from the slot order in its id table.
   */
  protected ActivitySelectfollowupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View noLayout, RecyclerView rcVipCardList, View titleLayout,
      SmartRefreshLayout totalRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noLayout = noLayout;
    this.rcVipCardList = rcVipCardList;
    this.titleLayout = titleLayout;
    this.totalRefresh = totalRefresh;
  }

  /**
   * The subclass implementation only stores the value and requests no rebind.
   */
  public abstract void setPr(@Nullable SelectFollowUpListdPresenter pr);

  @Nullable
  public SelectFollowUpListdPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivitySelectfollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectfollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies its
    // layout parameters.
    return ViewDataBinding.<ActivitySelectfollowupBinding>inflateInternal(inflater, R.layout.activity_selectfollowup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectfollowupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectfollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view has no layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<ActivitySelectfollowupBinding>inflateInternal(inflater, R.layout.activity_selectfollowup, null, false, component);
  }

  public static ActivitySelectfollowupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectfollowupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is of this type.
    return (ActivitySelectfollowupBinding)bind(component, view, R.layout.activity_selectfollowup);
  }
}
