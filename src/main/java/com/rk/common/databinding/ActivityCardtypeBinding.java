/*
 * Abstract binding for activity_cardtype.xml. It holds a search box, an empty-state view, two
 * RecyclerViews, a title view, a refresh layout and an add button, and tracks a CardTypePresenter.
 * The static inflate and bind overloads without a component fall back to DataBindingUtil's default
 * component. They then cast the result of inflateInternal or bind for this layout id. The subclass
 * implements setPr and decides how a new presenter reaches the views.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.CardTypePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding class for Layout file activity_cardtype.xml
 */
public abstract class ActivityCardtypeBinding extends ViewDataBinding {

    /**
     * These fields are public and final: callers use the views directly, and each field is
     * assigned once by the constructor.
     */
    public final EditText edGjz;
    public final View noLayout;
    public final RecyclerView rcTitleList;
    public final RecyclerView rcVipCardList;
    public final View titleLayout;
    public final SmartRefreshLayout totalRefresh;
    /**
     * This is the one view whose click listener the subclass takes from the presenter.
     */
    public final TextView tvAddBtn;
    /**
     * Holds the presenter passed to setPr, and is null until a presenter is set.
     */
    @Bindable
    protected CardTypePresenter mPr;

    protected ActivityCardtypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText edGjz
            , View noLayout
            , RecyclerView rcTitleList
            , RecyclerView rcVipCardList
            , View titleLayout
            , SmartRefreshLayout totalRefresh
            , TextView tvAddBtn
    ) {
        // Passes the root, the component and the observable field count up to ViewDataBinding
        // before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.edGjz = edGjz;
        this.noLayout = noLayout;
        this.rcTitleList = rcTitleList;
        this.rcVipCardList = rcVipCardList;
        this.titleLayout = titleLayout;
        this.totalRefresh = totalRefresh;
        this.tvAddBtn = tvAddBtn;
    }

    public static ActivityCardtypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers only pass the inflater, the parent and the
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCardtypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The inflated root is added to root only when attachToRoot is true. Otherwise root only
        // provides layout parameters.
        return (ActivityCardtypeBinding) inflateInternal(inflater, R.layout.activity_cardtype, root, attachToRoot, component);
    }

    public static ActivityCardtypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCardtypeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and leaves the result unattached.
        return (ActivityCardtypeBinding) inflateInternal(inflater, R.layout.activity_cardtype, null, false, component);
    }

    public static ActivityCardtypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCardtypeBinding bind(View view, Object component) {
        // The cast assumes that the view was inflated from activity_cardtype.
        return (ActivityCardtypeBinding) bind(component, view, R.layout.activity_cardtype);
    }

    public CardTypePresenter getPr() {
        return mPr;
    }

    /**
     * Each implementation decides whether assigning the presenter marks the binding dirty and
     * queues a rebind.
     */
    public abstract void setPr(CardTypePresenter Pr);
}
