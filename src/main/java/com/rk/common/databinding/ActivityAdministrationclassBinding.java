/*
 * Holds typed references to the views of the activity_administrationclass layout: an EditText, two
 * plain views, a RecyclerView and a SmartRefreshLayout. It also keeps the presenter variable. The
 * constructor sets each view field once. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and return the concrete binding that the runtime creates. setPr is left to that
 * subclass, and getPr reads back the stored presenter.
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
import com.rk.common.main.work.presenter.AdministrationClassPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAdministrationclassBinding extends ViewDataBinding {
  @NonNull
  public final EditText edGjz;

  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcVipCardList;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final SmartRefreshLayout totalRefresh;

  /**
   * Null until setPr is called; the subclass writes it without scheduling any rebind.
   */
  @Bindable
  protected AdministrationClassPresenter mPr;

  /**
   * Stores each view as passed; the subclass supplies them from its slot array in this argument
   * order.
   */
  protected ActivityAdministrationclassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edGjz, View noLayout, RecyclerView rcVipCardList,
      View titleLayout, SmartRefreshLayout totalRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edGjz = edGjz;
    this.noLayout = noLayout;
    this.rcVipCardList = rcVipCardList;
    this.titleLayout = titleLayout;
    this.totalRefresh = totalRefresh;
  }

  public abstract void setPr(@Nullable AdministrationClassPresenter pr);

  @Nullable
  public AdministrationClassPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityAdministrationclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot follow the usual
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdministrationclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdministrationclassBinding>inflateInternal(inflater, R.layout.activity_administrationclass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdministrationclassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdministrationclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdministrationclassBinding>inflateInternal(inflater, R.layout.activity_administrationclass, null, false, component);
  }

  public static ActivityAdministrationclassBinding bind(@NonNull View view) {
    // Binds a tree already inflated from activity_administrationclass, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdministrationclassBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAdministrationclassBinding)bind(component, view, R.layout.activity_administrationclass);
  }
}
