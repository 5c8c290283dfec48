/*
 * Serves as the base binding for the activity_reansfer layout. It exposes three views and the Pr
 * presenter variable, and provides static ways to inflate that layout or attach to an existing
 * view. A subclass fills the views through the protected constructor and implements setPr.
 * Overloads without a component pass DataBindingUtil's default component to their deprecated
 * twins, which call ViewDataBinding with R.layout.activity_reansfer.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.TransferCardPresenter;

public abstract class ActivityReansferBinding extends ViewDataBinding {

    /**
     * noLayout and titleLayout are typed as plain View, so using anything specific to them needs a
     * cast.
     */
    @NonNull
    public final View noLayout;

    @NonNull
    public final RecyclerView rcList;

    @NonNull
    public final View titleLayout;

    @Bindable
    protected TransferCardPresenter mPr;

    /**
     * The views are stored in this parameter order, so a subclass must pass them in the same
     * order.
     */
    protected ActivityReansferBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View noLayout, RecyclerView rcList, View titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noLayout = noLayout;
        this.rcList = rcList;
        this.titleLayout = titleLayout;
    }

    public abstract void setPr(@Nullable TransferCardPresenter Pr);

    /**
     * Returns the last presenter stored by setPr, or null if none has been set.
     */
    public TransferCardPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityReansferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReansferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reansfer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReansferBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, leaving the placement of the root view to the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReansferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reansfer, null, false, component);
    }
    /**
     * Attaches to a view already inflated from activity_reansfer instead of inflating a new one.
     */
    public static ActivityReansferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReansferBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityReansferBinding)bind(component, view, R.layout.activity_reansfer);
    }
}
