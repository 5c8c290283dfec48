/*
 * Types the views of the activity_success layout for Java code and holds a SuccessPresenter for
 * it, leaving change tracking to a concrete subclass. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.activity_success. That call builds the concrete binding from
 * the view tree. Overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers
 * read titleLayout directly and hand the presenter over through setPr.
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

import com.rk.common.R;
import com.rk.common.main.success.SuccessPresenter;

public abstract class ActivitySuccessBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected SuccessPresenter mPr;
    /**
     * Assigned once by the constructor from the mapped view tree, so it keeps pointing at the same
     * view for the life of the binding.
     */
    public final View titleLayout;

    protected ActivitySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, View titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
    }

    public SuccessPresenter getPr() {
        return mPr;
    }

    /**
     * Abstract so the concrete binding decides whether storing a presenter also marks it dirty and
     * schedules a rebind.
     */
    public abstract void setPr(@Nullable SuccessPresenter pr);

    @Nullable
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root. The cast expects the
        // library to return the binding class registered for this layout.
        return (ActivitySuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_success, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // Passes no parent and false, so the root view comes back detached and takes no layout
        // params from a parent.
        return (ActivitySuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_success, null, false, bindingComponent);
    }

    @Nullable
    public static ActivitySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivitySuccessBinding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the layout id tells the library which binding
        // class to build for it.
        return (ActivitySuccessBinding) bind(bindingComponent, view, R.layout.activity_success);
    }
}
