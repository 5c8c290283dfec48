/*
 * Declares the seven typed view fields and the presenter slot for the record-details layout,
 * together with static factories that inflate activity_setrecorddetails or bind a view already
 * inflated from it. The two-argument and three-argument inflate overloads and the one-argument
 * bind pass DataBindingUtil's default component to their deprecated counterparts. Those
 * counterparts call ViewDataBinding.inflateInternal or bind and cast the result. The protected
 * constructor is the only place the view fields are assigned, and setPr is left to the subclass.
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
import com.rk.common.main.work.presenter.SetRecordDetailsPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivitySetrecorddetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView beizhu;
    @NonNull
    public final android.widget.TextView jiesuanName;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcMingxiList;
    @NonNull
    public final View titleLayout;
    @NonNull
    public final android.widget.TextView tvRijixuanze;
    @NonNull
    public final android.widget.TextView tvSum;
    @NonNull
    public final android.widget.TextView updateMoney;
    /**
     * Bindable presenter slot, written by the subclass's setPr and read by getPr; it is null until
     * set.
     */
    @Bindable
    protected SetRecordDetailsPresenter mPr;

    /**
     * Views arrive in alphabetical field order. A subclass must pass each view from the matching
     * array slot, or it fails at its cast.
     */
    protected ActivitySetrecorddetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView beizhu
        , android.widget.TextView jiesuanName
        , androidx.recyclerview.widget.RecyclerView rcMingxiList
        , View titleLayout
        , android.widget.TextView tvRijixuanze
        , android.widget.TextView tvSum
        , android.widget.TextView updateMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beizhu = beizhu;
        this.jiesuanName = jiesuanName;
        this.rcMingxiList = rcMingxiList;
        this.titleLayout = titleLayout;
        this.tvRijixuanze = tvRijixuanze;
        this.tvSum = tvSum;
        this.updateMoney = updateMoney;
    }
    public abstract void setPr(@Nullable SetRecordDetailsPresenter Pr);

    @Nullable
    public SetRecordDetailsPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivitySetrecorddetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether root receives the
        // tree or only lends layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetrecorddetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is cast to this abstract type; the concrete class behind it is
        // decided by the data binding library.
        return (ActivitySetrecorddetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setrecorddetails, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetrecorddetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetrecorddetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root keeps layout parameters unresolved until a
        // caller attaches it.
        return (ActivitySetrecorddetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setrecorddetails, null, false, component);
    }
    public static ActivitySetrecorddetailsBinding bind(@NonNull View view) {
        // Binds an existing view rather than inflating; the view must come from
        // activity_setrecorddetails.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetrecorddetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetrecorddetailsBinding)bind(component, view, R.layout.activity_setrecorddetails);
    }
}
