/*
 * Exposes the views of the activity_currency layout as final typed fields, including a
 * RecyclerView, and holds one bindable CurrencyConsumptionPresenter. The inflate and bind
 * overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads, which pass the layout id to ViewDataBinding to get the concrete subclass.
 * The views are fixed at construction. The presenter arrives later through the abstract setPr, and
 * getPr returns it.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.CurrencyConsumptionPresenter;

/**
 * Callers get a concrete subclass only through inflate or bind. Subclasses supply the setPr
 * behaviour.
 */
public abstract class ActivityCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardmingzi;

  @NonNull
  public final TextView czMoney;

  @NonNull
  public final EditText edBeizhu;

  @NonNull
  public final EditText edZhuanzhangnumber;

  @NonNull
  public final LinearLayout huiyuanShow;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final LinearLayout linearZzzd;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView rcMeijuList;

  @NonNull
  public final TextView shoukuanfangshi;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvSumbit;

  @NonNull
  public final View viewShow2;

  @NonNull
  public final EditText xiaofeijine;

  @NonNull
  public final TextView zsMoney;

  @Bindable
  protected CurrencyConsumptionPresenter mPr;

  /**
   * The parameter order must stay in step with the slot order the concrete subclass passes. A
   * mismatch between two same-typed views would compile yet bind the wrong widget.
   */
  protected ActivityCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardmingzi, TextView czMoney, EditText edBeizhu, EditText edZhuanzhangnumber,
      LinearLayout huiyuanShow, ImageView imageCard, LinearLayout linearZzzd, TextView num,
      RecyclerView rcMeijuList, TextView shoukuanfangshi, View titleLayout, TextView tvSumbit,
      View viewShow2, EditText xiaofeijine, TextView zsMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardmingzi = cardmingzi;
    this.czMoney = czMoney;
    this.edBeizhu = edBeizhu;
    this.edZhuanzhangnumber = edZhuanzhangnumber;
    this.huiyuanShow = huiyuanShow;
    this.imageCard = imageCard;
    this.linearZzzd = linearZzzd;
    this.num = num;
    this.rcMeijuList = rcMeijuList;
    this.shoukuanfangshi = shoukuanfangshi;
    this.titleLayout = titleLayout;
    this.tvSumbit = tvSumbit;
    this.viewShow2 = viewShow2;
    this.xiaofeijine = xiaofeijine;
    this.zsMoney = zsMoney;
  }

  public abstract void setPr(@Nullable CurrencyConsumptionPresenter pr);

  @Nullable
  public CurrencyConsumptionPresenter getPr() {
    return mPr;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which view tree is built; the type argument only sets the returned
    // type.
    return ViewDataBinding.<ActivityCurrencyBinding>inflateInternal(inflater, R.layout.activity_currency, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root view detached and without container layout
   * parameters.
   */
  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrencyBinding>inflateInternal(inflater, R.layout.activity_currency, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_currency, this produces typed references
   * without inflating again.
   */
  public static ActivityCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id yielding this binding type.
    return (ActivityCurrencyBinding)bind(component, view, R.layout.activity_currency);
  }
}
