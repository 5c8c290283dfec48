/*
 * Holds typed references to four text views, a clickable LinearLayout and a title view from the
 * activity_storeinformat layout, plus a bindable StoreInformationPresenter variable. The static
 * inflate and bind factories pass the layout id to ViewDataBinding, whose subclass assigns the
 * final fields through the protected constructor. Callers read the fields directly, store a
 * presenter with setPr and read it back with getPr.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rk.common.R;
import com.rk.common.main.mine.presenter.StoreInformationPresenter;

public abstract class ActivityStoreinformatBinding extends ViewDataBinding {
    @NonNull
    public final TextView dianName;
    @NonNull
    public final TextView dianhua;
    @NonNull
    public final TextView dizhi;
    @NonNull
    public final TextView fuzeren;
    /**
     * Exposed as a LinearLayout rather than a plain View, so callers can use its layout methods
     * without casting.
     */
    @NonNull
    public final LinearLayout linearBtn;
    @NonNull
    public final View titleLayout;
    @Bindable
    protected StoreInformationPresenter mPr;

    /**
     * Views are matched to fields by position, so this order must agree with the subclass's
     * argument order.
     */
    protected ActivityStoreinformatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dianName,
                                           TextView dianhua, TextView dizhi, TextView fuzeren, LinearLayout linearBtn,
                                           View titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dianName = dianName;
        this.dianhua = dianhua;
        this.dizhi = dizhi;
        this.fuzeren = fuzeren;
        this.linearBtn = linearBtn;
        this.titleLayout = titleLayout;
    }

    public abstract void setPr(@Nullable StoreInformationPresenter Pr);

    @Nullable
    public StoreInformationPresenter getPr() {
        // Returns null until setPr has stored a presenter.
        return mPr;
    }

    @NonNull
    public static ActivityStoreinformatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoreinformatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding mapper producing this type for activity_storeinformat. If
        // attachToRoot is true, the tree is added to root.
        return (ActivityStoreinformatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_storeinformat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStoreinformatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoreinformatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the root view itself.
        return (ActivityStoreinformatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_storeinformat, null, false, component);
    }

    public static ActivityStoreinformatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStoreinformatBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view was not inflated from activity_storeinformat.
        return (ActivityStoreinformatBinding) bind(component, view, R.layout.activity_storeinformat);
    }
}
