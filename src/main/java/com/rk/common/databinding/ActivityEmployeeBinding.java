/*
 * Declares the view references for the employee layout, namely a TabLayout, a title area and a
 * ViewPager, together with a presenter slot and static factories that inflate or bind that layout.
 * A subclass implements setPr, and callers read the views from the final fields after inflate or
 * bind.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rk.common.R;
import com.rk.common.main.work.presenter.EmployeeManagementPresenter;

public abstract class ActivityEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabCourse;

  /**
   * Typed only as View, so it must be cast before using any widget-specific methods.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final ViewPager vpClasss;

  /**
   * Bindable presenter, which stays null until setPr is called.
   */
  @Bindable
  protected EmployeeManagementPresenter mPr;

  /**
   * The views must be passed in the order tabCourse, titleLayout, vpClasss, and each is assigned
   * once.
   */
  protected ActivityEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabCourse, View titleLayout, ViewPager vpClasss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCourse = tabCourse;
    this.titleLayout = titleLayout;
    this.vpClasss = vpClasss;
  }

  public abstract void setPr(@Nullable EmployeeManagementPresenter Pr);

  @Nullable
  public EmployeeManagementPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeBinding>inflateInternal(inflater, R.layout.activity_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeBinding>inflateInternal(inflater, R.layout.activity_employee, null, false, component);
  }

  public static ActivityEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component and casts the bind result to this type.
   */
  @Deprecated
  public static ActivityEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmployeeBinding)bind(component, view, R.layout.activity_employee);
  }
}
