/*
 * Declares the settings layout's clickable rows, its logout text view and title view, plus a
 * SettingPresenter slot, and offers static factories that inflate activity_setting or bind a view
 * already inflated from it. The public inflate and bind overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. The constructor assigns the final view fields once, and
 * subclasses implement setPr to store the presenter and schedule a bind pass.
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
import com.rk.common.main.mine.presenter.SettingPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout linearGuanyuwomen;
    @NonNull
    public final android.widget.LinearLayout linearUpdatePwd;
    @NonNull
    public final android.widget.LinearLayout linearYinsitiaokuan;
    @NonNull
    public final View titleLayout;
    @NonNull
    public final android.widget.TextView tvOutLogin;
    /**
     * Bindable presenter; the concrete class reads it during the bind pass to attach click
     * listeners. It is null until setPr runs.
     */
    @Bindable
    protected SettingPresenter mPr;

    /**
     * The five views are passed in alphabetical order of field name, not in the order they appear
     * in the layout.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearGuanyuwomen
        , android.widget.LinearLayout linearUpdatePwd
        , android.widget.LinearLayout linearYinsitiaokuan
        , View titleLayout
        , android.widget.TextView tvOutLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearGuanyuwomen = linearGuanyuwomen;
        this.linearUpdatePwd = linearUpdatePwd;
        this.linearYinsitiaokuan = linearYinsitiaokuan;
        this.titleLayout = titleLayout;
        this.tvOutLogin = tvOutLogin;
    }
    public abstract void setPr(@Nullable SettingPresenter Pr);

    @Nullable
    public SettingPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. attachToRoot true adds the tree to root; false only
        // borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: the caller must attach the returned root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
    public static ActivitySettingBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_setting rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
