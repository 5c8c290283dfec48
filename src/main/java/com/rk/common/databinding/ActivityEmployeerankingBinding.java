/*
 * Abstract binding for the activity_employeeranking layout, keeping the tvDate and zidingyi
 * TextViews and an EmployeeRankingPresenter from the business presenter package in mPr. The static
 * inflate and bind methods build the concrete binding through ViewDataBinding, using
 * DataBindingUtil's default component when none is passed, and cast it to this type. The subclass
 * implements setPr.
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
import com.rk.common.main.business.presenter.EmployeeRankingPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityEmployeerankingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView zidingyi;
    @Bindable
    protected EmployeeRankingPresenter mPr;

    protected ActivityEmployeerankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDate
        , android.widget.TextView zidingyi
    ) {
        // Both view fields are final and set only here, from views the subclass has already
        // mapped.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.zidingyi = zidingyi;
    }
    public abstract void setPr(@Nullable EmployeeRankingPresenter Pr);

    @Nullable
    public EmployeeRankingPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityEmployeerankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmployeerankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEmployeerankingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_employeeranking, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEmployeerankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEmployeerankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root view.
        return (ActivityEmployeerankingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_employeeranking, null, false, component);
    }
    public static ActivityEmployeerankingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEmployeerankingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for this view.
        return (ActivityEmployeerankingBinding)bind(component, view, R.layout.activity_employeeranking);
    }
}
