/*
 * Typed handle on the activity_collection layout: twenty view references, ranging from text views
 * and edit boxes to a RecyclerView and two plain views, plus one presenter variable. The static
 * inflate and bind factories give the layout id to ViewDataBinding and cast what it returns to
 * this type, whose subclass fills the fields in its constructor. The fields are final, so they
 * point at the same views for the life of the binding. The presenter set through setPr is the only
 * state that changes, and getPr returns it.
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
import com.rk.common.main.work.presenter.CollectionPresenter;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardmingzi;

  @NonNull
  public final TextView czMoney;

  @NonNull
  public final EditText edNr;

  @NonNull
  public final EditText edXiugai;

  @NonNull
  public final EditText edZhuanzhangnumber;

  @NonNull
  public final LinearLayout huiyuanShow;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final LinearLayout linearZzzd;

  /**
   * List view of the layout. This binding only holds the reference and assigns it no adapter.
   */
  @NonNull
  public final RecyclerView rcMotionList;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvAasumPrice;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvGochoice;

  @NonNull
  public final TextView tvMotionName;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final TextView tvSumbit;

  @NonNull
  public final View viewShow2;

  @NonNull
  public final TextView zsMoney;

  /**
   * Presenter variable; it is null until setPr is called.
   */
  @Bindable
  protected CollectionPresenter mPr;

  /**
   * Parameters follow the field names in alphabetical order. Arguments of the same type that are
   * passed in the wrong order still compile but point fields at the wrong views.
   */
  protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardmingzi, TextView czMoney, EditText edNr, EditText edXiugai,
      EditText edZhuanzhangnumber, LinearLayout huiyuanShow, ImageView imageCard,
      LinearLayout linearZzzd, RecyclerView rcMotionList, View titleLayout, TextView tvAasumPrice,
      TextView tvFieldName, TextView tvGochoice, TextView tvMotionName, TextView tvOrderCreateTime,
      TextView tvOrderNumber, TextView tvSumPrice, TextView tvSumbit, View viewShow2,
      TextView zsMoney) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardmingzi = cardmingzi;
    this.czMoney = czMoney;
    this.edNr = edNr;
    this.edXiugai = edXiugai;
    this.edZhuanzhangnumber = edZhuanzhangnumber;
    this.huiyuanShow = huiyuanShow;
    this.imageCard = imageCard;
    this.linearZzzd = linearZzzd;
    this.rcMotionList = rcMotionList;
    this.titleLayout = titleLayout;
    this.tvAasumPrice = tvAasumPrice;
    this.tvFieldName = tvFieldName;
    this.tvGochoice = tvGochoice;
    this.tvMotionName = tvMotionName;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvSumPrice = tvSumPrice;
    this.tvSumbit = tvSumbit;
    this.viewShow2 = viewShow2;
    this.zsMoney = zsMoney;
  }

  public abstract void setPr(@Nullable CollectionPresenter pr);

  @Nullable
  public CollectionPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_collection under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds the root view.
    return ViewDataBinding.<ActivityCollectionBinding>inflateInternal(inflater, R.layout.activity_collection, null, false, component);
  }

  public static ActivityCollectionBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_collection; this returns the binding for it
    // instead of inflating.
    return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
  }
}
