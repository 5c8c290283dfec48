/*
 * Connects the views of one layout to a SalesRecordsJiaolianPresenter through the data binding
 * library. The static id table tells mapBindings which array slot each identified view goes into.
 * The public constructor builds that array, and the private one passes the slots to the superclass
 * fields, clears the binding tags on the two container views, marks the root and schedules a first
 * pass. The presenter can be set through setPr or through setVariable with id 1, but
 * executeBindings reads neither views nor presenter, so a pass only clears the dirty flags.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivitySalesrecordsjiaolianBindingImpl extends ActivitySalesrecordsjiaolianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed because the root LinearLayout and the RelativeLayout are
        // found by their binding tags, not by id; slots 2 to 7 go to the identified views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.noLayout, 3);
        sViewsWithIds.put(R.id.ed_gjz, 4);
        sViewsWithIds.put(R.id.rc_titleList, 5);
        sViewsWithIds.put(R.id.total_refresh, 6);
        sViewsWithIds.put(R.id.rc_vipCardList, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySalesrecordsjiaolianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: indexes 0 to 7, the six ids above plus the two tagged containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySalesrecordsjiaolianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false;
        // the casts follow the superclass parameter order, not the slot order, so bindings[4]
        // comes first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag; it replaces the all-ones field value, which Java
                // assigns after super() and before this constructor body calls invalidateAll.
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
            setPr((com.rk.common.main.work.presenter.SalesRecordsJiaolianPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.work.presenter.SalesRecordsJiaolianPresenter Pr) {
        // Only stores the presenter: no dirty flag is set and no rebind is requested, because
        // executeBindings never reads mPr.
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass just resets the flags, after which hasPendingBindings
            // returns false.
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
