/*
 * Declares the typed view holder for the activity_detailsvipcard layout. A subclass built from the
 * inflated view tree passes six views to the constructor, which keeps each one as a public final
 * field. The static inflate and bind factories pass this layout's id to ViewDataBinding. The
 * presenter lives in mPr, read through getPr and written only by a subclass's setPr, so any
 * reaction to a new presenter belongs in that subclass.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.DetailsVipCardListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDetailsvipcardBinding extends ViewDataBinding {
  @NonNull
  public final EditText edGjz;

  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcTitleList;

  @NonNull
  public final RecyclerView rcVipCardList;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final SmartRefreshLayout totalRefresh;

  /**
   * Null until a subclass's setPr stores a presenter, so callers of getPr must handle null.
   */
  @Bindable
  protected DetailsVipCardListPresenter mPr;

  /**
   * The view arguments follow the case-sensitive character order of the field names (edGjz,
   * noLayout, rcTitleList, rcVipCardList, ...). Two of them are RecyclerViews, so swapping them
   * still compiles but puts each list in the other's field.
   */
  protected ActivityDetailsvipcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edGjz, View noLayout, RecyclerView rcTitleList, RecyclerView rcVipCardList,
      View titleLayout, SmartRefreshLayout totalRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edGjz = edGjz;
    this.noLayout = noLayout;
    this.rcTitleList = rcTitleList;
    this.rcVipCardList = rcVipCardList;
    this.titleLayout = titleLayout;
    this.totalRefresh = totalRefresh;
  }

  public abstract void setPr(@Nullable DetailsVipCardListPresenter pr);

  @Nullable
  public DetailsVipCardListPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityDetailsvipcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the library's default component lets callers avoid the deprecated overload. When
    // attachToRoot is true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsvipcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDetailsvipcardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_detailsvipcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsvipcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsvipcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and the caller must place it.
    return (ActivityDetailsvipcardBinding)ViewDataBinding.<ActivityDetailsvipcardBinding>inflateInternal(inflater, R.layout.activity_detailsvipcard, null, false, component);
  }

  public static ActivityDetailsvipcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsvipcardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one. The view should come from
    // activity_detailsvipcard, since that layout id is passed along.
    return (ActivityDetailsvipcardBinding)bind(component, view, R.layout.activity_detailsvipcard);
  }
}
