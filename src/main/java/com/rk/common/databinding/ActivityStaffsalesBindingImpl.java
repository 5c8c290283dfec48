/*
 * Concrete binding for activity_staffsales. It finds seven views through mapBindings and passes
 * five to the parent. It keeps the root LinearLayout and a RelativeLayout privately, only to clear
 * their tags. setPr just stores the presenter, without a dirty bit or a rebind. executeBindings
 * only zeroes mDirtyFlags, so no view is ever updated from the presenter.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityStaffsalesBindingImpl extends ActivityStaffsalesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 6 are found by id; for example, R.id.total_refresh is slot 5 and becomes
        // totalRefresh. Slot 1 is absent from this map.
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.noLayout, 3);
        sViewsWithIds.put(R.id.ed_gjz, 4);
        sViewsWithIds.put(R.id.total_refresh, 5);
        sViewsWithIds.put(R.id.rc_vipCardList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * RelativeLayout in slot 1. It is not among the id-mapped slots and has no public field, and
     * after the constructor clears its tag nothing reads it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * 7 is the array size: slots 0 and 1 for the two private layouts and 2 to 6 for the id-mapped
     * views.
     */
    public ActivityStaffsalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, so the first is bindings[4] for edGjz. A
     * wrong type at a slot throws ClassCastException.
     */
    private ActivityStaffsalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass that only clears the flags.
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
        // Returns true until a pass has run, since mDirtyFlags starts as all ones.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.StaffSalesRecordsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks no dirty bit and sends no notification, so no rebind follows from a new presenter.
     */
    public void setPr(@Nullable com.rk.common.main.work.presenter.StaffSalesRecordsPresenter Pr) {
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so a pass only resets the flags under the lock.
     */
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
