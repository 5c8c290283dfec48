/*
 * Gives typed access to the fragment_settlement layout: the text views tvRijixuanze and tvSumbit,
 * and a bindable SettlementPresenter in mPr. The inflate overloads create the view tree from the
 * layout id, while bind wraps a root that is already inflated. Both reach ViewDataBinding with
 * that id and cast the result to this type, and the non-deprecated forms add DataBindingUtil's
 * default component. The presenter is passed in through the abstract setPr.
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
import com.rk.common.main.work.presenter.SettlementPresenter;

@SuppressWarnings("unchecked")
public abstract class FragmentSettlementBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvRijixuanze;
    @NonNull
    public final android.widget.TextView tvSumbit;
    /**
     * Holds the presenter last given to setPr, or null. The subclass reads it whenever it rebinds.
     */
    @Bindable
    protected SettlementPresenter mPr;

    /**
     * The two text views arrive in the order tvRijixuanze, tvSumbit, which the subclass fills from
     * binding slots 1 and 2. Swapping these parameters would swap the fields.
     */
    protected FragmentSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvRijixuanze
        , android.widget.TextView tvSumbit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRijixuanze = tvRijixuanze;
        this.tvSumbit = tvSumbit;
    }
    public abstract void setPr(@Nullable SettlementPresenter Pr);

    @Nullable
    public SettlementPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the deprecated overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSettlementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settlement, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view with no parent layout params
        // applied.
        return (FragmentSettlementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settlement, null, false, component);
    }
    public static FragmentSettlementBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettlementBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_settlement layout for the cast to succeed.
        return (FragmentSettlementBinding)bind(component, view, R.layout.fragment_settlement);
    }
}
