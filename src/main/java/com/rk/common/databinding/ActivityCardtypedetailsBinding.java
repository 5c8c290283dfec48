/*
 * Holds typed references to the views of the activity_cardtypedetails layout, plus the presenter
 * variable mPr, and offers static factories that create or attach such a binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind, so the library resolves the concrete subclass.
 * ActivityCardtypedetailsBindingImpl fills each view field through the protected constructor and
 * implements setPr. That setPr stores the presenter in mPr and schedules a rebind, which puts the
 * presenter's click listener on bianji and shanchu.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.rk.common.main.work.presenter.CardTypeDetailsPresenter;

/**
 * Abstract so that setPr and the dirty tracking behind it live in the subclass, while callers use
 * this type and reach views through its final fields.
 */
public abstract class ActivityCardtypedetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankaxianzhijine;

  /**
   * One of two views, with shanchu, whose click listener the subclass refetches from the
   * presenter's getViewOnclick on each rebind.
   */
  @NonNull
  public final TextView bianji;

  @NonNull
  public final TextView goumaixvzhi;

  @NonNull
  public final TextView huiyuankaKaitong;

  @NonNull
  public final TextView huiyuankaName;

  @NonNull
  public final TextView huiyunakajianjie;

  @NonNull
  public final ImageView imageFengmian;

  /**
   * This and the other LinearLayout and plain View fields get no value from executeBindings, so
   * showing or hiding them is left to code outside the binding.
   */
  @NonNull
  public final LinearLayout kechengShow;

  @NonNull
  public final TextView keyuekecheng;

  @NonNull
  public final TextView keyuekechengleixing;

  @NonNull
  public final LinearLayout linearChongzhijineshiyong;

  @NonNull
  public final LinearLayout linearChuzhiShow;

  @NonNull
  public final LinearLayout linearKeyueleixingShow;

  @NonNull
  public final LinearLayout linearYouxiaoqiQixianShow;

  @NonNull
  public final LinearLayout linearZengsongjineshiyong;

  /**
   * None of the seven RecyclerView fields gets an adapter or data from the binding; that setup has
   * to happen after inflation.
   */
  @NonNull
  public final RecyclerView rcZhuanList;

  @NonNull
  public final RecyclerView rcchongzhiList;

  @NonNull
  public final RecyclerView rcisPayList;

  @NonNull
  public final RecyclerView rckaiCardList;

  @NonNull
  public final RecyclerView rcpingtaiList;

  @NonNull
  public final RecyclerView rcshiyongkechengList;

  @NonNull
  public final RecyclerView rczengsongList;

  /**
   * Receives the same listener instance as bianji, so the handler's onClick must use the View
   * argument to tell the two apart.
   */
  @NonNull
  public final TextView shanchu;

  /**
   * Typed only as plain View, so any more specific access needs a cast.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvChangguan;

  @NonNull
  public final TextView tvbankajine;

  @NonNull
  public final TextView tvguize;

  @NonNull
  public final TextView tvpaixvzhi;

  @NonNull
  public final View viewChognzhijineshiyong;

  @NonNull
  public final View viewShowo;

  @NonNull
  public final View viewZengsongjineshiyong;

  @NonNull
  public final TextView wulikahao;

  @NonNull
  public final TextView xuanzeyouxiaoqi;

  @NonNull
  public final TextView yuekexianzhi;

  @Bindable
  protected CardTypeDetailsPresenter mPr;

  /**
   * Each view arrives already resolved and cast by the subclass from its slot array; the subclass
   * passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected ActivityCardtypedetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bankaxianzhijine, TextView bianji, TextView goumaixvzhi,
      TextView huiyuankaKaitong, TextView huiyuankaName, TextView huiyunakajianjie,
      ImageView imageFengmian, LinearLayout kechengShow, TextView keyuekecheng,
      TextView keyuekechengleixing, LinearLayout linearChongzhijineshiyong,
      LinearLayout linearChuzhiShow, LinearLayout linearKeyueleixingShow,
      LinearLayout linearYouxiaoqiQixianShow, LinearLayout linearZengsongjineshiyong,
      RecyclerView rcZhuanList, RecyclerView rcchongzhiList, RecyclerView rcisPayList,
      RecyclerView rckaiCardList, RecyclerView rcpingtaiList, RecyclerView rcshiyongkechengList,
      RecyclerView rczengsongList, TextView shanchu, View titleLayout, TextView tvChangguan,
      TextView tvbankajine, TextView tvguize, TextView tvpaixvzhi, View viewChognzhijineshiyong,
      View viewShowo, View viewZengsongjineshiyong, TextView wulikahao, TextView xuanzeyouxiaoqi,
      TextView yuekexianzhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankaxianzhijine = bankaxianzhijine;
    this.bianji = bianji;
    this.goumaixvzhi = goumaixvzhi;
    this.huiyuankaKaitong = huiyuankaKaitong;
    this.huiyuankaName = huiyuankaName;
    this.huiyunakajianjie = huiyunakajianjie;
    this.imageFengmian = imageFengmian;
    this.kechengShow = kechengShow;
    this.keyuekecheng = keyuekecheng;
    this.keyuekechengleixing = keyuekechengleixing;
    this.linearChongzhijineshiyong = linearChongzhijineshiyong;
    this.linearChuzhiShow = linearChuzhiShow;
    this.linearKeyueleixingShow = linearKeyueleixingShow;
    this.linearYouxiaoqiQixianShow = linearYouxiaoqiQixianShow;
    this.linearZengsongjineshiyong = linearZengsongjineshiyong;
    this.rcZhuanList = rcZhuanList;
    this.rcchongzhiList = rcchongzhiList;
    this.rcisPayList = rcisPayList;
    this.rckaiCardList = rckaiCardList;
    this.rcpingtaiList = rcpingtaiList;
    this.rcshiyongkechengList = rcshiyongkechengList;
    this.rczengsongList = rczengsongList;
    this.shanchu = shanchu;
    this.titleLayout = titleLayout;
    this.tvChangguan = tvChangguan;
    this.tvbankajine = tvbankajine;
    this.tvguize = tvguize;
    this.tvpaixvzhi = tvpaixvzhi;
    this.viewChognzhijineshiyong = viewChognzhijineshiyong;
    this.viewShowo = viewShowo;
    this.viewZengsongjineshiyong = viewZengsongjineshiyong;
    this.wulikahao = wulikahao;
    this.xuanzeyouxiaoqi = xuanzeyouxiaoqi;
    this.yuekexianzhi = yuekexianzhi;
  }

  /**
   * In the subclass this stores the presenter, sets dirty bit 0x1 and requests a rebind; passing
   * null later clears the listeners on bianji and shanchu.
   */
  public abstract void setPr(@Nullable CardTypeDetailsPresenter pr);

  @Nullable
  public CardTypeDetailsPresenter getPr() {
    // Null until setPr has been called, since nothing else assigns mPr.
    return mPr;
  }

  @NonNull
  public static ActivityCardtypedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding, because the component overload it calls passes null and false
    // as root and attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardtypedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardtypedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in this call, which inflates activity_cardtypedetails and returns the
    // binding made for it.
    return ViewDataBinding.<ActivityCardtypedetailsBinding>inflateInternal(inflater, R.layout.activity_cardtypedetails, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCardtypedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardtypedetailsBinding>inflateInternal(inflater, R.layout.activity_cardtypedetails, null, false, component);
  }

  @NonNull
  public static ActivityCardtypedetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_cardtypedetails instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardtypedetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (ActivityCardtypedetailsBinding)bind(component, view, R.layout.activity_cardtypedetails);
  }
}
