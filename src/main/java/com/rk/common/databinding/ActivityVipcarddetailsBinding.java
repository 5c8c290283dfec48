/*
 * Declares the typed handle for the activity_vipcarddetails layout: four text views fixed at
 * construction and a VipCardDetailsPresenter kept in mPr. The static inflate and bind methods
 * create or attach an instance for that layout id through ViewDataBinding and cast the result. The
 * overloads without a component use DataBindingUtil's default one. Subclasses implement setPr,
 * which decides how a new presenter reaches the views.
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
import com.rk.common.main.work.presenter.VipCardDetailsPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityVipcarddetailsBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so each of these four fields names the same view for
     * the life of the binding.
     */
    @NonNull
    public final android.widget.TextView tvCardGL;
    @NonNull
    public final android.widget.TextView tvCardJL;
    @NonNull
    public final android.widget.TextView tvZikaliebiao;
    @NonNull
    public final android.widget.TextView xiaofeiBtn;
    @Bindable
    protected VipCardDetailsPresenter mPr;

    protected ActivityVipcarddetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCardGL
        , android.widget.TextView tvCardJL
        , android.widget.TextView tvZikaliebiao
        , android.widget.TextView xiaofeiBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCardGL = tvCardGL;
        this.tvCardJL = tvCardJL;
        this.tvZikaliebiao = tvZikaliebiao;
        this.xiaofeiBtn = xiaofeiBtn;
    }
    public abstract void setPr(@Nullable VipCardDetailsPresenter Pr);

    @Nullable
    public VipCardDetailsPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityVipcarddetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipcarddetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVipcarddetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_vipcarddetails, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVipcarddetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipcarddetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root is attached to no view
        // group.
        return (ActivityVipcarddetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_vipcarddetails, null, false, component);
    }
    public static ActivityVipcarddetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVipcarddetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVipcarddetailsBinding)bind(component, view, R.layout.activity_vipcarddetails);
    }
}
