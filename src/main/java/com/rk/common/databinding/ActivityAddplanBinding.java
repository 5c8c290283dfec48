/*
 * Holds typed references to the views of the activity_addplan layout and to the AddPlanPresenter
 * bound to it, and provides static factories that inflate or bind that layout. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the component-taking
 * versions, which call ViewDataBinding.inflateInternal or bind with this layout's id. A subclass
 * supplies the views through the protected constructor and implements setPr.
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
import com.rk.common.main.work.presenter.AddPlanPresenter;

public abstract class ActivityAddplanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final TextView bzNum;

  @NonNull
  public final EditText edBeizhu;

  /**
   * A plain View; a cast is needed for any type-specific method.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvJiaolianName;

  @NonNull
  public final EditText tvJihuakeshi;

  @NonNull
  public final EditText tvJihuamingcheng;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final ImageView xuanzhongtupian;

  /**
   * The only bindable variable; null until setPr is called.
   */
  @Bindable
  protected AddPlanPresenter mPr;

  /**
   * Arguments are ordered by field name; with several EditText and TextView parameters, a swapped
   * pair still compiles but binds the wrong view.
   */
  protected ActivityAddplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImage, TextView bzNum, EditText edBeizhu, View titleLayout, TextView tvBtn,
      TextView tvEndTime, TextView tvJiaolianName, EditText tvJihuakeshi, EditText tvJihuamingcheng,
      TextView tvStartTime, TextView tvVipName, ImageView xuanzhongtupian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.bzNum = bzNum;
    this.edBeizhu = edBeizhu;
    this.titleLayout = titleLayout;
    this.tvBtn = tvBtn;
    this.tvEndTime = tvEndTime;
    this.tvJiaolianName = tvJiaolianName;
    this.tvJihuakeshi = tvJihuakeshi;
    this.tvJihuamingcheng = tvJihuamingcheng;
    this.tvStartTime = tvStartTime;
    this.tvVipName = tvVipName;
    this.xuanzhongtupian = xuanzhongtupian;
  }

  /**
   * Implementations store the presenter in mPr and schedule a rebind; null is accepted.
   */
  public abstract void setPr(@Nullable AddPlanPresenter pr);

  @Nullable
  public AddPlanPresenter getPr() {
    // Returns the last presenter given to setPr, or null if none was given.
    return mPr;
  }

  @NonNull
  public static ActivityAddplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; attachToRoot true also adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_addplan and returns its binding typed as this class.
    return ViewDataBinding.<ActivityAddplanBinding>inflateInternal(inflater, R.layout.activity_addplan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddplanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddplanBinding>inflateInternal(inflater, R.layout.activity_addplan, null, false, component);
  }

  public static ActivityAddplanBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddplanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_addplan.
    return (ActivityAddplanBinding)bind(component, view, R.layout.activity_addplan);
  }
}
