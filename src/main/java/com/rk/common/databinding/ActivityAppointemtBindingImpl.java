/*
 * Binds activity_appointemt by locating views and storing the presenter; no view takes any value
 * from data. The constructor maps the tree into eight slots and hands six typed views to the
 * parent. It keeps the LinearLayout root at slot 0 and the RelativeLayout at slot 1 privately,
 * then queues one rebind through invalidateAll. executeBindings only clears the dirty mask, so
 * once that pass runs hasPendingBindings reports false. setPr never sets a bit again.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityAppointemtBindingImpl extends ActivityAppointemtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 come from view ids; slots 0 and 1 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.noLayout, 3);
        sViewsWithIds.put(R.id.ed_classKey, 4);
        sViewsWithIds.put(R.id.rc_classSumList, 5);
        sViewsWithIds.put(R.id.total_refresh, 6);
        sViewsWithIds.put(R.id.rc_ClassList, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityAppointemtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAppointemtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields since nothing is observed; for example, slot 7 becomes the
        // RecyclerView stored as rcClassList and slot 5 the one stored as rcClassSumList.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that was used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets a later bind on the same root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit keeps hasPendingBindings true until executeBindings clears it.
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
        // Id 1 is the presenter. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.AppointmentRecordPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.AppointmentRecordPresenter Pr) {
        // Stores only; no dirty bit, notification or rebind follows, since no view reads the
        // presenter.
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; resetting the mask is what ends the pending state.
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
