/*
 * Binds the fixed record layout but copies no presenter value into any view. The constructor finds
 * the views through the id table and passes them to the superclass, then requests a first rebind.
 * setPr only stores the presenter in mPr, and executeBindings only clears the flag word. The
 * presenter is therefore read back through getPr, and the views are driven through the public
 * fields.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.main.work.presenter.FixedRecordPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mimelia.nie.R;

public class ActivityFixedrecordBindingImpl extends ActivityFixedrecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 8; slots 0 and 1 are the two layout containers, and the
     * constructor's casts depend on these numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.noLayout, 3);
        sViewsWithIds.put(R.id.ed_gjz, 4);
        sViewsWithIds.put(R.id.rc_titleList, 5);
        sViewsWithIds.put(R.id.rc_sitetypeList, 6);
        sViewsWithIds.put(R.id.total_refresh, 7);
        sViewsWithIds.put(R.id.rc_siteList, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityFixedrecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are allocated, for the indexes 0 to 8 used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFixedrecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slot 4 becomes edGjz and slot 7
        // becomes totalRefresh.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (View) bindings[3]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            , (View) bindings[2]
            , (SmartRefreshLayout) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes hasPendingBindings return true from construction until the first
                // binding pass clears it.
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
        // Id 1 is routed to setPr; any other id returns false, and a non-null object of the wrong
        // type makes the cast throw.
        boolean variableSet = true;
        // 1 is the id of the "pr" variable
        if (1 == variableId) {
            setPr((FixedRecordPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable FixedRecordPresenter Pr) {
        // Sets no flag, sends no property notification and requests no rebind, so
        // hasPendingBindings is unaffected by this call.
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock is the whole pass; no view is updated, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll call overwrites it with 0x2.
     */
    private  long mDirtyFlags = -1L;
}
