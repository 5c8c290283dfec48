/*
 * Binds a presenter to the recharge layout and copies the presenter's click listener onto the time
 * label. The constructor maps the tree into eight slots, passes six to the parent, keeps the root
 * and the inner container, and then calls invalidateAll to schedule a first pass. setPr records
 * the presenter and bit 0x1. invalidateAll records bit 0x2. executeBindings takes the bits
 * atomically and, when either bit is set, applies the listener, which may be null.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id map fills slots 3 to 7. Slots 0, 1 and 2 are found through binding tags on the
        // root, the time label and the inner container.
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.noLayout, 4);
        sViewsWithIds.put(R.id.ed_gjz, 5);
        sViewsWithIds.put(R.id.total_refresh, 6);
        sViewsWithIds.put(R.id.rc_reansferList, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, numbered 0 to 7, cover every view referenced by index below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says that no observable fields are watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags used only to locate views are cleared so they don't linger on them.
        this.tvTime.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the first pass sees only bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any stored bits are overwritten with 0x2, which executeBindings handles the same
                // way as a presenter change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by the constructor, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 maps to the presenter. Other ids return false, and nothing is stored.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.RechargeRecordsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.RechargeRecordsPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a change can't be
            // cleared unseen by a pass that is already taking the flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told that property 1 changed, and then a rebind is
        // scheduled.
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset together, so bits set during the rest of this pass
            // trigger another rebind.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener pr3Android1ViewViewOnClickListener = null;
        com.rk.common.main.work.presenter.RechargeRecordsPresenter pr = mPr;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null presenter leaves the listener null, so the label's click handler is
                // removed.
                if (pr != null) {
                    // read pr.getViewOnclick()
                    pr3Android1ViewViewOnClickListener = pr.getViewOnclick();
                }
        }
        // Example: flags of 0x1 or 0x2 both give a nonzero result against 0x3, so the listener is
        // reapplied. Flags of 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvTime.setOnClickListener(pr3Android1ViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
