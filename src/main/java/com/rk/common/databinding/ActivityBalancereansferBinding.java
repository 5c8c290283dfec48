/*
 * Exposes the views of the activity_balancereansfer layout as final fields, plus one bindable
 * BalanceTransferPresenter. The static inflate and bind overloads hand the layout id to
 * ViewDataBinding, which creates the concrete subclass. That subclass feeds the protected
 * constructor and implements setPr. getPr returns whatever was last stored in mPr.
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
import com.rk.common.main.work.presenter.BalanceTransferPresenter;

public abstract class ActivityBalancereansferBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardId;

  @NonNull
  public final TextView cardMoney;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardUser;

  @NonNull
  public final TextView cardzMoney;

  @NonNull
  public final EditText edShuoming;

  @NonNull
  public final EditText edSxf;

  @NonNull
  public final EditText edZzje;

  @NonNull
  public final TextView gotoSelectVip;

  @NonNull
  public final TextView huiyuanming;

  @NonNull
  public final TextView kahao;

  @NonNull
  public final TextView kajine;

  @NonNull
  public final LinearLayout linearVipshow;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView shoukuanfangshi;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final View viewId;

  @NonNull
  public final TextView zengsongjine;

  @NonNull
  public final TextView zzType;

  /**
   * Null until setPr stores a presenter; the subclass reads it when attaching click listeners.
   */
  @Bindable
  protected BalanceTransferPresenter mPr;

  /**
   * Arguments arrive in alphabetical field order, and most neighbours are TextViews, so swapping
   * two still compiles but wires the wrong view to a field.
   */
  protected ActivityBalancereansferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardId, TextView cardMoney, TextView cardName,
      TextView cardUser, TextView cardzMoney, EditText edShuoming, EditText edSxf, EditText edZzje,
      TextView gotoSelectVip, TextView huiyuanming, TextView kahao, TextView kajine,
      LinearLayout linearVipshow, TextView phone, TextView shoukuanfangshi, View titleLayout,
      TextView tvNum, TextView tvQueding, TextView tvQuxiao, View viewId, TextView zengsongjine,
      TextView zzType) {
    // The count is forwarded unchanged; ViewDataBinding sizes its observed-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardId = cardId;
    this.cardMoney = cardMoney;
    this.cardName = cardName;
    this.cardUser = cardUser;
    this.cardzMoney = cardzMoney;
    this.edShuoming = edShuoming;
    this.edSxf = edSxf;
    this.edZzje = edZzje;
    this.gotoSelectVip = gotoSelectVip;
    this.huiyuanming = huiyuanming;
    this.kahao = kahao;
    this.kajine = kajine;
    this.linearVipshow = linearVipshow;
    this.phone = phone;
    this.shoukuanfangshi = shoukuanfangshi;
    this.titleLayout = titleLayout;
    this.tvNum = tvNum;
    this.tvQueding = tvQueding;
    this.tvQuxiao = tvQuxiao;
    this.viewId = viewId;
    this.zengsongjine = zengsongjine;
    this.zzType = zzType;
  }

  /**
   * The implementation in this package also marks the binding dirty and requests a rebind, so
   * click listeners follow the new presenter.
   */
  public abstract void setPr(@Nullable BalanceTransferPresenter pr);

  @Nullable
  public BalanceTransferPresenter getPr() {
    return mPr;
  }

  /**
   * Default-component variant; with attachToRoot true the inflated tree is added to root
   * immediately.
   */
  @NonNull
  public static ActivityBalancereansferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, parent and attach choice straight to inflateInternal, which returns the
   * typed binding.
   */
  @NonNull
  @Deprecated
  public static ActivityBalancereansferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalancereansferBinding>inflateInternal(inflater, R.layout.activity_balancereansfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalancereansferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with a null parent, so the root element's layout params are not resolved
   * against any container.
   */
  @NonNull
  @Deprecated
  public static ActivityBalancereansferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBalancereansferBinding>inflateInternal(inflater, R.layout.activity_balancereansfer, null, false, component);
  }

  /**
   * For a view inflated elsewhere; the view must be the root of an activity_balancereansfer tree.
   */
  public static ActivityBalancereansferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalancereansferBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBalancereansferBinding)bind(component, view, R.layout.activity_balancereansfer);
  }
}
