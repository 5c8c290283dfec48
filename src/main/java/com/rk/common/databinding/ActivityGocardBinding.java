/*
 * Holds typed references to the views of the activity_gocard layout and a nullable GoCardPresenter
 * variable. It also provides static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory without a component argument fetches the default binding
 * component and delegates to its deprecated counterpart, which calls ViewDataBinding with
 * R.layout.activity_gocard. A concrete subclass supplies the views through the protected
 * constructor and implements setPr, so getPr only returns what that subclass last stored in mPr.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rk.common.R;
import com.rk.common.main.work.presenter.GoCardPresenter;

/**
 * Abstract because the presenter setter and the rebinding logic live in the subclass; every view
 * field is final and assigned once in the constructor.
 */
public abstract class ActivityGocardBinding extends ViewDataBinding {
  @NonNull
  public final TextView Btn;

  @NonNull
  public final TextView Num;

  @NonNull
  public final TextView VIPcardType;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final LinearLayout cardShow;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView carmendian;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final ImageView imGeren;

  @NonNull
  public final ImageView imJituan;

  @NonNull
  public final ImageView imageHd;

  @NonNull
  public final TextView jituanList;

  @NonNull
  public final LinearLayout linearChongzhi;

  @NonNull
  public final LinearLayout linearChuci;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final LinearLayout linearJituan;

  @NonNull
  public final RelativeLayout relativeJia;

  @NonNull
  public final RelativeLayout relativeJian;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvXiaoshou;

  @NonNull
  public final TextView tvZengsong;

  @NonNull
  public final TextView tvccZengsong;

  @NonNull
  public final View viewJituan;

  @NonNull
  public final TextView youxiaoqi;

  @Bindable
  protected GoCardPresenter mPr;

  /**
   * Takes the binding component, the root view and the count of observable fields the subclass
   * tracks, then one view per field in declared order. The subclass casts each view from a fixed
   * slot of its bindings array, so any change to the parameter order must be matched there.
   */
  protected ActivityGocardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Btn, TextView Num, TextView VIPcardType, TextView cardName, LinearLayout cardShow,
      TextView cardType, TextView carmendian, EditText edMoney, ImageView imGeren,
      ImageView imJituan, ImageView imageHd, TextView jituanList, LinearLayout linearChongzhi,
      LinearLayout linearChuci, LinearLayout linearDate, LinearLayout linearJituan,
      RelativeLayout relativeJia, RelativeLayout relativeJian, View titleLayout, TextView tvDate,
      TextView tvDayNum, TextView tvPrice, TextView tvXiaoshou, TextView tvZengsong,
      TextView tvccZengsong, View viewJituan, TextView youxiaoqi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Btn = Btn;
    this.Num = Num;
    this.VIPcardType = VIPcardType;
    this.cardName = cardName;
    this.cardShow = cardShow;
    this.cardType = cardType;
    this.carmendian = carmendian;
    this.edMoney = edMoney;
    this.imGeren = imGeren;
    this.imJituan = imJituan;
    this.imageHd = imageHd;
    this.jituanList = jituanList;
    this.linearChongzhi = linearChongzhi;
    this.linearChuci = linearChuci;
    this.linearDate = linearDate;
    this.linearJituan = linearJituan;
    this.relativeJia = relativeJia;
    this.relativeJian = relativeJian;
    this.titleLayout = titleLayout;
    this.tvDate = tvDate;
    this.tvDayNum = tvDayNum;
    this.tvPrice = tvPrice;
    this.tvXiaoshou = tvXiaoshou;
    this.tvZengsong = tvZengsong;
    this.tvccZengsong = tvccZengsong;
    this.viewJituan = viewJituan;
    this.youxiaoqi = youxiaoqi;
  }

  /**
   * Implemented by the subclass, which decides whether storing a new presenter also schedules a
   * rebind.
   */
  public abstract void setPr(@Nullable GoCardPresenter pr);

  @Nullable
  public GoCardPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityGocardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGocardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to root before the binding is returned.
    return ViewDataBinding.<ActivityGocardBinding>inflateInternal(inflater, R.layout.activity_gocard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGocardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGocardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityGocardBinding>inflateInternal(inflater, R.layout.activity_gocard, null, false, component);
  }

  public static ActivityGocardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGocardBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_gocard; the cast holds only
    // when the view came from that layout.
    return (ActivityGocardBinding)bind(component, view, R.layout.activity_gocard);
  }
}
