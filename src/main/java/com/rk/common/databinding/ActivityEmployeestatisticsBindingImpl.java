/*
 * Binds the employee statistics layout: it finds the layout's views once and installs the
 * presenter's click listener on tvDate and tvZidingyi. setPr and invalidateAll set bits in a
 * shared flag word and request a rebind. executeBindings later takes and clears those bits and, if
 * either bit is set, reads getViewOnclick from the presenter and applies it to both text views.
 * Every read and write of the flag word happens under the object lock because setters and the
 * binding pass share it.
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

import com.rk.common.main.business.presenter.EmployeeStatisticsPresenter;
import com.mimelia.nie.R;

public class ActivityEmployeestatisticsBindingImpl extends ActivityEmployeestatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array; slots 0 to 3 are not listed here, and the
     * constructor's casts must match these slot numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.nolayout, 5);
        sViewsWithIds.put(R.id.rcList, 6);
        sViewsWithIds.put(R.id.xiaoshouzongSum, 7);
        sViewsWithIds.put(R.id.rcvipxiaoshouList, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;

    public ActivityEmployeestatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, one for each index from 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEmployeestatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass parameter order, so slot 1 becomes tvDate, slot 2
        // tvZidingyi and slot 7 xiaoshouzongSum.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[8]
            , (View) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDate.setTag(null);
        this.tvZidingyi.setTag(null);
        // Stores this binding on the root view so that later lookups from the root find this
        // instance.
        setRootTag(root);
        // Sets the dirty flags so that the first binding pass installs the listeners even if setPr
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) replaces any pending bits; because executeBindings tests the mask
                // 0x3, this bit alone is enough to rebind both listeners.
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
        // Only id 1 is handled; a non-null object of another type makes the cast throw, and any
        // other id returns false with nothing changed.
        boolean variableSet = true;
        // 1 is the id of the "pr" variable
        if (1 == variableId) {
            setPr((EmployeeStatisticsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable EmployeeStatisticsPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Flag 0 marks a presenter change; if 0x2 is still pending the word becomes 0x3, which
            // the binding pass handles in the same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setPr during this pass sets a new
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener prViewOnclick = null;
        EmployeeStatisticsPresenter pr = mPr;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the presenter is
        // read; with no presenter, prViewOnclick stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (pr != null) {
                    // read pr.viewOnclick
                    prViewOnclick = pr.getViewOnclick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is also applied, which removes a listener that an earlier presenter
            // installed.
            this.tvDate.setOnClickListener(prViewOnclick);
            this.tvZidingyi.setOnClickListener(prViewOnclick);
        }
    }
    /**
     * -1 sets every bit, but the constructor's invalidateAll call overwrites it with 0x2.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
