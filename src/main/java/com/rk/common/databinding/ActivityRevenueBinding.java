/*
 * Declares the views of the revenue statistics layout and the bindable RevenueStatisticsPresenter,
 * and provides the static ways to inflate or bind that layout. A generated subclass passes in the
 * already-located views through the protected constructor, and also implements setPr. The inflate
 * overloads all end in inflateInternal with R.layout.activity_revenue; the one-argument forms
 * create a view with no parent and do not attach it. bind wraps a view that was already inflated
 * from the same layout.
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
import com.rk.common.main.business.presenter.RevenueStatisticsPresenter;

public abstract class ActivityRevenueBinding extends ViewDataBinding {
  @NonNull
  public final TextView ShopBtn;

  @NonNull
  public final TextView Sumzengzhang;

  @NonNull
  public final TextView TicketBtn;

  @NonNull
  public final TextView VipBtn;

  @NonNull
  public final View nolayout00;

  @NonNull
  public final View nolayout01;

  @NonNull
  public final View nolayout03;

  @NonNull
  public final View nolayoutshop;

  @NonNull
  public final RecyclerView rcFieldList;

  @NonNull
  public final RecyclerView rcShopList;

  @NonNull
  public final RecyclerView rcTicketList;

  @NonNull
  public final RecyclerView rcvipxiaoshouList;

  @NonNull
  public final TextView shopSum;

  @NonNull
  public final RecyclerView shoptitleList;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RecyclerView vipTitleList;

  @NonNull
  public final TextView xiaoshouSum;

  @NonNull
  public final TextView xiaoshouzongSum;

  @NonNull
  public final TextView zidingyi;

  /**
   * Stores the presenter assigned through the subclass's setPr; getPr returns it as is, null until
   * one is set.
   */
  @Bindable
  protected RevenueStatisticsPresenter mPr;

  /**
   * Receives each view already located and cast by the subclass. The order of the parameters must
   * match the order the subclass passes its bindings slots in, or fields end up holding the wrong
   * views.
   */
  protected ActivityRevenueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ShopBtn, TextView Sumzengzhang, TextView TicketBtn, TextView VipBtn, View nolayout00,
      View nolayout01, View nolayout03, View nolayoutshop, RecyclerView rcFieldList,
      RecyclerView rcShopList, RecyclerView rcTicketList, RecyclerView rcvipxiaoshouList,
      TextView shopSum, RecyclerView shoptitleList, View titleLayout, TextView tvDate,
      RecyclerView vipTitleList, TextView xiaoshouSum, TextView xiaoshouzongSum,
      TextView zidingyi) {
    // The local field count tells ViewDataBinding how many observable fields to track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ShopBtn = ShopBtn;
    this.Sumzengzhang = Sumzengzhang;
    this.TicketBtn = TicketBtn;
    this.VipBtn = VipBtn;
    this.nolayout00 = nolayout00;
    this.nolayout01 = nolayout01;
    this.nolayout03 = nolayout03;
    this.nolayoutshop = nolayoutshop;
    this.rcFieldList = rcFieldList;
    this.rcShopList = rcShopList;
    this.rcTicketList = rcTicketList;
    this.rcvipxiaoshouList = rcvipxiaoshouList;
    this.shopSum = shopSum;
    this.shoptitleList = shoptitleList;
    this.titleLayout = titleLayout;
    this.tvDate = tvDate;
    this.vipTitleList = vipTitleList;
    this.xiaoshouSum = xiaoshouSum;
    this.xiaoshouzongSum = xiaoshouzongSum;
    this.zidingyi = zidingyi;
  }

  /**
   * Implemented by the generated subclass, which also marks the binding dirty so the new
   * presenter's listener is applied.
   */
  public abstract void setPr(@Nullable RevenueStatisticsPresenter Pr);

  @Nullable
  public RevenueStatisticsPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityRevenueBinding>inflateInternal(inflater, R.layout.activity_revenue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root view's layout parameters come from
    // the layout alone.
    return ViewDataBinding.<ActivityRevenueBinding>inflateInternal(inflater, R.layout.activity_revenue, null, false, component);
  }

  public static ActivityRevenueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRevenueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_revenue, because the result is cast to this binding type.
    return (ActivityRevenueBinding)bind(component, view, R.layout.activity_revenue);
  }
}
