/*
 * Holds typed references to the views of the activity_appointemt layout: an EditText, two plain
 * views, two RecyclerViews and a SmartRefreshLayout. It also keeps the presenter variable. The
 * constructor sets each field once. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and return the concrete binding that the runtime creates. setPr is implemented
 * by that subclass, and getPr reads back the stored presenter, which may be null.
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
import com.rk.common.main.work.presenter.AppointmentRecordPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAppointemtBinding extends ViewDataBinding {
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

  /**
   * Null until setPr runs; the subclass stores it without scheduling a rebind.
   */
  @Bindable
  protected AppointmentRecordPresenter mPr;

  /**
   * Each view is kept as passed; the subclass supplies them from its slot array in this order.
   */
  protected ActivityAppointemtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edClassKey, View noLayout, RecyclerView rcClassList, RecyclerView rcClassSumList,
      View titleLayout, SmartRefreshLayout totalRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edClassKey = edClassKey;
    this.noLayout = noLayout;
    this.rcClassList = rcClassList;
    this.rcClassSumList = rcClassSumList;
    this.titleLayout = titleLayout;
    this.totalRefresh = totalRefresh;
  }

  public abstract void setPr(@Nullable AppointmentRecordPresenter pr);

  @Nullable
  public AppointmentRecordPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityAppointemtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot follow LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointemtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointemtBinding>inflateInternal(inflater, R.layout.activity_appointemt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointemtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointemtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppointemtBinding>inflateInternal(inflater, R.layout.activity_appointemt, null, false, component);
  }

  public static ActivityAppointemtBinding bind(@NonNull View view) {
    // Binds a tree already inflated from activity_appointemt, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointemtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppointemtBinding)bind(component, view, R.layout.activity_appointemt);
  }
}
