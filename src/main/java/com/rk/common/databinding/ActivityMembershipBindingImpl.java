/*
 * Concrete binding for the membership screen that resolves nineteen view slots in one scan, then
 * tracks a dirty-bit mask where 0x1 means the presenter changed and 0x2 means refresh everything.
 * setPr and invalidateAll set bits and schedule a rebind. executeBindings later clears the mask
 * under the lock and, if either bit was set, puts the presenter's click listener on tvPayfangshi,
 * tvSumbit and tvVip. No observable fields are watched, so only those two calls cause a refresh.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMembershipBindingImpl extends ActivityMembershipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 0 to 3 are not listed, being the
        // root and the three views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mimelia.nie.R.id.titleLayout, 4);
        sViewsWithIds.put(com.mimelia.nie.R.id.orderId, 5);
        sViewsWithIds.put(com.mimelia.nie.R.id.tvChangguanName, 6);
        sViewsWithIds.put(com.mimelia.nie.R.id.createTime, 7);
        sViewsWithIds.put(com.mimelia.nie.R.id.menpiaoName, 8);
        sViewsWithIds.put(com.mimelia.nie.R.id.Danprice, 9);
        sViewsWithIds.put(com.mimelia.nie.R.id.SumPrice, 10);
        sViewsWithIds.put(com.mimelia.nie.R.id.ed_updateMoney, 11);
        sViewsWithIds.put(com.mimelia.nie.R.id.view_zz, 12);
        sViewsWithIds.put(com.mimelia.nie.R.id.zzfh_show, 13);
        sViewsWithIds.put(com.rk.common.R.id.ed_zzdh, 14);
        sViewsWithIds.put(com.mimelia.nie.R.id.vip_show, 15);
        sViewsWithIds.put(com.mimelia.nie.R.id.ed_nr, 16);
        sViewsWithIds.put(com.mimelia.nie.R.id.num, 17);
        sViewsWithIds.put(com.mimelia.nie.R.id.tv_SumPrice, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The scan size of 19 is the highest slot used, 18, plus one; adding a view with a higher slot
     * means raising it.
     */
    public ActivityMembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are handed to the parent in its parameter order, so index and position must line up:
     * bindings[9] becomes Danprice, bindings[1] tvPayfangshi, bindings[3] tvSumbit.
     */
    private ActivityMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the tags the scan used to find these views, then setRootTag records this binding
        // on the root so it can be looked up from that view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPayfangshi.setTag(null);
        this.tvSumbit.setTag(null);
        this.tvVip.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled pass sees every field assigned, and applies listeners
        // even if setPr is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; a pending 0x1 bit can be dropped because the
                // 0x3 test in executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setPr or invalidateAll until the next executeBindings resets the mask.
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
        // Only variable id 1 is accepted, the same id setPr passes to notifyPropertyChanged; any
        // other id returns false.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.MembershipCardCollectionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.work.presenter.MembershipCardCollectionPresenter Pr) {
        // Null is allowed and, on the next pass, removes the three click listeners.
        this.mPr = Pr;
        synchronized(this) {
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
            // Snapshot and reset happen together under the lock, so a setPr during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener prViewOnclickAndroidViewViewOnClickListener = null;
        com.rk.common.main.work.presenter.MembershipCardCollectionPresenter pr = mPr;

        // Example: after setPr the mask is 0x1, 0x1 & 0x3 is non-zero, so the listener is read;
        // with a null presenter it stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pr != null) {
                    // read pr.viewOnclick
                    prViewOnclickAndroidViewViewOnClickListener = pr.getViewOnclick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener instance goes on all three views, and a null value replaces any
            // earlier listener.
            this.tvPayfangshi.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
            this.tvSumbit.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
            this.tvVip.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
        flag mapping end*/
}
