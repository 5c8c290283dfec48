/*
 * Holds typed references to the views of the activity_addnewmember layout and to the presenter
 * bound to it, and offers static factories that inflate or bind that layout. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to their component-taking twins,
 * which call ViewDataBinding.inflateInternal or bind with this layout's id and return the result
 * typed as this class. A subclass fills the view fields through the protected constructor and
 * implements setPr; getPr only reads back the stored presenter.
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
import com.rk.common.main.work.presenter.AddNewMemberPresenter;

public abstract class ActivityAddnewmemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImageNv;

  @NonNull
  public final EditText dizhi;

  @NonNull
  public final EditText edBeizhu;

  @NonNull
  public final TextView genjinrenyuan;

  @NonNull
  public final ImageView imageMan;

  @NonNull
  public final TextView minzhuselect;

  @NonNull
  public final TextView nianling;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView selectMd;

  @NonNull
  public final EditText shengao;

  @NonNull
  public final TextView shengri;

  @NonNull
  public final EditText shoujihao;

  @NonNull
  public final EditText shouru;

  @NonNull
  public final TextView studyli;

  /**
   * Typed as plain View, so a caller needs a cast before using any type-specific method on the
   * title area.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final EditText tizhong;

  @NonNull
  public final ImageView touxiang;

  @NonNull
  public final TextView tvSumbit;

  @NonNull
  public final EditText weixin;

  @NonNull
  public final EditText xingming;

  @NonNull
  public final TextView xinxilaiyuan;

  @NonNull
  public final EditText youxiang;

  @NonNull
  public final EditText zhengjianhao;

  @NonNull
  public final TextView zhengjianleixing;

  /**
   * The single bindable variable; it stays null until setPr runs, and the subclass reads it when
   * applying bindings.
   */
  @Bindable
  protected AddNewMemberPresenter mPr;

  /**
   * The view arguments come ordered by field name, not by position in the layout. Many share the
   * type EditText or TextView, so a subclass that swaps two of them still compiles but wires the
   * wrong view.
   */
  protected ActivityAddnewmemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImageNv, EditText dizhi, EditText edBeizhu, TextView genjinrenyuan,
      ImageView imageMan, TextView minzhuselect, TextView nianling, TextView num,
      TextView selectMd, EditText shengao, TextView shengri, EditText shoujihao, EditText shouru,
      TextView studyli, View titleLayout, EditText tizhong, ImageView touxiang, TextView tvSumbit,
      EditText weixin, EditText xingming, TextView xinxilaiyuan, EditText youxiang,
      EditText zhengjianhao, TextView zhengjianleixing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageNv = ImageNv;
    this.dizhi = dizhi;
    this.edBeizhu = edBeizhu;
    this.genjinrenyuan = genjinrenyuan;
    this.imageMan = imageMan;
    this.minzhuselect = minzhuselect;
    this.nianling = nianling;
    this.num = num;
    this.selectMd = selectMd;
    this.shengao = shengao;
    this.shengri = shengri;
    this.shoujihao = shoujihao;
    this.shouru = shouru;
    this.studyli = studyli;
    this.titleLayout = titleLayout;
    this.tizhong = tizhong;
    this.touxiang = touxiang;
    this.tvSumbit = tvSumbit;
    this.weixin = weixin;
    this.xingming = xingming;
    this.xinxilaiyuan = xinxilaiyuan;
    this.youxiang = youxiang;
    this.zhengjianhao = zhengjianhao;
    this.zhengjianleixing = zhengjianleixing;
  }

  /**
   * An implementation stores the presenter in mPr and schedules a rebind; passing null is allowed.
   */
  public abstract void setPr(@Nullable AddNewMemberPresenter pr);

  @Nullable
  public AddNewMemberPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityAddnewmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddnewmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_addnewmember and returns its binding typed as this class.
    return ViewDataBinding.<ActivityAddnewmemberBinding>inflateInternal(inflater, R.layout.activity_addnewmember, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddnewmemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must place getRoot() itself,
    // for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddnewmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddnewmemberBinding>inflateInternal(inflater, R.layout.activity_addnewmember, null, false, component);
  }

  public static ActivityAddnewmemberBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddnewmemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_addnewmember.
    return (ActivityAddnewmemberBinding)bind(component, view, R.layout.activity_addnewmember);
  }
}
