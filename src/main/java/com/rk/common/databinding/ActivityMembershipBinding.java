/*
 * Declares typed handles to the views of the activity_membership layout, a presenter slot, and
 * static factories that either inflate that layout or bind a view already inflated from it. Every
 * factory returns a concrete subclass, which implements setPr and the logic that applies the
 * presenter to the views. The view fields are final and assigned once in the constructor, so each
 * handle points at the same view for the binding's whole life.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rk.common.R;
import com.rk.common.main.work.presenter.MembershipCardCollectionPresenter;

public abstract class ActivityMembershipBinding extends ViewDataBinding {
  @NonNull
  public final TextView Danprice;

  @NonNull
  public final TextView SumPrice;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final EditText edNr;

  @NonNull
  public final EditText edUpdateMoney;

  @NonNull
  public final EditText edZzdh;

  @NonNull
  public final TextView menpiaoName;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView orderId;

  /**
   * Held only as a plain View, so callers cast it themselves before using any widget-specific
   * method.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvChangguanName;

  @NonNull
  public final TextView tvPayfangshi;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final TextView tvSumbit;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final View viewZz;

  @NonNull
  public final LinearLayout vipShow;

  @NonNull
  public final LinearLayout zzfhShow;

  /**
   * Presenter the layout reads from; marked bindable so property-change notifications about it can
   * reach observers, and the subclass's setPr writes it.
   */
  @Bindable
  protected MembershipCardCollectionPresenter mPr;

  /**
   * Takes every view already resolved by the subclass and stores it once; the base constructor
   * receives the component, the root and the count of observed fields.
   */
  protected ActivityMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Danprice, TextView SumPrice, TextView createTime, EditText edNr,
      EditText edUpdateMoney, EditText edZzdh, TextView menpiaoName, TextView num, TextView orderId,
      View titleLayout, TextView tvChangguanName, TextView tvPayfangshi, TextView tvSumPrice,
      TextView tvSumbit, TextView tvVip, View viewZz, LinearLayout vipShow, LinearLayout zzfhShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Danprice = Danprice;
    this.SumPrice = SumPrice;
    this.createTime = createTime;
    this.edNr = edNr;
    this.edUpdateMoney = edUpdateMoney;
    this.edZzdh = edZzdh;
    this.menpiaoName = menpiaoName;
    this.num = num;
    this.orderId = orderId;
    this.titleLayout = titleLayout;
    this.tvChangguanName = tvChangguanName;
    this.tvPayfangshi = tvPayfangshi;
    this.tvSumPrice = tvSumPrice;
    this.tvSumbit = tvSumbit;
    this.tvVip = tvVip;
    this.viewZz = viewZz;
    this.vipShow = vipShow;
    this.zzfhShow = zzfhShow;
  }

  public abstract void setPr(@Nullable MembershipCardCollectionPresenter pr);

  @Nullable
  public MembershipCardCollectionPresenter getPr() {
    return mPr;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMembershipBinding>inflateInternal(inflater, R.layout.activity_membership, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root in a
   * view hierarchy.
   */
  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMembershipBinding>inflateInternal(inflater, R.layout.activity_membership, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one, using the default component.
   */
  public static ActivityMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMembershipBinding)bind(component, view, R.layout.activity_membership);
  }
}
