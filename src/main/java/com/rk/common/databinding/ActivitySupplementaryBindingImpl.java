/*
 * Concrete binding for activity_supplementary that hooks the presenter's click listener onto
 * tvTime. The constructor maps eight view slots, stores them, clears layout tags and calls
 * invalidateAll. setPr marks bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags, then reads getViewOnclick() when bit 0x1 or 0x2 is set. Every method that touches
 * mDirtyFlags does so inside synchronized(this).
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelia.nie.R;

public class ActivitySupplementaryBindingImpl extends ActivitySupplementaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.noLayout, 4);
        sViewsWithIds.put(R.id.ed_gjz, 5);
        sViewsWithIds.put(R.id.total_refresh, 6);
        // Slots 3 to 7 come from these ids. Slots 0 to 2 hold the tagged root LinearLayout, tvTime
        // and the RelativeLayout, which makes the 8 passed to mapBindings.
        sViewsWithIds.put(R.id.rc_reansferList, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivitySupplementaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySupplementaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match the mapping above, for example tvTime is slot 1 and
        // rcReansferList slot 7. Another index would hand a field the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Clearing the binding tags on the tagged views leaves View.setTag free for app use once
        // lookup is done.
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. Together with the pr bit 0x1 it forms the 0x3 mask
                // that executeBindings tests.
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
        // 1 is the variable id of pr
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.SupplementaryRecordsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            // True only for id 1; any other id reports that this layout has no such variable.
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.work.presenter.SupplementaryRecordsPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Sets the pr bit first, so the rebind requested below re-reads the listener even when
            // no invalidate is pending.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the property id of pr, the same one setVariable checks, so observers of that
        // property are told of the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting under the lock means a setPr arriving while views are being
            // updated sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.rk.common.main.work.presenter.SupplementaryRecordsPresenter pr = mPr;
        android.view.View.OnClickListener prViewOnclickAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so this branch
        // runs; with pr still null the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (pr != null) {
                // read pr.getViewOnclick()
                prViewOnclickAndroidViewViewOnClickListener = pr.getViewOnclick();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask, so a null presenter clears the listener tvTime had rather than
            // leaving the old one.
            this.tvTime.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
