/*
 * Declares the views of the trainer sales records layout and a bindable
 * SalesRecordsJiaolianPresenter, and exposes static inflate and bind methods for
 * R.layout.activity_salesrecordsjiaolian. A generated subclass locates the search EditText, two
 * RecyclerViews, two plain views and a SmartRefreshLayout, and hands them to the protected
 * constructor in its parameter order. It also implements setPr. The overloads without a component
 * use DataBindingUtil's default and delegate to the variants marked deprecated, which call
 * inflateInternal or bind.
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
import com.rk.common.main.work.presenter.SalesRecordsJiaolianPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySalesrecordsjiaolianBinding extends ViewDataBinding {
  @NonNull
  public final EditText edGjz;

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
   * Set by the subclass's setPr and returned unchanged by getPr; null until assigned.
   */
  @Bindable
  protected SalesRecordsJiaolianPresenter mPr;

  /**
   * The subclass must pass views in this exact parameter order, because each one is stored in the
   * field of the same position.
   */
  protected ActivitySalesrecordsjiaolianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edGjz, View noLayout, RecyclerView rcTitleList,
      RecyclerView rcVipCardList, View titleLayout, SmartRefreshLayout totalRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edGjz = edGjz;
    this.noLayout = noLayout;
    this.rcTitleList = rcTitleList;
    this.rcVipCardList = rcVipCardList;
    this.titleLayout = titleLayout;
    this.totalRefresh = totalRefresh;
  }

  public abstract void setPr(@Nullable SalesRecordsJiaolianPresenter Pr);

  @Nullable
  public SalesRecordsJiaolianPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivitySalesrecordsjiaolianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesrecordsjiaolianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout parameters.
    return ViewDataBinding.<ActivitySalesrecordsjiaolianBinding>inflateInternal(inflater, R.layout.activity_salesrecordsjiaolian, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesrecordsjiaolianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesrecordsjiaolianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to its
    // own hierarchy.
    return ViewDataBinding.<ActivitySalesrecordsjiaolianBinding>inflateInternal(inflater, R.layout.activity_salesrecordsjiaolian, null, false, component);
  }

  public static ActivitySalesrecordsjiaolianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesrecordsjiaolianBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_salesrecordsjiaolian, since the result is
    // cast to this binding type.
    return (ActivitySalesrecordsjiaolianBinding)bind(component, view, R.layout.activity_salesrecordsjiaolian);
  }
}
