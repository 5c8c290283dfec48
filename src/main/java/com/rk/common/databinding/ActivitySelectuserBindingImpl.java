/*
 * Binds the select-user layout to a SelectUserPresenter. The constructor maps the inflated view
 * tree into an eight-slot array and hands typed views to the parent class. setPr or setVariable
 * then stores the presenter and marks it dirty, and a later executeBindings copies the presenter's
 * click listener onto the select button. The mDirtyFlags bit set is shared state guarded by
 * synchronized(this): setters and invalidateAll write it, and executeBindings reads and clears it,
 * so a change made during a bind is kept for the next pass.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

@SuppressWarnings("unchecked")
public class ActivitySelectuserBindingImpl extends ActivitySelectuserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns a bindings-array slot to each view id. Slots 0 and 1 are not listed, yet the
        // constructor still reads them as the root layout and the select button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.noLayout, 3);
        sViewsWithIds.put(R.id.ed_lookup, 4);
        sViewsWithIds.put(R.id.sum, 5);
        sViewsWithIds.put(R.id.relative_show, 6);
        sViewsWithIds.put(R.id.rc_userCardList, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectuserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, covering slots 0 through 7, the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectuserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, so the indices jump
        // around. Each index must match the slot assigned to that view, or its cast fails.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtnSelectUser.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first bind pass attaches the listener even if setPr
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 stands for all bindings, and executeBindings
                // tests 0x3, so this bit alone triggers a full pass.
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing. A value
        // of another type throws ClassCastException at the cast.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.SelectUserPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.SelectUserPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Bit 0x1 marks the presenter dirty. For example, 0x1 & 0x3 = 0x1, which is non-zero,
            // so the next bind pass reattaches the listener.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1, the same id setVariable maps to the presenter, before scheduling
        // the rebind.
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
        // Snapshot and clear happen under one lock, so a setPr arriving mid-pass sets fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rk.common.main.work.presenter.SelectUserPresenter pr = mPr;
        android.view.View.OnClickListener pr1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no presenter, pr1 stays null and the button receives a null click listener.
                if (pr != null) {
                    // read pr.getViewOnclick()
                    pr1 = pr.getViewOnclick();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvBtnSelectUser.setOnClickListener(pr1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
