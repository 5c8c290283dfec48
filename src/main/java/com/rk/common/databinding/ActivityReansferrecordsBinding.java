/*
 * Serves as the base binding for the activity_reansferrecords layout. It holds six views, among
 * them a RecyclerView inside a SmartRefreshLayout, together with the Pr presenter variable. A
 * subclass supplies the views through the protected constructor and implements setPr. The static
 * inflate and bind overloads without a component forward to deprecated overloads with
 * DataBindingUtil's default component, and those call ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_reansferrecords.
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
import com.rk.common.main.work.presenter.TransferRecordsPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityReansferrecordsBinding extends ViewDataBinding {

    @NonNull
    public final EditText edGjz;

    @NonNull
    public final View noLayout;

    @NonNull
    public final RecyclerView rcReansferList;

    @NonNull
    public final View titleLayout;

    /**
     * This is the pull-to-refresh container from the scwang SmartRefreshLayout library. The
     * binding only holds a reference to it; refresh listeners are not attached here.
     */
    @NonNull
    public final SmartRefreshLayout totalRefresh;

    @NonNull
    public final TextView tvTime;

    @Bindable
    protected TransferRecordsPresenter mPr;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are
     * stored as passed, so a subclass must supply them in this parameter order.
     */
    protected ActivityReansferrecordsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText edGjz, View noLayout, RecyclerView rcReansferList,
        View titleLayout, SmartRefreshLayout totalRefresh, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edGjz = edGjz;
        this.noLayout = noLayout;
        this.rcReansferList = rcReansferList;
        this.titleLayout = titleLayout;
        this.totalRefresh = totalRefresh;
        this.tvTime = tvTime;
    }

    public abstract void setPr(@Nullable TransferRecordsPresenter Pr);

    /**
     * Returns the presenter last stored through setPr, or null before the first call.
     */
    public TransferRecordsPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityReansferrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; root may be null, in which
        // case no parent is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReansferrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reansferrecords, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReansferrecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller must add the returned root
        // view to the hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReansferrecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reansferrecords, null, false, component);
    }
    /**
     * Attaches to a view already inflated from activity_reansferrecords instead of inflating a new
     * one.
     */
    public static ActivityReansferrecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReansferrecordsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReansferrecordsBinding)bind(component, view, R.layout.activity_reansferrecords);
    }
}
