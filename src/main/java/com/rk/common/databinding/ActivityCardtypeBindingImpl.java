/*
 * Binds activity_cardtype to a CardTypePresenter. The constructor resolves nine views, clears the
 * tags on the root, the inner layout and the add button, and marks the binding dirty. setPr stores
 * the presenter, sets dirty bit 0x1, notifies observers and queues a rebind. executeBindings then
 * copies the presenter's click listener onto the add button. mDirtyFlags, accessed only while
 * synchronized on this, links the setters to the binding pass.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.main.work.presenter.CardTypePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mimelia.nie.R;

public class ActivityCardtypeBindingImpl extends ActivityCardtypeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 8 come from these ids. Slots 0, 1 and 2 are the tagged root, the inner layout
        // and the add button, so the bindings array has 9 slots.
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.noLayout, 4);
        sViewsWithIds.put(R.id.ed_gjz, 5);
        sViewsWithIds.put(R.id.rc_titleList, 6);
        sViewsWithIds.put(R.id.total_refresh, 7);
        sViewsWithIds.put(R.id.rc_vipCardList, 8);
    }

    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;

    /**
     * Starts fully dirty. Bit 0x1 means the presenter changed, and bit 0x2 means a full refresh
     * was requested.
     */
    private long mDirtyFlags = -1L;

    public ActivityCardtypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCardtypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (View) bindings[4]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[8]
                , (View) bindings[3]
                , (SmartRefreshLayout) bindings[7]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the tag that mapBindings used to locate the add button, now that the button is
        // held in a field.
        this.tvAddBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x2. This is enough for executeBindings' 0x3 mask to reassign the add
            // button's listener.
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
        // Variable id 1 is the only one recognised. Any other id returns false, and a value of
        // another type fails the cast.
        if (1 == variableId) {
            setPr((CardTypePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPr(CardTypePresenter Pr) {
        this.mPr = Pr;
        synchronized (this) {
            // ORs so that a pending 0x2 survives. Both bits then lead to the same listener
            // assignment.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then queues the pass that will read the new presenter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setPr during the pass sets new bits
            // and gets a later pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener viewonclick = null;

        CardTypePresenter Pr = mPr;
        // Example: setPr(p) after the first pass leaves the flags at 0x1. Since 0x1 & 0x3 = 1,
        // p.getViewonclick() is read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter the listener stays null, which removes any listener set on the
            // add button earlier.
            if (Pr != null) {
                // read Pr.viewonclick
                viewonclick = Pr.getViewonclick();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: flags of 0 give 0 & 0x3 = 0, so the button keeps its current listener.
            this.tvAddBtn.setOnClickListener(viewonclick);
        }
    }
}
