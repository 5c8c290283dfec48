/*
 * Concrete binding for the main screen that resolves seven view slots once and then binds no data
 * of its own. setPr only keeps the presenter and executeBindings only clears the dirty mask, so
 * neither touches a view. The mask still drives hasPendingBindings between invalidateAll and the
 * next pass.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMianBindingImpl extends ActivityMianBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 come from view ids; slot 0 is the root, which is why the scan size is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rk.common.R.id.frame_layout, 1);
        sViewsWithIds.put(com.mimelia.nie.R.id.bottom_menu, 2);
        sViewsWithIds.put(com.rk.common.R.id.home_btn, 3);
        sViewsWithIds.put(com.rk.common.R.id.statistics_btn, 4);
        sViewsWithIds.put(com.rk.common.R.id.workbench_btn, 5);
        sViewsWithIds.put(com.rk.common.R.id.mine_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent expects: bottom_menu sits in slot 2 and the
     * FrameLayout in slot 1, matching the parent's parameter order.
     */
    private ActivityMianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the refresh-all bit so hasPendingBindings reports true until
                // executeBindings runs.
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
        // Only variable id 1 is accepted; any other id returns false and nothing is stored.
        if (1 == variableId) {
            setPr((com.rk.common.main.MainPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.MainPresenter Pr) {
        // No dirty bit, property notification or rebind follows, so the stored presenter reaches
        // no view and getPr is its only reader.
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read because no view here depends on the
            // presenter.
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
