/*
 * Connects the follow-up record layout to its presenter by mapping the inflated views into
 * thirteen slots, passing twelve to the parent's fields, and attaching one presenter click
 * listener to seven of them. The root here is a RelativeLayout. mDirtyFlags uses bit 0x1 for a new
 * presenter and bit 0x2 for a full invalidation, and both setPr and invalidateAll request a
 * rebind. executeBindings applies and clears the bits, and the constructor ends with invalidateAll
 * to force the first pass.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityAddfollowupBindingImpl extends ActivityAddfollowupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 12 are found by id. Slots 1 to 7 are not listed, so mapBindings finds them by
        // tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 8);
        sViewsWithIds.put(R.id.ed_gjnr, 9);
        sViewsWithIds.put(R.id.ed_fknr, 10);
        sViewsWithIds.put(R.id.tv_shi, 11);
        sViewsWithIds.put(R.id.tv_fou, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddfollowupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 13 covers indices 0 to 12, and tvFou uses index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddfollowupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices do not follow field order; for example bindings[1] becomes tvObtainName and
        // bindings[9] becomes edGjnr.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are reset on the seven views found by tag and on the root, not on the views found
        // by id.
        this.imCheck01.setTag(null);
        this.imCheck02.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddBtn.setTag(null);
        this.tvDate.setTag(null);
        this.tvGenjinfangshi.setTag(null);
        this.tvGenjinzhuangtai.setTag(null);
        this.tvObtainName.setTag(null);
        // Links the root view to this binding, so bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2, discarding any other pending bits, which still
                // passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; other ids return false and change
        // nothing.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.AddRecordPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.work.presenter.AddRecordPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified with id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a setPr that arrives during
            // this pass from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener PrViewOnclickAndroidViewViewOnClickListener = null;
        com.rk.common.main.work.presenter.AddRecordPresenter Pr = mPr;
        // The listener is fetched only when bit 0x1 or 0x2 is set. A null presenter leaves it
        // null, which clears listeners on the views below.
        if (((dirtyFlags & 0x3L) != 0) && (Pr != null)) {
            // read Pr::ViewOnclick
            PrViewOnclickAndroidViewViewOnClickListener = Pr.getViewOnclick();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One shared listener serves seven views, so its onClick must tell them apart by the
            // View argument. tvShi and tvFou, found by id, get no listener here.
            this.imCheck01.setOnClickListener(PrViewOnclickAndroidViewViewOnClickListener);
            this.imCheck02.setOnClickListener(PrViewOnclickAndroidViewViewOnClickListener);
            this.tvAddBtn.setOnClickListener(PrViewOnclickAndroidViewViewOnClickListener);
            this.tvDate.setOnClickListener(PrViewOnclickAndroidViewViewOnClickListener);
            this.tvGenjinfangshi.setOnClickListener(PrViewOnclickAndroidViewViewOnClickListener);
            this.tvGenjinzhuangtai.setOnClickListener(PrViewOnclickAndroidViewViewOnClickListener);
            this.tvObtainName.setOnClickListener(PrViewOnclickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
