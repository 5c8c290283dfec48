/*
 * Exposes the fragment_staff layout as a typed object holding the ImageView addYuangong and a
 * bindable StaffPresenter in mPr. Callers get it by inflating the layout or by binding a root that
 * is already inflated. The non-deprecated overloads add DataBindingUtil's default component and
 * defer to the deprecated ones, which pass the layout id to ViewDataBinding. setPr is left to the
 * subclass, which stores the presenter and requests a rebind.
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
import com.rk.common.main.work.presenter.StaffPresenter;

/**
 * Holds the views of the fragment_staff layout and the presenter pr. Only addYuangong receives the
 * presenter's click listener.
 */
public abstract class FragmentStaffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addYuangong;

  /**
   * Set only by the subclass's setPr and null until then; getPr returns it unchanged.
   */
  @Bindable
  protected StaffPresenter mPr;

  /**
   * addYuangong is passed in already found in the view tree, and the subclass supplies it from
   * binding slot 1.
   */
  protected FragmentStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addYuangong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addYuangong = addYuangong;
  }

  public abstract void setPr(@Nullable StaffPresenter pr);

  @Nullable
  public StaffPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type of inflateInternal, so no cast is written here.
    return ViewDataBinding.<FragmentStaffBinding>inflateInternal(inflater, R.layout.fragment_staff, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentStaffBinding>inflateInternal(inflater, R.layout.fragment_staff, null, false, component);
  }

  public static FragmentStaffBinding bind(@NonNull View view) {
    // Fills in the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_staff layout.
    return (FragmentStaffBinding)bind(component, view, R.layout.fragment_staff);
  }
}
