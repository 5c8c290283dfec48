/*
 * Declares the typed binding for the fragment_work layout, with its inflate and bind factories, a
 * presenter slot and its getter. The setter is left abstract, for the generated subclass to fill
 * in. Each inflate overload that takes no component argument passes on DataBindingUtil's default
 * component and ends in inflateInternal with R.layout.fragment_work. Both bind overloads end in
 * ViewDataBinding's bind with that same layout id.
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

import com.rk.common.R;
import com.rk.common.main.work.WorkPresenter;

/**
 * Binding of the fragment_work layout. The tiles are found by id in WorkFragment, so only pr is
 * held here.
 */
public abstract class FragmentWorkBinding extends ViewDataBinding {
  @Bindable
  protected WorkPresenter mPr;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * FragmentWorkBindingImpl passes 0.
   */
  protected FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPr(@Nullable WorkPresenter pr);

  @Nullable
  public WorkPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set, and the deprecated overload accepts
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, null, false, component);
  }

  public static FragmentWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_work layout.
    return (FragmentWorkBinding)bind(component, view, R.layout.fragment_work);
  }
}
