/*
 * Holds typed references to the activity_addteacher views and the AddTeacherPresenter bound to
 * them, with static factories that inflate or bind that layout. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the component-taking forms, which call
 * ViewDataBinding.inflateInternal or bind with this layout's id. A subclass supplies the views
 * through the constructor and implements setPr.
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
import com.rk.common.main.work.presenter.AddTeacherPresenter;

public abstract class ActivityAddteacherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImageNv;

  @NonNull
  public final EditText edAge;

  @NonNull
  public final ImageView imageMan;

  @NonNull
  public final TextView selectMd;

  @NonNull
  public final EditText shoujihao;

  /**
   * A plain View; cast it before any type-specific call.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final ImageView touxiang;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final EditText xingming;

  /**
   * The only bindable variable; null until setPr is called.
   */
  @Bindable
  protected AddTeacherPresenter mPr;

  /**
   * Parameters follow field-name order; swapping two of the same type compiles but binds the wrong
   * view.
   */
  protected ActivityAddteacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImageNv, EditText edAge, ImageView imageMan, TextView selectMd, EditText shoujihao,
      View titleLayout, ImageView touxiang, TextView tvSubmit, EditText xingming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageNv = ImageNv;
    this.edAge = edAge;
    this.imageMan = imageMan;
    this.selectMd = selectMd;
    this.shoujihao = shoujihao;
    this.titleLayout = titleLayout;
    this.touxiang = touxiang;
    this.tvSubmit = tvSubmit;
    this.xingming = xingming;
  }

  /**
   * Implementations keep the presenter in mPr and schedule a rebind; null is allowed.
   */
  public abstract void setPr(@Nullable AddTeacherPresenter pr);

  @Nullable
  public AddTeacherPresenter getPr() {
    // Returns the last presenter set, or null.
    return mPr;
  }

  @NonNull
  public static ActivityAddteacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddteacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_addteacher and returns its binding typed as this class.
    return ViewDataBinding.<ActivityAddteacherBinding>inflateInternal(inflater, R.layout.activity_addteacher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddteacherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddteacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddteacherBinding>inflateInternal(inflater, R.layout.activity_addteacher, null, false, component);
  }

  public static ActivityAddteacherBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddteacherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_addteacher.
    return (ActivityAddteacherBinding)bind(component, view, R.layout.activity_addteacher);
  }
}
