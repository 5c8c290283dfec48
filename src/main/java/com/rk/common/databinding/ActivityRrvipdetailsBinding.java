/*
 * Declares the views of the recharge-record member details layout and a bindable
 * RechargeRecordVipDetailsPresenter, and offers the static inflate and bind entry points for
 * R.layout.activity_rrvipdetails. A generated subclass locates the eight views and passes them to
 * the protected constructor, which stores them in final fields. The subclass also implements
 * setPr. The inflate overloads with no component fall back to the default component and delegate
 * to the forms marked deprecated.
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
import com.rk.common.main.work.presenter.RechargeRecordVipDetailsPresenter;

public abstract class ActivityRrvipdetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView detailsType;

  @NonNull
  public final RecyclerView rccaozuoList;

  @NonNull
  public final RecyclerView rchuiyuankaxinxiList;

  @NonNull
  public final RecyclerView rcorderList;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView userName;

  /**
   * Holds the presenter given to setPr in the subclass; getPr returns it, null before any
   * assignment.
   */
  @Bindable
  protected RechargeRecordVipDetailsPresenter mPr;

  /**
   * Parameters arrive in the order the subclass passes its bindings slots. Reordering them here
   * without changing the subclass would assign views to the wrong fields.
   */
  protected ActivityRrvipdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardName, TextView cardType, TextView detailsType, RecyclerView rccaozuoList,
      RecyclerView rchuiyuankaxinxiList, RecyclerView rcorderList, View titleLayout,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardName = cardName;
    this.cardType = cardType;
    this.detailsType = detailsType;
    this.rccaozuoList = rccaozuoList;
    this.rchuiyuankaxinxiList = rchuiyuankaxinxiList;
    this.rcorderList = rcorderList;
    this.titleLayout = titleLayout;
    this.userName = userName;
  }

  public abstract void setPr(@Nullable RechargeRecordVipDetailsPresenter Pr);

  @Nullable
  public RechargeRecordVipDetailsPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityRrvipdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component before delegating to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRrvipdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRrvipdetailsBinding>inflateInternal(inflater, R.layout.activity_rrvipdetails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRrvipdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRrvipdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.<ActivityRrvipdetailsBinding>inflateInternal(inflater, R.layout.activity_rrvipdetails, null, false, component);
  }

  public static ActivityRrvipdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRrvipdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from activity_rrvipdetails and casts the generic result to
    // this type.
    return (ActivityRrvipdetailsBinding)bind(component, view, R.layout.activity_rrvipdetails);
  }
}
