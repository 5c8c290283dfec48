/*
 * Holds typed references to three views of the activity_member layout (an EditText, a RecyclerView
 * and a title view) plus the MemberPresenter variable. Every static inflate or bind overload
 * resolves to inflateInternal or bind with R.layout.activity_member. That produces the subclass,
 * which fills the fields through the protected constructor. setPr is left to the subclass; getPr
 * returns mPr.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.MemberPresenter;

public abstract class ActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final EditText edKey;

  @NonNull
  public final RecyclerView rcVipCardList;

  @NonNull
  public final View titleLayout;

  /**
   * Stays null until setPr stores a value.
   */
  @Bindable
  protected MemberPresenter mPr;

  /**
   * Arguments must follow this order, because each is stored unchecked into the field of the same
   * name.
   */
  protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edKey, RecyclerView rcVipCardList, View titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edKey = edKey;
    this.rcVipCardList = rcVipCardList;
    this.titleLayout = titleLayout;
  }

  public abstract void setPr(@Nullable MemberPresenter pr);

  @Nullable
  public MemberPresenter getPr() {
    return mPr;
  }

  /**
   * root gives layout parameters and becomes the parent when attachToRoot is true; the default
   * binding component is used.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  /**
   * Null parent and attachToRoot false, so the result is detached.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  /**
   * The view must come from activity_member, or the layout id passed to bind does not match it.
   */
  @NonNull
  public static ActivityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
