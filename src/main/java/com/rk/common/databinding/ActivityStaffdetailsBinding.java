/*
 * Holds typed references to five views of the activity_staffdetails layout and one bindable
 * StaffSaleDetailsPresenter. Static factories inflate that layout or bind to a view of it that
 * already exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_staffdetails. The view fields are fixed by the constructor, and mPr is written
 * through the abstract setPr.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.StaffSaleDetailsPresenter;

public abstract class ActivityStaffdetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView detailsZhuangtai;
    @NonNull
    public final TextView guanlianmendian;
    @NonNull
    public final RecyclerView rcstaffDetailsList;
    /**
     * Typed only as View, so no widget-specific methods are available from it without a cast.
     */
    @NonNull
    public final View titleLayout;
    @NonNull
    public final TextView xiangqingName;
    @Bindable
    protected StaffSaleDetailsPresenter mPr;

    /**
     * The subclass must pass the views in this parameter order. _localFieldCount goes to
     * ViewDataBinding as the count of observed fields.
     */
    protected ActivityStaffdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView detailsZhuangtai, TextView guanlianmendian,
                                          RecyclerView rcstaffDetailsList, View titleLayout, TextView xiangqingName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsZhuangtai = detailsZhuangtai;
        this.guanlianmendian = guanlianmendian;
        this.rcstaffDetailsList = rcstaffDetailsList;
        this.titleLayout = titleLayout;
        this.xiangqingName = xiangqingName;
    }

    /**
     * Whether this also triggers a rebind is left to the implementation.
     */
    public abstract void setPr(@Nullable StaffSaleDetailsPresenter Pr);

    /**
     * Returns null until a presenter has been set.
     */
    @Nullable
    public StaffSaleDetailsPresenter getPr() {
        return mPr;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root.
     */
    @NonNull
    public static ActivityStaffdetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaffdetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        return ViewDataBinding.<ActivityStaffdetailsBinding>inflateInternal(inflater, R.layout.activity_staffdetails, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent; the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityStaffdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaffdetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return ViewDataBinding.<ActivityStaffdetailsBinding>inflateInternal(inflater, R.layout.activity_staffdetails, null, false, component);
    }

    /**
     * The view should be the root of a tree inflated from activity_staffdetails.
     */
    public static ActivityStaffdetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStaffdetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStaffdetailsBinding) bind(component, view, R.layout.activity_staffdetails);
    }
}
