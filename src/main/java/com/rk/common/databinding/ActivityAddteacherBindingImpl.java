/*
 * Wires an AddTeacherPresenter's click listener onto the activity_addteacher views. The public
 * constructor maps the tree into 10 slots, passes the views to the parent in field order, resets
 * the tags of bound views and calls invalidateAll, setting dirty bit 0x2 and requesting a rebind.
 * setPr and setVariable with id 1 set bit 0x1. executeBindings takes and clears mDirtyFlags under
 * the lock, reads getViewOnclick() from the presenter and gives that listener to five views; the
 * flags are always touched inside synchronized(this).
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityAddteacherBindingImpl extends ActivityAddteacherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 are id-only views found by id; slots 0 to 5 are the root and the five
        // listener views.
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.xingming, 7);
        sViewsWithIds.put(R.id.shoujihao, 8);
        sViewsWithIds.put(R.id.edAge, 9);
    }
    /**
     * The root LinearLayout in slot 0, kept only to reset its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddteacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, five bound views and four id-only views, indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddteacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot; bindings[9] becomes edAge because R.id.edAge was mapped to
        // 9. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[7]
            );
        // Clears the marker tags left on bound views once mapping has used them.
        this.ImageNv.setTag(null);
        this.imageMan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectMd.setTag(null);
        this.touxiang.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root so bind on that root returns this instance.
        setRootTag(root);
        // Forces a first pass so listeners are set, null ones if no presenter exists yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops a pending 0x1, which does no harm since both bits lead to the
                // same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked because setPr may change the flags from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 matches; other ids return false.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.AddTeacherPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.work.presenter.AddTeacherPresenter Pr) {
        // The presenter is stored before the bit is set, so the next pass reads it; null clears
        // the five listeners.
        this.mPr = Pr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a rebind is never requested here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a concurrent setPr sets bits for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener PrViewOnclick = null;

        com.rk.common.main.work.presenter.AddTeacherPresenter Pr = mPr;
        // 0x3 matches 0x2 from invalidateAll, 0x1 from setPr, or both together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Pr != null) {
                // read Pr.viewOnclick
                PrViewOnclick = Pr.getViewOnclick();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One shared listener serves all five views, so it must distinguish them by the
            // clicked view.
            this.ImageNv.setOnClickListener(PrViewOnclick);
            this.imageMan.setOnClickListener(PrViewOnclick);
            this.selectMd.setOnClickListener(PrViewOnclick);
            this.touxiang.setOnClickListener(PrViewOnclick);
            this.tvSubmit.setOnClickListener(PrViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
