/*
 * Binds the settings layout to a SettingPresenter. The constructor maps the view tree into a
 * six-slot array, and setPr marks the presenter dirty and schedules a rebind. executeBindings
 * fetches one click listener from the presenter and attaches it to all four clickable views, so
 * one handler serves every row. mDirtyFlags carries bit 0x1 for the presenter and bit 0x2 for a
 * full invalidate, and it is read and cleared under synchronized(this).
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

@SuppressWarnings("unchecked")
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title view is located by id, at slot 5. Slots 1 through 4 are the clickable
        // views and slot 0 is the root, all read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters are alphabetical, so slots 2, 1, 3, 5, 4 go to the three rows, the
        // title and the logout view in that order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the five views read from the array are cleared after mapping.
        this.linearGuanyuwomen.setTag(null);
        this.linearUpdatePwd.setTag(null);
        this.linearYinsitiaokuan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOutLogin.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the four views get the presenter's listener, or null, without
        // waiting for setPr.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 bit is replaced by 0x2, which still passes
                // the 0x3 test.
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
        // Only id 1 sets the presenter; other ids return false.
        if (1 == variableId) {
            setPr((com.rk.common.main.mine.presenter.SettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.mine.presenter.SettingPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Bit 0x1: 0x1 & 0x3 is non-zero, so the next pass re-reads the listener from the new
            // presenter.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1, matching the id setVariable routes to setPr.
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
        // Copies and zeroes the flags in one locked step, so flags set during the pass are kept
        // for the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rk.common.main.mine.presenter.SettingPresenter pr = mPr;
        android.view.View.OnClickListener pr1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null presenter leaves pr1 null, so all four views receive a null click
                // listener.
                if (pr != null) {
                    // read pr.getViewOnclick()
                    pr1 = pr.getViewOnclick();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener instance goes to every view. The presenter must tell the views
            // apart itself, for example by the id of the view it receives.
            this.linearGuanyuwomen.setOnClickListener(pr1);
            this.linearUpdatePwd.setOnClickListener(pr1);
            this.linearYinsitiaokuan.setOnClickListener(pr1);
            this.tvOutLogin.setOnClickListener(pr1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
