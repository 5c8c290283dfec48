/*
 * Holds typed references to the activity_grouplist views (an edit field, a RecyclerView, a title
 * view and a text view) and a nullable GroupListPresenter variable. The inflate and bind factories
 * resolve the default binding component and delegate to ViewDataBinding with
 * R.layout.activity_grouplist. A subclass supplies the views through the protected constructor and
 * implements setPr.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.GroupListPresenter;

public abstract class ActivityGrouplistBinding extends ViewDataBinding {
  @NonNull
  public final EditText edMembermangment;

  @NonNull
  public final RecyclerView rcJituanList;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvBtn;

  /**
   * Read by getPr; only the subclass's setPr writes it, so it stays null until a presenter is set.
   */
  @Bindable
  protected GroupListPresenter mPr;

  /**
   * The four views must arrive in declared order, because the subclass casts each one from a fixed
   * slot of its bindings array.
   */
  protected ActivityGrouplistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edMembermangment, RecyclerView rcJituanList, View titleLayout, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edMembermangment = edMembermangment;
    this.rcJituanList = rcJituanList;
    this.titleLayout = titleLayout;
    this.tvBtn = tvBtn;
  }

  public abstract void setPr(@Nullable GroupListPresenter pr);

  @Nullable
  public GroupListPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityGrouplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrouplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityGrouplistBinding>inflateInternal(inflater, R.layout.activity_grouplist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrouplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrouplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityGrouplistBinding>inflateInternal(inflater, R.layout.activity_grouplist, null, false, component);
  }

  public static ActivityGrouplistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrouplistBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_grouplist; the cast relies on the view
    // coming from that layout.
    return (ActivityGrouplistBinding)bind(component, view, R.layout.activity_grouplist);
  }
}
