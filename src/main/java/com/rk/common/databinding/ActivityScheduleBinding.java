/*
 * Holds typed, final handles to the views of the activity_schedule layout and a bindable presenter
 * slot, and offers static factories that inflate or attach that layout. A subclass supplies the
 * views through the constructor and implements setPr, which decides whether a new presenter
 * triggers a rebind. getPr only reads mPr. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated variants, which call into
 * ViewDataBinding.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.SchedulePresenter;

public abstract class ActivityScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView getDate;

  @NonNull
  public final View noNum;

  @NonNull
  public final RecyclerView rcSchedduleList;

  @NonNull
  public final View titleLayout;

  /**
   * The subclass's binding pass sets this view's click listener from the presenter.
   */
  @NonNull
  public final ImageView youimage;

  /**
   * Gets the same click listener as youimage during the subclass's binding pass.
   */
  @NonNull
  public final ImageView zuoimage;

  @Bindable
  protected SchedulePresenter mPr;

  /**
   * Arguments arrive in alphabetical field order; the subclass casts each from its binding slot to
   * match that order.
   */
  protected ActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getDate, View noNum, RecyclerView rcSchedduleList, View titleLayout,
      ImageView youimage, ImageView zuoimage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getDate = getDate;
    this.noNum = noNum;
    this.rcSchedduleList = rcSchedduleList;
    this.titleLayout = titleLayout;
    this.youimage = youimage;
    this.zuoimage = zuoimage;
  }

  /**
   * Implementations assign mPr so that getPr reflects the value.
   */
  public abstract void setPr(@Nullable SchedulePresenter pr);

  @Nullable
  public SchedulePresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies its
    // layout parameters.
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, null, false, component);
  }

  public static ActivityScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from activity_schedule.
    return (ActivityScheduleBinding)bind(component, view, R.layout.activity_schedule);
  }
}
