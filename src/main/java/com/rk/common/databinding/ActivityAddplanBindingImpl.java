/*
 * Wires the click listener of an AddPlanPresenter onto the activity_addplan views. The public
 * constructor maps the inflated tree into 13 slots, passes the views to the parent in its field
 * order, resets the tags of bound views and calls invalidateAll to set dirty bit 0x2 and request a
 * rebind. setPr, or setVariable with id 1, sets bit 0x1 and also requests a rebind.
 * executeBindings takes and clears mDirtyFlags under the lock, then gives the presenter's
 * getViewOnclick() listener to five views. All access to mDirtyFlags happens inside
 * synchronized(this).
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityAddplanBindingImpl extends ActivityAddplanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 12 are id-only views located by id; slots 0 to 5 are the root and the five
        // views that get the listener.
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.tv_vipName, 7);
        sViewsWithIds.put(R.id.tv_jihuamingcheng, 8);
        sViewsWithIds.put(R.id.tv_jihuakeshi, 9);
        sViewsWithIds.put(R.id.xuanzhongtupian, 10);
        sViewsWithIds.put(R.id.ed_beizhu, 11);
        sViewsWithIds.put(R.id.bzNum, 12);
    }
    /**
     * The root RelativeLayout in slot 0, held only so its tag can be reset.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddplanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, five bound views and seven id-only views, indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddplanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot; bindings[11] becomes edBeizhu because the static block
        // mapped R.id.ed_beizhu to 11. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the marker tags on bound views now that mapping is done.
        this.addImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtn.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvJiaolianName.setTag(null);
        this.tvStartTime.setTag(null);
        // Stores this binding on the root so a later bind on it returns this instance.
        setRootTag(root);
        // Guarantees a first pass that sets listeners, null ones if no presenter is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which is harmless because both bits trigger
                // the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked because setPr may change the flags on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false so the caller can try elsewhere.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.AddPlanPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.work.presenter.AddPlanPresenter Pr) {
        // Stores the presenter before setting the bit so the next pass sees it; null later clears
        // all five listeners.
        this.mPr = Pr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so a setPr during the pass sets bits for the next one
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener PrViewOnclick = null;

        com.rk.common.main.work.presenter.AddPlanPresenter Pr = mPr;
        // Either bit triggers this: 0x2 after invalidateAll, 0x1 after setPr, 0x3 after both.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Pr != null) {
                // read Pr.viewOnclick
                PrViewOnclick = Pr.getViewOnclick();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The five views share one listener, which must tell them apart by the clicked view.
            this.addImage.setOnClickListener(PrViewOnclick);
            this.tvBtn.setOnClickListener(PrViewOnclick);
            this.tvEndTime.setOnClickListener(PrViewOnclick);
            this.tvJiaolianName.setOnClickListener(PrViewOnclick);
            this.tvStartTime.setOnClickListener(PrViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
