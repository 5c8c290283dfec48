/*
 * Holds typed references to the views of the activity_booking layout, among them lists, a tab bar
 * and many text views, together with one bindable BookingVenuePresenter. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which constructs the concrete subclass. That
 * subclass supplies every view through the protected constructor and implements setPr. After
 * construction the view fields never change, while mPr is what getPr returns.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.tabs.TabLayout;
import com.rk.common.R;
import com.rk.common.main.work.presenter.BookingVenuePresenter;

public abstract class ActivityBookingBinding extends ViewDataBinding {
  /**
   * The only ImageView among the fields; like the others it is non-null once the binding exists.
   */
  @NonNull
  public final ImageView imRili;

  @NonNull
  public final LinearLayout linearDzf;

  @NonNull
  public final LinearLayout linearGc;

  @NonNull
  public final LinearLayout linearGcdzf;

  @NonNull
  public final LinearLayout linearJs;

  @NonNull
  public final LinearLayout linearSelect;

  @NonNull
  public final LinearLayout linearYzf;

  /**
   * First of nine RecyclerView fields; this class sets no adapter on any of them, so item content
   * comes from whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rcDzfList;

  @NonNull
  public final RecyclerView rcFieldList;

  @NonNull
  public final RecyclerView rcGcList;

  @NonNull
  public final RecyclerView rcJsList;

  @NonNull
  public final RecyclerView rcNumberSessions;

  @NonNull
  public final RecyclerView rcSelectList;

  @NonNull
  public final RecyclerView rcTimeList;

  @NonNull
  public final RecyclerView rcTitleList;

  @NonNull
  public final RecyclerView rcYzfList;

  /**
   * One of the two RelativeLayout fields, the other being showzhedang.
   */
  @NonNull
  public final RelativeLayout relativeShow;

  @NonNull
  public final RelativeLayout showzhedang;

  /**
   * This class adds no tabs to the TabLayout; callers add them.
   */
  @NonNull
  public final TabLayout tabCourse;

  /**
   * Typed only as View, so callers must cast it to reach anything beyond the base View API.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvBanchang;

  @NonNull
  public final TextView tvChangciSelect;

  @NonNull
  public final TextView tvDzfGozf;

  @NonNull
  public final TextView tvDzfHc;

  @NonNull
  public final TextView tvDzfQx;

  @NonNull
  public final TextView tvDzfXg;

  @NonNull
  public final TextView tvDzfXq;

  @NonNull
  public final TextView tvGcQxyd;

  @NonNull
  public final TextView tvGcYd;

  @NonNull
  public final TextView tvGcdzfGozf;

  @NonNull
  public final TextView tvGcdzfQx;

  @NonNull
  public final TextView tvQuanchang;

  @NonNull
  public final TextView tvScJie;

  @NonNull
  public final TextView tvScXiang;

  @NonNull
  public final TextView tvSuochang;

  @NonNull
  public final TextView tvTimeSelect;

  @NonNull
  public final TextView tvYuding;

  @NonNull
  public final TextView tvYzfGotk;

  @NonNull
  public final TextView tvYzfXq;

  /**
   * Null until assigned; getPr returns it unchanged.
   */
  @Bindable
  protected BookingVenuePresenter mPr;

  /**
   * Parameters follow alphabetical field order and many share a type, so two swapped TextView
   * arguments still compile yet bind the wrong views.
   */
  protected ActivityBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imRili, LinearLayout linearDzf, LinearLayout linearGc, LinearLayout linearGcdzf,
      LinearLayout linearJs, LinearLayout linearSelect, LinearLayout linearYzf,
      RecyclerView rcDzfList, RecyclerView rcFieldList, RecyclerView rcGcList,
      RecyclerView rcJsList, RecyclerView rcNumberSessions, RecyclerView rcSelectList,
      RecyclerView rcTimeList, RecyclerView rcTitleList, RecyclerView rcYzfList,
      RelativeLayout relativeShow, RelativeLayout showzhedang, TabLayout tabCourse,
      View titleLayout, TextView tvBanchang, TextView tvChangciSelect, TextView tvDzfGozf,
      TextView tvDzfHc, TextView tvDzfQx, TextView tvDzfXg, TextView tvDzfXq, TextView tvGcQxyd,
      TextView tvGcYd, TextView tvGcdzfGozf, TextView tvGcdzfQx, TextView tvQuanchang,
      TextView tvScJie, TextView tvScXiang, TextView tvSuochang, TextView tvTimeSelect,
      TextView tvYuding, TextView tvYzfGotk, TextView tvYzfXq) {
    // _localFieldCount passes through to ViewDataBinding, which uses it for tracking observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imRili = imRili;
    this.linearDzf = linearDzf;
    this.linearGc = linearGc;
    this.linearGcdzf = linearGcdzf;
    this.linearJs = linearJs;
    this.linearSelect = linearSelect;
    this.linearYzf = linearYzf;
    this.rcDzfList = rcDzfList;
    this.rcFieldList = rcFieldList;
    this.rcGcList = rcGcList;
    this.rcJsList = rcJsList;
    this.rcNumberSessions = rcNumberSessions;
    this.rcSelectList = rcSelectList;
    this.rcTimeList = rcTimeList;
    this.rcTitleList = rcTitleList;
    this.rcYzfList = rcYzfList;
    this.relativeShow = relativeShow;
    this.showzhedang = showzhedang;
    this.tabCourse = tabCourse;
    this.titleLayout = titleLayout;
    this.tvBanchang = tvBanchang;
    this.tvChangciSelect = tvChangciSelect;
    this.tvDzfGozf = tvDzfGozf;
    this.tvDzfHc = tvDzfHc;
    this.tvDzfQx = tvDzfQx;
    this.tvDzfXg = tvDzfXg;
    this.tvDzfXq = tvDzfXq;
    this.tvGcQxyd = tvGcQxyd;
    this.tvGcYd = tvGcYd;
    this.tvGcdzfGozf = tvGcdzfGozf;
    this.tvGcdzfQx = tvGcdzfQx;
    this.tvQuanchang = tvQuanchang;
    this.tvScJie = tvScJie;
    this.tvScXiang = tvScXiang;
    this.tvSuochang = tvSuochang;
    this.tvTimeSelect = tvTimeSelect;
    this.tvYuding = tvYuding;
    this.tvYzfGotk = tvYzfGotk;
    this.tvYzfXq = tvYzfXq;
  }

  /**
   * Abstract, so the subclass decides how storing the presenter interacts with dirty tracking and
   * rebinding.
   */
  public abstract void setPr(@Nullable BookingVenuePresenter pr);

  @Nullable
  public BookingVenuePresenter getPr() {
    return mPr;
  }

  /**
   * Default-component form. With root non-null, the root element's layout params are resolved
   * against it, and attachToRoot decides whether the tree is also added.
   */
  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in its detached twin, both of which call inflateInternal
   * with R.layout.activity_booking.
   */
  @NonNull
  @Deprecated
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingBinding>inflateInternal(inflater, R.layout.activity_booking, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent with attachToRoot false.
   */
  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookingBinding>inflateInternal(inflater, R.layout.activity_booking, null, false, component);
  }

  /**
   * Binds an existing activity_booking view tree rather than inflating a new one.
   */
  public static ActivityBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a general binding, which is cast to this type.
    return (ActivityBookingBinding)bind(component, view, R.layout.activity_booking);
  }
}
