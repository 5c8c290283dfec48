/*
 * Declares the privacy binding, which holds the title view and the presenter slot pr. The
 * generated subclass hands titleLayout to the constructor after mapping it by id, and implements
 * setPr. The static factories inflate or bind R.layout.layout_privacy. The overloads without a
 * component argument supply DataBindingUtil's default component.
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
import com.rk.common.login.PrivacyPresenter;

@SuppressWarnings("unchecked")
public abstract class LayoutPrivacyBinding extends ViewDataBinding {

    /**
     * The field is typed as a plain View, so callers must cast it for any more specific widget
     * methods.
     */
    @NonNull
    public final View titleLayout;
    @Bindable
    protected PrivacyPresenter mPr;

    /**
     * The local field count arrives as 0 from LayoutPrivacyBindingImpl, because no observable
     * fields are tracked.
     */
    protected LayoutPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
    }
    /**
     * The subclass's version only stores the presenter, so setting it changes no view.
     */
    public abstract void setPr(@Nullable PrivacyPresenter Pr);

    @Nullable
    public PrivacyPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static LayoutPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The untyped inflateInternal call needs this cast. A layout id tied to another binding
        // class would fail here with a ClassCastException.
        return (LayoutPrivacyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_privacy, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and attachToRoot false, so the root comes back unattached.
        return (LayoutPrivacyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_privacy, null, false, component);
    }
    public static LayoutPrivacyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of an inflated layout_privacy layout.
        return (LayoutPrivacyBinding)bind(component, view, R.layout.layout_privacy);
    }
}
