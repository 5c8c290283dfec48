/*
 * Concrete binding for the coach leave layout that attaches the presenter's click listener to
 * startDate, endDate and tvBtn. setPr stores the presenter, sets dirty bit 0x1, notifies property
 * 1 and schedules a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * the bits under the lock. When either bit is set, it reads getViewOnclick from the presenter and
 * sets that listener on the three views. The methods read and write mDirtyFlags only inside
 * synchronized(this), so bits set from another thread during a pass are kept for the next pass.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityCoachleaveBindingImpl extends ActivityCoachleaveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that carry no binding expression to slots 4 to 8. The root (slot 0) and the
        // three click targets (slots 1 to 3) are found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvDay, 6);
        sViewsWithIds.put(R.id.edContent, 7);
        sViewsWithIds.put(R.id.num, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoachleaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the three click targets at 1 to 3 and the five id-mapped
        // views at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCoachleaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, endDate
        // comes from slot 2 and startDate from slot 1. A local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the tags that were used to find these views.
        this.endDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startDate.setTag(null);
        this.tvBtn.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so the listeners get applied (as null) even
        // before a presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit, including the field's all-ones start value, with 0x2. Even
                // if a pending 0x1 is dropped, 0x2 still passes the 0x3 test.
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
        // Id 1 is the presenter, the same id setPr notifies. A value of the wrong type throws
        // ClassCastException, and any other id returns false so the caller knows the layout lacks
        // that variable.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.CoachLeavePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.CoachLeavePresenter Pr) {
        // Null is accepted; the next pass then removes the click listeners.
        this.mPr = Pr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 1 changed, then schedules a pass rather than
        // binding right away.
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
            // Copies and clears the flags in one locked step, so changes that arrive during the
            // pass set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rk.common.main.work.presenter.CoachLeavePresenter pr = mPr;
        android.view.View.OnClickListener prViewOnclickAndroidViewViewOnClickListenerNull = null;

        // Mask 0x3 covers both a presenter change and full invalidation. For example, after setPr
        // alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the listener is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pr != null) {
                    // read pr.viewOnclick
                    prViewOnclickAndroidViewViewOnClickListenerNull = pr.getViewOnclick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no presenter the listener is null, which clears any listener set by an earlier
            // pass.
            this.endDate.setOnClickListener(prViewOnclickAndroidViewViewOnClickListenerNull);
            this.startDate.setOnClickListener(prViewOnclickAndroidViewViewOnClickListenerNull);
            this.tvBtn.setOnClickListener(prViewOnclickAndroidViewViewOnClickListenerNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
