/*
 * Declares the binding for layout_updatemine, with the image view tvupdateImage and the presenter
 * slot pr. The generated subclass passes the mapped image view to the constructor and implements
 * setPr. The static factories resolve R.layout.layout_updatemine. The overloads without a
 * component argument default it through DataBindingUtil.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rk.common.R;
import com.rk.common.main.mine.presenter.UpdateMinePresenter;

/**
 * Holds the views of the layout_updatemine layout and the presenter pr. Tapping tvupdateImage goes
 * to the presenter's click listener.
 */
public abstract class LayoutUpdatemineBinding extends ViewDataBinding {
  /**
   * The constructor assigns this field once, from slot 1 of the mapped bindings.
   */
  @NonNull
  public final ImageView tvupdateImage;

  /**
   * The bindable annotation gives pr the property id 1. LayoutUpdatemineBindingImpl uses that id
   * in setVariable and notifyPropertyChanged.
   */
  @Bindable
  protected UpdateMinePresenter mPr;

  /**
   * The subclass passes 0 as the local field count, because it observes no fields.
   */
  protected LayoutUpdatemineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvupdateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvupdateImage = tvupdateImage;
  }

  /**
   * The implementation stores pr, sets dirty flag 0x1 and requests a rebind. The next pass then
   * reads the presenter's listener.
   */
  public abstract void setPr(@Nullable UpdateMinePresenter pr);

  @Nullable
  public UpdateMinePresenter getPr() {
    return mPr;
  }

  @NonNull
  public static LayoutUpdatemineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdatemineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters to the inflated root.
    return ViewDataBinding.<LayoutUpdatemineBinding>inflateInternal(inflater, R.layout.layout_updatemine, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpdatemineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdatemineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is a detached inflation, so the caller must add binding.getRoot() to a parent.
    return ViewDataBinding.<LayoutUpdatemineBinding>inflateInternal(inflater, R.layout.layout_updatemine, null, false, component);
  }

  /**
   * The view passed in must be a layout_updatemine root.
   */
  public static LayoutUpdatemineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdatemineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_updatemine layout.
    return (LayoutUpdatemineBinding)bind(component, view, R.layout.layout_updatemine);
  }
}
