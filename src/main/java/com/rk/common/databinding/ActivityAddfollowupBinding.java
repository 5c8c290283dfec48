/*
 * Gives typed handles to the views of the activity_addfollowup layout and a nullable slot for an
 * AddRecordPresenter. The static inflate and bind overloads all pass the activity_addfollowup
 * layout id on to ViewDataBinding. The concrete subclass supplies the twelve views through the
 * constructor and implements setPr. The click listeners it attaches come from the presenter in
 * mPr.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rk.common.R;
import com.rk.common.main.work.presenter.AddRecordPresenter;

public abstract class ActivityAddfollowupBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is final and non-null and set only by the constructor.
   */
  @NonNull
  public final EditText edFknr;

  @NonNull
  public final EditText edGjnr;

  @NonNull
  public final ImageView imCheck01;

  @NonNull
  public final ImageView imCheck02;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvAddBtn;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFou;

  @NonNull
  public final TextView tvGenjinfangshi;

  @NonNull
  public final TextView tvGenjinzhuangtai;

  @NonNull
  public final TextView tvObtainName;

  @NonNull
  public final TextView tvShi;

  /**
   * Null until setPr runs, and getPr returns it as is.
   */
  @Nullable
  @Bindable
  protected AddRecordPresenter mPr;

  /**
   * Parameters follow field order; the subclass maps each one from a layout slot.
   */
  protected ActivityAddfollowupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edFknr, EditText edGjnr, ImageView imCheck01, ImageView imCheck02, View titleLayout,
      TextView tvAddBtn, TextView tvDate, TextView tvFou, TextView tvGenjinfangshi,
      TextView tvGenjinzhuangtai, TextView tvObtainName, TextView tvShi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edFknr = edFknr;
    this.edGjnr = edGjnr;
    this.imCheck01 = imCheck01;
    this.imCheck02 = imCheck02;
    this.titleLayout = titleLayout;
    this.tvAddBtn = tvAddBtn;
    this.tvDate = tvDate;
    this.tvFou = tvFou;
    this.tvGenjinfangshi = tvGenjinfangshi;
    this.tvGenjinzhuangtai = tvGenjinzhuangtai;
    this.tvObtainName = tvObtainName;
    this.tvShi = tvShi;
  }

  /**
   * Abstract so that storing the presenter also marks the binding dirty and requests a rebind.
   */
  public abstract void setPr(@Nullable AddRecordPresenter Pr);

  @Nullable
  public AddRecordPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityAddfollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; root is only attached to when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddfollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_addfollowup and returns its binding subclass.
    return ViewDataBinding.<ActivityAddfollowupBinding>inflateInternal(inflater, R.layout.activity_addfollowup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddfollowupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached anywhere yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddfollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddfollowupBinding>inflateInternal(inflater, R.layout.activity_addfollowup, null, false, component);
  }

  /**
   * Delegates with the default component to the two-argument bind.
   */
  public static ActivityAddfollowupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddfollowupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_addfollowup layout, because the result is cast to
    // this type.
    return (ActivityAddfollowupBinding)bind(component, view, R.layout.activity_addfollowup);
  }
}
