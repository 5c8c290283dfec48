/*
 * Gives Java code typed access to the views of the activity_supplementary layout and holds its
 * SupplementaryRecordsPresenter, with change tracking left to a concrete subclass. Static inflate
 * and bind overloads funnel into ViewDataBinding with R.layout.activity_supplementary. That call
 * builds the concrete binding, which fills the final view fields through the protected
 * constructor. Callers use edGjz, rcReansferList, totalRefresh and the other fields directly. They
 * give the presenter through setPr so the subclass can wire clicks from it.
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
import com.rk.common.main.work.presenter.SupplementaryRecordsPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySupplementaryBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected SupplementaryRecordsPresenter mPr;
    /**
     * Each view field is assigned once by the constructor from the mapped view tree, so the
     * references stay fixed for the life of the binding.
     */
    public final EditText edGjz;
    public final View noLayout;
    public final RecyclerView rcReansferList;
    public final View titleLayout;
    public final SmartRefreshLayout totalRefresh;
    public final TextView tvTime;

    /**
     * Views arrive in alphabetical order of field name. Adding a view shifts every later
     * parameter, and the subclass call that fills them must follow.
     */
    protected ActivitySupplementaryBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edGjz, View noLayout, RecyclerView rcReansferList, View titleLayout, SmartRefreshLayout totalRefresh, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edGjz = edGjz;
        this.noLayout = noLayout;
        this.rcReansferList = rcReansferList;
        this.titleLayout = titleLayout;
        this.totalRefresh = totalRefresh;
        this.tvTime = tvTime;
    }

    public SupplementaryRecordsPresenter getPr() {
        return mPr;
    }

    /**
     * Abstract so the concrete class can mark the presenter dirty and request a rebind when it
     * changes.
     */
    public abstract void setPr(@Nullable SupplementaryRecordsPresenter pr);

    @Nullable
    public static ActivitySupplementaryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivitySupplementaryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object bindingComponent) {
        // Inflates into root and attaches when attachToRoot is true. The cast relies on the
        // library returning the binding registered for activity_supplementary.
        return (ActivitySupplementaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplementary, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivitySupplementaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivitySupplementaryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object bindingComponent) {
        // No parent is given, so the returned root is detached and gets no layout params from a
        // container.
        return (ActivitySupplementaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_supplementary, null, false, bindingComponent);
    }

    @Nullable
    public static ActivitySupplementaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivitySupplementaryBinding bind(@NonNull View view,
                                                    @Nullable Object bindingComponent) {
        // Binds an already inflated view. The layout id selects which binding class the library
        // constructs.
        return (ActivitySupplementaryBinding) bind(bindingComponent, view, R.layout.activity_supplementary);
    }
}
