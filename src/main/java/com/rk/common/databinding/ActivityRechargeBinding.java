/*
 * Declares the view handles and the presenter slot for R.layout.activity_recharge, and offers
 * static ways to inflate that layout or bind an existing view of it. Every factory ends in the
 * data binding library, which builds the concrete subclass for this layout. The view fields are
 * filled once, by the constructor. The presenter is set only through the subclass's setPr and read
 * back with getPr.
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
import com.rk.common.main.work.presenter.RechargeRecordsPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRechargeBinding extends ViewDataBinding {

    @NonNull
    public final EditText edGjz;
    @NonNull
    public final View noLayout;
    @NonNull
    public final RecyclerView rcReansferList;
    @NonNull
    public final View titleLayout;
    @NonNull
    public final SmartRefreshLayout totalRefresh;
    @NonNull
    public final TextView tvTime;
    @Bindable
    protected RechargeRecordsPresenter mPr;

    /**
     * The view arguments are stored as given. The local field count goes straight to the base
     * class, and the subclass passes 0.
     */
    protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edGjz, View noLayout, RecyclerView rcReansferList, View titleLayout,
        SmartRefreshLayout totalRefresh, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edGjz = edGjz;
        this.noLayout = noLayout;
        this.rcReansferList = rcReansferList;
        this.titleLayout = titleLayout;
        this.totalRefresh = totalRefresh;
        this.tvTime = tvTime;
    }

    /**
     * Each subclass decides how a newly set presenter reaches the views.
     */
    public abstract void setPr(@Nullable RechargeRecordsPresenter Pr);

    @Nullable
    public RechargeRecordsPresenter getPr() {
        return mPr;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
     * supplies layout parameters and may be null.
     */
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding that the library builds for R.layout.activity_recharge, typed as
        // this class.
        return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and uses the library's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // With no parent, the tree comes back detached, and its root's layout parameters are not
        // resolved against a container.
        return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
    }

    /**
     * Wraps a view of this layout that is already inflated, instead of creating new views.
     */
    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, and the cast relies
        // on the view really coming from this layout.
        return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
    }
}
