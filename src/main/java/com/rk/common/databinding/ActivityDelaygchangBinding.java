/*
 * Declares the binding type for the activity_delaygchang layout. It has two TextView fields, tvBtn
 * and tvQuxiao, fixed in the constructor, and a presenter slot mPr written by the subclass's
 * setPr. The inflate and bind methods create or attach a binding for
 * R.layout.activity_delaygchang, and the overloads without a component argument supply
 * DataBindingUtil's default component.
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
import com.rk.common.main.work.presenter.DelayGchangPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityDelaygchangBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvBtn;
    @NonNull
    public final android.widget.TextView tvQuxiao;
    @Bindable
    protected DelayGchangPresenter mPr;

    /**
     * Stores the two views the subclass located and forwards _localFieldCount to ViewDataBinding.
     */
    protected ActivityDelaygchangBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBtn
        , android.widget.TextView tvQuxiao
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBtn = tvBtn;
        this.tvQuxiao = tvQuxiao;
    }
    /**
     * Implementations store the presenter and schedule a rebind that reapplies its click listener
     * to both buttons.
     */
    public abstract void setPr(@Nullable DelayGchangPresenter Pr);

    @Nullable
    public DelayGchangPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityDelaygchangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated layout is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDelaygchangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDelaygchangBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_delaygchang, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDelaygchangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDelaygchangBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add getRoot() to a view tree.
        return (ActivityDelaygchangBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_delaygchang, null, false, component);
    }
    public static ActivityDelaygchangBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDelaygchangBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an activity_delaygchang layout. The result is narrowed to
        // this type.
        return (ActivityDelaygchangBinding)bind(component, view, R.layout.activity_delaygchang);
    }
}
