/*
 * Declares the binding for the activity_siteorderpayment layout, holding a
 * SiteOrderPaymentPresenter plus two TextViews, tvGochoice and tvSumbit, which the constructor
 * stores in argument order. The static inflate overloads inflate activity_siteorderpayment, and
 * those without a component pass DataBindingUtil's default one. The bind overloads wrap a view
 * already inflated from that layout. Subclasses implement setPr, and getPr returns mPr.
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
import com.rk.common.main.work.presenter.SiteOrderPaymentPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivitySiteorderpaymentBinding extends ViewDataBinding {

    /**
     * Public, final and set once by the constructor, so callers can reach the view without a
     * lookup.
     */
    @NonNull
    public final android.widget.TextView tvGochoice;
    @NonNull
    public final android.widget.TextView tvSumbit;
    @Bindable
    protected SiteOrderPaymentPresenter mPr;

    protected ActivitySiteorderpaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvGochoice
        , android.widget.TextView tvSumbit
    ) {
        // Java requires the superclass call first; the two view fields are assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGochoice = tvGochoice;
        this.tvSumbit = tvSumbit;
    }
    public abstract void setPr(@Nullable SiteOrderPaymentPresenter Pr);

    @Nullable
    public SiteOrderPaymentPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivitySiteorderpaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySiteorderpaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the view is added to root.
        return (ActivitySiteorderpaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_siteorderpayment, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySiteorderpaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySiteorderpaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the view comes back detached.
        return (ActivitySiteorderpaymentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_siteorderpayment, null, false, component);
    }
    public static ActivitySiteorderpaymentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySiteorderpaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view comes from activity_siteorderpayment.
        return (ActivitySiteorderpaymentBinding)bind(component, view, R.layout.activity_siteorderpayment);
    }
}
