/*
 * Exposes the ticket-collection screen's twenty views as public final fields, plus a bindable
 * TicketCollectionPresenter, to the code that drives that screen. The protected constructor
 * receives every view already resolved by a subclass and only stores them, so the references stay
 * fixed for the binding's lifetime. Static inflate and bind helpers create an instance for the
 * activity_tickcollect layout, and the overloads without a component forward the default one.
 * setPr is abstract, so the subclass controls how a new presenter reaches the views.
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
import com.rk.common.main.work.presenter.TicketCollectionPresenter;

public abstract class ActivityTickcollectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView Danprice;
    @NonNull
    public final android.widget.TextView SumPrice;
    @NonNull
    public final android.widget.TextView cardmingzi;
    @NonNull
    public final android.widget.TextView createTime;
    @NonNull
    public final android.widget.TextView czMoney;
    /**
     * Editable inputs; nothing in this class reads or writes their text.
     */
    @NonNull
    public final android.widget.EditText edNr;
    @NonNull
    public final android.widget.EditText edUpdateMoney;
    @NonNull
    public final android.widget.EditText edZhuanzhangdanhao;
    @NonNull
    public final android.widget.LinearLayout huiyuanShow;
    @NonNull
    public final android.widget.ImageView imageCard;
    @NonNull
    public final android.widget.TextView menpiaoName;
    @NonNull
    public final android.widget.TextView orderId;
    /**
     * Typed only as View, so callers must cast it to use anything beyond the base View API.
     */
    @NonNull
    public final View titleLayout;
    @NonNull
    public final android.widget.TextView tvChangguanName;
    @NonNull
    public final android.widget.TextView tvGochoice;
    @NonNull
    public final android.widget.TextView tvSumPrice;
    @NonNull
    public final android.widget.TextView tvSumbit;
    @NonNull
    public final android.widget.LinearLayout zhuanzhangShow;
    @NonNull
    public final View zhuanzhangView;
    @NonNull
    public final android.widget.TextView zsMoney;
    /**
     * Null until setPr is called, so getPr can return null.
     */
    @Bindable
    protected TicketCollectionPresenter mPr;

    /**
     * Parameters follow the case-sensitive alphabetical order of the field names, with uppercase
     * names first; a subclass must pass views in exactly this order, because swapping two
     * neighbouring TextViews would still compile.
     */
    protected ActivityTickcollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
          android.widget.TextView Danprice, android.widget.TextView SumPrice,
          android.widget.TextView cardmingzi, android.widget.TextView createTime,
          android.widget.TextView czMoney, android.widget.EditText edNr,
          android.widget.EditText edUpdateMoney, android.widget.EditText edZhuanzhangdanhao,
          android.widget.LinearLayout huiyuanShow, android.widget.ImageView imageCard,
          android.widget.TextView menpiaoName, android.widget.TextView orderId, View titleLayout,
          android.widget.TextView tvChangguanName, android.widget.TextView tvGochoice,
          android.widget.TextView tvSumPrice, android.widget.TextView tvSumbit,
          android.widget.LinearLayout zhuanzhangShow, View zhuanzhangView,
          android.widget.TextView zsMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Danprice = Danprice;
        this.SumPrice = SumPrice;
        this.cardmingzi = cardmingzi;
        this.createTime = createTime;
        this.czMoney = czMoney;
        this.edNr = edNr;
        this.edUpdateMoney = edUpdateMoney;
        this.edZhuanzhangdanhao = edZhuanzhangdanhao;
        this.huiyuanShow = huiyuanShow;
        this.imageCard = imageCard;
        this.menpiaoName = menpiaoName;
        this.orderId = orderId;
        this.titleLayout = titleLayout;
        this.tvChangguanName = tvChangguanName;
        this.tvGochoice = tvGochoice;
        this.tvSumPrice = tvSumPrice;
        this.tvSumbit = tvSumbit;
        this.zhuanzhangShow = zhuanzhangShow;
        this.zhuanzhangView = zhuanzhangView;
        this.zsMoney = zsMoney;
    }

    /**
     * Declared abstract so the subclass decides whether a new presenter marks the views dirty and
     * schedules a rebind.
     */
    public abstract void setPr(@Nullable TicketCollectionPresenter Pr);

    @Nullable
    public TicketCollectionPresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityTickcollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component; attachToRoot true adds
        // the inflated root to the given parent immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTickcollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTickcollectBinding>inflateInternal(inflater, R.layout.activity_tickcollect, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTickcollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTickcollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so attachToRoot is forced false and the root receives no layout
        // parameters from a container.
        return ViewDataBinding.<ActivityTickcollectBinding>inflateInternal(inflater, R.layout.activity_tickcollect, null, false, component);
    }

    public static ActivityTickcollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTickcollectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view from the activity_tickcollect layout.
        return (ActivityTickcollectBinding)bind(component, view, R.layout.activity_tickcollect);
    }
}
