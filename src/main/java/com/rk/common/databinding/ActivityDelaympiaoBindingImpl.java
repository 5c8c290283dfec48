/*
 * Links a LinearLayout root and two TextViews to a DelayMpiaoPresenter so both TextViews use the
 * presenter's click listener. setPr (or setVariable with id 1) and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and clears
 * those bits and, if either is set, reads getViewOnclick and gives the result to tvBtn and
 * tvQuxiao.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

@SuppressWarnings("unchecked")
public class ActivityDelaympiaoBindingImpl extends ActivityDelaympiaoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDelaympiaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, and with no id table, 1 and 2 are the TextViews
        // found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDelaympiaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvBtn and slot 1 becomes tvQuxiao; a field count of 0 means nothing
        // observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtn.setTag(null);
        this.tvQuxiao.setTag(null);
        setRootTag(root);
        // The first bind runs even without setPr; the presenter is then null, so the listeners are
        // set to null.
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
        // Only id 1 is handled; other ids return false, and a value of the wrong type makes the
        // cast throw ClassCastException.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.DelayMpiaoPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.DelayMpiaoPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // OR keeps a pending invalidate: the 0x2 left by construction becomes 0x2 | 0x1 = 0x3.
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
            // Reading and clearing happen in one locked step, so a setPr during binding sets fresh
            // bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.rk.common.main.work.presenter.DelayMpiaoPresenter pr = mPr;
        android.view.View.OnClickListener prViewOnclick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (pr != null) {
                    // read pr.viewOnclick
                    prViewOnclick = pr.getViewOnclick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvBtn.setOnClickListener(prViewOnclick);
            this.tvQuxiao.setOnClickListener(prViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
