/*
 * Exposes the views of the activity_daughter layout, including an EditText, a placeholder view,
 * two RecyclerViews and a title view, plus a bindable DaughterCardPresenter. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * variants, which give the layout id to ViewDataBinding. The view fields are set once by the
 * constructor, and the presenter is supplied later through the abstract setPr.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.DaughterCardPresenter;

/**
 * Subclasses implement setPr. Callers use the public final view fields directly.
 */
public abstract class ActivityDaughterBinding extends ViewDataBinding {
  @NonNull
  public final EditText edGjz;

  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcTitleList;

  @NonNull
  public final RecyclerView rcVipCardList;

  @NonNull
  public final View titleLayout;

  /**
   * Null until setPr runs, so getPr may return null on a new binding.
   */
  @Bindable
  protected DaughterCardPresenter mPr;

  /**
   * The parameter order must match the slot order the concrete subclass passes in.
   */
  protected ActivityDaughterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edGjz, View noLayout, RecyclerView rcTitleList, RecyclerView rcVipCardList,
      View titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edGjz = edGjz;
    this.noLayout = noLayout;
    this.rcTitleList = rcTitleList;
    this.rcVipCardList = rcVipCardList;
    this.titleLayout = titleLayout;
  }

  public abstract void setPr(@Nullable DaughterCardPresenter pr);

  @Nullable
  public DaughterCardPresenter getPr() {
    return mPr;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityDaughterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaughterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDaughterBinding>inflateInternal(inflater, R.layout.activity_daughter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters and is not
   * attached.
   */
  @NonNull
  public static ActivityDaughterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaughterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDaughterBinding>inflateInternal(inflater, R.layout.activity_daughter, null, false, component);
  }

  /**
   * Binds to a tree already inflated from activity_daughter, without inflating it again.
   */
  public static ActivityDaughterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDaughterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id returning an ActivityDaughterBinding.
    return (ActivityDaughterBinding)bind(component, view, R.layout.activity_daughter);
  }
}
