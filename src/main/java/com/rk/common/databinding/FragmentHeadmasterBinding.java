/*
 * Declares the typed view holder for the fragment_headmaster layout. It has the same six view
 * fields and types as the fragment_coach holder and holds a HeadmasterPresenter as the bindable pr
 * variable. Instances come from the inflate and bind factories, which pass
 * R.layout.fragment_headmaster to ViewDataBinding and return the subclass that the data binding
 * library maps to that layout. setPr is abstract, so storing the presenter and any binding logic
 * are left to that subclass.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.HeadmasterPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: this class supplies only the view fields, the pr getter and the factories. Each view
 * field is set once in the constructor.
 */
public abstract class FragmentHeadmasterBinding extends ViewDataBinding {
  /**
   * This class attaches no listener to addYuangong; any click wiring comes from the subclass.
   */
  @NonNull
  public final ImageView addYuangong;

  @NonNull
  public final EditText edGjz;

  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcVipCardList;

  @NonNull
  public final SmartRefreshLayout totalRefresh;

  @NonNull
  public final TextView tvNun;

  /**
   * Backing field for getPr. It is never written in this class, so it stays null until the
   * subclass setter runs.
   */
  @Bindable
  protected HeadmasterPresenter mPr;

  /**
   * Views arrive in field order and are stored unchanged. _localFieldCount is handed to
   * ViewDataBinding for tracking observable fields.
   */
  protected FragmentHeadmasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addYuangong, EditText edGjz, View noLayout, RecyclerView rcVipCardList,
      SmartRefreshLayout totalRefresh, TextView tvNun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addYuangong = addYuangong;
    this.edGjz = edGjz;
    this.noLayout = noLayout;
    this.rcVipCardList = rcVipCardList;
    this.totalRefresh = totalRefresh;
    this.tvNun = tvNun;
  }

  /**
   * The subclass decides whether setting pr marks the binding dirty or requests a rebind.
   */
  public abstract void setPr(@Nullable HeadmasterPresenter pr);

  @Nullable
  public HeadmasterPresenter getPr() {
    return mPr;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated layout is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentHeadmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeadmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeadmasterBinding>inflateInternal(inflater, R.layout.fragment_headmaster, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  public static FragmentHeadmasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeadmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeadmasterBinding>inflateInternal(inflater, R.layout.fragment_headmaster, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_headmaster, using the default component.
   */
  public static FragmentHeadmasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view must come from fragment_headmaster.
   */
  @Deprecated
  public static FragmentHeadmasterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeadmasterBinding)bind(component, view, R.layout.fragment_headmaster);
  }
}
