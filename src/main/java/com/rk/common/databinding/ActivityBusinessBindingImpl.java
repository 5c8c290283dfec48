/*
 * Concrete binding for activity_business. The constructor looks up the root LinearLayout and three
 * id-mapped views, fills the superclass fields and queues a first pass. The presenter is stored,
 * but no view reads it, so each binding pass only clears mDirtyFlags and sets no listeners or
 * values.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rk.common.main.work.presenter.BusinessSettlementPresenter;
import com.mimelia.nie.R;

public class ActivityBusinessBindingImpl extends ActivityBusinessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are found by id, and slot 0 is the root, which gives the array size of 4
        // passed to mapBindings.
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.mTab_class, 2);
        sViewsWithIds.put(R.id.vp_classs, 3);
    }

    private final LinearLayout mboundView0;

    /**
     * -1 marks every bit dirty until the first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityBusinessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TabLayout) bindings[2]
                , (View) bindings[1]
                , (ViewPager) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id makes this return false.
        if (1 == variableId) {
            setPr((BusinessSettlementPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPr(BusinessSettlementPresenter Pr) {
        // Only stores the presenter. Nothing in executeBindings reads it, so no dirty bit is set,
        // no pass is queued, and hasPendingBindings is unchanged.
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all that a pass does here. After the pass queued by
            // invalidateAll, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
