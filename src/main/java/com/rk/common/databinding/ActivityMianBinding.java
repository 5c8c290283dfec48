/*
 * Holds typed handles to the activity_mian layout's RadioGroup, its four RadioButtons and a
 * FrameLayout, plus a presenter slot. Static factories inflate that layout or bind a view already
 * inflated from it, returning a concrete subclass. That subclass decides what setPr does with the
 * presenter, while the view fields are final and set once in the constructor.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rk.common.R;
import com.rk.common.main.MainPresenter;

public abstract class ActivityMianBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup bottomMenu;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RadioButton homeBtn;

  @NonNull
  public final RadioButton mineBtn;

  @NonNull
  public final RadioButton statisticsBtn;

  @NonNull
  public final RadioButton workbenchBtn;

  /**
   * Bindable presenter slot; getPr returns whatever setPr last stored, or null before that.
   */
  @Bindable
  protected MainPresenter mPr;

  /**
   * Receives views already resolved by the subclass, whose super call must pass them in exactly
   * this order.
   */
  protected ActivityMianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup bottomMenu, FrameLayout frameLayout, RadioButton homeBtn, RadioButton mineBtn,
      RadioButton statisticsBtn, RadioButton workbenchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.frameLayout = frameLayout;
    this.homeBtn = homeBtn;
    this.mineBtn = mineBtn;
    this.statisticsBtn = statisticsBtn;
    this.workbenchBtn = workbenchBtn;
  }

  public abstract void setPr(@Nullable MainPresenter pr);

  @Nullable
  public MainPresenter getPr() {
    return mPr;
  }

  /**
   * Delegates to the four-argument overload with the default component; attachToRoot decides
   * whether the inflated tree is added to root.
   */
  @NonNull
  public static ActivityMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMianBinding>inflateInternal(inflater, R.layout.activity_mian, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityMianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMianBinding>inflateInternal(inflater, R.layout.activity_mian, null, false, component);
  }

  /**
   * Binds a view tree inflated earlier instead of inflating a new one.
   */
  public static ActivityMianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMianBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMianBinding)bind(component, view, R.layout.activity_mian);
  }
}
