/*
 * Typed handle on the activity_company layout that keeps only its title view and one presenter
 * variable. The static inflate and bind factories hand the layout id to ViewDataBinding and cast
 * the result to this type. setPr is implemented by the subclass, and getPr returns the stored
 * presenter.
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
import com.rk.common.main.mine.presenter.CompanyIntroductionPresenter;

public abstract class ActivityCompanyBinding extends ViewDataBinding {
  @NonNull
  public final View titleLayout;

  /**
   * Presenter variable, null until setPr stores one.
   */
  @Bindable
  protected CompanyIntroductionPresenter mPr;

  /**
   * The title view is assigned once here; _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected ActivityCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
  }

  public abstract void setPr(@Nullable CompanyIntroductionPresenter pr);

  @Nullable
  public CompanyIntroductionPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_company and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCompanyBinding>inflateInternal(inflater, R.layout.activity_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityCompanyBinding>inflateInternal(inflater, R.layout.activity_company, null, false, component);
  }

  public static ActivityCompanyBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_company rather than inflating
    // a new one.
    return (ActivityCompanyBinding)bind(component, view, R.layout.activity_company);
  }
}
