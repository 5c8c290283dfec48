/*
 * Abstract binding for the activity_employeeauthor layout: it holds the quxiaoshouquan and
 * shouquan TextViews plus an EmployeeAuthorizationPresenter in mPr. The static inflate and bind
 * methods that take no component fill in DataBindingUtil's default component and go through
 * ViewDataBinding, and the result is cast to this type. The concrete subclass implements setPr and
 * decides what it does to the views.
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
import com.rk.common.main.work.presenter.EmployeeAuthorizationPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityEmployeeauthorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView quxiaoshouquan;
    @NonNull
    public final android.widget.TextView shouquan;
    @Bindable
    protected EmployeeAuthorizationPresenter mPr;

    protected ActivityEmployeeauthorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView quxiaoshouquan
        , android.widget.TextView shouquan
    ) {
        // The view fields are final, so they are assigned only here, from views the subclass has
        // already mapped.
        super(_bindingComponent, _root, _localFieldCount);
        this.quxiaoshouquan = quxiaoshouquan;
        this.shouquan = shouquan;
    }
    public abstract void setPr(@Nullable EmployeeAuthorizationPresenter Pr);

    @Nullable
    public EmployeeAuthorizationPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityEmployeeauthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to the given parent or only
        // takes its layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmployeeauthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEmployeeauthorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_employeeauthor, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEmployeeauthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmployeeauthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityEmployeeauthorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_employeeauthor, null, false, component);
    }
    public static ActivityEmployeeauthorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmployeeauthorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view.
        return (ActivityEmployeeauthorBinding)bind(component, view, R.layout.activity_employeeauthor);
    }
}
