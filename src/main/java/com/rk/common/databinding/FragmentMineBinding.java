/*
 * Gives typed access to the fragment_mine layout: three LinearLayouts, linearMdxx, linearXtsz and
 * linearZskf, plus a bindable MinePresenter in mPr. An instance comes from an inflate overload or
 * from bind on an existing root. The non-deprecated overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones. Those pass the layout id to ViewDataBinding and
 * cast the result. The presenter is supplied through the abstract setPr and read back through
 * getPr.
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
import com.rk.common.main.mine.MinePresenter;

@SuppressWarnings("unchecked")
public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout linearMdxx;
    @NonNull
    public final android.widget.LinearLayout linearXtsz;
    @NonNull
    public final android.widget.LinearLayout linearZskf;
    /**
     * Written by the subclass's setPr and read during its binding pass; it stays null until set
     * and may be set back to null.
     */
    @Bindable
    protected MinePresenter mPr;

    /**
     * The three views arrive already located, in the order linearMdxx, linearXtsz, linearZskf. The
     * subclass passes binding slots 1, 2 and 3 in that order, so reordering these parameters would
     * swap the fields.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearMdxx
        , android.widget.LinearLayout linearXtsz
        , android.widget.LinearLayout linearZskf
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearMdxx = linearMdxx;
        this.linearXtsz = linearXtsz;
        this.linearZskf = linearZskf;
    }
    public abstract void setPr(@Nullable MinePresenter Pr);

    @Nullable
    public MinePresenter getPr() {
        return mPr;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this form and the deprecated one inflate the same layout
        // the same way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root comes back detached and without layout params
        // from a parent.
        return (FragmentMineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for the root of an inflated fragment_mine layout, since the result is cast to
        // this type.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
