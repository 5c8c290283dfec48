/*
 * Binds the testing-details screen with a static table that gives each view id a slot in an
 * eight-entry array, which the superclass fills from the inflated root. The private constructor
 * hands slots 1 to 7 to the parent's view fields. No expression reads the presenter, so setPr only
 * stores it, and executeBindings just clears the dirty flags that invalidateAll raises.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityTestingdetailsBindingImpl extends ActivityTestingdetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the array indexes cast in the private constructor; slot 0
        // is the root, which is why the array size passed below is 8.
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.rcdetailsList, 2);
        sViewsWithIds.put(R.id.baogao, 3);
        sViewsWithIds.put(R.id.image_zhengmian, 4);
        sViewsWithIds.put(R.id.image_cemian, 5);
        sViewsWithIds.put(R.id.image_beimian, 6);
        sViewsWithIds.put(R.id.tvmeno, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTestingdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTestingdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so a rebind never sees a half-built object; it
        // replaces the all-ones initial flag value with 0x2.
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
            // Any nonzero bit, such as 0x2 after invalidateAll, counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false so callers can
        // tell it was ignored, and an object of the wrong type for id 1 fails at the cast.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.TestingDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.TestingDetailsPresenter Pr) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
