/*
 * Gives typed handles to the views of the activity_addcoachmanagment layout and a nullable
 * presenter slot, plus static entry points that inflate or bind that layout. Each inflate or bind
 * overload passes this layout id on to ViewDataBinding, which builds the concrete subclass. That
 * subclass fills the final view fields once, in the constructor, and implements setPr. The
 * presenter held in mPr is what the subclass reads when it attaches click listeners.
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
import com.rk.common.main.work.presenter.AddCoachManagementPresenter;

public abstract class ActivityAddcoachmanagmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null and is set once in the constructor, so these handles
   * stay fixed for the life of the binding.
   */
  @NonNull
  public final ImageView ImageNv;

  @NonNull
  public final EditText edAge;

  @NonNull
  public final ImageView imageMan;

  @NonNull
  public final TextView selectDj;

  @NonNull
  public final TextView selectMd;

  @NonNull
  public final TextView selectXm;

  @NonNull
  public final EditText shoujihao;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final ImageView touxiang;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final EditText xingming;

  /**
   * Stays null until setPr is called, and getPr returns it as is, so callers of getPr must handle
   * null.
   */
  @Nullable
  @Bindable
  protected AddCoachManagementPresenter mPr;

  /**
   * The subclass passes 0 for _localFieldCount, meaning no observable fields are tracked.
   */
  protected ActivityAddcoachmanagmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImageNv, EditText edAge, ImageView imageMan, TextView selectDj,
      TextView selectMd, TextView selectXm, EditText shoujihao, View titleLayout,
      ImageView touxiang, TextView tvSubmit, EditText xingming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageNv = ImageNv;
    this.edAge = edAge;
    this.imageMan = imageMan;
    this.selectDj = selectDj;
    this.selectMd = selectMd;
    this.selectXm = selectXm;
    this.shoujihao = shoujihao;
    this.titleLayout = titleLayout;
    this.touxiang = touxiang;
    this.tvSubmit = tvSubmit;
    this.xingming = xingming;
  }

  /**
   * Abstract because setting the presenter must also mark the binding dirty and schedule a rebind,
   * not just store the value.
   */
  public abstract void setPr(@Nullable AddCoachManagementPresenter Pr);

  @Nullable
  public AddCoachManagementPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityAddcoachmanagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; when attachToRoot is false, root only
    // supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddcoachmanagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_addcoachmanagment and wraps its root in the matching binding subclass.
    return ViewDataBinding.<ActivityAddcoachmanagmentBinding>inflateInternal(inflater, R.layout.activity_addcoachmanagment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddcoachmanagmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddcoachmanagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddcoachmanagmentBinding>inflateInternal(inflater, R.layout.activity_addcoachmanagment, null, false, component);
  }

  /**
   * The view must be the root of an activity_addcoachmanagment layout, since the result is cast to
   * this type.
   */
  public static ActivityAddcoachmanagmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddcoachmanagmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddcoachmanagmentBinding)bind(component, view, R.layout.activity_addcoachmanagment);
  }
}
