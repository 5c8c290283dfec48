/*
 * Declares the binding type for the activity_classstatistics layout. It holds eight TextView
 * fields, set once by the constructor, and a presenter slot mPr that the subclass's setPr writes.
 * The static inflate methods build the layout and return the binding, and bind attaches a binding
 * to a view that was already inflated from that layout. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one, so all paths
 * end in inflateInternal or bind with R.layout.activity_classstatistics.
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
import com.rk.common.main.business.presenter.ClassStatisticsPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityClassstatisticsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView sijiao;
    @NonNull
    public final android.widget.TextView sijiaoke02;
    @NonNull
    public final android.widget.TextView tuanke;
    @NonNull
    public final android.widget.TextView tuanke02;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvZidingyi;
    @NonNull
    public final android.widget.TextView xiaoban;
    @NonNull
    public final android.widget.TextView xiaobanke02;
    @Bindable
    protected ClassStatisticsPresenter mPr;

    /**
     * Receives views the subclass has already located and stores each one in its final field.
     * _localFieldCount is forwarded as the number of observable fields ViewDataBinding tracks.
     */
    protected ActivityClassstatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView sijiao
        , android.widget.TextView sijiaoke02
        , android.widget.TextView tuanke
        , android.widget.TextView tuanke02
        , android.widget.TextView tvDate
        , android.widget.TextView tvZidingyi
        , android.widget.TextView xiaoban
        , android.widget.TextView xiaobanke02
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sijiao = sijiao;
        this.sijiaoke02 = sijiaoke02;
        this.tuanke = tuanke;
        this.tuanke02 = tuanke02;
        this.tvDate = tvDate;
        this.tvZidingyi = tvZidingyi;
        this.xiaoban = xiaoban;
        this.xiaobanke02 = xiaobanke02;
    }
    /**
     * Each implementation stores the presenter and requests a rebind so views pick up its values.
     */
    public abstract void setPr(@Nullable ClassStatisticsPresenter Pr);

    @Nullable
    public ClassStatisticsPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityClassstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated layout is added to root or
        // only uses it for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityClassstatisticsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_classstatistics, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityClassstatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassstatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null component is passed straight on to inflateInternal.
        return (ActivityClassstatisticsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_classstatistics, null, false, component);
    }
    public static ActivityClassstatisticsBinding bind(@NonNull View view) {
        // Use this when the layout was inflated without data binding, for example by
        // setContentView. view should be that layout's root.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassstatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for activity_classstatistics and applies it to view, then narrows
        // the result to this type.
        return (ActivityClassstatisticsBinding)bind(component, view, R.layout.activity_classstatistics);
    }
}
