/*
 * Concrete binding for the modify screen that finds eight view slots once, then tracks a two-bit
 * dirty mask where 0x1 means the presenter changed and 0x2 means refresh everything. setPr and
 * invalidateAll set bits and schedule a rebind. executeBindings clears the mask and copies the
 * presenter's click listener onto tvBaocunXiugai and tvQuxiao.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityModifyBindingImpl extends ActivityModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 to 7 are found by id; slot 0 is the root and slots 1 and 2 are the two
        // click targets whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mimelia.nie.R.id.titleLayout, 3);
        sViewsWithIds.put(com.mimelia.nie.R.id.tv_weekXinxi, 4);
        sViewsWithIds.put(com.mimelia.nie.R.id.rc_changdiList, 5);
        sViewsWithIds.put(com.mimelia.nie.R.id.tab_days, 6);
        sViewsWithIds.put(com.mimelia.nie.R.id.rc_updateList, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scan size 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // invalidateAll comes after these tag steps so the first scheduled pass sees a fully
        // prepared binding.
        this.tvBaocunXiugai.setTag(null);
        this.tvQuxiao.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, since executeBindings treats any bit within 0x3 the
                // same way.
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
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.ModifyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.work.presenter.ModifyPresenter Pr) {
        this.mPr = Pr;
        // A null presenter is accepted and, on the next pass, removes both click listeners.
        synchronized(this) {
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
            // Reading and zeroing the mask in one locked step means a concurrent setPr marks it
            // dirty again rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener prViewOnclickAndroidViewViewOnClickListener = null;
        com.rk.common.main.work.presenter.ModifyPresenter pr = mPr;

        // Example: a fresh binding has 0x2 set; 0x2 & 0x3 = 0x2, so the listener is fetched when
        // pr is non-null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pr != null) {
                    // read pr.viewOnclick
                    prViewOnclickAndroidViewViewOnClickListener = pr.getViewOnclick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views get the same listener instance.
            this.tvBaocunXiugai.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
            this.tvQuxiao.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
        flag mapping end*/
}
