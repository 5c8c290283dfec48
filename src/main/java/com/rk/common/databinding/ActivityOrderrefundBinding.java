/*
 * Serves as the base binding for the activity_orderrefund layout. It holds twelve of the layout's
 * views as public final fields, together with the Pr presenter variable, and offers static entry
 * points that inflate the layout or attach to an existing view. A subclass implements setPr and
 * fills the fields through the protected constructor. Each inflate or bind overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component, and the twin
 * calls ViewDataBinding's inflateInternal or bind with R.layout.activity_orderrefund.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.OrderRefundPresenter;

public abstract class ActivityOrderrefundBinding extends ViewDataBinding {

    @NonNull
    public final TextView beizhuxinxi;

    @NonNull
    public final TextView bzNum;

    @NonNull
    public final EditText edBeizhu;

    @NonNull
    public final TextView lianxifangshi;

    @NonNull
    public final RecyclerView rcxiangList;

    /**
     * This field is typed as a plain View, so reaching anything specific to the real view requires
     * a cast.
     */
    @NonNull
    public final View titleLayout;

    @NonNull
    public final TextView tuiqianjiage;

    @NonNull
    public final TextView tvBtnTui;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView xiaofeishijian;

    @NonNull
    public final TextView zhifufangshi;

    @NonNull
    public final TextView zhifujine;

    @Bindable
    protected OrderRefundPresenter mPr;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are
     * stored exactly as passed, so the subclass must supply them in this parameter order.
     */
    protected ActivityOrderrefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView beizhuxinxi, TextView bzNum, EditText edBeizhu, TextView lianxifangshi,
        RecyclerView rcxiangList, View titleLayout, TextView tuiqianjiage, TextView tvBtnTui,
        TextView tvName, TextView xiaofeishijian, TextView zhifufangshi, TextView zhifujine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beizhuxinxi = beizhuxinxi;
        this.bzNum = bzNum;
        this.edBeizhu = edBeizhu;
        this.lianxifangshi = lianxifangshi;
        this.rcxiangList = rcxiangList;
        this.titleLayout = titleLayout;
        this.tuiqianjiage = tuiqianjiage;
        this.tvBtnTui = tvBtnTui;
        this.tvName = tvName;
        this.xiaofeishijian = xiaofeishijian;
        this.zhifufangshi = zhifufangshi;
        this.zhifujine = zhifujine;
    }

    public abstract void setPr(@Nullable OrderRefundPresenter Pr);

    /**
     * Returns whatever setPr last stored, or null before the first call.
     */
    public OrderRefundPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityOrderrefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderrefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_orderrefund, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderrefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderrefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_orderrefund, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_orderrefund; the bind call matches the
     * view against that layout id.
     */
    public static ActivityOrderrefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderrefundBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderrefundBinding)bind(component, view, R.layout.activity_orderrefund);
    }
}
