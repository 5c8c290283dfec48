/*
 * Implements the business list binding. mapBindings fills a seven-slot array from the id table and
 * from tagged views, the constructor casts the slots into the parent's fields, and a two-bit dirty
 * mask decides what executeBindings refreshes. Setting a presenter marks bit 0, notifies listeners
 * and requests a rebind. The next pass reads the presenter's click listener and sets it on tvDate,
 * or sets null when there is no presenter.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelia.nie.R;

public class ActivityDobusinessBindingImpl extends ActivityDobusinessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 (the root layout, tvDate and a RelativeLayout) are absent from this table;
        // the table covers only slots 3 to 6.
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.noLayout, 4);
        sViewsWithIds.put(R.id.total_refresh, 5);
        sViewsWithIds.put(R.id.rcsetrecordList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityDobusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDobusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // tvDate carries a click binding, so like the two containers above it is a tagged slot
        // whose tag is cleared after mapping.
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) stands for every expression. Plain assignment drops any earlier
                // bits.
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
        // Only id 1 selects pr; any other id returns false without a change.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.DoBusinessPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.work.presenter.DoBusinessPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Bit 0 (0x1L) marks pr as changed. Using OR keeps a pending invalidateAll bit, so the
            // two can combine to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks about id 1, then queues a pass instead of binding at
        // once.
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
            // Copying and clearing under one lock means a setPr that arrives after this point sets
            // a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rk.common.main.work.presenter.DoBusinessPresenter pr = mPr;
        // 0x3L covers both flags: after setPr the mask is 0x1, after invalidateAll it is 0x2, and
        // either one refreshes the listener. When the mask is 0 the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // read pr.getViewOnlcik()
            android.view.View.OnClickListener prGetViewOnlcik = null;
            if (pr != null) {
                prGetViewOnlcik = pr.getViewOnlcik();
            }
            // With a null presenter, prGetViewOnlcik stays null, which removes any earlier click
            // listener from tvDate.
            this.tvDate.setOnClickListener(prGetViewOnlcik);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
