/*
 * Exposes typed handles for the activity_modify layout: two RecyclerViews, a TabLayout, a title
 * view and three TextViews, together with a bindable presenter slot. Static inflate and bind
 * factories turn that layout, or a view already inflated from it, into a concrete binding whose
 * subclass implements setPr.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rk.common.R;
import com.rk.common.main.work.presenter.ModifyPresenter;

public abstract class ActivityModifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcChangdiList;

  @NonNull
  public final RecyclerView rcUpdateList;

  @NonNull
  public final TabLayout tabDays;

  /**
   * Typed only as View, so callers cast it before using widget-specific methods.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvBaocunXiugai;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvWeekXinxi;

  /**
   * Presenter read during rebinding; getPr returns null until setPr stores one.
   */
  @Bindable
  protected ModifyPresenter mPr;

  /**
   * Stores each resolved view once; the subclass's super call must pass them in exactly this
   * order.
   */
  protected ActivityModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcChangdiList, RecyclerView rcUpdateList, TabLayout tabDays, View titleLayout,
      TextView tvBaocunXiugai, TextView tvQuxiao, TextView tvWeekXinxi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcChangdiList = rcChangdiList;
    this.rcUpdateList = rcUpdateList;
    this.tabDays = tabDays;
    this.titleLayout = titleLayout;
    this.tvBaocunXiugai = tvBaocunXiugai;
    this.tvQuxiao = tvQuxiao;
    this.tvWeekXinxi = tvWeekXinxi;
  }

  public abstract void setPr(@Nullable ModifyPresenter pr);

  @Nullable
  public ModifyPresenter getPr() {
    return mPr;
  }

  /**
   * Uses the default component; with attachToRoot false, root only shapes layout parameters and
   * the tree stays detached.
   */
  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyBinding>inflateInternal(inflater, R.layout.activity_modify, root, attachToRoot, component);
  }

  /**
   * Inflates unattached, so the caller adds the returned root to a parent.
   */
  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyBinding>inflateInternal(inflater, R.layout.activity_modify, null, false, component);
  }

  /**
   * Wraps an already inflated view tree using the default component.
   */
  public static ActivityModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyBinding)bind(component, view, R.layout.activity_modify);
  }
}
