/*
 * Binds a presenter to a layout made of a search field, a refreshable list, a placeholder view and
 * a clickable time label, and puts the presenter's click listener on that label. The constructor
 * maps the inflated tree into eight slots, passes six of them to the abstract parent, keeps two
 * containers itself, and then marks the binding dirty. setPr, or setVariable with id 1, stores the
 * presenter and sets a dirty bit. executeBindings later takes and clears the bits under the same
 * lock and applies the listener.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityReansferrecordsBindingImpl extends ActivityReansferrecordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 3 to 7. Slots 0 to 2 hold the root, the time label and the
        // inner container, which mapBindings finds by their binding tags instead.
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.noLayout, 4);
        sViewsWithIds.put(R.id.ed_gjz, 5);
        sViewsWithIds.put(R.id.total_refresh, 6);
        sViewsWithIds.put(R.id.rc_reansferList, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityReansferrecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count, so it must be the highest index used, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReansferrecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2 alone. That is enough, because
                // executeBindings treats either bit as a reason to read the listener again.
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
        // Id 1 is the only variable this layout accepts. Any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.TransferRecordsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.TransferRecordsPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear. A
            // change made while a rebind runs is therefore kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step, so any bit set after this point
            // waits for the next rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener pr3Android1ViewViewOnClickListener = null;
        com.rk.common.main.work.presenter.TransferRecordsPresenter pr = mPr;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no presenter the listener stays null, and the label's click handler is
                // removed rather than left pointing at an earlier presenter.
                if (pr != null) {
                    // read pr.getViewOnclick()
                    pr3Android1ViewViewOnClickListener = pr.getViewOnclick();
                }
        }
        // Example: the constructor leaves the flags at 0x2, and setPr raises them to 0x3. 0x3 &
        // 0x3 is nonzero, so the label gets the new listener. With the flags at 0, the label is
        // not touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvTime.setOnClickListener(pr3Android1ViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
