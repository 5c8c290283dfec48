/*
 * Declares the typed handle for the activity_userstatistics layout: two text views fixed at
 * construction and a UserStatisticsPresenter kept in mPr. The static inflate and bind methods
 * create or attach an instance for that layout id through ViewDataBinding and cast the result. The
 * overloads without a component fill in DataBindingUtil's default one. Subclasses implement setPr
 * and so decide how a new presenter reaches the views.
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
import com.rk.common.main.business.presenter.UserStatisticsPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityUserstatisticsBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so this reference stays the same view for the
     * life of the binding.
     */
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvZidingyi;
    @Bindable
    protected UserStatisticsPresenter mPr;

    protected ActivityUserstatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDate
        , android.widget.TextView tvZidingyi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvZidingyi = tvZidingyi;
    }
    public abstract void setPr(@Nullable UserStatisticsPresenter Pr);

    @Nullable
    public UserStatisticsPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityUserstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUserstatisticsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_userstatistics, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUserstatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root is attached to no view
        // group.
        return (ActivityUserstatisticsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_userstatistics, null, false, component);
    }
    public static ActivityUserstatisticsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserstatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserstatisticsBinding)bind(component, view, R.layout.activity_userstatistics);
    }
}
