/*
 * Declares the typed view holder for the activity_vipconsumption layout. It exposes five views as
 * final fields and holds a VipConsumptionPresenter as the bindable pr variable. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_vipconsumption, and that call returns the concrete subclass the data binding
 * library maps to the layout. setPr is abstract here, so storing the presenter is left to that
 * subclass.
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
import com.rk.common.main.work.presenter.VipConsumptionPresenter;

public abstract class ActivityVipconsumptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView SumMoney;

  @NonNull
  public final TextView fVipMoney;

  @NonNull
  public final RecyclerView rcXiaofeiJhList;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView vipMoney;

  /**
   * Backing field for getPr. It is never written in this class; the subclass setPr assigns it, and
   * it may be null.
   */
  @Bindable
  protected VipConsumptionPresenter mPr;

  /**
   * Receives views already located in the inflated tree and stores them in parameter order.
   * _localFieldCount goes to ViewDataBinding for tracking observable fields.
   */
  protected ActivityVipconsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView SumMoney, TextView fVipMoney, RecyclerView rcXiaofeiJhList, View titleLayout,
      TextView vipMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SumMoney = SumMoney;
    this.fVipMoney = fVipMoney;
    this.rcXiaofeiJhList = rcXiaofeiJhList;
    this.titleLayout = titleLayout;
    this.vipMoney = vipMoney;
  }

  public abstract void setPr(@Nullable VipConsumptionPresenter pr);

  @Nullable
  public VipConsumptionPresenter getPr() {
    return mPr;
  }

  /**
   * Inflates with the default component. When attachToRoot is true the layout is added to root;
   * when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityVipconsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipconsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipconsumptionBinding>inflateInternal(inflater, R.layout.activity_vipconsumption, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form called with a null parent and no attaching.
   */
  @NonNull
  public static ActivityVipconsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipconsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipconsumptionBinding>inflateInternal(inflater, R.layout.activity_vipconsumption, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_vipconsumption. The cast in the
   * two-argument form only holds if the view came from that layout.
   */
  public static ActivityVipconsumptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipconsumptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipconsumptionBinding)bind(component, view, R.layout.activity_vipconsumption);
  }
}
