/*
 * Binds the entourage layout and installs the presenter's click listener on tvSxAdd. setPr and
 * invalidateAll set bits in a flag word guarded by the object lock and request a rebind.
 * executeBindings copies and clears the bits, and if bit 0 or bit 1 is set it reads getViewOnclick
 * from the presenter and applies it. No other view is updated from the presenter.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.main.work.presenter.EntouragePresenter;
import com.mimelia.nie.R;

public class ActivityEntourageBindingImpl extends ActivityEntourageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 5 of the bindings array; slots 0 and 1 are filled without this
     * table, and the constructor's casts depend on these numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.noLayout, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.rc_suixingList, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEntourageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated, for the indexes 0 to 5 used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEntourageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slot 4 becomes tvNum and slot 1
        // becomes tvSxAdd.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (RecyclerView) bindings[5]
            , (View) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSxAdd.setTag(null);
        // Stores this binding on the root view so that it can be found again from the root.
        setRootTag(root);
        // Makes the first binding pass install the listener even when no presenter is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is kept, and it falls inside the 0x3 mask tested in
                // executeBindings.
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
        // Only variable id 1 is accepted; a non-null object that is not an EntouragePresenter
        // makes the cast throw.
        boolean variableSet = true;
        // 1 is the id of the "pr" variable
        if (1 == variableId) {
            setPr((EntouragePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable EntouragePresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Example: after construction the flags are 0x2, and a setPr before the first pass
            // makes them 0x2 | 0x1 = 0x3, which still triggers one rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks of property 1 before the rebind is scheduled.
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
        // Taking and zeroing the flags in one locked step means changes made during this pass mark
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener prViewOnclick = null;
        EntouragePresenter pr = mPr;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter the listener stays null, and applying it removes any
                // earlier listener from tvSxAdd.
                if (pr != null) {
                    // read pr.viewOnclick
                    prViewOnclick = pr.getViewOnclick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSxAdd.setOnClickListener(prViewOnclick);
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll call overwrites it with 0x2.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
