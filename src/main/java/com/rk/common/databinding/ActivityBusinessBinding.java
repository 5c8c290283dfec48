/*
 * Abstract binding for activity_business.xml. It holds the tab bar, title view and pager from that
 * layout, along with the current BusinessSettlementPresenter. Static factories either inflate the
 * layout or attach to an existing view. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call inflateInternal or bind with the layout id.
 * A concrete subclass supplies setPr.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rk.common.R;
import com.rk.common.main.work.presenter.BusinessSettlementPresenter;

/**
 * Binding class for Layout file activity_business.xml
 */
public abstract class ActivityBusinessBinding extends ViewDataBinding {

    public final TabLayout mTabClass;
    public final View titleLayout;
    public final ViewPager vpClasss;
    @Bindable
    protected BusinessSettlementPresenter mPr;

    protected ActivityBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout mTabClass
            , View titleLayout
            , ViewPager vpClasss
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks. The final view
        // fields are set once here and are never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.mTabClass = mTabClass;
        this.titleLayout = titleLayout;
        this.vpClasss = vpClasss;
    }

    public static ActivityBusinessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBusinessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the inflated view
        // is not added to it.
        return (ActivityBusinessBinding) inflateInternal(inflater, R.layout.activity_business, root, attachToRoot, component);
    }

    public static ActivityBusinessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBusinessBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and does not attach, so the inflated root gets no parent layout
        // parameters.
        return (ActivityBusinessBinding) inflateInternal(inflater, R.layout.activity_business, null, false, component);
    }

    public static ActivityBusinessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBusinessBinding bind(View view, Object component) {
        // The cast relies on the view having been inflated from activity_business.
        return (ActivityBusinessBinding) bind(component, view, R.layout.activity_business);
    }

    public BusinessSettlementPresenter getPr() {
        return mPr;
    }

    public abstract void setPr(BusinessSettlementPresenter Pr);
}
