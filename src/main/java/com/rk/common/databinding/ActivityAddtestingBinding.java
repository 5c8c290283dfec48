/*
 * Holds typed references to the views of the activity_addtesting layout and the presenter variable
 * kept in mPr. The subclass constructor fills each view field once. Callers get an instance
 * through the static inflate or bind methods, which pass the layout id to ViewDataBinding and
 * return the concrete binding that the data binding runtime creates. The presenter is supplied
 * afterwards through setPr, whose body lives in the subclass; getPr only reads back what was last
 * stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.AddTestingPresenter;

public abstract class ActivityAddtestingBinding extends ViewDataBinding {
  @NonNull
  public final EditText edBeizhu;

  @NonNull
  public final ImageView imFxbg;

  @NonNull
  public final ImageView imageBeimian;

  @NonNull
  public final ImageView imageCemian;

  @NonNull
  public final ImageView imageChao;

  @NonNull
  public final ImageView imageHg;

  @NonNull
  public final ImageView imageYx;

  @NonNull
  public final ImageView imageZhengmian;

  @NonNull
  public final RecyclerView rcNumList01;

  @NonNull
  public final RecyclerView rcNumList02;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @Bindable
  protected AddTestingPresenter mPr;

  /**
   * Stores each view exactly as passed; the subclass supplies them from its mapped slot array, so
   * argument order must match the field order here.
   */
  protected ActivityAddtestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edBeizhu, ImageView imFxbg, ImageView imageBeimian, ImageView imageCemian,
      ImageView imageChao, ImageView imageHg, ImageView imageYx, ImageView imageZhengmian,
      RecyclerView rcNumList01, RecyclerView rcNumList02, View titleLayout, TextView tvBtn,
      TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edBeizhu = edBeizhu;
    this.imFxbg = imFxbg;
    this.imageBeimian = imageBeimian;
    this.imageCemian = imageCemian;
    this.imageChao = imageChao;
    this.imageHg = imageHg;
    this.imageYx = imageYx;
    this.imageZhengmian = imageZhengmian;
    this.rcNumList01 = rcNumList01;
    this.rcNumList02 = rcNumList02;
    this.titleLayout = titleLayout;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  /**
   * The subclass implements this by storing the presenter, marking it dirty and scheduling the
   * click listeners to be rebound from it.
   */
  public abstract void setPr(@Nullable AddTestingPresenter pr);

  @Nullable
  public AddTestingPresenter getPr() {
    return mPr;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated tree is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddtestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddtestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddtestingBinding>inflateInternal(inflater, R.layout.activity_addtesting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * or set it as the content view.
   */
  @NonNull
  public static ActivityAddtestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddtestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddtestingBinding>inflateInternal(inflater, R.layout.activity_addtesting, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_addtesting, using the default component, and
   * casts the result to this type.
   */
  public static ActivityAddtestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddtestingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddtestingBinding)bind(component, view, R.layout.activity_addtesting);
  }
}
