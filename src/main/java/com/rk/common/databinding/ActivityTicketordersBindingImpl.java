/*
 * Binds the ticket-orders layout to a TicketOrderPresenter. The static id table assigns fixed
 * slots in the array that mapBindings fills, and the constructor passes those views to the parent
 * and then schedules a first rebind. setPr and setVariable store the presenter and set a dirty
 * bit. On the next rebind, executeBindings reads and clears the bits under the lock and attaches
 * the presenter's click listener to the two order layouts. All dirty state lives in mDirtyFlags
 * and is guarded by synchronizing on the binding.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rk.common.main.work.presenter.TicketOrderPresenter;
import com.mimelia.nie.R;

public class ActivityTicketordersBindingImpl extends ActivityTicketordersBinding {

    /**
     * No included sub-layouts are registered, so mapBindings resolves only this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its slot; slots 0–2 go to the root and the two tagged layouts, so
     * the ids start at slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.toDayOrderNum, 4);
        sViewsWithIds.put(R.id.weekorderNum, 5);
        sViewsWithIds.put(R.id.MonthOrderNum, 6);
        sViewsWithIds.put(R.id.SumOrderNum, 7);
        sViewsWithIds.put(R.id.shoupiaoliang, 8);
        sViewsWithIds.put(R.id.jiaoyijine, 9);
        sViewsWithIds.put(R.id.tuikuane, 10);
        sViewsWithIds.put(R.id.yuyuemenpiao, 11);
        sViewsWithIds.put(R.id.quxiaomenpiao, 12);
        sViewsWithIds.put(R.id.yanzhengmenpiao, 13);
        sViewsWithIds.put(R.id.guoqimenpiao, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTicketordersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 15 is the root, two tagged layouts and twelve id entries (slots 3–14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTicketordersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; the casts are
        // positional, e.g. slot 6 (MonthOrderNum) fills the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag mapBindings used to locate these views, so the tag does not remain on
        // them.
        this.linearOrderMf.setTag(null);
        this.linearOrderXf.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // Forces a first pass, so listeners are applied even if no presenter is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; bit 0x2 alone still passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the presenter variable; any other id is rejected and returns false.
        if (1 == variableId) {
            setPr((TicketOrderPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable TicketOrderPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // The bit is set before notifying, so the rebind that follows sees the presenter as
            // dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock; a setPr arriving during binding sets a fresh bit and
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // pr
        com.rk.common.main.work.presenter.TicketOrderPresenter pr = mPr;
        // pr != null
        boolean prJavaLangObjectNull = false;
        // pr.getViewOnclick()
        android.view.View.OnClickListener prGetViewOnclick = null;

        // Example: after invalidateAll the flags are 0x2, so this branch runs; with pr null, both
        // listeners are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            prJavaLangObjectNull = (pr) != (null);
            if (prJavaLangObjectNull) {
                prGetViewOnclick = pr.getViewOnclick();
            }
            // Both layouts share one listener, so the presenter must tell them apart by the
            // clicked view.
            this.linearOrderMf.setOnClickListener(prGetViewOnclick);
            this.linearOrderXf.setOnClickListener(prGetViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
