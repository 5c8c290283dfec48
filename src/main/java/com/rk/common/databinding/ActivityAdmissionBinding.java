/*
 * Holds typed references to the views of the activity_admission layout: a back-style ImageView,
 * two title containers, a title and two other TextViews, and a RecyclerView. It also keeps the
 * presenter variable. The constructor sets each field once. Static inflate and bind methods pass
 * the layout id to ViewDataBinding and return the concrete binding; setPr is implemented there,
 * and getPr returns whatever was last stored, or null.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.AdmissionPresenter;

public abstract class ActivityAdmissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imFinish;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final RecyclerView rcRcList;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvchangci;

  @NonNull
  public final TextView tvsumTime;

  @Bindable
  protected AdmissionPresenter mPr;

  /**
   * Argument order must match what the subclass passes from its slot array; each view is kept as
   * given.
   */
  protected ActivityAdmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imFinish, LinearLayout linearTitle, RecyclerView rcRcList,
      RelativeLayout relativeTitle, TextView tvTitle, TextView tvchangci, TextView tvsumTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imFinish = imFinish;
    this.linearTitle = linearTitle;
    this.rcRcList = rcRcList;
    this.relativeTitle = relativeTitle;
    this.tvTitle = tvTitle;
    this.tvchangci = tvchangci;
    this.tvsumTime = tvsumTime;
  }

  public abstract void setPr(@Nullable AdmissionPresenter pr);

  @Nullable
  public AdmissionPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot follow LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdmissionBinding>inflateInternal(inflater, R.layout.activity_admission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdmissionBinding>inflateInternal(inflater, R.layout.activity_admission, null, false, component);
  }

  public static ActivityAdmissionBinding bind(@NonNull View view) {
    // Binds a tree already inflated from activity_admission, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdmissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdmissionBinding)bind(component, view, R.layout.activity_admission);
  }
}
