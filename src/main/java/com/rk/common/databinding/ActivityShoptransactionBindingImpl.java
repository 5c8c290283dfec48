/*
 * Binds a ShopTransactionFlowPresenter to a layout rooted at a LinearLayout. The constructor maps
 * eight slots and passes the seven non-root views to the superclass. It then clears the tags of
 * the root, tvDate and tvZidingyi, and calls invalidateAll so that a first pass is pending. setPr
 * stores the presenter, sets flag 0x1, notifies property 1 and requests a pass. executeBindings
 * snapshots and clears mDirtyFlags under the lock, then applies the listener when either flag was
 * set.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.main.business.presenter.ShopTransactionFlowPresenter;
import com.mimelia.nie.R;

/**
 * Sets pr.getViewOnclick() as the click listener of tvDate and tvZidingyi; the other views are
 * only looked up.
 */
public class ActivityShoptransactionBindingImpl extends ActivityShoptransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 are the root and the two tagged date views; ids use 3 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.rcList, 4);
        sViewsWithIds.put(R.id.shopSum, 5);
        sViewsWithIds.put(R.id.rcShopList, 6);
        sViewsWithIds.put(R.id.nolayout, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityShoptransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShoptransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, and each cast must match the view type found at its
        // slot.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvZidingyi.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass apply; if setPr has not been called, tvDate and tvZidingyi
        // get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is overwritten, yet 0x2
                // passes the same 0x3 test.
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
        // Only id 1 is handled: a value that is not a ShopTransactionFlowPresenter throws
        // ClassCastException, and other ids return false.
        if (1 == variableId) {
            setPr((ShopTransactionFlowPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable ShopTransactionFlowPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Worked case: the 0x2 left by construction becomes 0x3 here, and the next pass resets
            // it to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // One locked step reads and clears the flags, so a setPr arriving mid-pass sets a fresh
        // flag rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener prViewOnclick = null;
        ShopTransactionFlowPresenter pr = mPr;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter the listener remains null and clears any previous one.
                if (pr != null) {
                    // read pr.viewOnclick
                    prViewOnclick = pr.getViewOnclick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvDate.setOnClickListener(prViewOnclick);
            this.tvZidingyi.setOnClickListener(prViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
