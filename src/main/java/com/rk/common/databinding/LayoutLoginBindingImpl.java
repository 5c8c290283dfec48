/*
 * Builds the login binding from the inflated view tree and keeps tvLogin's click listener in step
 * with the presenter pr. Construction maps four slots, passes three views to the base class,
 * clears the mapping tags of the root and tvLogin, and marks everything dirty. setPr stores the
 * presenter, sets flag 0x1 and schedules a rebind. executeBindings then takes and clears the
 * flags, and when either flag was set it installs the presenter's listener, or null when there is
 * no presenter. Both sides touch the flags only under the object's lock.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

@SuppressWarnings("unchecked")
public class LayoutLoginBindingImpl extends LayoutLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indices in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        // The two inputs are found by id. Slot 1, the login button, is a tagged view.
        sViewsWithIds.put(R.id.ed_phone, 2);
        sViewsWithIds.put(R.id.ed_pwd, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into 4 slots. Slot 0 is the root, slot 1 is the tagged login
        // view, and slots 2 and 3 are the inputs listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 holds the root, which is found by its layout tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvLogin was found by its binding tag. The tag is cleared once the slot is filled, while
        // the inputs, found by id, are left as they are.
        this.tvLogin.setTag(null);
        // Storing this binding on the root lets a later bind on that view return this same
        // binding.
        setRootTag(root);
        // This comes last, so the first pass runs with every field set. That pass installs the
        // listener even while pr is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind. It replaces the all-ones start value, so after
                // construction the flags are exactly 0x2.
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
        // Id 1 is pr's property id, the same id that setPr announces. Any other id returns false
        // and leaves pr unchanged.
        if (1 == variableId) {
            setPr((com.rk.common.login.LoginPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.login.LoginPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // The lock guards the flags against executeBindings, which swaps them for zero under
            // the same lock.
            mDirtyFlags |= 0x1L;
        }
        // This tells registered property-change callbacks that property 1, pr, changed.
        notifyPropertyChanged(1);
        // This schedules a pass that calls executeBindings. Several sets before that pass collapse
        // into one, because their flags are ORed together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the count passed up is 0, so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setPr during this pass sets its
            // flag again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        com.rk.common.login.LoginPresenter pr = mPr;
        android.view.View.OnClickListener pr1 = null;

        // The mask 0x3 covers both flags. After setPr the flags are 0x1, after invalidateAll they
        // are 0x2, and both give a non-zero result here.
        if ((dirtyFlags & 0x3L) != 0) {

                if (pr != null) {
                    // read pr.getViewOnclick()
                    pr1 = pr.getViewOnclick();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When pr is null, pr1 stays null and the click listener on tvLogin is removed.
            this.tvLogin.setOnClickListener(pr1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
