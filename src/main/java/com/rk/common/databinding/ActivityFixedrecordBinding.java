/*
 * Gives typed access to the views of the activity_fixedrecord layout: a search field, three lists,
 * a refresh container, an empty-state view and a title view. It also holds one bindable presenter.
 * The static inflate and bind overloads give the layout id to ViewDataBinding, which constructs
 * the implementing subclass; that subclass fills these fields through the protected constructor
 * and implements setPr.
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
import com.rk.common.main.work.presenter.FixedRecordPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFixedrecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edGjz;

  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcSiteList;

  @NonNull
  public final RecyclerView rcSitetypeList;

  @NonNull
  public final RecyclerView rcTitleList;

  @NonNull
  public final View titleLayout;

  /**
   * Refresh container from the SmartRefreshLayout library; callers configure it directly, since
   * nothing in the binding updates it.
   */
  @NonNull
  public final SmartRefreshLayout totalRefresh;

  /**
   * Only setPr writes this field, so getPr returns null until a presenter is stored.
   */
  @Bindable
  protected FixedRecordPresenter mPr;

  /**
   * All views must come from one inflated tree of activity_fixedrecord; the implementation passes
   * 0 local fields.
   */
  protected ActivityFixedrecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edGjz, View noLayout, RecyclerView rcSiteList, RecyclerView rcSitetypeList,
      RecyclerView rcTitleList, View titleLayout, SmartRefreshLayout totalRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edGjz = edGjz;
    this.noLayout = noLayout;
    this.rcSiteList = rcSiteList;
    this.rcSitetypeList = rcSitetypeList;
    this.rcTitleList = rcTitleList;
    this.titleLayout = titleLayout;
    this.totalRefresh = totalRefresh;
  }

  public abstract void setPr(@Nullable FixedRecordPresenter pr);

  @Nullable
  public FixedRecordPresenter getPr() {
    return mPr;
  }

  /**
   * Uses the default component; the root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFixedrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFixedrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component; the layout id selects the binding class
    // that inflateInternal creates.
    return ViewDataBinding.<ActivityFixedrecordBinding>inflateInternal(inflater, R.layout.activity_fixedrecord, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static ActivityFixedrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFixedrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFixedrecordBinding>inflateInternal(inflater, R.layout.activity_fixedrecord, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityFixedrecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFixedrecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type for this layout id, so the result is cast.
    return (ActivityFixedrecordBinding)bind(component, view, R.layout.activity_fixedrecord);
  }
}
