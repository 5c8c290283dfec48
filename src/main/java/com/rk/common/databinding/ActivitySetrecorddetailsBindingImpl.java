/*
 * Concrete record-details binding: the constructor collects the view tree into an eight-slot
 * array, hands seven typed views to the parent, and requests a first bind. The presenter is only
 * stored, and no view reads it, so the bind pass just clears mDirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings share that field under synchronized(this).
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rk.common.main.work.presenter.SetRecordDetailsPresenter;
import com.mimelia.nie.R;

@SuppressWarnings("unchecked")
public class ActivitySetrecorddetailsBindingImpl extends ActivitySetrecorddetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven views hold slots 1 through 7 by id; slot 0 is the root, read directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.tvRijixuanze, 2);
        sViewsWithIds.put(R.id.jiesuanName, 3);
        sViewsWithIds.put(R.id.rcMingxiList, 4);
        sViewsWithIds.put(R.id.tvSum, 5);
        sViewsWithIds.put(R.id.updateMoney, 6);
        sViewsWithIds.put(R.id.beizhu, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetrecorddetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySetrecorddetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent constructor's alphabetical parameters, which is why slot 7
        // comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the sole flag this class sets, because setPr leaves the flags alone.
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
        // Id 1 is routed to setPr; other ids return false.
        if (1 == variableId) {
            setPr((SetRecordDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable SetRecordDetailsPresenter Pr) {
        // Stores the presenter without marking anything dirty or requesting a rebind.
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags so hasPendingBindings turns false; there is nothing else to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
