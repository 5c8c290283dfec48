/*
 * Abstract binding for activity_carddetails.xml. It exposes the layout's search box, empty-state
 * view, two RecyclerViews, title view and SmartRefreshLayout as final fields, together with a
 * CardDetailsConsumptionPresenter. The static inflate and bind methods call inflateInternal or
 * bind with the layout id, using DataBindingUtil's default component when none is given. The
 * presenter setter is left to the subclass, which decides whether assigning it triggers a rebind.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.CardDetailsConsumptionPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding class for Layout file activity_carddetails.xml
 */
public abstract class ActivityCarddetailsBinding extends ViewDataBinding {

    /**
     * These fields are public and final: callers read the views directly, and each field is
     * assigned once in the constructor.
     */
    public final EditText edGjz;
    public final View noLayout;
    public final RecyclerView rcTitleList;
    public final RecyclerView rcVipCardList;
    public final View titleLayout;
    public final SmartRefreshLayout totalRefresh;
    /**
     * Holds whatever was last passed to setPr, and is null before any call.
     */
    @Bindable
    protected CardDetailsConsumptionPresenter mPr;

    protected ActivityCarddetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText edGjz
            , View noLayout
            , RecyclerView rcTitleList
            , RecyclerView rcVipCardList
            , View titleLayout
            , SmartRefreshLayout totalRefresh
    ) {
        // The superclass keeps the root and the component. The view references below arrive from
        // the subclass's bindings array in the order of these parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.edGjz = edGjz;
        this.noLayout = noLayout;
        this.rcTitleList = rcTitleList;
        this.rcVipCardList = rcVipCardList;
        this.titleLayout = titleLayout;
        this.totalRefresh = totalRefresh;
    }

    public static ActivityCarddetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarddetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The new root is added to root only when attachToRoot is true.
        return (ActivityCarddetailsBinding) inflateInternal(inflater, R.layout.activity_carddetails, root, attachToRoot, component);
    }

    public static ActivityCarddetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarddetailsBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching the result.
        return (ActivityCarddetailsBinding) inflateInternal(inflater, R.layout.activity_carddetails, null, false, component);
    }

    public static ActivityCarddetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarddetailsBinding bind(View view, Object component) {
        // The cast assumes that the view was inflated from activity_carddetails.
        return (ActivityCarddetailsBinding) bind(component, view, R.layout.activity_carddetails);
    }

    public CardDetailsConsumptionPresenter getPr() {
        return mPr;
    }

    /**
     * Each implementation decides whether assigning the presenter marks the binding dirty and
     * queues a pass.
     */
    public abstract void setPr(CardDetailsConsumptionPresenter Pr);
}
