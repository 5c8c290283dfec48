/*
 * Declares the login binding. It holds the phone field, the password field and the login button as
 * public final views, plus the presenter slot pr. The generated subclass supplies those views to
 * the constructor after mapping them from the inflated tree, and implements setPr. Each static
 * factory inflates or binds R.layout.layout_login, and the overloads without a component argument
 * use DataBindingUtil's default one.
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
import com.rk.common.login.LoginPresenter;

@SuppressWarnings("unchecked")
public abstract class LayoutLoginBinding extends ViewDataBinding {

    /**
     * The constructor sets each view field exactly once. They are the views of this inflation, so
     * callers can read the input text straight from them.
     */
    @NonNull
    public final android.widget.EditText edPhone;
    @NonNull
    public final android.widget.EditText edPwd;
    @NonNull
    public final android.widget.TextView tvLogin;
    /**
     * pr is written by the subclass's setPr and read back by getPr and by executeBindings.
     */
    @Bindable
    protected LoginPresenter mPr;

    /**
     * The subclass passes bindings slots 2, 3 and 1 in this order.
     */
    protected LayoutLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edPhone
        , android.widget.EditText edPwd
        , android.widget.TextView tvLogin
    ) {
        // The base constructor runs first, so the root is registered before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.edPhone = edPhone;
        this.edPwd = edPwd;
        this.tvLogin = tvLogin;
    }
    /**
     * In LayoutLoginBindingImpl this stores pr, marks it dirty and schedules a pass that moves the
     * presenter's listener onto tvLogin.
     */
    public abstract void setPr(@Nullable LoginPresenter Pr);

    @Nullable
    public LoginPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload calls inflateInternal without a type argument, so the result is cast to
        // this binding type.
        return (LayoutLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_login, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated without a parent and not attached, which leaves adding it to the
        // caller.
        return (LayoutLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_login, null, false, component);
    }
    public static LayoutLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view is the root of an inflated layout_login layout.
        return (LayoutLoginBinding)bind(component, view, R.layout.layout_login);
    }
}
