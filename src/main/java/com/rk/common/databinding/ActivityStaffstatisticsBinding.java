/*
 * Holds typed references to the text views, image views, recycler views and plain views of the
 * activity_staffstatistics layout, plus one bindable StaffStatisticsPresenter variable. Instances
 * are obtained through the static inflate and bind factories. These pass the layout id to
 * ViewDataBinding, whose concrete subclass fills the final fields through the protected
 * constructor. Callers then read the public fields directly and hand over the presenter with
 * setPr. The subclass implements setPr, and getPr returns whatever it last stored.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.business.presenter.StaffStatisticsPresenter;

/**
 * Abstract because the dirty-flag handling and setPr belong to the concrete subclass. Every view
 * field is final, so it is assigned once in the constructor and cannot be replaced afterwards.
 */
public abstract class ActivityStaffstatisticsBinding extends ViewDataBinding {
    @NonNull
    public final TextView genjinmaxName;
    @NonNull
    public final TextView genjinmaxmoney;
    @NonNull
    public final TextView genjinminMoney;
    @NonNull
    public final TextView genjinminName;
    @NonNull
    public final ImageView genjinzuiduo;
    @NonNull
    public final ImageView genjinzuishao;
    /**
     * Typed as a plain View, like titleLayout, so callers must cast it to use any subtype-specific
     * method.
     */
    @NonNull
    public final View nonumStff;
    @NonNull
    public final RecyclerView rcstaffList;
    @NonNull
    public final TextView stffitSum;
    @NonNull
    public final View titleLayout;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvPaiming;
    @NonNull
    public final TextView tvTongji;
    @NonNull
    public final TextView xiaoshoumaxName;
    @NonNull
    public final TextView xiaoshoumaxmoney;
    @NonNull
    public final TextView xiaoshouminName;
    @NonNull
    public final TextView xiaoshouminmoney;
    @NonNull
    public final ImageView xiaoshouzuigao;
    @NonNull
    public final ImageView xiaoshouzuishao;
    @NonNull
    public final TextView yuangongrenshu;
    @NonNull
    public final RecyclerView zhanshilist;
    @NonNull
    public final TextView zhuanhuamaxName;
    @NonNull
    public final TextView zhuanhuamaxmoney;
    @NonNull
    public final TextView zhuanhuaminName;
    @NonNull
    public final TextView zhuanhuaminmoney;
    @NonNull
    public final ImageView zhuanhuazuiduo;
    @NonNull
    public final ImageView zhuanhuazuishao;
    @NonNull
    public final TextView zidingyi;
    @NonNull
    public final TextView zongxiaokeshi;
    @NonNull
    public final TextView zongxiaoshouyeji;
    @Bindable
    protected StaffStatisticsPresenter mPr;

    /**
     * _localFieldCount is the number of observable fields the binding watches. The view parameters
     * are matched by position to the entries the subclass passes, so reordering them silently
     * assigns one view to another field of the same type.
     */
    protected ActivityStaffstatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView genjinmaxName, TextView genjinmaxmoney, TextView genjinminMoney,
                                             TextView genjinminName, ImageView genjinzuiduo, ImageView genjinzuishao,
                                             View nonumStff, RecyclerView rcstaffList, TextView stffitSum,
                                             View titleLayout, TextView tvDate, TextView tvPaiming, TextView tvTongji,
                                             TextView xiaoshoumaxName, TextView xiaoshoumaxmoney,
                                             TextView xiaoshouminName, TextView xiaoshouminmoney,
                                             ImageView xiaoshouzuigao, ImageView xiaoshouzuishao,
                                             TextView yuangongrenshu, RecyclerView zhanshilist, TextView zhuanhuamaxName,
                                             TextView zhuanhuamaxmoney, TextView zhuanhuaminName,
                                             TextView zhuanhuaminmoney, ImageView zhuanhuazuiduo,
                                             ImageView zhuanhuazuishao, TextView zidingyi, TextView zongxiaokeshi,
                                             TextView zongxiaoshouyeji) {
        // The superclass must be initialised first. Only after that are the view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.genjinmaxName = genjinmaxName;
        this.genjinmaxmoney = genjinmaxmoney;
        this.genjinminMoney = genjinminMoney;
        this.genjinminName = genjinminName;
        this.genjinzuiduo = genjinzuiduo;
        this.genjinzuishao = genjinzuishao;
        this.nonumStff = nonumStff;
        this.rcstaffList = rcstaffList;
        this.stffitSum = stffitSum;
        this.titleLayout = titleLayout;
        this.tvDate = tvDate;
        this.tvPaiming = tvPaiming;
        this.tvTongji = tvTongji;
        this.xiaoshoumaxName = xiaoshoumaxName;
        this.xiaoshoumaxmoney = xiaoshoumaxmoney;
        this.xiaoshouminName = xiaoshouminName;
        this.xiaoshouminmoney = xiaoshouminmoney;
        this.xiaoshouzuigao = xiaoshouzuigao;
        this.xiaoshouzuishao = xiaoshouzuishao;
        this.yuangongrenshu = yuangongrenshu;
        this.zhanshilist = zhanshilist;
        this.zhuanhuamaxName = zhuanhuamaxName;
        this.zhuanhuamaxmoney = zhuanhuamaxmoney;
        this.zhuanhuaminName = zhuanhuaminName;
        this.zhuanhuaminmoney = zhuanhuaminmoney;
        this.zhuanhuazuiduo = zhuanhuazuiduo;
        this.zhuanhuazuishao = zhuanhuazuishao;
        this.zidingyi = zidingyi;
        this.zongxiaokeshi = zongxiaokeshi;
        this.zongxiaoshouyeji = zongxiaoshouyeji;
    }

    public abstract void setPr(@Nullable StaffStatisticsPresenter Pr);

    @Nullable
    public StaffStatisticsPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityStaffstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying whatever default component
        // DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaffstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. The cast depends on the
        // binding mapper returning this type for activity_staffstatistics.
        return (ActivityStaffstatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_staffstatistics, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStaffstatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaffstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a view hierarchy itself.
        return (ActivityStaffstatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_staffstatistics, null, false, component);
    }

    public static ActivityStaffstatisticsBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from this layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStaffstatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the given view using the layout id. It fails if the
        // view was not inflated from activity_staffstatistics.
        return (ActivityStaffstatisticsBinding) bind(component, view, R.layout.activity_staffstatistics);
    }
}
