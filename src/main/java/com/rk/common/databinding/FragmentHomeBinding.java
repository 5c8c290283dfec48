/*
 * Gives typed access to the fragment_home layout: the text view tiaojian and a bindable
 * HomePresenter held in mPr. Callers get an instance from an inflate overload, which builds the
 * view tree from the layout id, or from bind, which wraps a root view that is already inflated.
 * Each path passes the layout id to ViewDataBinding and casts the result to this type. The
 * presenter is supplied through the abstract setPr, which the subclass implements by storing it in
 * mPr and requesting a rebind.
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
import com.rk.common.main.home.HomePresenter;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tiaojian;
    /**
     * Stays null until setPr runs, and setPr also accepts null; the subclass reads this field
     * during its binding pass.
     */
    @Bindable
    protected HomePresenter mPr;

    /**
     * tiaojian arrives already located in the inflated tree and is stored as is; _localFieldCount
     * is the number of observable fields tracked, and the subclass passes zero.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tiaojian
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tiaojian = tiaojian;
    }
    public abstract void setPr(@Nullable HomePresenter Pr);

    @Nullable
    public HomePresenter getPr() {
        return mPr;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component, so the deprecated overload below does the
        // actual inflation for this form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // and the caller must add the returned root itself.
        return (FragmentHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated fragment_home layout.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
