/*
 * Exposes six views of the activity_membermangment layout, including a TabLayout, a
 * SmartRefreshLayout and a RecyclerView, plus the MemberManagementPresenter variable. Every static
 * inflate or bind overload resolves to inflateInternal or bind with
 * R.layout.activity_membermangment. That produces the subclass, which fills the fields through the
 * protected constructor. setPr is left to the subclass; getPr returns mPr.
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
import com.rk.common.main.work.presenter.MemberManagementPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMembermangmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText edMembermangment;

  /**
   * Typed as View, like titleLayout, so a caller must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcMemberList;

  @NonNull
  public final TabLayout tabMembermangment;

  @NonNull
  public final View titleLayout;

  /**
   * The refresh container from the SmartRefreshLayout library; its refresh and load listeners are
   * not set here.
   */
  @NonNull
  public final SmartRefreshLayout totalRefresh;

  /**
   * Stays null until setPr stores a value.
   */
  @Bindable
  protected MemberManagementPresenter mPr;

  /**
   * Arguments must follow this order, because each is stored unchecked into the field of the same
   * name.
   */
  protected ActivityMembermangmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edMembermangment, View noLayout, RecyclerView rcMemberList,
      TabLayout tabMembermangment, View titleLayout, SmartRefreshLayout totalRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edMembermangment = edMembermangment;
    this.noLayout = noLayout;
    this.rcMemberList = rcMemberList;
    this.tabMembermangment = tabMembermangment;
    this.titleLayout = titleLayout;
    this.totalRefresh = totalRefresh;
  }

  public abstract void setPr(@Nullable MemberManagementPresenter pr);

  @Nullable
  public MemberManagementPresenter getPr() {
    return mPr;
  }

  /**
   * root gives layout parameters and becomes the parent when attachToRoot is true; the default
   * binding component is used.
   */
  @NonNull
  public static ActivityMembermangmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembermangmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMembermangmentBinding>inflateInternal(inflater, R.layout.activity_membermangment, root, attachToRoot, component);
  }

  /**
   * Null parent and attachToRoot false, so the result is detached.
   */
  @NonNull
  public static ActivityMembermangmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembermangmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMembermangmentBinding>inflateInternal(inflater, R.layout.activity_membermangment, null, false, component);
  }

  /**
   * The view must come from activity_membermangment, or the layout id passed to bind does not
   * match it.
   */
  @NonNull
  public static ActivityMembermangmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembermangmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMembermangmentBinding)bind(component, view, R.layout.activity_membermangment);
  }
}
