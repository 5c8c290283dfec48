/*
 * Binds the renew screen's layout to a RenewPresenter by wiring one click listener onto four
 * tagged views. The constructor maps the inflated view tree into a 25-slot array, hands the views
 * to the base class, clears the binding tags and schedules a first bind. setPr or invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads the presenter's listener and applies it. Every dirty bit leads to the same
 * refresh.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelia.nie.R;

public class ActivityRenewBindingImpl extends ActivityRenewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 5 through 24 of the bindings array. Slots 0 to 4 hold the
        // root and the four views that mapBindings finds by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.cardName, 6);
        sViewsWithIds.put(R.id.chikaren, 7);
        sViewsWithIds.put(R.id.chikarenshoujihao, 8);
        sViewsWithIds.put(R.id.kahao, 9);
        sViewsWithIds.put(R.id.cardshouxiaoqi, 10);
        sViewsWithIds.put(R.id.linear_chuci_show, 11);
        sViewsWithIds.put(R.id.tvzhongzhijine, 12);
        sViewsWithIds.put(R.id.tvchongzhimingxi, 13);
        sViewsWithIds.put(R.id.tvStartTime, 14);
        sViewsWithIds.put(R.id.linear_chuzhi_show, 15);
        sViewsWithIds.put(R.id.ed_xvfeijine, 16);
        sViewsWithIds.put(R.id.ed_zengsongjine, 17);
        sViewsWithIds.put(R.id.view_zz, 18);
        sViewsWithIds.put(R.id.zzfh_show, 19);
        // This id is read from the com.rk.common R class, while the other entries use the imported
        // R.
        sViewsWithIds.put(com.rk.common.R.id.ed_zzdh, 20);
        sViewsWithIds.put(R.id.vip_show, 21);
        sViewsWithIds.put(R.id.ed_beizhu, 22);
        sViewsWithIds.put(R.id.bzNum, 23);
        sViewsWithIds.put(R.id.tvorderMoney, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 is the slot count: one slot for each tagged view (0 to 4) and each id listed
        // above (5 to 24). The resulting array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            );
        // mapBindings found these views through their binding tags, so the tags are cleared once
        // the views are captured.
        this.relativeTimeBtn.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPayfangshi.setTag(null);
        this.tvSumbit.setTag(null);
        this.tvVip.setTag(null);
        // Marks the root view as owned by this binding, so a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with 0x2. The first bind therefore happens even if setPr is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so flag 1 (0x2) replaces any pending bits.
                // executeBindings masks with 0x3, so this alone is enough to refresh every
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a requested rebind has not yet run executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (pr) is known here; any other id is ignored and reported by returning
        // false.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.RenewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.work.presenter.RenewPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Flag 0 (0x1) records that the presenter changed. Setting it before requestRebind
            // ensures the scheduled pass sees the new value.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of bindable property 1 that pr changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setPr that runs during this pass
        // sets fresh bits, and those bits get their own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // pr
        com.rk.common.main.work.presenter.RenewPresenter pr = mPr;
        // pr.viewOnclick
        android.view.View.OnClickListener prViewOnclick = null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, which is nonzero.
        // The listener is therefore read, or left null when pr is null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (pr != null) {
                    // read pr.viewOnclick
                    prViewOnclick = pr.getViewOnclick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views receive the same listener. A null presenter passes null, which
            // removes any earlier click handling.
            this.relativeTimeBtn.setOnClickListener(prViewOnclick);
            this.tvPayfangshi.setOnClickListener(prViewOnclick);
            this.tvSumbit.setOnClickListener(prViewOnclick);
            this.tvVip.setOnClickListener(prViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
