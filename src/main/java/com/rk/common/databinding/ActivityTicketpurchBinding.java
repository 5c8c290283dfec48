/*
 * Declares the view handles and the presenter slot for the ticket-purchase layout, plus static
 * factories that build a binding from it. A subclass constructor receives every view already
 * resolved and stores it in public final fields. setPr is abstract, so the subclass decides how
 * the presenter reaches the views. The inflate overloads route to inflateInternal with
 * R.layout.activity_ticketpurch, and bind wraps a view that is already inflated; the overloads
 * without a component use DataBindingUtil's default component.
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

import com.google.android.material.tabs.TabLayout;
import com.rk.common.R;
import com.rk.common.main.work.presenter.TicketPurchasePresenter;

/**
 * Each view field is assigned once in the constructor and never reassigned, so references stay
 * valid for the binding's lifetime.
 */
public abstract class ActivityTicketpurchBinding extends ViewDataBinding {
  @NonNull
  public final TextView MenPiaoName;

  @NonNull
  public final TextView MenPiaoPrice;

  @NonNull
  public final TextView Num;

  @NonNull
  public final TextView Shijian;

  @NonNull
  public final EditText edBookingName;

  @NonNull
  public final EditText edEdBookingPhone;

  @NonNull
  public final EditText edRemarks;

  @NonNull
  public final ImageView imVipPicture;

  @NonNull
  public final LinearLayout linearVipBtn;

  @NonNull
  public final RelativeLayout relativeFvipName;

  @NonNull
  public final RelativeLayout relativeFvipPhone;

  @NonNull
  public final RelativeLayout relativeJia;

  @NonNull
  public final RelativeLayout relativeJian;

  @NonNull
  public final RelativeLayout relativeVip;

  @NonNull
  public final TabLayout tabCourse;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvBtn;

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

  @Bindable
  protected TicketPurchasePresenter mPr;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order;
   * _localFieldCount sizes the parent's tracking of observable fields.
   */
  protected ActivityTicketpurchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView MenPiaoName, TextView MenPiaoPrice, TextView Num, TextView Shijian,
      EditText edBookingName, EditText edEdBookingPhone, EditText edRemarks,
      ImageView imVipPicture, LinearLayout linearVipBtn, RelativeLayout relativeFvipName,
      RelativeLayout relativeFvipPhone, RelativeLayout relativeJia, RelativeLayout relativeJian,
      RelativeLayout relativeVip, TabLayout tabCourse, View titleLayout, TextView tvBtn,
      TextView tvNum, TextView tvVip, TextView tvVipF, TextView tvVipName, TextView tvVipNewName,
      TextView tvVipPhone, TextView tvVipcardName, TextView tvVipmoney, View viewShow) {
    // The parent must record the component and root before the view fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.MenPiaoName = MenPiaoName;
    this.MenPiaoPrice = MenPiaoPrice;
    this.Num = Num;
    this.Shijian = Shijian;
    this.edBookingName = edBookingName;
    this.edEdBookingPhone = edEdBookingPhone;
    this.edRemarks = edRemarks;
    this.imVipPicture = imVipPicture;
    this.linearVipBtn = linearVipBtn;
    this.relativeFvipName = relativeFvipName;
    this.relativeFvipPhone = relativeFvipPhone;
    this.relativeJia = relativeJia;
    this.relativeJian = relativeJian;
    this.relativeVip = relativeVip;
    this.tabCourse = tabCourse;
    this.titleLayout = titleLayout;
    this.tvBtn = tvBtn;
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

  /**
   * The subclass stores the value in mPr and decides whether to mark it dirty and rebind.
   */
  public abstract void setPr(@Nullable TicketPurchasePresenter Pr);

  @Nullable
  public TicketPurchasePresenter getPr() {
    // Returns null until a presenter has been set, and returns whatever the last setPr stored.
    return mPr;
  }

  @NonNull
  public static ActivityTicketpurchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketpurchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ActivityTicketpurchBinding>inflateInternal(inflater, R.layout.activity_ticketpurch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketpurchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and produces a detached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTicketpurchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityTicketpurchBinding>inflateInternal(inflater, R.layout.activity_ticketpurch, null, false, component);
  }

  public static ActivityTicketpurchBinding bind(@NonNull View view) {
    // The view must be the root of an activity_ticketpurch layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketpurchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so a view from another layout does not yield this binding type.
    return (ActivityTicketpurchBinding)bind(component, view, R.layout.activity_ticketpurch);
  }
}
