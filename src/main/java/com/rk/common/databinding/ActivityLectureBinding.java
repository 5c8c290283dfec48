/*
 * Holds typed references to the views of the activity_lecture layout: an edit field, four text
 * views, a RecyclerView, a SmartRefreshLayout and two plain views. It also holds a nullable
 * LecturePresenter variable. The static inflate and bind factories resolve the default binding
 * component and delegate to ViewDataBinding with R.layout.activity_lecture. A subclass supplies
 * the nine views through the protected constructor and implements setPr, whose stored value getPr
 * returns.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.LecturePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLectureBinding extends ViewDataBinding {
  @NonNull
  public final EditText edClass;

  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcVipCardList;

  @NonNull
  public final TextView sijiaoClass;

  @NonNull
  public final TextView sumClass;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tkClass;

  /**
   * Typed as the SmartRefreshLayout from com.scwang.smart.refresh.layout, so callers can use that
   * library's API without casting.
   */
  @NonNull
  public final SmartRefreshLayout totalRefresh;

  @NonNull
  public final TextView xbkClass;

  /**
   * Stays null until the subclass's setPr stores a presenter.
   */
  @Bindable
  protected LecturePresenter mPr;

  /**
   * Views arrive in declared order, and the subclass casts each one from a fixed slot of its
   * bindings array, so the types and order must agree.
   */
  protected ActivityLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edClass, View noLayout, RecyclerView rcVipCardList, TextView sijiaoClass,
      TextView sumClass, View titleLayout, TextView tkClass, SmartRefreshLayout totalRefresh,
      TextView xbkClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edClass = edClass;
    this.noLayout = noLayout;
    this.rcVipCardList = rcVipCardList;
    this.sijiaoClass = sijiaoClass;
    this.sumClass = sumClass;
    this.titleLayout = titleLayout;
    this.tkClass = tkClass;
    this.totalRefresh = totalRefresh;
    this.xbkClass = xbkClass;
  }

  public abstract void setPr(@Nullable LecturePresenter pr);

  @Nullable
  public LecturePresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityLectureBinding>inflateInternal(inflater, R.layout.activity_lecture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityLectureBinding>inflateInternal(inflater, R.layout.activity_lecture, null, false, component);
  }

  public static ActivityLectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLectureBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_lecture; the cast relies on the view
    // coming from that layout.
    return (ActivityLectureBinding)bind(component, view, R.layout.activity_lecture);
  }
}
