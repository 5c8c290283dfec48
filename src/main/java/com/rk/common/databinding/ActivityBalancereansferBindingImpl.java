/*
 * Wires the activity_balancereansfer views to a BalanceTransferPresenter: the constructor finds
 * the views, and each bind pass attaches the presenter's click listener to five text views. setPr
 * and invalidateAll set bits in mDirtyFlags under a lock on this and request a rebind.
 * executeBindings later snapshots and clears those bits, then updates the listeners only if either
 * bit was set. hasPendingBindings reports whether any bit is still waiting.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityBalancereansferBindingImpl extends ActivityBalancereansferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 6 to 22 of the bindings array. Slot 0 is the root, and slots 1 to 5 are
        // the clickable views, which are found without an entry here.
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.cardName, 7);
        sViewsWithIds.put(R.id.cardUser, 8);
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.cardId, 10);
        sViewsWithIds.put(R.id.cardMoney, 11);
        sViewsWithIds.put(R.id.cardzMoney, 12);
        sViewsWithIds.put(R.id.linearVipshow, 13);
        sViewsWithIds.put(R.id.huiyuanming, 14);
        sViewsWithIds.put(R.id.kajine, 15);
        sViewsWithIds.put(R.id.zengsongjine, 16);
        sViewsWithIds.put(R.id.kahao, 17);
        sViewsWithIds.put(R.id.viewId, 18);
        sViewsWithIds.put(R.id.ed_zzje, 19);
        sViewsWithIds.put(R.id.ed_sxf, 20);
        sViewsWithIds.put(R.id.ed_shuoming, 21);
        sViewsWithIds.put(R.id.tvNum, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBalancereansferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBalancereansferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // Each view located for binding has its tag cleared once found, freeing setTag for other
        // use.
        this.gotoSelectVip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shoukuanfangshi.setTag(null);
        this.tvQueding.setTag(null);
        this.tvQuxiao.setTag(null);
        this.zzType.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind pass sets listeners even if setPr is never
        // called; in that case the listeners are null.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the presenter; other ids return false and change nothing.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.BalanceTransferPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.BalanceTransferPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Bit 0x1 records a changed presenter, and the OR keeps any pending 0x2 invalidation.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that id 1 changed before the rebind is queued.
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
            // Copying and clearing under the lock means a setPr racing this pass sets a fresh bit
            // and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all five listeners come from the same presenter even if mPr
        // is replaced meanwhile.
        com.rk.common.main.work.presenter.BalanceTransferPresenter pr = mPr;
        android.view.View.OnClickListener prViewOnclickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits: for example, dirtyFlags 0x1 after setPr or 0x2 after
        // invalidateAll each passes, and 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no presenter the listener stays null, which removes click handling from the
                // five views.
                if (pr != null) {
                    // read pr.viewOnclick
                    prViewOnclickAndroidViewViewOnClickListener = pr.getViewOnclick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener object goes to all five views, so a click on any of them reaches
            // one handler, which receives the clicked view.
            this.gotoSelectVip.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
            this.shoukuanfangshi.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
            this.tvQueding.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
            this.tvQuxiao.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
            this.zzType.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
