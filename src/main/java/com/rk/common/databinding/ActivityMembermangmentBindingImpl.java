/*
 * Concrete binding for activity_membermangment. It fills eight slots: slot 0 is the root
 * LinearLayout, slot 1 is a tagged RelativeLayout, and slots 2 to 7 are found by id. Slots 5, 3,
 * 7, 4, 2 and 6 go to the base fields in constructor order. No view reads the presenter, so setPr
 * only stores it and executeBindings only clears mDirtyFlags. The rebind cycle from invalidateAll
 * then finds nothing to apply.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMembermangmentBindingImpl extends ActivityMembermangmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 7; slots 0 and 1 are located by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mimelia.nie.R.id.titleLayout, 2);
        sViewsWithIds.put(com.mimelia.nie.R.id.noLayout, 3);
        sViewsWithIds.put(com.mimelia.nie.R.id.tab_membermangment, 4);
        sViewsWithIds.put(com.mimelia.nie.R.id.ed_membermangment, 5);
        sViewsWithIds.put(com.mimelia.nie.R.id.total_refresh, 6);
        sViewsWithIds.put(com.mimelia.nie.R.id.rc_memberList, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Eight slots: the root, the tagged RelativeLayout, and six id-mapped views.
     */
    public ActivityMembermangmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMembermangmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the base parameter order; for example, bindings[5] becomes
        // edMembermangment and bindings[6] becomes totalRefresh.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept private and never exposed through the base class. Its tag is cleared like the
        // root's once mapBindings has placed it in slot 1.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalid-all bit, so hasPendingBindings reports true until
                // executeBindings clears it.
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
            setPr((com.rk.common.main.work.presenter.MemberManagementPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only, with no dirty bit or rebind, since executeBindings reads nothing from the
     * presenter.
     */
    public void setPr(@Nullable com.rk.common.main.work.presenter.MemberManagementPresenter Pr) {
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
