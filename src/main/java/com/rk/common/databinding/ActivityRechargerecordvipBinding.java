/*
 * Declares the handles for R.layout.activity_rechargerecordvip: a search field, a placeholder
 * view, two lists and a refresh container, plus a presenter slot. The static inflate and bind
 * overloads all end in the data binding library, which returns the concrete subclass for this
 * layout. The constructor fills each view handle once. The presenter is changed only through the
 * subclass's setPr.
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
import com.rk.common.main.work.presenter.RechargeRecordVipPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRechargerecordvipBinding extends ViewDataBinding {

    @NonNull
    public final EditText edGjz;
    @NonNull
    public final View noLayout;
    /**
     * Two RecyclerView handles share a type. They are told apart only by the order of the
     * constructor arguments, so that order must match the subclass's slots.
     */
    @NonNull
    public final RecyclerView rcTitleList;
    @NonNull
    public final RecyclerView rcVipCardList;
    @NonNull
    public final View titleLayout;
    @NonNull
    public final SmartRefreshLayout totalRefresh;
    /**
     * This is null until setPr stores a presenter, and getPr returns whatever was stored last.
     */
    @Bindable
    protected RechargeRecordVipPresenter mPr;

    /**
     * Views arrive in the order the subclass reads them from its slot array. Swapping the two list
     * arguments would compile but would cross the handles.
     */
    protected ActivityRechargerecordvipBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText edGjz, View noLayout, RecyclerView rcTitleList,
        RecyclerView rcVipCardList, View titleLayout, SmartRefreshLayout totalRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edGjz = edGjz;
        this.noLayout = noLayout;
        this.rcTitleList = rcTitleList;
        this.rcVipCardList = rcVipCardList;
        this.titleLayout = titleLayout;
        this.totalRefresh = totalRefresh;
    }

    /**
     * The subclass's implementation decides whether setting the presenter causes any view update.
     */
    public abstract void setPr(@Nullable RechargeRecordVipPresenter Pr);

    @Nullable
    public RechargeRecordVipPresenter getPr() {
        return mPr;
    }

    /**
     * When attachToRoot is false, root is used only to build layout parameters for the new tree's
     * root.
     */
    @NonNull
    public static ActivityRechargerecordvipBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargerecordvipBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library builds the concrete binding for this layout id, and the result is typed as
        // this class.
        return ViewDataBinding.<ActivityRechargerecordvipBinding>inflateInternal(inflater, R.layout.activity_rechargerecordvip, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargerecordvipBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and leaves the result detached from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargerecordvipBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // With a null parent, the root view's layout parameters from the layout file are not
        // applied.
        return ViewDataBinding.<ActivityRechargerecordvipBinding>inflateInternal(inflater, R.layout.activity_rechargerecordvip, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout, without inflating again.
     */
    public static ActivityRechargerecordvipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargerecordvipBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The layout id selects the binding class, and the cast holds only for views of
        // R.layout.activity_rechargerecordvip.
        return (ActivityRechargerecordvipBinding)bind(component, view, R.layout.activity_rechargerecordvip);
    }
}
