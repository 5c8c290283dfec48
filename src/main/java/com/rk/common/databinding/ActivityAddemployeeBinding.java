/*
 * Gives typed handles to the views of the activity_addemployee layout, including a RecyclerView
 * and a LinearLayout container, together with a nullable presenter slot. Each static inflate and
 * bind overload passes the activity_addemployee layout id on to ViewDataBinding. The concrete
 * subclass supplies every view through the constructor and implements setPr. Click wiring happens
 * in the subclass, using the presenter stored in mPr.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.AddEmployeePresenter;

public abstract class ActivityAddemployeeBinding extends ViewDataBinding {
  /**
   * All fifteen view fields are final and non-null. They are fixed at construction, so if a view
   * is later replaced in the hierarchy, the new view does not appear here.
   */
  @NonNull
  public final TextView GoSubmit;

  @NonNull
  public final ImageView ImageNv;

  @NonNull
  public final EditText edGonghao;

  @NonNull
  public final EditText edpwd;

  @NonNull
  public final EditText edpwd02;

  @NonNull
  public final ImageView imageMan;

  @NonNull
  public final LinearLayout newLogin;

  @NonNull
  public final RecyclerView rcquanxianList;

  @NonNull
  public final TextView selectMd;

  @NonNull
  public final EditText shoujihao;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final ImageView touxiang;

  @NonNull
  public final TextView tvSelectBtn;

  @NonNull
  public final EditText xingming;

  @NonNull
  public final EditText zhanghu;

  /**
   * Null until setPr is called, so getPr can return null.
   */
  @Nullable
  @Bindable
  protected AddEmployeePresenter mPr;

  /**
   * Parameters come in the same order as the fields; the subclass decides which layout slot goes
   * into each one.
   */
  protected ActivityAddemployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView GoSubmit, ImageView ImageNv, EditText edGonghao, EditText edpwd, EditText edpwd02,
      ImageView imageMan, LinearLayout newLogin, RecyclerView rcquanxianList, TextView selectMd,
      EditText shoujihao, View titleLayout, ImageView touxiang, TextView tvSelectBtn,
      EditText xingming, EditText zhanghu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GoSubmit = GoSubmit;
    this.ImageNv = ImageNv;
    this.edGonghao = edGonghao;
    this.edpwd = edpwd;
    this.edpwd02 = edpwd02;
    this.imageMan = imageMan;
    this.newLogin = newLogin;
    this.rcquanxianList = rcquanxianList;
    this.selectMd = selectMd;
    this.shoujihao = shoujihao;
    this.titleLayout = titleLayout;
    this.touxiang = touxiang;
    this.tvSelectBtn = tvSelectBtn;
    this.xingming = xingming;
    this.zhanghu = zhanghu;
  }

  /**
   * Abstract so the subclass can set a dirty bit and request a rebind along with storing the
   * presenter.
   */
  public abstract void setPr(@Nullable AddEmployeePresenter Pr);

  @Nullable
  public AddEmployeePresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityAddemployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, the new view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddemployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_addemployee and returns the binding subclass built for its root.
    return ViewDataBinding.<ActivityAddemployeeBinding>inflateInternal(inflater, R.layout.activity_addemployee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddemployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add or set the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddemployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddemployeeBinding>inflateInternal(inflater, R.layout.activity_addemployee, null, false, component);
  }

  /**
   * Relies on the default component and delegates to the two-argument bind.
   */
  public static ActivityAddemployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddemployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_addemployee layout, or the cast to this type fails.
    return (ActivityAddemployeeBinding)bind(component, view, R.layout.activity_addemployee);
  }
}
