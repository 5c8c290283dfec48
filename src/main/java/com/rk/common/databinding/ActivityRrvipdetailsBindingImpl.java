/*
 * Binds the member details layout, but no view takes a value from the presenter. setPr only stores
 * the presenter, and executeBindings only clears the dirty flags. The constructor maps the tree
 * into nine slots: slot 0 is the root and slots 1 to 8 are looked up by view id. It passes the
 * eight views to the base class, clears the root's tag, and requests one bind pass through
 * invalidateAll.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelia.nie.R;

public class ActivityRrvipdetailsBindingImpl extends ActivityRrvipdetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view here is found by id. Only the root, slot 0, is found through its
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.detailsType, 2);
        sViewsWithIds.put(R.id.cardName, 3);
        sViewsWithIds.put(R.id.cardType, 4);
        sViewsWithIds.put(R.id.rchuiyuankaxinxiList, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.rcorderList, 7);
        sViewsWithIds.put(R.id.rccaozuoList, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityRrvipdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRrvipdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone; the next executeBindings resets it to 0 without touching any
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between a rebind request and the executeBindings that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is pr; any other id returns false.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.RechargeRecordVipDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.work.presenter.RechargeRecordVipDetailsPresenter Pr) {
        // Stores the presenter without setting a dirty flag or requesting a rebind, so nothing is
        // recomputed and hasPendingBindings is unaffected.
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock. With no bound expressions, this is all a pass does.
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
