/*
 * Holds typed references to the views of the activity_consumption layout and one bindable
 * ConsumptionPaymentPresenter. Its static factories either inflate that layout or attach to a view
 * tree that already exists. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which give the layout id to ViewDataBinding to
 * get back the concrete subclass. The view fields are filled once in the constructor and never
 * reassigned. The presenter is supplied afterwards through the abstract setPr.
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

import com.rk.common.R;
import com.rk.common.main.work.presenter.ConsumptionPaymentPresenter;

/**
 * Subclasses must implement setPr. The view references are public and final, so callers read them
 * directly once the binding exists.
 */
public abstract class ActivityConsumptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView SumbitMoney;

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
  public final TextView orderIdNumber;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView shoukuanfangshi;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvGoBtn;

  @NonNull
  public final EditText updateMoney;

  @NonNull
  public final View viewShow2;

  @NonNull
  public final TextView zsMoney;

  @Bindable
  protected ConsumptionPaymentPresenter mPr;

  /**
   * The parameter order must match the order in which the concrete subclass passes its looked-up
   * views. Swapping two views of the same type would still compile but would wire the wrong
   * widget.
   */
  protected ActivityConsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView SumbitMoney, TextView cardmingzi, TextView czMoney, EditText edBeizhu,
      EditText edZhuanzhangnumber, LinearLayout huiyuanShow, ImageView imageCard,
      LinearLayout linearZzzd, TextView num, TextView orderIdNumber, TextView orderMoney,
      TextView shoukuanfangshi, View titleLayout, TextView tvGoBtn, EditText updateMoney,
      View viewShow2, TextView zsMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SumbitMoney = SumbitMoney;
    this.cardmingzi = cardmingzi;
    this.czMoney = czMoney;
    this.edBeizhu = edBeizhu;
    this.edZhuanzhangnumber = edZhuanzhangnumber;
    this.huiyuanShow = huiyuanShow;
    this.imageCard = imageCard;
    this.linearZzzd = linearZzzd;
    this.num = num;
    this.orderIdNumber = orderIdNumber;
    this.orderMoney = orderMoney;
    this.shoukuanfangshi = shoukuanfangshi;
    this.titleLayout = titleLayout;
    this.tvGoBtn = tvGoBtn;
    this.updateMoney = updateMoney;
    this.viewShow2 = viewShow2;
    this.zsMoney = zsMoney;
  }

  /**
   * Implementations decide what a new presenter triggers, such as marking it dirty and scheduling
   * a binding pass.
   */
  public abstract void setPr(@Nullable ConsumptionPaymentPresenter pr);

  @Nullable
  public ConsumptionPaymentPresenter getPr() {
    return mPr;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which view tree is built; the type argument only sets the static return
    // type.
    return ViewDataBinding.<ActivityConsumptionBinding>inflateInternal(inflater, R.layout.activity_consumption, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsumptionBinding>inflateInternal(inflater, R.layout.activity_consumption, null, false, component);
  }

  /**
   * Use this when the activity_consumption view tree was inflated elsewhere and only the typed
   * references are needed.
   */
  public static ActivityConsumptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id to return a binding of this type.
    return (ActivityConsumptionBinding)bind(component, view, R.layout.activity_consumption);
  }
}
