/*
 * Holds typed references to five views of the activity_staffsales layout, including an EditText, a
 * RecyclerView and a SmartRefreshLayout, plus one bindable StaffSalesRecordsPresenter. Static
 * factories inflate that layout or bind to a view of it that already exists. Each factory resolves
 * to ViewDataBinding.inflateInternal or bind with R.layout.activity_staffsales. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The view fields are set once by
 * the constructor, and mPr changes through the abstract setPr.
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
import com.rk.common.main.work.presenter.StaffSalesRecordsPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityStaffsalesBinding extends ViewDataBinding {
    @NonNull
    public final EditText edGjz;
    /**
     * Typed only as View, so no widget-specific methods are available without a cast.
     */
    @NonNull
    public final View noLayout;
    @NonNull
    public final RecyclerView rcVipCardList;
    @NonNull
    public final View titleLayout;
    @NonNull
    public final SmartRefreshLayout totalRefresh;
    @Bindable
    protected StaffSalesRecordsPresenter mPr;

    /**
     * The subclass must pass views in this parameter order, or they would be stored under the
     * wrong fields.
     */
    protected ActivityStaffsalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        EditText edGjz, View noLayout, RecyclerView rcVipCardList, View titleLayout,
                                        SmartRefreshLayout totalRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edGjz = edGjz;
        this.noLayout = noLayout;
        this.rcVipCardList = rcVipCardList;
        this.titleLayout = titleLayout;
        this.totalRefresh = totalRefresh;
    }

    /**
     * Whether storing also triggers a rebind is up to the implementation.
     */
    public abstract void setPr(@Nullable StaffSalesRecordsPresenter Pr);

    /**
     * Returns null until a presenter has been set.
     */
    @Nullable
    public StaffSalesRecordsPresenter getPr() {
        return mPr;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root.
     */
    @NonNull
    public static ActivityStaffsalesBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaffsalesBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ActivityStaffsalesBinding>inflateInternal(inflater, R.layout.activity_staffsales, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent; the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityStaffsalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaffsalesBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ActivityStaffsalesBinding>inflateInternal(inflater, R.layout.activity_staffsales, null, false, component);
    }

    /**
     * The view should be the root of a tree inflated from activity_staffsales.
     */
    public static ActivityStaffsalesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStaffsalesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStaffsalesBinding) bind(component, view, R.layout.activity_staffsales);
    }
}
