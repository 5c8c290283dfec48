/*
 * Declares the binding type for the activity_delaympiao layout. It has two TextView fields, tvBtn
 * and tvQuxiao, set once in the constructor, and a presenter slot mPr for a DelayMpiaoPresenter
 * that a subclass writes through setPr. The inflate and bind methods create or attach a binding
 * for R.layout.activity_delaympiao, and the overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads.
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
import com.rk.common.main.work.presenter.DelayMpiaoPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityDelaympiaoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvBtn;
    @NonNull
    public final android.widget.TextView tvQuxiao;
    @Bindable
    protected DelayMpiaoPresenter mPr;

    /**
     * Only stores the two views located by the subclass and forwards _localFieldCount to
     * ViewDataBinding.
     */
    protected ActivityDelaympiaoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBtn
        , android.widget.TextView tvQuxiao
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBtn = tvBtn;
        this.tvQuxiao = tvQuxiao;
    }
    /**
     * Implementations store the presenter and request a rebind.
     */
    public abstract void setPr(@Nullable DelayMpiaoPresenter Pr);

    @Nullable
    public DelayMpiaoPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityDelaympiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root may be null, and attachToRoot controls
        // whether the layout is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDelaympiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDelaympiaoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_delaympiao, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDelaympiaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDelaympiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // view tree.
        return (ActivityDelaympiaoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_delaympiao, null, false, component);
    }
    public static ActivityDelaympiaoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDelaympiaoBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an activity_delaympiao layout. The result is narrowed to this
        // type.
        return (ActivityDelaympiaoBinding)bind(component, view, R.layout.activity_delaympiao);
    }
}
