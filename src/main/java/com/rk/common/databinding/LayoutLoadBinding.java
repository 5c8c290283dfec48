/*
 * Declares the typed binding for the splash layout_load layout. It holds only the presenter slot
 * pr and its getter, and leaves the setter abstract for the generated subclass. The
 * parameterless-component inflate and bind overloads fetch DataBindingUtil's default component and
 * hand it to the deprecated overloads. Those overloads inflate or bind with R.layout.layout_load.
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
import com.rk.common.load.LoadActivityPresenter;

/**
 * Binding of the splash layout_load. It has no views to bind.
 */
public abstract class LayoutLoadBinding extends ViewDataBinding {
  /**
   * The annotation registers pr as a bindable property. Its id is the 1 that
   * LayoutLoadBindingImpl.setVariable checks.
   */
  @Bindable
  protected LoadActivityPresenter mPr;

  /**
   * The subclass passes 0 as the local field count, because it observes no fields.
   */
  protected LayoutLoadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPr(@Nullable LoadActivityPresenter pr);

  @Nullable
  public LoadActivityPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutLoadBinding>inflateInternal(inflater, R.layout.layout_load, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the returned binding's root has no parent.
    return ViewDataBinding.<LayoutLoadBinding>inflateInternal(inflater, R.layout.layout_load, null, false, component);
  }

  /**
   * The view must already be a layout_load root, as the deprecated overload's comment requires.
   */
  public static LayoutLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_load layout.
    return (LayoutLoadBinding)bind(component, view, R.layout.layout_load);
  }
}
