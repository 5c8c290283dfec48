/*
 * Gives typed access to the views of the activity_assignuser layout and carries one bindable
 * AssignUserListPresenter. Every static factory ends in ViewDataBinding, which inflates or looks
 * up the layout, builds the concrete subclass and passes the found views to the protected
 * constructor. From then on the views sit in final fields. The presenter is written by the
 * subclass's setPr and read back unchanged by getPr.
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

import com.google.android.material.tabs.TabLayout;
import com.rk.common.R;
import com.rk.common.main.work.presenter.AssignUserListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAssignuserBinding extends ViewDataBinding {
  @NonNull
  public final EditText edGjz;

  @NonNull
  public final TabLayout mTabClass;

  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcVipCardList;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final SmartRefreshLayout totalRefresh;

  /**
   * Null until assigned; getPr hands it back as is.
   */
  @Bindable
  protected AssignUserListPresenter mPr;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields, and every
   * view argument must belong to the layout under _root.
   */
  protected ActivityAssignuserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edGjz, TabLayout mTabClass, View noLayout, RecyclerView rcVipCardList,
      View titleLayout, SmartRefreshLayout totalRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edGjz = edGjz;
    this.mTabClass = mTabClass;
    this.noLayout = noLayout;
    this.rcVipCardList = rcVipCardList;
    this.titleLayout = titleLayout;
    this.totalRefresh = totalRefresh;
  }

  public abstract void setPr(@Nullable AssignUserListPresenter pr);

  @Nullable
  public AssignUserListPresenter getPr() {
    return mPr;
  }

  /**
   * Uses the app-wide default DataBindingComponent; with attachToRoot true the new hierarchy is
   * added to root, as LayoutInflater does.
   */
  @NonNull
  public static ActivityAssignuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssignuserBinding>inflateInternal(inflater, R.layout.activity_assignuser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssignuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssignuserBinding>inflateInternal(inflater, R.layout.activity_assignuser, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; ViewDataBinding picks the
   * binding from the layout id, and the result is cast to this type.
   */
  public static ActivityAssignuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssignuserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAssignuserBinding)bind(component, view, R.layout.activity_assignuser);
  }
}
