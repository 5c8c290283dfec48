/*
 * Declares the view fields and presenter slot for the shop-transaction layout, with static
 * factories that inflate activity_shoptransaction or bind a view already inflated from it. It
 * holds two RecyclerViews, an empty-state view, the date, custom and sum text views, and the title
 * view. The public factories without a component pass DataBindingUtil's default component to
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind and cast the result to
 * this type. The protected constructor assigns every view field once, and setPr is left to the
 * subclass.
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
import com.rk.common.main.business.presenter.ShopTransactionFlowPresenter;

@SuppressWarnings("unchecked")
public abstract class ActivityShoptransactionBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View nolayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcShopList;
    @NonNull
    public final android.widget.TextView shopSum;
    @NonNull
    public final View titleLayout;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvZidingyi;
    /**
     * Bindable ShopTransactionFlowPresenter slot, written by the subclass's setPr and returned by
     * getPr; it is null until set.
     */
    @Bindable
    protected ShopTransactionFlowPresenter mPr;

    /**
     * Seven views arrive in alphabetical field order; a subclass must pass each one from the
     * matching slot of its bindings array.
     */
    protected ActivityShoptransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View nolayout
        , androidx.recyclerview.widget.RecyclerView rcList
        , androidx.recyclerview.widget.RecyclerView rcShopList
        , android.widget.TextView shopSum
        , View titleLayout
        , android.widget.TextView tvDate
        , android.widget.TextView tvZidingyi
    ) {
        // Hands the component, root and tracked-field count to ViewDataBinding before the view
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.nolayout = nolayout;
        this.rcList = rcList;
        this.rcShopList = rcShopList;
        this.shopSum = shopSum;
        this.titleLayout = titleLayout;
        this.tvDate = tvDate;
        this.tvZidingyi = tvZidingyi;
    }
    public abstract void setPr(@Nullable ShopTransactionFlowPresenter Pr);

    @Nullable
    public ShopTransactionFlowPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityShoptransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoptransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_shoptransaction and casts the result to this abstract binding type.
        return (ActivityShoptransactionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_shoptransaction, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShoptransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and a null parent, so the caller attaches the root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShoptransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityShoptransactionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_shoptransaction, null, false, component);
    }
    public static ActivityShoptransactionBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating one; the view must come from
        // activity_shoptransaction.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShoptransactionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for layout activity_shoptransaction to this
        // type.
        return (ActivityShoptransactionBinding)bind(component, view, R.layout.activity_shoptransaction);
    }
}
