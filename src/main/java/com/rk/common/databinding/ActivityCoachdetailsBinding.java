/*
 * Declares the binding type for the activity_coachdetails layout. It has seven TextView fields and
 * one RelativeLayout, relativeBtn, all assigned once in the constructor, plus a presenter slot mPr
 * that the subclass's setPr writes. The static inflate methods build
 * R.layout.activity_coachdetails and return this binding, and bind attaches a binding to a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads.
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
import com.rk.common.main.work.presenter.CoachDetailsPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityCoachdetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView classGengduo;
    @NonNull
    public final android.widget.TextView fenpeiGengduo;
    @NonNull
    public final android.widget.TextView keshoukedan;
    @NonNull
    public final android.widget.TextView phone;
    /**
     * Unlike the other fields this is a RelativeLayout, so callers get layout-specific methods
     * without a cast.
     */
    @NonNull
    public final android.widget.RelativeLayout relativeBtn;
    @NonNull
    public final android.widget.TextView tvQuanXian;
    @NonNull
    public final android.widget.TextView xiaoshouGengduo;
    @NonNull
    public final android.widget.TextView zhankai;
    @Bindable
    protected CoachDetailsPresenter mPr;

    /**
     * The views arrive already located and cast by the subclass. This constructor only stores them
     * and passes _localFieldCount to ViewDataBinding.
     */
    protected ActivityCoachdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView classGengduo
        , android.widget.TextView fenpeiGengduo
        , android.widget.TextView keshoukedan
        , android.widget.TextView phone
        , android.widget.RelativeLayout relativeBtn
        , android.widget.TextView tvQuanXian
        , android.widget.TextView xiaoshouGengduo
        , android.widget.TextView zhankai
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classGengduo = classGengduo;
        this.fenpeiGengduo = fenpeiGengduo;
        this.keshoukedan = keshoukedan;
        this.phone = phone;
        this.relativeBtn = relativeBtn;
        this.tvQuanXian = tvQuanXian;
        this.xiaoshouGengduo = xiaoshouGengduo;
        this.zhankai = zhankai;
    }
    /**
     * Implementations store the presenter and schedule a rebind that reapplies its click listener.
     */
    public abstract void setPr(@Nullable CoachDetailsPresenter Pr);

    @Nullable
    public CoachDetailsPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityCoachdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root may be null, and attachToRoot controls
        // whether the new layout is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCoachdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCoachdetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_coachdetails, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCoachdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // view tree.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCoachdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes the component unchanged to inflateInternal along with the coach details layout
        // id.
        return (ActivityCoachdetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_coachdetails, null, false, component);
    }
    public static ActivityCoachdetailsBinding bind(@NonNull View view) {
        // Binds a view that was inflated without data binding. view should be the root of
        // activity_coachdetails.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCoachdetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for activity_coachdetails on view and narrows it to this type.
        return (ActivityCoachdetailsBinding)bind(component, view, R.layout.activity_coachdetails);
    }
}
