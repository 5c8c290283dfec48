/*
 * Declares typed handles to the activity_orderreceiving layout, including a SmartRefreshLayout, a
 * RecyclerView, an EditText, two TextViews and two plain Views, plus a bindable presenter slot.
 * Static factories inflate that layout or bind an existing view, returning a concrete subclass
 * that implements setPr and applies the presenter to the views.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.OrderReceivingPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOrderreceivingBinding extends ViewDataBinding {
  @NonNull
  public final TextView OrderdaTing;

  @NonNull
  public final EditText edText;

  /**
   * noLayout and titleLayout are typed as plain View, so callers cast before using anything
   * widget-specific.
   */
  @NonNull
  public final View noLayout;

  @NonNull
  public final TextView quanbuOrder;

  @NonNull
  public final RecyclerView rcOrderList;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final SmartRefreshLayout totalRefresh;

  /**
   * Presenter the layout reads; getPr returns null until setPr stores one.
   */
  @Bindable
  protected OrderReceivingPresenter mPr;

  /**
   * Stores views already resolved by the subclass; the base constructor gets the component, root
   * and observed-field count.
   */
  protected ActivityOrderreceivingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView OrderdaTing, EditText edText, View noLayout,
      TextView quanbuOrder, RecyclerView rcOrderList, View titleLayout,
      SmartRefreshLayout totalRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OrderdaTing = OrderdaTing;
    this.edText = edText;
    this.noLayout = noLayout;
    this.quanbuOrder = quanbuOrder;
    this.rcOrderList = rcOrderList;
    this.titleLayout = titleLayout;
    this.totalRefresh = totalRefresh;
  }

  public abstract void setPr(@Nullable OrderReceivingPresenter pr);

  @Nullable
  public OrderReceivingPresenter getPr() {
    return mPr;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the new tree to root.
   */
  @NonNull
  public static ActivityOrderreceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_orderreceiving through the base class helper, which returns the concrete
   * binding already typed.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderreceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderreceivingBinding>inflateInternal(inflater, R.layout.activity_orderreceiving, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must add the returned root to a view hierarchy.
   */
  @NonNull
  public static ActivityOrderreceivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderreceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderreceivingBinding>inflateInternal(inflater, R.layout.activity_orderreceiving, null, false, component);
  }

  /**
   * Binds a view inflated earlier from this layout instead of inflating a new one.
   */
  public static ActivityOrderreceivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base class result to this binding type.
   */
  @Deprecated
  public static ActivityOrderreceivingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderreceivingBinding)bind(component, view, R.layout.activity_orderreceiving);
  }
}
