/*
 * Exposes the views of the activity_teacherdetails layout as final typed fields and holds its
 * TeacherDetailsPresenter, leaving rebinding to a concrete subclass. The static inflate and bind
 * methods all go through ViewDataBinding with R.layout.activity_teacherdetails, which creates the
 * concrete binding. The constructor of that binding passes each view from the mapped tree into the
 * protected constructor here. The fields include TextViews, five RecyclerViews, RelativeLayouts,
 * ImageViews and plain Views. Callers reach the fields directly, while the presenter is handed
 * over through setPr.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.TeacherDetailsPresenter;

public abstract class ActivityTeacherdetailsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every view field below is final and set only by the constructor, so each keeps pointing at
     * the view found when the layout was mapped.
     */
    public final TextView classGengduo;
    public final TextView detailsName;
    public final TextView fenpeiGengduo;
    public final TextView fuzebanji;
    /**
     * noNum, nolayoutClass, nolayoutFp, titleLayout and viewShow are typed only as View, so code
     * needing a more specific type has to cast.
     */
    public final View noNum;
    public final View nolayoutClass;
    public final View nolayoutFp;
    public final TextView phone;
    /**
     * No adapter or layout manager is set on these RecyclerViews by the binding; whatever fills
     * them must set those itself.
     */
    public final RecyclerView rcClassList;
    public final RecyclerView rcDetails;
    public final RecyclerView rcFpList;
    public final RecyclerView rcLsitBtn;
    public final RecyclerView rcXsList;
    public final RelativeLayout relativeBtn;
    public final RelativeLayout relativeQuanxian;
    public final ImageView sex;
    public final View titleLayout;
    public final ImageView touxiang;
    public final TextView tvQuanXian;
    public final View viewShow;
    public final TextView xiaoshouGengduo;
    public final ImageView zhankai;
    public final TextView zhuangtai;
    /**
     * Read through getPr and written through setPr in the subclass; it is null until setPr runs.
     */
    @Bindable
    protected TeacherDetailsPresenter mPr;

    /**
     * Views are passed in alphabetical order of field name, matching the field list. A new view
     * needs its parameter, field and assignment added at matching positions, and the subclass call
     * must follow.
     */
    protected ActivityTeacherdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView classGengduo, TextView detailsName, TextView fenpeiGengduo, TextView fuzebanji, View noNum, View nolayoutClass, View nolayoutFp, TextView phone, RecyclerView rcClassList, RecyclerView rcDetails, RecyclerView rcFpList, RecyclerView rcLsitBtn, RecyclerView rcXsList, RelativeLayout relativeBtn, RelativeLayout relativeQuanxian, ImageView sex, View titleLayout, ImageView touxiang, TextView tvQuanXian, View viewShow, TextView xiaoshouGengduo, ImageView zhankai, TextView zhuangtai) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classGengduo = classGengduo;
        this.detailsName = detailsName;
        this.fenpeiGengduo = fenpeiGengduo;
        this.fuzebanji = fuzebanji;
        this.noNum = noNum;
        this.nolayoutClass = nolayoutClass;
        this.nolayoutFp = nolayoutFp;
        this.phone = phone;
        this.rcClassList = rcClassList;
        this.rcDetails = rcDetails;
        this.rcFpList = rcFpList;
        this.rcLsitBtn = rcLsitBtn;
        this.rcXsList = rcXsList;
        this.relativeBtn = relativeBtn;
        this.relativeQuanxian = relativeQuanxian;
        this.sex = sex;
        this.titleLayout = titleLayout;
        this.touxiang = touxiang;
        this.tvQuanXian = tvQuanXian;
        this.viewShow = viewShow;
        this.xiaoshouGengduo = xiaoshouGengduo;
        this.zhankai = zhankai;
        this.zhuangtai = zhuangtai;
    }

    public TeacherDetailsPresenter getPr() {
        return mPr;
    }

    /**
     * Abstract so the concrete class can mark the change and schedule a rebind that rewires click
     * handling.
     */
    public abstract void setPr(@Nullable TeacherDetailsPresenter pr);

    @Nullable
    public static ActivityTeacherdetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, null unless the app registered one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityTeacherdetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root. The cast depends on the
        // library returning the binding registered for this layout.
        return (ActivityTeacherdetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacherdetails, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityTeacherdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityTeacherdetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // Without a parent the root view comes back detached and its layout params are not
        // resolved against a container.
        return (ActivityTeacherdetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacherdetails, null, false, bindingComponent);
    }

    @Nullable
    public static ActivityTeacherdetailsBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityTeacherdetailsBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the layout id tells the library which binding
        // class to create.
        return (ActivityTeacherdetailsBinding) bind(bindingComponent, view, R.layout.activity_teacherdetails);
    }
}
