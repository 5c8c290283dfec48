/*
 * Gives typed access to the views of the activity_venue_record layout and holds a
 * VenueRecordPresenter as its one bindable variable. The static inflate and bind methods obtain an
 * instance through ViewDataBinding, which builds the concrete subclass. That subclass passes each
 * view it finds into the protected constructor, which stores them in public final fields for
 * callers to read directly. setPr is left to the subclass, while getPr reads the shared mPr field.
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
import com.rk.common.main.work.presenter.VenueRecordPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityVenueRecordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edGjz;

  @NonNull
  public final View noLayout;

  @NonNull
  public final RecyclerView rcSiteList;

  @NonNull
  public final RecyclerView rcTitleList;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final SmartRefreshLayout totalRefresh;

  /**
   * Written only by the subclass's setPr and null until then, so getPr can return null.
   */
  @Bindable
  protected VenueRecordPresenter mPr;

  /**
   * The view arguments are stored as given, in the order the subclass passes them. Two of them
   * share the View type, so swapping them would still compile but would bind the wrong view.
   */
  protected ActivityVenueRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edGjz, View noLayout, RecyclerView rcSiteList, RecyclerView rcTitleList,
      View titleLayout, SmartRefreshLayout totalRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edGjz = edGjz;
    this.noLayout = noLayout;
    this.rcSiteList = rcSiteList;
    this.rcTitleList = rcTitleList;
    this.titleLayout = titleLayout;
    this.totalRefresh = totalRefresh;
  }

  public abstract void setPr(@Nullable VenueRecordPresenter pr);

  @Nullable
  public VenueRecordPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityVenueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the app-wide default component. When attachToRoot
    // is false, root only supplies layout parameters and the inflated tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVenueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVenueRecordBinding>inflateInternal(inflater, R.layout.activity_venue_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVenueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVenueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree whose root view gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityVenueRecordBinding>inflateInternal(inflater, R.layout.activity_venue_record, null, false, component);
  }

  public static ActivityVenueRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVenueRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already inflated view tree instead of inflating a new one. The
    // cast holds only for views inflated from activity_venue_record.
    return (ActivityVenueRecordBinding)bind(component, view, R.layout.activity_venue_record);
  }
}
