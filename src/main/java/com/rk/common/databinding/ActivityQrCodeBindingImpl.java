/*
 * Binds the QR code layout. The constructor finds the scanner view through sViewsWithIds, hands it
 * to the parent and requests a first rebind. setPr only keeps the presenter, and executeBindings
 * just clears mDirtyFlags, because no view here reads the presenter.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityQrCodeBindingImpl extends ActivityQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the tagged root, so the scanner view takes slot 1 and mapBindings needs 2
        // slots.
        sViewsWithIds.put(R.id.decoratedBarcodeView, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits are set until invalidateAll in the constructor narrows the flags to 0x2, so the
     * binding reads as pending from the start.
     */
    private long mDirtyFlags = -1L;


    public ActivityQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so the layout's binding marker does not remain on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and requestRebind schedules executeBindings to clear
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.QrCodePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.QrCodePresenter Pr) {
        // Sets no dirty bit and requests no rebind, so changing the presenter leaves the views
        // untouched.
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads Pr, so a rebind only clears the flags, which makes hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
}
