/*
 * Typed handle on the activity_coachmanagment layout that exposes only its title view and one
 * presenter variable. The static inflate and bind factories pass the layout id to ViewDataBinding
 * and cast the result to this type. setPr is left to the subclass, and getPr returns whatever it
 * stored.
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
import com.rk.common.main.work.presenter.CoachManagementPresenter;

public abstract class ActivityCoachmanagmentBinding extends ViewDataBinding {
  @NonNull
  public final View titleLayout;

  /**
   * Presenter variable; it stays null until setPr stores one.
   */
  @Bindable
  protected CoachManagementPresenter mPr;

  /**
   * titleLayout is the only view kept as a field. It is set once here and never reassigned.
   */
  protected ActivityCoachmanagmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
  }

  public abstract void setPr(@Nullable CoachManagementPresenter pr);

  @Nullable
  public CoachManagementPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityCoachmanagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoachmanagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_coachmanagment; if attachToRoot is true, also adds it to root.
    return ViewDataBinding.<ActivityCoachmanagmentBinding>inflateInternal(inflater, R.layout.activity_coachmanagment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoachmanagmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoachmanagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ActivityCoachmanagmentBinding>inflateInternal(inflater, R.layout.activity_coachmanagment, null, false, component);
  }

  public static ActivityCoachmanagmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoachmanagmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (ActivityCoachmanagmentBinding)bind(component, view, R.layout.activity_coachmanagment);
  }
}
