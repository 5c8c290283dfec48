/*
 * Declares typed view handles and a presenter slot for the activity_salevipcard layout, plus
 * static factories that inflate or bind that layout through the data binding library. A subclass
 * fills the four final view fields once in the constructor and implements setPr. getPr returns
 * whatever was last stored in mPr, or null before any set. The short inflate and bind overloads
 * add only DataBindingUtil's default component and forward to the deprecated overloads, which call
 * into ViewDataBinding.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rk.common.R;
import com.rk.common.main.work.presenter.SaleVipCardPresenter;

public abstract class ActivitySalevipcardBinding extends ViewDataBinding {
  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcVipCardList;

  @NonNull
  public final TabLayout tabTypeList;

  @NonNull
  public final View titleLayout;

  @Bindable
  protected SaleVipCardPresenter mPr;

  /**
   * Subclasses must pass the views in this parameter order, which is alphabetical by field name
   * and differs from the slot order in their id tables.
   */
  protected ActivitySalevipcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noLayout, RecyclerView rcVipCardList, TabLayout tabTypeList, View titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noLayout = noLayout;
    this.rcVipCardList = rcVipCardList;
    this.tabTypeList = tabTypeList;
    this.titleLayout = titleLayout;
  }

  public abstract void setPr(@Nullable SaleVipCardPresenter pr);

  @Nullable
  public SaleVipCardPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivitySalevipcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalevipcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaches it only when attachToRoot
    // is true, and returns the binding for it.
    return ViewDataBinding.<ActivitySalevipcardBinding>inflateInternal(inflater, R.layout.activity_salevipcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalevipcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalevipcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout parameters from a
    // container; the caller adds it wherever needed.
    return ViewDataBinding.<ActivitySalevipcardBinding>inflateInternal(inflater, R.layout.activity_salevipcard, null, false, component);
  }

  public static ActivitySalevipcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalevipcardBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on that
    // layout id producing this binding type.
    return (ActivitySalevipcardBinding)bind(component, view, R.layout.activity_salevipcard);
  }
}
