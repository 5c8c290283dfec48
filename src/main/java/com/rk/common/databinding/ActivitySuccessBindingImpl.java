/*
 * Concrete binding for activity_success. The constructor maps the view tree into an array, keeps
 * the views, tags the root and schedules a first bind. mDirtyFlags records pending work under the
 * object lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 * The presenter is only stored, since executeBindings reads nothing from it.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelia.nie.R;

public class ActivitySuccessBindingImpl extends ActivitySuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // titleLayout goes to slot 1 of the bindings array and the tagged root takes slot 0, which
        // is why mapBindings is given a size of 2.
        sViewsWithIds.put(R.id.titleLayout, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag the library used to find this view, leaving the tag free for app
        // use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can return it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit and replaces the all-ones start value. The lock matters
                // because executeBindings may read and reset the flags at the same time.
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
            setPr((com.rk.common.main.success.SuccessPresenter) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so a generic caller can see the layout has no
            // variable under it. A non-presenter value under id 1 fails the cast.
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.success.SuccessPresenter Pr) {
        // Only stores the value: no dirty bit, notification or rebind follows.
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state without touching any view, so hasPendingBindings turns
            // false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
