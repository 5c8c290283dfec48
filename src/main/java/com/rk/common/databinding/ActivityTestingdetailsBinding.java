/*
 * Exposes the views of the activity_testingdetails layout as typed final fields and holds its
 * TestingDetailsPresenter, with dirty tracking and rebinding left to a concrete subclass. Every
 * inflate and bind overload reaches ViewDataBinding with R.layout.activity_testingdetails. That
 * call creates the subclass from the view tree and passes the views to the protected constructor.
 * Callers reach the images, the RecyclerView and the text view directly and hand over the
 * presenter with setPr.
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
import com.rk.common.main.work.presenter.TestingDetailsPresenter;

public abstract class ActivityTestingdetailsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Four ImageView fields, one RecyclerView, a plain View and a TextView. Each is assigned once
     * in the constructor and never reassigned.
     */
    public final ImageView baogao;
    public final ImageView imageBeimian;
    public final ImageView imageCemian;
    public final ImageView imageZhengmian;
    public final RecyclerView rcdetailsList;
    public final View titleLayout;
    public final TextView tvmeno;
    @Bindable
    protected TestingDetailsPresenter mPr;

    /**
     * Views arrive in alphabetical order of field name. A new view needs its parameter, field and
     * assignment added at matching positions, and the subclass call must follow.
     */
    protected ActivityTestingdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView baogao, ImageView imageBeimian, ImageView imageCemian, ImageView imageZhengmian, RecyclerView rcdetailsList, View titleLayout, TextView tvmeno) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baogao = baogao;
        this.imageBeimian = imageBeimian;
        this.imageCemian = imageCemian;
        this.imageZhengmian = imageZhengmian;
        this.rcdetailsList = rcdetailsList;
        this.titleLayout = titleLayout;
        this.tvmeno = tvmeno;
    }

    public TestingDetailsPresenter getPr() {
        return mPr;
    }

    /**
     * Abstract so the concrete binding decides how storing a presenter marks dirty state and
     * schedules a rebind.
     */
    public abstract void setPr(@Nullable TestingDetailsPresenter pr);

    @Nullable
    public static ActivityTestingdetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityTestingdetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true. The cast depends on
        // the library returning the binding registered for this layout.
        return (ActivityTestingdetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_testingdetails, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityTestingdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityTestingdetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // Passing no parent returns a detached root whose layout params are not taken from any
        // container.
        return (ActivityTestingdetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_testingdetails, null, false, bindingComponent);
    }

    @Nullable
    public static ActivityTestingdetailsBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ActivityTestingdetailsBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, with the layout id selecting which binding class
        // the library constructs.
        return (ActivityTestingdetailsBinding) bind(bindingComponent, view, R.layout.activity_testingdetails);
    }
}
