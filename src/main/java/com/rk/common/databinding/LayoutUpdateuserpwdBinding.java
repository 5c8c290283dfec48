/*
 * Declares the binding for layout_updateuserpwd, with the submit view tvSubmt and the presenter
 * slot pr. The generated subclass supplies the mapped tvSubmt to the constructor and implements
 * setPr. The static factories inflate or bind R.layout.layout_updateuserpwd. The overloads without
 * a component argument take DataBindingUtil's default component.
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

import com.rk.common.R;
import com.rk.common.main.mine.presenter.UpdateUserPwdPresenter;

/**
 * Holds the views of the layout_updateuserpwd layout and the presenter pr. Only tvSubmt receives
 * the presenter's click listener.
 */
public abstract class LayoutUpdateuserpwdBinding extends ViewDataBinding {
  /**
   * This is set once in the constructor, from binding slot 1.
   */
  @NonNull
  public final TextView tvSubmt;

  /**
   * Marked bindable, pr has property id 1, which the subclass passes to notifyPropertyChanged.
   */
  @Bindable
  protected UpdateUserPwdPresenter mPr;

  /**
   * The subclass passes 0 as the local field count, because it tracks no observable fields.
   */
  protected LayoutUpdateuserpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubmt = tvSubmt;
  }

  /**
   * The implementation stores pr, sets the 0x1 dirty flag and requests a rebind. The listener
   * moves onto tvSubmt on the next pass.
   */
  public abstract void setPr(@Nullable UpdateUserPwdPresenter pr);

  @Nullable
  public UpdateUserPwdPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static LayoutUpdateuserpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateuserpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters and does not receive the
    // view.
    return ViewDataBinding.<LayoutUpdateuserpwdBinding>inflateInternal(inflater, R.layout.layout_updateuserpwd, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpdateuserpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateuserpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so the caller attaches it.
    return ViewDataBinding.<LayoutUpdateuserpwdBinding>inflateInternal(inflater, R.layout.layout_updateuserpwd, null, false, component);
  }

  /**
   * This requires a view that is the root of an inflated layout_updateuserpwd layout.
   */
  public static LayoutUpdateuserpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdateuserpwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_updateuserpwd layout.
    return (LayoutUpdateuserpwdBinding)bind(component, view, R.layout.layout_updateuserpwd);
  }
}
