/*
 * Maps the privacy layout into a binding with a root slot and a title slot, then runs one binding
 * pass. That pass only clears the flags. The presenter pr is stored when set, but no flag, rebind
 * or property notice follows, so it reaches no view. Variable id 1 is the only one setVariable
 * accepts.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

/**
 * The layout has no bound expressions. The binding only holds the root and the title view.
 */
@SuppressWarnings("unchecked")
public class LayoutPrivacyBindingImpl extends LayoutPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This table maps view ids to slots. Here it holds a single entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // titleLayout is found by its id and goes to slot 1. Slot 0 is the root.
        sViewsWithIds.put(R.id.titleLayout, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the root and slot 1 is titleLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class stores slot 1 as titleLayout before the root slot is read.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's mapping tag is cleared, because titleLayout was found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The pass this schedules just clears the flags, since nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the full-rebind flag, so hasPendingBindings reports true until the
                // pass runs.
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
        // Id 1 is pr's property id. For any other id the method returns false and nothing is
        // stored.
        if (1 == variableId) {
            setPr((com.rk.common.login.PrivacyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.login.PrivacyPresenter Pr) {
        // getPr returns this value afterwards, but the binding does not mark itself dirty.
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once cleared, the flags make hasPendingBindings return false.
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
