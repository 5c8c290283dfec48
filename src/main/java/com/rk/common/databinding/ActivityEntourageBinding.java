/*
 * Gives typed access to the views of the activity_entourage layout: a list, an empty-state view, a
 * title view and two text views. It also holds one bindable presenter. The static inflate and bind
 * overloads send the layout id to ViewDataBinding, which creates the implementing subclass; that
 * subclass fills these fields through the protected constructor and supplies setPr.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.EntouragePresenter;

public abstract class ActivityEntourageBinding extends ViewDataBinding {
  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcSuixingList;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSxAdd;

  /**
   * Written by the subclass's setPr; getPr returns this field, which stays null until a presenter
   * is set.
   */
  @Bindable
  protected EntouragePresenter mPr;

  /**
   * Each view must belong to the same inflated tree, and the implementation passes 0 local fields.
   */
  protected ActivityEntourageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noLayout, RecyclerView rcSuixingList, View titleLayout, TextView tvNum, TextView tvSxAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noLayout = noLayout;
    this.rcSuixingList = rcSuixingList;
    this.titleLayout = titleLayout;
    this.tvNum = tvNum;
    this.tvSxAdd = tvSxAdd;
  }

  public abstract void setPr(@Nullable EntouragePresenter pr);

  @Nullable
  public EntouragePresenter getPr() {
    return mPr;
  }

  /**
   * Uses the default component and attaches the new root to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityEntourageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntourageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEntourageBinding>inflateInternal(inflater, R.layout.activity_entourage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to its container.
   */
  @NonNull
  public static ActivityEntourageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntourageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEntourageBinding>inflateInternal(inflater, R.layout.activity_entourage, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_entourage, using the default component.
   */
  @NonNull
  public static ActivityEntourageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntourageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by layout id and returns the general type, so the result is cast.
    return (ActivityEntourageBinding)bind(component, view, R.layout.activity_entourage);
  }
}
