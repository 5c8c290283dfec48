/*
 * Holds typed references to the views of the activity_solidfield layout and one bindable
 * SolidFieldPresenter. Static factories either inflate that layout or bind to a view tree already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_solidfield, so the object returned is the concrete subclass the data binding
 * library registers for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. The protected constructor
 * sets the view fields once; mPr changes only through the abstract setPr.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rk.common.R;
import com.rk.common.main.work.presenter.SolidFieldPresenter;

/**
 * Abstract because subclasses supply setPr and the view lookup. The views are public, final and
 * annotated non-null, so callers can use them directly without findViewById.
 */
public abstract class ActivitySolidfieldBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imRili;
    @NonNull
    public final LinearLayout linearDzf;
    @NonNull
    public final LinearLayout linearGc;
    @NonNull
    public final LinearLayout linearJs;
    @NonNull
    public final LinearLayout linearSelect;
    @NonNull
    public final LinearLayout linearYzf;
    @NonNull
    public final RecyclerView rcDzfList;
    @NonNull
    public final RecyclerView rcFieldList;
    @NonNull
    public final RecyclerView rcGcList;
    @NonNull
    public final RecyclerView rcJsList;
    @NonNull
    public final RecyclerView rcNumberSessions;
    @NonNull
    public final RecyclerView rcSelectList;
    @NonNull
    public final RecyclerView rcTimeList;
    @NonNull
    public final RecyclerView rcTitleList;
    @NonNull
    public final RecyclerView rcYzfList;
    @NonNull
    public final RelativeLayout relativeShow;
    @NonNull
    public final TabLayout tabCourse;
    /**
     * Typed only as View, so a caller gets no widget-specific methods through this field without a
     * cast.
     */
    @NonNull
    public final View titleLayout;
    @NonNull
    public final TextView tvBanchang;
    @NonNull
    public final TextView tvDingdanliebiao;
    @NonNull
    public final TextView tvDzfGozf;
    @NonNull
    public final TextView tvDzfHc;
    @NonNull
    public final TextView tvDzfQx;
    @NonNull
    public final TextView tvDzfXg;
    @NonNull
    public final TextView tvDzfXq;
    @NonNull
    public final TextView tvGcQxyd;
    @NonNull
    public final TextView tvGcYd;
    @NonNull
    public final TextView tvGuchangyuding;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvQuanchang;
    @NonNull
    public final TextView tvScJie;
    @NonNull
    public final TextView tvScXiang;
    @NonNull
    public final TextView tvSelectzhongList;
    @NonNull
    public final TextView tvYzfGotk;
    @NonNull
    public final TextView tvYzfXq;
    @Bindable
    protected SolidFieldPresenter mPr;

    /**
     * Stores each view the subclass has already located, in parameter order. The subclass must
     * pass its arguments in this exact order, or views would land in the wrong fields.
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields it
     * tracks.
     */
    protected ActivitySolidfieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView imRili, LinearLayout linearDzf, LinearLayout linearGc,
                                        LinearLayout linearJs, LinearLayout linearSelect, LinearLayout linearYzf,
                                        RecyclerView rcDzfList, RecyclerView rcFieldList, RecyclerView rcGcList,
                                        RecyclerView rcJsList, RecyclerView rcNumberSessions,
                                        RecyclerView rcSelectList, RecyclerView rcTimeList, RecyclerView rcTitleList,
                                        RecyclerView rcYzfList, RelativeLayout relativeShow, TabLayout tabCourse,
                                        View titleLayout, TextView tvBanchang, TextView tvDingdanliebiao,
                                        TextView tvDzfGozf, TextView tvDzfHc, TextView tvDzfQx, TextView tvDzfXg,
                                        TextView tvDzfXq, TextView tvGcQxyd, TextView tvGcYd,
                                        TextView tvGuchangyuding, TextView tvNum, TextView tvQuanchang,
                                        TextView tvScJie, TextView tvScXiang, TextView tvSelectzhongList,
                                        TextView tvYzfGotk, TextView tvYzfXq) {
        // The superclass must be set up first, as Java requires, before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imRili = imRili;
        this.linearDzf = linearDzf;
        this.linearGc = linearGc;
        this.linearJs = linearJs;
        this.linearSelect = linearSelect;
        this.linearYzf = linearYzf;
        this.rcDzfList = rcDzfList;
        this.rcFieldList = rcFieldList;
        this.rcGcList = rcGcList;
        this.rcJsList = rcJsList;
        this.rcNumberSessions = rcNumberSessions;
        this.rcSelectList = rcSelectList;
        this.rcTimeList = rcTimeList;
        this.rcTitleList = rcTitleList;
        this.rcYzfList = rcYzfList;
        this.relativeShow = relativeShow;
        this.tabCourse = tabCourse;
        this.titleLayout = titleLayout;
        this.tvBanchang = tvBanchang;
        this.tvDingdanliebiao = tvDingdanliebiao;
        this.tvDzfGozf = tvDzfGozf;
        this.tvDzfHc = tvDzfHc;
        this.tvDzfQx = tvDzfQx;
        this.tvDzfXg = tvDzfXg;
        this.tvDzfXq = tvDzfXq;
        this.tvGcQxyd = tvGcQxyd;
        this.tvGcYd = tvGcYd;
        this.tvGuchangyuding = tvGuchangyuding;
        this.tvNum = tvNum;
        this.tvQuanchang = tvQuanchang;
        this.tvScJie = tvScJie;
        this.tvScXiang = tvScXiang;
        this.tvSelectzhongList = tvSelectzhongList;
        this.tvYzfGotk = tvYzfGotk;
        this.tvYzfXq = tvYzfXq;
    }

    /**
     * Each implementation decides whether storing the presenter also schedules a rebind; getPr
     * only reads back what was stored.
     */
    public abstract void setPr(@Nullable SolidFieldPresenter Pr);

    /**
     * Returns null until setPr has been called with a presenter, and again after setPr(null).
     */
    @Nullable
    public SolidFieldPresenter getPr() {
        return mPr;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when it is true, the inflated tree is added to
     * root; root may be null.
     */
    @NonNull
    public static ActivitySolidfieldBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component may be null. It is handed to the binding for use by any binding adapters that need
     * a DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivitySolidfieldBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ActivitySolidfieldBinding>inflateInternal(inflater, R.layout.activity_solidfield, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller has to place getRoot() in a
     * hierarchy or set it as content.
     */
    @NonNull
    public static ActivitySolidfieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing null and false means the layout's root gets no parent layout params from here.
     */
    @NonNull
    @Deprecated
    public static ActivitySolidfieldBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ActivitySolidfieldBinding>inflateInternal(inflater, R.layout.activity_solidfield, null, false, component);
    }

    /**
     * The view should be the root of a tree inflated from activity_solidfield, since the lookup
     * below is keyed by that layout.
     */
    public static ActivitySolidfieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySolidfieldBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding class registered for
        // R.layout.activity_solidfield.
        return (ActivitySolidfieldBinding)bind(component, view, R.layout.activity_solidfield);
    }
}
