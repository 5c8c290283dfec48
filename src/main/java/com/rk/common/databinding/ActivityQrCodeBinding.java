/*
 * Serves as the base binding for the activity_qr_code layout, holding its barcode scanner view and
 * the Pr presenter variable. A subclass supplies the view through the protected constructor and
 * implements setPr. The static inflate and bind overloads without a component forward to
 * deprecated overloads with DataBindingUtil's default component, and those call ViewDataBinding
 * with R.layout.activity_qr_code.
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

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.rk.common.R;
import com.rk.common.main.work.presenter.QrCodePresenter;

public abstract class ActivityQrCodeBinding extends ViewDataBinding {

    /**
     * This is the scanner view from the journeyapps barcode library. Nothing in this binding
     * configures it, so callers work with it directly.
     */
    @NonNull
    public final DecoratedBarcodeView decoratedBarcodeView;

    @Bindable
    protected QrCodePresenter mPr;

    protected ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DecoratedBarcodeView decoratedBarcodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decoratedBarcodeView = decoratedBarcodeView;
    }

    public abstract void setPr(@Nullable QrCodePresenter Pr);

    /**
     * Returns the presenter setPr last stored, or null before any call.
     */
    public QrCodePresenter getPr() {
        return mPr;
    }

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_qr_code instead of inflating a new one.
     */
    public static ActivityQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQrCodeBinding)bind(component, view, R.layout.activity_qr_code);
    }
}
