/*
 * Declares the binding type for the activity_ticketorders layout. It has fourteen public views
 * fixed at construction, a bindable TicketOrderPresenter, and static factories that inflate the
 * layout or wrap an existing view. The constructor copies each view argument into the field of the
 * same name, so a subclass must pass the views in exactly this parameter order. Overloads without
 * a component use DataBindingUtil's default component and forward to deprecated twins, which call
 * ViewDataBinding with R.layout.activity_ticketorders and cast the result.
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
import com.rk.common.main.work.presenter.TicketOrderPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityTicketordersBinding extends ViewDataBinding {

    /**
     * All fourteen view fields are final and annotated non-null. Eleven are TextViews, two are
     * LinearLayouts, and titleLayout is a plain View.
     */
    @NonNull
    public final android.widget.TextView MonthOrderNum;
    @NonNull
    public final android.widget.TextView SumOrderNum;
    @NonNull
    public final android.widget.TextView guoqimenpiao;
    @NonNull
    public final android.widget.TextView jiaoyijine;
    /**
     * linearOrderMf and linearOrderXf are the only LinearLayouts among the fields.
     */
    @NonNull
    public final android.widget.LinearLayout linearOrderMf;
    @NonNull
    public final android.widget.LinearLayout linearOrderXf;
    @NonNull
    public final android.widget.TextView quxiaomenpiao;
    @NonNull
    public final android.widget.TextView shoupiaoliang;
    /**
     * Declared as View, so a caller needs a cast to use anything beyond the View API.
     */
    @NonNull
    public final View titleLayout;
    @NonNull
    public final android.widget.TextView toDayOrderNum;
    @NonNull
    public final android.widget.TextView tuikuane;
    @NonNull
    public final android.widget.TextView weekorderNum;
    @NonNull
    public final android.widget.TextView yanzhengmenpiao;
    @NonNull
    public final android.widget.TextView yuyuemenpiao;
    /**
     * Holds the presenter last passed to a subclass's setPr. getPr returns it, or null before any
     * set.
     */
    @Bindable
    protected TicketOrderPresenter mPr;

    /**
     * All fourteen view parameters follow the local field count in a fixed order. A subclass that
     * swaps two arguments of the same type still compiles but fills the wrong fields.
     */
    protected ActivityTicketordersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView MonthOrderNum
        , android.widget.TextView SumOrderNum
        , android.widget.TextView guoqimenpiao
        , android.widget.TextView jiaoyijine
        , android.widget.LinearLayout linearOrderMf
        , android.widget.LinearLayout linearOrderXf
        , android.widget.TextView quxiaomenpiao
        , android.widget.TextView shoupiaoliang
        , View titleLayout
        , android.widget.TextView toDayOrderNum
        , android.widget.TextView tuikuane
        , android.widget.TextView weekorderNum
        , android.widget.TextView yanzhengmenpiao
        , android.widget.TextView yuyuemenpiao
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.MonthOrderNum = MonthOrderNum;
        this.SumOrderNum = SumOrderNum;
        this.guoqimenpiao = guoqimenpiao;
        this.jiaoyijine = jiaoyijine;
        this.linearOrderMf = linearOrderMf;
        this.linearOrderXf = linearOrderXf;
        this.quxiaomenpiao = quxiaomenpiao;
        this.shoupiaoliang = shoupiaoliang;
        this.titleLayout = titleLayout;
        this.toDayOrderNum = toDayOrderNum;
        this.tuikuane = tuikuane;
        this.weekorderNum = weekorderNum;
        this.yanzhengmenpiao = yanzhengmenpiao;
        this.yuyuemenpiao = yuyuemenpiao;
    }
    /**
     * Each subclass decides whether storing a new presenter also schedules a rebind.
     */
    public abstract void setPr(@Nullable TicketOrderPresenter Pr);

    // The layout observes no fields, and the subclass does not answer field changes itself.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    public TicketOrderPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityTicketordersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTicketordersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the binding built for this layout id is of this type.
        return (ActivityTicketordersBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticketorders, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTicketordersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTicketordersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return (ActivityTicketordersBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ticketorders, null, false, component);
    }
    public static ActivityTicketordersBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTicketordersBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_ticketorders rather than inflating a new
        // one.
        return (ActivityTicketordersBinding)bind(component, view, R.layout.activity_ticketorders);
    }
}
