/*
 * Concrete binding for activity_staffdetails. It finds six views, the root plus five by id,
 * through mapBindings and hands five of them to the parent. No view is bound to the presenter.
 * setPr only stores the presenter, without a dirty bit or a rebind request. executeBindings only
 * clears mDirtyFlags, so a binding pass changes no view.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityStaffdetailsBindingImpl extends ActivityStaffdetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All five non-root views are found by id in slots 1 to 5. For example, R.id.titleLayout
        // is slot 1 and becomes titleLayout.
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.xiangqing_name, 2);
        sViewsWithIds.put(R.id.details_zhuangtai, 3);
        sViewsWithIds.put(R.id.guanlianmendian, 4);
        sViewsWithIds.put(R.id.rcstaffDetailsList, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 6 is the array size: slot 0 for the root and slots 1 to 5 from the id map.
     */
    public ActivityStaffdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, so the first is bindings[3] for
     * detailsZhuangtai. A wrong view type at a slot throws ClassCastException.
     */
    private ActivityStaffdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass, which here only clears the flags.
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
     * Accepts only variable id 1. Other ids return false; a value of the wrong type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.StaffSaleDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither marks a dirty bit nor notifies property 1, so observers are not told and no rebind
     * is scheduled.
     */
    public void setPr(@Nullable com.rk.common.main.work.presenter.StaffSaleDetailsPresenter Pr) {
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, the only work is resetting the flags under the lock.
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
