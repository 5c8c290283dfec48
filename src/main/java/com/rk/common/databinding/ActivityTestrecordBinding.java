/*
 * Declares the test-record screen's views as public final fields, together with a bindable
 * presenter slot, and offers static inflate and bind entry points tied to the activity_testrecord
 * layout. Each overload without a component argument passes the default component to its
 * component-taking twin, which creates the binding through the superclass. How setPr reacts is
 * left to a subclass.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rk.common.R;
import com.rk.common.main.work.presenter.TestRecordPresenter;

public abstract class ActivityTestrecordBinding extends ViewDataBinding {
    @NonNull
    public final View noLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcTiceJlList;
    @NonNull
    public final View titleLayout;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout totalRefresh;
    /**
     * Read back through getPr; subclasses assign it in setPr.
     */
    @Bindable
    protected TestRecordPresenter mPr;

    protected ActivityTestrecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
          View noLayout, androidx.recyclerview.widget.RecyclerView rcTiceJlList, View titleLayout,
          com.scwang.smart.refresh.layout.SmartRefreshLayout totalRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noLayout = noLayout;
        this.rcTiceJlList = rcTiceJlList;
        this.titleLayout = titleLayout;
        this.totalRefresh = totalRefresh;
    }

    /**
     * Implementations decide whether assigning the presenter triggers a rebind.
     */
    public abstract void setPr(@Nullable TestRecordPresenter Pr);

    @Nullable
    public TestRecordPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityTestrecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller must
        // add the root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestrecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTestrecordBinding>inflateInternal(inflater, R.layout.activity_testrecord, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTestrecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestrecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return ViewDataBinding.<ActivityTestrecordBinding>inflateInternal(inflater, R.layout.activity_testrecord, null, false, component);
    }

    public static ActivityTestrecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestrecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_testrecord.
        return (ActivityTestrecordBinding)bind(component, view, R.layout.activity_testrecord);
    }
}
