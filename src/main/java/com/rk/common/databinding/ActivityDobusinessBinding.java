/*
 * Holds the five identified views of the activity_dobusiness layout as final fields, each set once
 * by a subclass constructor, plus the presenter in mPr. The static factories either inflate that
 * layout or wrap an existing view, and each passes the layout id to ViewDataBinding. setPr is
 * abstract, so the subclass decides whether a new presenter triggers a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.DoBusinessPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDobusinessBinding extends ViewDataBinding {
  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcsetrecordList;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final SmartRefreshLayout totalRefresh;

  /**
   * The subclass puts the presenter's click listener on this label.
   */
  @NonNull
  public final TextView tvDate;

  @Bindable
  protected DoBusinessPresenter mPr;

  /**
   * Arguments follow the character order of the field names. The two plain View parameters sit
   * first and third, so mixing them up still compiles but wires noLayout and titleLayout to each
   * other's views.
   */
  protected ActivityDobusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noLayout, RecyclerView rcsetrecordList, View titleLayout,
      SmartRefreshLayout totalRefresh, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noLayout = noLayout;
    this.rcsetrecordList = rcsetrecordList;
    this.titleLayout = titleLayout;
    this.totalRefresh = totalRefresh;
    this.tvDate = tvDate;
  }

  public abstract void setPr(@Nullable DoBusinessPresenter pr);

  @Nullable
  public DoBusinessPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityDobusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component so callers avoid the deprecated overload. With
    // attachToRoot true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDobusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDobusinessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dobusiness, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDobusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDobusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return (ActivityDobusinessBinding)ViewDataBinding.<ActivityDobusinessBinding>inflateInternal(inflater, R.layout.activity_dobusiness, null, false, component);
  }

  public static ActivityDobusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDobusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_dobusiness; the layout id goes along with it.
    return (ActivityDobusinessBinding)bind(component, view, R.layout.activity_dobusiness);
  }
}
