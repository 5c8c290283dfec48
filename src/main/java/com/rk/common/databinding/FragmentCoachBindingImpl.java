/*
 * Concrete binding for fragment_coach. mapBindings fills an 8-slot array, and the private
 * constructor passes six of its views to the base class and keeps the two RelativeLayouts itself.
 * executeBindings sets the presenter's click listener on addYuangong. setPr and invalidateAll set
 * dirty bits 0x1 and 0x2, each followed by a rebind request, and both bits are consumed together
 * under the object lock.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class FragmentCoachBindingImpl extends FragmentCoachBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 come from view ids. Slots 0 to 2, the two RelativeLayouts and addYuangong,
        // are found by mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noLayout, 3);
        sViewsWithIds.put(R.id.ed_gjz, 4);
        sViewsWithIds.put(R.id.tvNun, 5);
        sViewsWithIds.put(R.id.total_refresh, 6);
        sViewsWithIds.put(R.id.rc_vipCardList, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentCoachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are indices 0 to 7, matching both the table above and the constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCoachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // addYuangong reads slot 2, edGjz slot 4 and rcVipCardList slot 7. These casts must agree
        // with the slot numbers mapBindings used.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the three views in slots 0 to 2 are cleared once they are mapped.
        this.addYuangong.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mPr is still null at this point. If setPr has not run by the time the scheduled bind
        // executes, addYuangong gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which is enough to pass the 0x3 test in
                // executeBindings.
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
        // Accepts only id 1, the same id setPr reports through notifyPropertyChanged. Other ids
        // return false.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.CoachPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.work.presenter.CoachPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // For example, flags at 0 become 0x1, which passes the 0x3 test on the next bind, so
            // the listener is read again.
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
            // Taking and clearing the flags under the lock keeps a concurrent setPr from being
            // lost; its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener prViewOnclick = null;
        com.rk.common.main.work.presenter.CoachPresenter pr = mPr;
        android.view.View.OnClickListener prViewOnclickCastViewViewOnClickListenerNull = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null presenter leaves the listener null, which removes any listener
                // addYuangong had.
                if (pr != null) {
                    // read pr.viewOnclick
                    prViewOnclick = pr.getViewOnclick();
                }


                // read (pr.viewOnclick) as prViewOnclickCastViewViewOnClickListenerNull

                prViewOnclickCastViewViewOnClickListenerNull = ((prViewOnclick));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only addYuangong receives the listener; no other view is written here.
            this.addYuangong.setOnClickListener(prViewOnclickCastViewViewOnClickListenerNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
