/*
 * Binds the reansfer layout. The constructor locates its three id views through sViewsWithIds,
 * passes them to the parent and requests a first rebind. setPr only stores the presenter, and
 * executeBindings only clears mDirtyFlags, because the layout has no expression that reads Pr.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityReansferBindingImpl extends ActivityReansferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the tagged root, so the id slots run from 1 to 3 and mapBindings is asked for
        // 4 slots.
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.noLayout, 2);
        sViewsWithIds.put(R.id.rcList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1L;


    public ActivityReansferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityReansferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: noLayout comes from slot 2, rcList from
        // slot 3 and titleLayout from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setPr((com.rk.common.main.work.presenter.TransferCardPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.TransferCardPresenter Pr) {
        // Stores the presenter without setting a dirty bit or requesting a rebind.
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads Pr, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
