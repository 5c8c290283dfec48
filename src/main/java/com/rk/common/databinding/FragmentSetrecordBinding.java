/*
 * Gives typed access to the fragment_setrecord layout: the text view tvDate and a bindable
 * SetRecordPresenter kept in mPr. Every inflate and bind overload ends in a ViewDataBinding call
 * given that layout id, and the result is cast to this type. The non-deprecated forms supply
 * DataBindingUtil's default component. A presenter is attached through the abstract setPr and can
 * be read back with getPr.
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
import com.rk.common.main.work.presenter.SetRecordPresenter;

@SuppressWarnings("unchecked")
public abstract class FragmentSetrecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDate;
    /**
     * Null until setPr runs. The subclass reads it in its binding pass to fetch the click listener
     * for tvDate.
     */
    @Bindable
    protected SetRecordPresenter mPr;

    /**
     * tvDate comes in already located in the inflated tree and is stored unchanged; the subclass
     * passes zero for _localFieldCount.
     */
    protected FragmentSetrecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
    }
    public abstract void setPr(@Nullable SetRecordPresenter Pr);

    @Nullable
    public SetRecordPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static FragmentSetrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both forms inflate the same layout the same
        // way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSetrecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setrecord, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSetrecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return (FragmentSetrecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setrecord, null, false, component);
    }
    public static FragmentSetrecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSetrecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated fragment_setrecord layout.
        return (FragmentSetrecordBinding)bind(component, view, R.layout.fragment_setrecord);
    }
}
