/*
 * Typed handle on the views of the activity_coachleave layout, plus one presenter variable. The
 * static inflate and bind factories pass the layout id to ViewDataBinding and cast the binding it
 * returns to this type. The subclass constructor fills the view fields once, and they are final
 * after that. The presenter is the only state that changes: setPr, which the subclass implements,
 * decides how the views react to it, and getPr reads it back.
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

import com.rk.common.R;
import com.rk.common.main.work.presenter.CoachLeavePresenter;

public abstract class ActivityCoachleaveBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  /**
   * Presenter bound into the layout. It stays null until setPr stores one, and getPr returns it as
   * is.
   */
  @Bindable
  protected CoachLeavePresenter mPr;

  /**
   * Receives views the subclass has already located, in this parameter order. _localFieldCount is
   * the number of observable fields the subclass watches; the subclass passes 0.
   */
  protected ActivityCoachleaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, TextView endDate, TextView num, TextView startDate, View titleLayout,
      TextView tvBtn, TextView tvDay, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.endDate = endDate;
    this.num = num;
    this.startDate = startDate;
    this.titleLayout = titleLayout;
    this.tvBtn = tvBtn;
    this.tvDay = tvDay;
    this.tvName = tvName;
  }

  public abstract void setPr(@Nullable CoachLeavePresenter pr);

  @Nullable
  public CoachLeavePresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityCoachleaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set with DataBindingUtil.setDefaultComponent, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoachleaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; root also supplies layout
    // params for the new root view.
    return ViewDataBinding.<ActivityCoachleaveBinding>inflateInternal(inflater, R.layout.activity_coachleave, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoachleaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoachleaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityCoachleaveBinding>inflateInternal(inflater, R.layout.activity_coachleave, null, false, component);
  }

  public static ActivityCoachleaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoachleaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate: it looks up the binding for this layout id on a view that was already
    // inflated from activity_coachleave.
    return (ActivityCoachleaveBinding)bind(component, view, R.layout.activity_coachleave);
  }
}
