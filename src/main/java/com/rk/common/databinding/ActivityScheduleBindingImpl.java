/*
 * Binds the views of the schedule layout to a SchedulePresenter and wires the presenter's click
 * listener onto two tag-located ImageViews. Construction maps seven slots, assigns them to the
 * superclass fields, clears binding tags on the root and both images and schedules a pass. setPr
 * stores the presenter, raises dirty flag 0x1, notifies property 1 and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock and, if bit 0x1 or 0x2 was
 * set, reads getViewOnclick once and gives that listener to both images.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityScheduleBindingImpl extends ActivityScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are omitted: they hold the two ImageViews, found by binding tag like the
        // root at slot 0.
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.no_num, 4);
        sViewsWithIds.put(R.id.getDate, 5);
        sViewsWithIds.put(R.id.rcSchedduleList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per the superclass parameter order, bindings[2] becomes youimage and bindings[1] becomes
        // zuoimage.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The images are cleared of their binding tags because they were located by tag, not id.
        this.youimage.setTag(null);
        this.zuoimage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for everything, so the first pass runs the listener step even before
                // any presenter is set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.SchedulePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.work.presenter.SchedulePresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Flag 0x1 marks the presenter as changed; the 0x2 bit is left as it was.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the property id used for pr, so property-change listeners on this binding learn of
        // the new presenter.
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
            // Copy and reset under the lock, so a setPr on another thread during this pass sets
            // the flag again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rk.common.main.work.presenter.SchedulePresenter pr = mPr;
        android.view.View.OnClickListener prViewOnclick = null;

        // 0x3 covers both the presenter bit and the catch-all bit. Example: after setPr the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the listener is read if pr is non-null.
        if ((dirtyFlags & 0x3L) != 0 && pr != null) {
            // read pr.getViewOnclick()
            prViewOnclick = pr.getViewOnclick();
        }
        // Runs even when pr is null; the listener then stays null, so both images lose their click
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.youimage.setOnClickListener(prViewOnclick);
            this.zuoimage.setOnClickListener(prViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
