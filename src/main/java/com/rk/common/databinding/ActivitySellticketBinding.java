/*
 * Declares typed view fields and a presenter slot for the sell-ticket layout, plus static
 * factories that inflate that layout or bind an existing view. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with layout activity_sellticket. The
 * non-deprecated overloads supply DataBindingUtil's default component. Subclasses fill the final
 * view fields once through the constructor and implement setPr, while getPr only reads what was
 * stored.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rk.common.R;
import com.rk.common.main.work.presenter.SellTicketPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivitySellticketBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View noLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabTitle;
    @NonNull
    public final View titleLayout;
    /**
     * Bindable presenter slot: subclasses write it in setPr, and getPr returns it, null until
     * first set.
     */
    @Bindable
    protected SellTicketPresenter mPr;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * arrive already resolved from the inflated tree.
     */
    protected ActivitySellticketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View noLayout
        , androidx.recyclerview.widget.RecyclerView rcList
        , com.google.android.material.tabs.TabLayout tabTitle
        , View titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noLayout = noLayout;
        this.rcList = rcList;
        this.tabTitle = tabTitle;
        this.titleLayout = titleLayout;
    }
    public abstract void setPr(@Nullable SellTicketPresenter Pr);

    @Nullable
    public SellTicketPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivitySellticketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the new tree is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySellticketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySellticketBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sellticket, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySellticketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySellticketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view's layout parameters are not
        // resolved against any container.
        return (ActivitySellticketBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sellticket, null, false, component);
    }
    public static ActivitySellticketBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySellticketBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySellticketBinding)bind(component, view, R.layout.activity_sellticket);
    }
}
