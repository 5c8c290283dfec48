/*
 * Declares the binding for the activity_frozenvipcard layout, holding a FrozenvipCardPresenter and
 * three TextViews: tvBtnDj, tvGocheckTime and tvQuxiao. The constructor only stores the three
 * views it is given, so the order of the arguments decides which view each field names. The static
 * inflate overloads inflate activity_frozenvipcard, and the ones without a component fill in
 * DataBindingUtil's default component. The bind overloads wrap an already inflated view, and setPr
 * is left to subclasses.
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
import com.rk.common.main.work.presenter.FrozenvipCardPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityFrozenvipcardBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor and read by callers directly.
     */
    @NonNull
    public final android.widget.TextView tvBtnDj;
    @NonNull
    public final android.widget.TextView tvGocheckTime;
    @NonNull
    public final android.widget.TextView tvQuxiao;
    @Bindable
    protected FrozenvipCardPresenter mPr;

    protected ActivityFrozenvipcardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBtnDj
        , android.widget.TextView tvGocheckTime
        , android.widget.TextView tvQuxiao
    ) {
        // Java requires the superclass call first; the three view fields are assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBtnDj = tvBtnDj;
        this.tvGocheckTime = tvGocheckTime;
        this.tvQuxiao = tvQuxiao;
    }
    public abstract void setPr(@Nullable FrozenvipCardPresenter Pr);

    @Nullable
    public FrozenvipCardPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityFrozenvipcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFrozenvipcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the inflated layout yields this binding type.
        return (ActivityFrozenvipcardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_frozenvipcard, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFrozenvipcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFrozenvipcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view comes back detached.
        return (ActivityFrozenvipcardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_frozenvipcard, null, false, component);
    }
    public static ActivityFrozenvipcardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFrozenvipcardBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an activity_frozenvipcard layout.
        return (ActivityFrozenvipcardBinding)bind(component, view, R.layout.activity_frozenvipcard);
    }
}
