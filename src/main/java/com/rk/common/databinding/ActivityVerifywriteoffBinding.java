/*
 * Gives typed access to the views of the activity_verifywriteoff layout and holds a
 * VerifyWriteOffPresenter as its bindable variable. The static inflate and bind methods obtain a
 * binding through ViewDataBinding, which builds the concrete subclass. That subclass passes each
 * view it finds to the protected constructor, which stores them in public final fields that
 * callers read directly. setPr is abstract, so a subclass decides how the presenter reaches the
 * views, while getPr returns the shared mPr field.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rk.common.R;
import com.rk.common.main.work.presenter.VerifyWriteOffPresenter;

public abstract class ActivityVerifywriteoffBinding extends ViewDataBinding {
  @NonNull
  public final TextView BtnSao;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llOrdercodeBottom;

  @NonNull
  public final RadioButton rbVerifyOrdercode;

  @NonNull
  public final RadioButton rbVerifyScan;

  @NonNull
  public final RadioGroup rgOrderhall;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlScanResult;

  @NonNull
  public final RelativeLayout saoView;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TableLayout tlKey;

  /**
   * tvClear, tvEight, tvFive, tvFour, tvNone, tvOne, tvSeven, tvSix, tvThree, tvTwo, tvVerify and
   * tvZero are all ImageView fields despite the tv prefix, so callers can only use ImageView
   * methods on them. Only BtnSao and tvScanResult are TextViews.
   */
  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final ImageView tvEight;

  @NonNull
  public final ImageView tvFive;

  @NonNull
  public final ImageView tvFour;

  @NonNull
  public final ImageView tvNone;

  @NonNull
  public final ImageView tvOne;

  @NonNull
  public final TextView tvScanResult;

  @NonNull
  public final ImageView tvSeven;

  @NonNull
  public final ImageView tvSix;

  @NonNull
  public final ImageView tvThree;

  @NonNull
  public final ImageView tvTwo;

  @NonNull
  public final ImageView tvVerify;

  @NonNull
  public final ImageView tvZero;

  /**
   * Null until a subclass's setPr stores a presenter, so getPr may return null.
   */
  @Bindable
  protected VerifyWriteOffPresenter mPr;

  /**
   * The view arguments are stored in the order they are declared, so a subclass must pass them in
   * that order. Thirteen of them are ImageViews and three are RelativeLayouts, so a swap would
   * still compile but bind the wrong view.
   */
  protected ActivityVerifywriteoffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView BtnSao, ImageView ivDelete, LinearLayout llOrdercodeBottom,
      RadioButton rbVerifyOrdercode, RadioButton rbVerifyScan, RadioGroup rgOrderhall,
      RelativeLayout rlBg, RelativeLayout rlScanResult, RelativeLayout saoView, View titleLayout,
      TableLayout tlKey, ImageView tvClear, ImageView tvEight, ImageView tvFive, ImageView tvFour,
      ImageView tvNone, ImageView tvOne, TextView tvScanResult, ImageView tvSeven,
      ImageView tvSix, ImageView tvThree, ImageView tvTwo, ImageView tvVerify, ImageView tvZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnSao = BtnSao;
    this.ivDelete = ivDelete;
    this.llOrdercodeBottom = llOrdercodeBottom;
    this.rbVerifyOrdercode = rbVerifyOrdercode;
    this.rbVerifyScan = rbVerifyScan;
    this.rgOrderhall = rgOrderhall;
    this.rlBg = rlBg;
    this.rlScanResult = rlScanResult;
    this.saoView = saoView;
    this.titleLayout = titleLayout;
    this.tlKey = tlKey;
    this.tvClear = tvClear;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNone = tvNone;
    this.tvOne = tvOne;
    this.tvScanResult = tvScanResult;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvVerify = tvVerify;
    this.tvZero = tvZero;
  }

  public abstract void setPr(@Nullable VerifyWriteOffPresenter pr);

  @Nullable
  public VerifyWriteOffPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityVerifywriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated tree is added to root
    // or whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifywriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifywriteoffBinding>inflateInternal(inflater, R.layout.activity_verifywriteoff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifywriteoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifywriteoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attach, the returned binding's root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityVerifywriteoffBinding>inflateInternal(inflater, R.layout.activity_verifywriteoff, null, false, component);
  }

  public static ActivityVerifywriteoffBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifywriteoffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_verifywriteoff, because bind resolves
    // the binding for that layout id.
    return (ActivityVerifywriteoffBinding)bind(component, view, R.layout.activity_verifywriteoff);
  }
}
