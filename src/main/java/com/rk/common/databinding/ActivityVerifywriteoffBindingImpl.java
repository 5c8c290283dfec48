/*
 * Maps the twenty-five views of the verify-write-off layout into slots and gives sixteen click
 * targets one listener from a VerifyWriteOffPresenter. Construction maps the views, clears the
 * tags of the root and those targets, then calls invalidateAll. setPr and invalidateAll set bits
 * in mDirtyFlags and request a rebind; executeBindings consumes the bits and pushes the listener.
 * The one listener object receives clicks from all sixteen views, with the clicked View passed to
 * its onClick.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rk.common.main.work.presenter.VerifyWriteOffPresenter;
import com.mimelia.nie.R;

/**
 * Sets pr.getViewOnclick() on the two mode buttons, the scan button, the keypad keys, the delete
 * key and the verify key; the containers are only looked up.
 */
public class ActivityVerifywriteoffBindingImpl extends ActivityVerifywriteoffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 16 are the root and the tagged click targets; ids use 17 to 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 17);
        sViewsWithIds.put(R.id.rgOrderhall, 18);
        sViewsWithIds.put(R.id.rlBg, 19);
        sViewsWithIds.put(R.id.saoView, 20);
        sViewsWithIds.put(R.id.rlScanResult, 21);
        sViewsWithIds.put(R.id.tvScanResult, 22);
        sViewsWithIds.put(R.id.llOrdercodeBottom, 23);
        sViewsWithIds.put(R.id.tlKey, 24);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVerifywriteoffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the 17 tagged ones (root plus sixteen click targets) and the 8 looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityVerifywriteoffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 3
        // comes first and slot 1 fifth. Each cast must match the view stored in that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[23]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[1]
            , (RadioGroup) bindings[18]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[20]
            , (View) bindings[17]
            , (TableLayout) bindings[24]
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (ImageView) bindings[4]
            , (TextView) bindings[22]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[16]
            , (ImageView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.BtnSao.setTag(null);
        this.ivDelete.setTag(null);
        this.rbVerifyOrdercode.setTag(null);
        this.rbVerifyScan.setTag(null);
        this.tvClear.setTag(null);
        this.tvEight.setTag(null);
        this.tvFive.setTag(null);
        this.tvFour.setTag(null);
        this.tvNone.setTag(null);
        this.tvOne.setTag(null);
        this.tvSeven.setTag(null);
        this.tvSix.setTag(null);
        this.tvThree.setTag(null);
        this.tvTwo.setTag(null);
        this.tvVerify.setTag(null);
        this.tvZero.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass installs the listeners even if setPr is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2 alone; because executeBindings tests 0x3, this forces
                // the listener to be read and reapplied.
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
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false. An object of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setPr((VerifyWriteOffPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable VerifyWriteOffPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the bits, so the
            // change cannot be wiped out by a pass already in progress.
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
            // Copying and zeroing in one locked step means any later setPr starts a new round of
            // dirty bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when pr is null, so clearing the presenter also removes the listener from
        // every target view.
        View.OnClickListener prViewOnclick = null;
        VerifyWriteOffPresenter pr = mPr;

        if ((dirtyFlags & 0x3L) != 0) {
                if (pr != null) {
                    // read pr.viewOnclick
                    prViewOnclick = pr.getViewOnclick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A non-null listener also makes each view clickable, as View.setOnClickListener does;
            // all sixteen calls are made together whenever bit 0x1 or 0x2 was set.
            this.BtnSao.setOnClickListener(prViewOnclick);
            this.ivDelete.setOnClickListener(prViewOnclick);
            this.rbVerifyOrdercode.setOnClickListener(prViewOnclick);
            this.rbVerifyScan.setOnClickListener(prViewOnclick);
            this.tvClear.setOnClickListener(prViewOnclick);
            this.tvEight.setOnClickListener(prViewOnclick);
            this.tvFive.setOnClickListener(prViewOnclick);
            this.tvFour.setOnClickListener(prViewOnclick);
            this.tvNone.setOnClickListener(prViewOnclick);
            this.tvOne.setOnClickListener(prViewOnclick);
            this.tvSeven.setOnClickListener(prViewOnclick);
            this.tvSix.setOnClickListener(prViewOnclick);
            this.tvThree.setOnClickListener(prViewOnclick);
            this.tvTwo.setOnClickListener(prViewOnclick);
            this.tvVerify.setOnClickListener(prViewOnclick);
            this.tvZero.setOnClickListener(prViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
