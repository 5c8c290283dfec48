/*
 * Declares the typed view references and the presenter slot for the edit-profile layout, plus
 * static factories that inflate or bind that layout and return an instance of this type. Callers
 * obtain an instance through inflate or bind, then give it an EditProfilePresenter through setPr.
 * The concrete subclass decides how that presenter is wired to the views.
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
import com.rk.common.main.work.presenter.EditProfilePresenter;

public abstract class ActivityEditprofileBinding extends ViewDataBinding {
  @NonNull
  public final EditText edBeizhu;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edYears;

  @NonNull
  public final EditText eddz;

  @NonNull
  public final EditText edsg;

  @NonNull
  public final EditText edsr;

  @NonNull
  public final EditText edtz;

  @NonNull
  public final EditText edzjh;

  @NonNull
  public final ImageView imNan;

  @NonNull
  public final ImageView imNv;

  /**
   * Typed only as View, so callers must cast it before using any widget-specific methods.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvGjMan;

  @NonNull
  public final TextView tvMinzu;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShengri;

  @NonNull
  public final ImageView tvTouxiang;

  @NonNull
  public final EditText tvWX;

  @NonNull
  public final TextView tvXueli;

  @NonNull
  public final TextView tvXxly;

  @NonNull
  public final EditText tvZhiye;

  @NonNull
  public final TextView tvsype;

  @NonNull
  public final EditText tvyx;

  @Bindable
  protected EditProfilePresenter mPr;

  /**
   * Each view reference is assigned once here and never changes afterwards. A subclass must pass
   * the views in exactly this parameter order.
   */
  protected ActivityEditprofileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edBeizhu, EditText edName, EditText edPhone, EditText edYears, EditText eddz,
      EditText edsg, EditText edsr, EditText edtz, EditText edzjh, ImageView imNan, ImageView imNv,
      View titleLayout, TextView tvBtn, TextView tvGjMan, TextView tvMinzu, TextView tvNum,
      TextView tvShengri, ImageView tvTouxiang, EditText tvWX, TextView tvXueli, TextView tvXxly,
      EditText tvZhiye, TextView tvsype, EditText tvyx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edBeizhu = edBeizhu;
    this.edName = edName;
    this.edPhone = edPhone;
    this.edYears = edYears;
    this.eddz = eddz;
    this.edsg = edsg;
    this.edsr = edsr;
    this.edtz = edtz;
    this.edzjh = edzjh;
    this.imNan = imNan;
    this.imNv = imNv;
    this.titleLayout = titleLayout;
    this.tvBtn = tvBtn;
    this.tvGjMan = tvGjMan;
    this.tvMinzu = tvMinzu;
    this.tvNum = tvNum;
    this.tvShengri = tvShengri;
    this.tvTouxiang = tvTouxiang;
    this.tvWX = tvWX;
    this.tvXueli = tvXueli;
    this.tvXxly = tvXxly;
    this.tvZhiye = tvZhiye;
    this.tvsype = tvsype;
    this.tvyx = tvyx;
  }

  /**
   * Implemented by the subclass, which stores the presenter and schedules a rebind.
   */
  public abstract void setPr(@Nullable EditProfilePresenter Pr);

  /**
   * Returns null until setPr has been called with a presenter.
   */
  @Nullable
  public EditProfilePresenter getPr() {
    return mPr;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that passes the given component straight to inflateInternal together with
   * layout activity_editprofile.
   */
  @NonNull
  @Deprecated
  public static ActivityEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditprofileBinding>inflateInternal(inflater, R.layout.activity_editprofile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the result is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityEditprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditprofileBinding>inflateInternal(inflater, R.layout.activity_editprofile, null, false, component);
  }

  /**
   * Binds a view tree of this layout that is already inflated, instead of inflating a new one.
   */
  public static ActivityEditprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditprofileBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind result is cast to this type before it is returned.
    return (ActivityEditprofileBinding)bind(component, view, R.layout.activity_editprofile);
  }
}
