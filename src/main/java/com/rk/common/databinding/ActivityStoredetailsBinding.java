/*
 * Holds typed references to the text views, image view, recycler views and title view of the
 * activity_storedetails layout, plus a bindable StoreDetailsPresenter variable. The static inflate
 * and bind factories pass the layout id to ViewDataBinding, whose subclass fills the final fields
 * through the protected constructor. Callers read the public fields directly to populate the
 * screen, and store a presenter with setPr and read it back with getPr.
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
import com.rk.common.main.mine.presenter.StoreDetailsPresenter;

/**
 * The view fields are final and set once; setPr is left to the concrete subclass.
 */
public abstract class ActivityStoredetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView adress;
    @NonNull
    public final TextView changdishu;
    @NonNull
    public final TextView fuzeren;
    @NonNull
    public final TextView fuzerendianhua;
    @NonNull
    public final TextView guanchangpHONE;
    @NonNull
    public final ImageView imageTouxiang;
    @NonNull
    public final TextView jieshaoContent;
    @NonNull
    public final TextView name;
    @NonNull
    public final RecyclerView rcfuwuList;
    @NonNull
    public final RecyclerView rcleixingList;
    @NonNull
    public final RecyclerView rcsheshiList;
    @NonNull
    public final TextView tishiContent;
    /**
     * Typed as a plain View, so callers must cast it before using any subtype-specific method.
     */
    @NonNull
    public final View titleLayout;
    @NonNull
    public final TextView yingyeshijian;
    @Bindable
    protected StoreDetailsPresenter mPr;

    /**
     * Views are matched to fields by position, so this parameter order must agree with the order
     * in which the subclass passes its array entries.
     */
    protected ActivityStoredetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adress,
                                          TextView changdishu, TextView fuzeren, TextView fuzerendianhua,
                                          TextView guanchangpHONE, ImageView imageTouxiang, TextView jieshaoContent,
                                          TextView name, RecyclerView rcfuwuList, RecyclerView rcleixingList,
                                          RecyclerView rcsheshiList, TextView tishiContent, View titleLayout,
                                          TextView yingyeshijian) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adress = adress;
        this.changdishu = changdishu;
        this.fuzeren = fuzeren;
        this.fuzerendianhua = fuzerendianhua;
        this.guanchangpHONE = guanchangpHONE;
        this.imageTouxiang = imageTouxiang;
        this.jieshaoContent = jieshaoContent;
        this.name = name;
        this.rcfuwuList = rcfuwuList;
        this.rcleixingList = rcleixingList;
        this.rcsheshiList = rcsheshiList;
        this.tishiContent = tishiContent;
        this.titleLayout = titleLayout;
        this.yingyeshijian = yingyeshijian;
    }

    public abstract void setPr(@Nullable StoreDetailsPresenter Pr);

    @Nullable
    public StoreDetailsPresenter getPr() {
        // Returns null until setPr has stored a presenter.
        return mPr;
    }

    @NonNull
    public static ActivityStoredetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's current default component. If attachToRoot is true, the new tree
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoredetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding mapper producing this type for activity_storedetails.
        return (ActivityStoredetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_storedetails, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStoredetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStoredetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must place the root view itself.
        return (ActivityStoredetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_storedetails, null, false, component);
    }

    public static ActivityStoredetailsBinding bind(@NonNull View view) {
        // Binds to a view tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStoredetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails if the view was not inflated from activity_storedetails.
        return (ActivityStoredetailsBinding) bind(component, view, R.layout.activity_storedetails);
    }
}
