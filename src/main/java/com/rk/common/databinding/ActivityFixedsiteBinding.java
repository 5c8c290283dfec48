/*
 * Gives typed access to the views of the activity_fixedsite layout and holds one bindable
 * presenter. The views include a note field, three images, two lists, a title view and six text
 * views. The static inflate and bind overloads pass the layout id to ViewDataBinding, which builds
 * the implementing subclass. That subclass fills every public field through the protected
 * constructor and implements setPr, so callers use the fields directly and attach a presenter
 * through setPr.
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
import com.rk.common.main.work.presenter.FixedsitePresenter;

public abstract class ActivityFixedsiteBinding extends ViewDataBinding {
  @NonNull
  public final EditText edBz;

  @NonNull
  public final ImageView imFou;

  @NonNull
  public final ImageView imShi;

  @NonNull
  public final ImageView imageGengduo;

  @NonNull
  public final RecyclerView rcGcXinxiList;

  @NonNull
  public final RecyclerView rcWeekList;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvGcWeekDay;

  @NonNull
  public final TextView tvGoBtn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvSelectVip;

  @NonNull
  public final TextView tvXuanzeTime;

  /**
   * Written only through the subclass's setPr; getPr returns null until a presenter has been
   * stored.
   */
  @Bindable
  protected FixedsitePresenter mPr;

  /**
   * Thirteen views are taken in this fixed order, and each must belong to the same inflated tree.
   * A subclass that passes them in a different order would put views of the wrong type into these
   * fields, or into fields of the same type that refer to the wrong view.
   */
  protected ActivityFixedsiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edBz, ImageView imFou, ImageView imShi, ImageView imageGengduo,
      RecyclerView rcGcXinxiList, RecyclerView rcWeekList, View titleLayout, TextView tvGcWeekDay,
      TextView tvGoBtn, TextView tvNum, TextView tvQuxiao, TextView tvSelectVip,
      TextView tvXuanzeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edBz = edBz;
    this.imFou = imFou;
    this.imShi = imShi;
    this.imageGengduo = imageGengduo;
    this.rcGcXinxiList = rcGcXinxiList;
    this.rcWeekList = rcWeekList;
    this.titleLayout = titleLayout;
    this.tvGcWeekDay = tvGcWeekDay;
    this.tvGoBtn = tvGoBtn;
    this.tvNum = tvNum;
    this.tvQuxiao = tvQuxiao;
    this.tvSelectVip = tvSelectVip;
    this.tvXuanzeTime = tvXuanzeTime;
  }

  public abstract void setPr(@Nullable FixedsitePresenter pr);

  @Nullable
  public FixedsitePresenter getPr() {
    return mPr;
  }

  /**
   * Uses the default component; the new root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityFixedsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFixedsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component; the layout id tells inflateInternal which
    // binding class to create.
    return ViewDataBinding.<ActivityFixedsiteBinding>inflateInternal(inflater, R.layout.activity_fixedsite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to its container
   * itself.
   */
  @NonNull
  public static ActivityFixedsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFixedsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view tree stays detached.
    return ViewDataBinding.<ActivityFixedsiteBinding>inflateInternal(inflater, R.layout.activity_fixedsite, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_fixedsite instead of inflating a new one.
   */
  @NonNull
  public static ActivityFixedsiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFixedsiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type for the given layout id, so the result is
    // cast to this class.
    return (ActivityFixedsiteBinding)bind(component, view, R.layout.activity_fixedsite);
  }
}
