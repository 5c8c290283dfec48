/*
 * Gives typed access to the views of the activity_venue_reservation layout and holds a
 * VenueReservationPresenter as its one bindable variable. The static inflate and bind methods
 * obtain an instance through ViewDataBinding, which creates the concrete subclass. That subclass's
 * constructor passes every view it finds to the protected constructor here, which stores them in
 * public final fields for callers to read. setPr is left to the subclass, which also wires the
 * presenter's click listener onto several of these views, while getPr reads the shared mPr field.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.VenueReservationPresenter;

public abstract class ActivityVenueReservationBinding extends ViewDataBinding {
  @NonNull
  public final EditText edBookingName;

  @NonNull
  public final EditText edEdBookingPhone;

  @NonNull
  public final EditText edRemarks;

  @NonNull
  public final ImageView imGengduo;

  @NonNull
  public final ImageView imVipPicture;

  @NonNull
  public final LinearLayout linearVipBtn;

  @NonNull
  public final RecyclerView rcYuyueList;

  @NonNull
  public final RelativeLayout relativeFvipName;

  @NonNull
  public final RelativeLayout relativeFvipPhone;

  @NonNull
  public final RelativeLayout relativeVip;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvConfirmReservation;

  @NonNull
  public final TextView tvDirectPayment;

  @NonNull
  public final TextView tvInformationTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipF;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipNewName;

  @NonNull
  public final TextView tvVipPhone;

  @NonNull
  public final TextView tvVipcardName;

  @NonNull
  public final TextView tvVipmoney;

  @NonNull
  public final View viewShow;

  /**
   * Shared with the subclass: its setPr writes this field and its executeBindings reads it. The
   * field is null until setPr runs.
   */
  @Bindable
  protected VenueReservationPresenter mPr;

  /**
   * Every view argument is stored without checks, in declaration order. The subclass supplies them
   * from its bindings array, for example edBookingName from slot 18 and linearVipBtn from slot 4.
   * Many arguments share a type, so a reordered argument still compiles but binds the wrong view.
   */
  protected ActivityVenueReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edBookingName, EditText edEdBookingPhone, EditText edRemarks,
      ImageView imGengduo, ImageView imVipPicture, LinearLayout linearVipBtn,
      RecyclerView rcYuyueList, RelativeLayout relativeFvipName, RelativeLayout relativeFvipPhone,
      RelativeLayout relativeVip, View titleLayout, TextView tvConfirmReservation,
      TextView tvDirectPayment, TextView tvInformationTitle, TextView tvNum, TextView tvVip,
      TextView tvVipF, TextView tvVipName, TextView tvVipNewName, TextView tvVipPhone,
      TextView tvVipcardName, TextView tvVipmoney, View viewShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edBookingName = edBookingName;
    this.edEdBookingPhone = edEdBookingPhone;
    this.edRemarks = edRemarks;
    this.imGengduo = imGengduo;
    this.imVipPicture = imVipPicture;
    this.linearVipBtn = linearVipBtn;
    this.rcYuyueList = rcYuyueList;
    this.relativeFvipName = relativeFvipName;
    this.relativeFvipPhone = relativeFvipPhone;
    this.relativeVip = relativeVip;
    this.titleLayout = titleLayout;
    this.tvConfirmReservation = tvConfirmReservation;
    this.tvDirectPayment = tvDirectPayment;
    this.tvInformationTitle = tvInformationTitle;
    this.tvNum = tvNum;
    this.tvVip = tvVip;
    this.tvVipF = tvVipF;
    this.tvVipName = tvVipName;
    this.tvVipNewName = tvVipNewName;
    this.tvVipPhone = tvVipPhone;
    this.tvVipcardName = tvVipcardName;
    this.tvVipmoney = tvVipmoney;
    this.viewShow = viewShow;
  }

  public abstract void setPr(@Nullable VenueReservationPresenter pr);

  @Nullable
  public VenueReservationPresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityVenueReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component. When attachToRoot is true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVenueReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVenueReservationBinding>inflateInternal(inflater, R.layout.activity_venue_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVenueReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVenueReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached tree whose root view has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityVenueReservationBinding>inflateInternal(inflater, R.layout.activity_venue_reservation, null, false, component);
  }

  public static ActivityVenueReservationBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVenueReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_venue_reservation, because bind
    // resolves the binding for that layout id.
    return (ActivityVenueReservationBinding)bind(component, view, R.layout.activity_venue_reservation);
  }
}
