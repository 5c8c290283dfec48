/*
 * Holds typed references to the views of the activity_mangmentdetails layout and to the presenter
 * variable bound to it, and offers static entry points that inflate or attach that layout. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_mangmentdetails. That call creates the concrete subclass, which fills the
 * final view fields through the protected constructor. The presenter lives in mPr: getPr reads it,
 * while setPr is abstract so the subclass decides how a new value marks views for rebinding.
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
import com.rk.common.main.work.presenter.ManagementDetailsPresenter;

/**
 * Abstract so that the subclass supplies setPr and the binding pass. Callers hold this type and
 * reach views through its public final fields, which are assigned once in the constructor and
 * never replaced.
 */
public abstract class ActivityMangmentdetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView chongxinfenpei;

  @NonNull
  public final ImageView gengguo;

  @NonNull
  public final TextView huiyuanGengduo;

  @NonNull
  public final ImageView imageGotel;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final ImageView imageTouxiang;

  @NonNull
  public final TextView jieshu;

  @NonNull
  public final LinearLayout linearShow;

  /**
   * One of nine RecyclerView fields; nothing in this class sets an adapter or layout manager on
   * them, so the caller must attach both before any list shows rows.
   */
  @NonNull
  public final RecyclerView rcCardList;

  @NonNull
  public final RecyclerView rcClassYuyueList;

  @NonNull
  public final RecyclerView rcGenjinJlList;

  @NonNull
  public final RecyclerView rcGridList;

  @NonNull
  public final RecyclerView rcLsitBtn;

  @NonNull
  public final RecyclerView rcRuchangJlList;

  @NonNull
  public final RecyclerView rcTiceJlList;

  @NonNull
  public final RecyclerView rcXiaofeiJhList;

  @NonNull
  public final RecyclerView rcXunlianJhList;

  /**
   * Typed only as View, so a caller needs a cast to use anything beyond View methods on it.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvClassGd;

  @NonNull
  public final TextView tvDetailsName;

  @NonNull
  public final TextView tvDetailsTime;

  @NonNull
  public final TextView tvGjGengduo;

  @NonNull
  public final TextView tvJiaolian;

  @NonNull
  public final TextView tvMendianName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRcGd;

  @NonNull
  public final TextView tvShenfenzheng;

  @NonNull
  public final TextView tvShengao;

  @NonNull
  public final TextView tvShengri;

  @NonNull
  public final TextView tvTcjl;

  @NonNull
  public final TextView tvVipType;

  @NonNull
  public final TextView tvVipcardNum;

  @NonNull
  public final TextView tvXIaofei;

  @NonNull
  public final TextView tvXljhGengduo;

  @NonNull
  public final TextView tvXsName;

  @NonNull
  public final TextView tvsex;

  @Bindable
  protected ManagementDetailsPresenter mPr;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * must arrive in exactly this order, because each one is stored unchecked into the field of the
   * same name.
   */
  protected ActivityMangmentdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chongxinfenpei, ImageView gengguo, TextView huiyuanGengduo, ImageView imageGotel,
      ImageView imageSex, ImageView imageTouxiang, TextView jieshu, LinearLayout linearShow,
      RecyclerView rcCardList, RecyclerView rcClassYuyueList, RecyclerView rcGenjinJlList,
      RecyclerView rcGridList, RecyclerView rcLsitBtn, RecyclerView rcRuchangJlList,
      RecyclerView rcTiceJlList, RecyclerView rcXiaofeiJhList, RecyclerView rcXunlianJhList,
      View titleLayout, TextView tvClassGd, TextView tvDetailsName, TextView tvDetailsTime,
      TextView tvGjGengduo, TextView tvJiaolian, TextView tvMendianName, TextView tvNumber,
      TextView tvRcGd, TextView tvShenfenzheng, TextView tvShengao, TextView tvShengri, TextView tvTcjl,
      TextView tvVipType, TextView tvVipcardNum, TextView tvXIaofei, TextView tvXljhGengduo,
      TextView tvXsName, TextView tvsex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chongxinfenpei = chongxinfenpei;
    this.gengguo = gengguo;
    this.huiyuanGengduo = huiyuanGengduo;
    this.imageGotel = imageGotel;
    this.imageSex = imageSex;
    this.imageTouxiang = imageTouxiang;
    this.jieshu = jieshu;
    this.linearShow = linearShow;
    this.rcCardList = rcCardList;
    this.rcClassYuyueList = rcClassYuyueList;
    this.rcGenjinJlList = rcGenjinJlList;
    this.rcGridList = rcGridList;
    this.rcLsitBtn = rcLsitBtn;
    this.rcRuchangJlList = rcRuchangJlList;
    this.rcTiceJlList = rcTiceJlList;
    this.rcXiaofeiJhList = rcXiaofeiJhList;
    this.rcXunlianJhList = rcXunlianJhList;
    this.titleLayout = titleLayout;
    this.tvClassGd = tvClassGd;
    this.tvDetailsName = tvDetailsName;
    this.tvDetailsTime = tvDetailsTime;
    this.tvGjGengduo = tvGjGengduo;
    this.tvJiaolian = tvJiaolian;
    this.tvMendianName = tvMendianName;
    this.tvNumber = tvNumber;
    this.tvRcGd = tvRcGd;
    this.tvShenfenzheng = tvShenfenzheng;
    this.tvShengao = tvShengao;
    this.tvShengri = tvShengri;
    this.tvTcjl = tvTcjl;
    this.tvVipType = tvVipType;
    this.tvVipcardNum = tvVipcardNum;
    this.tvXIaofei = tvXIaofei;
    this.tvXljhGengduo = tvXljhGengduo;
    this.tvXsName = tvXsName;
    this.tvsex = tvsex;
  }

  /**
   * The subclass stores the value in mPr and schedules a rebind; null is accepted and clears the
   * click listeners on the next pass.
   */
  public abstract void setPr(@Nullable ManagementDetailsPresenter pr);

  @Nullable
  public ManagementDetailsPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityMangmentdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMangmentdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMangmentdetailsBinding>inflateInternal(inflater, R.layout.activity_mangmentdetails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMangmentdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMangmentdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMangmentdetailsBinding>inflateInternal(inflater, R.layout.activity_mangmentdetails, null, false, component);
  }

  @NonNull
  public static ActivityMangmentdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMangmentdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMangmentdetailsBinding)bind(component, view, R.layout.activity_mangmentdetails);
  }
}
