/*
 * Abstract binding for the activity_employeedetails layout, holding seven TextViews and an
 * EmployeeDetailsPresenter in mPr. A concrete subclass supplies the views through the constructor
 * and implements setPr. The static inflate overloads and bind turn a layout inflation or an
 * existing view into that subclass through ViewDataBinding, filling in DataBindingUtil's default
 * component when the caller gives none, and cast the result to this type.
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
import com.rk.common.main.work.presenter.EmployeeDetailsPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityEmployeedetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView Bianji;
    @NonNull
    public final android.widget.TextView fenpeiGengduo;
    @NonNull
    public final android.widget.TextView lizhi;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.TextView tvQuanXian;
    @NonNull
    public final android.widget.TextView xiaoshouGengduo;
    @NonNull
    public final android.widget.TextView zhankai;
    @Bindable
    protected EmployeeDetailsPresenter mPr;

    protected ActivityEmployeedetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView Bianji
        , android.widget.TextView fenpeiGengduo
        , android.widget.TextView lizhi
        , android.widget.TextView phone
        , android.widget.TextView tvQuanXian
        , android.widget.TextView xiaoshouGengduo
        , android.widget.TextView zhankai
    ) {
        // Seven final view fields: each is set once here and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.Bianji = Bianji;
        this.fenpeiGengduo = fenpeiGengduo;
        this.lizhi = lizhi;
        this.phone = phone;
        this.tvQuanXian = tvQuanXian;
        this.xiaoshouGengduo = xiaoshouGengduo;
        this.zhankai = zhankai;
    }
    public abstract void setPr(@Nullable EmployeeDetailsPresenter Pr);

    @Nullable
    public EmployeeDetailsPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityEmployeedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmployeedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEmployeedetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_employeedetails, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEmployeedetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmployeedetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view to a hierarchy
        // itself.
        return (ActivityEmployeedetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_employeedetails, null, false, component);
    }
    public static ActivityEmployeedetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmployeedetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view.
        return (ActivityEmployeedetailsBinding)bind(component, view, R.layout.activity_employeedetails);
    }
}
