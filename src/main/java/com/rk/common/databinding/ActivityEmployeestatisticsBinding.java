/*
 * Gives typed access to the views of the activity_employeestatistics layout and holds one bindable
 * presenter. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * builds the concrete subclass. That subclass hands the located views to the protected constructor
 * and implements setPr. Callers read views through the public final fields and attach a presenter
 * through setPr, which later drives the click listeners.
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

import com.rk.common.R;
import com.rk.common.main.business.presenter.EmployeeStatisticsPresenter;

public abstract class ActivityEmployeestatisticsBinding extends ViewDataBinding {
  @NonNull
  public final View nolayout;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final RecyclerView rcvipxiaoshouList;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvZidingyi;

  @NonNull
  public final TextView xiaoshouzongSum;

  /**
   * Only the subclass's setPr writes this field, so getPr returns null until a presenter has been
   * set.
   */
  @Bindable
  protected EmployeeStatisticsPresenter mPr;

  /**
   * The view arguments must all come from one inflated tree of this layout; the implementation
   * passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected ActivityEmployeestatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View nolayout, RecyclerView rcList, RecyclerView rcvipxiaoshouList, View titleLayout,
      TextView tvDate, TextView tvZidingyi, TextView xiaoshouzongSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nolayout = nolayout;
    this.rcList = rcList;
    this.rcvipxiaoshouList = rcvipxiaoshouList;
    this.titleLayout = titleLayout;
    this.tvDate = tvDate;
    this.tvZidingyi = tvZidingyi;
    this.xiaoshouzongSum = xiaoshouzongSum;
  }

  public abstract void setPr(@Nullable EmployeeStatisticsPresenter pr);

  @Nullable
  public EmployeeStatisticsPresenter getPr() {
    return mPr;
  }

  /**
   * Uses the default binding component; the inflated root is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityEmployeestatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeestatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component; the layout id tells inflateInternal which
    // binding class to build.
    return ViewDataBinding.<ActivityEmployeestatisticsBinding>inflateInternal(inflater, R.layout.activity_employeestatistics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityEmployeestatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeestatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeestatisticsBinding>inflateInternal(inflater, R.layout.activity_employeestatistics, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityEmployeestatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeestatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the result is cast to
    // this type.
    return (ActivityEmployeestatisticsBinding)bind(component, view, R.layout.activity_employeestatistics);
  }
}
