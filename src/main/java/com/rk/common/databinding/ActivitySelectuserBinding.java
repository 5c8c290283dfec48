/*
 * Exposes typed, final handles to seven views of the activity_selectuser layout, including an
 * EditText, a RecyclerView, a RelativeLayout and two TextViews, together with a bindable
 * SelectUserPresenter slot. A concrete subclass hands each view to the constructor and implements
 * setPr. getPr returns the last stored presenter or null. Static inflate overloads create the
 * layout and return its binding, while bind wraps a view inflated elsewhere. Each short overload
 * supplies DataBindingUtil's default component to a deprecated one.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.SelectUserPresenter;

public abstract class ActivitySelectuserBinding extends ViewDataBinding {
  @NonNull
  public final EditText edLookup;

  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcUserCardList;

  @NonNull
  public final RelativeLayout relativeShow;

  @NonNull
  public final TextView sum;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvBtnSelectUser;

  @Bindable
  protected SelectUserPresenter mPr;

  /**
   * Views must be passed in this alphabetical field order, whatever slot each holds in the
   * subclass's binding array.
   */
  protected ActivitySelectuserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edLookup, View noLayout, RecyclerView rcUserCardList, RelativeLayout relativeShow,
      TextView sum, View titleLayout, TextView tvBtnSelectUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edLookup = edLookup;
    this.noLayout = noLayout;
    this.rcUserCardList = rcUserCardList;
    this.relativeShow = relativeShow;
    this.sum = sum;
    this.titleLayout = titleLayout;
    this.tvBtnSelectUser = tvBtnSelectUser;
  }

  /**
   * Implementations store the value in mPr so getPr returns it.
   */
  public abstract void setPr(@Nullable SelectUserPresenter pr);

  @Nullable
  public SelectUserPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivitySelectuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_selectuser with root as parent and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySelectuserBinding>inflateInternal(inflater, R.layout.activity_selectuser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root view.
    return ViewDataBinding.<ActivitySelectuserBinding>inflateInternal(inflater, R.layout.activity_selectuser, null, false, component);
  }

  public static ActivitySelectuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectuserBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from activity_selectuser and casts
    // it to this type.
    return (ActivitySelectuserBinding)bind(component, view, R.layout.activity_selectuser);
  }
}
