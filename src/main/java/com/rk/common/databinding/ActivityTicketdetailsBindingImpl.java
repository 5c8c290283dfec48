/*
 * Binds the ticket order details layout to a TicketOrderDetailsPresenter. Sixteen views are
 * located once: the root, two tagged TextViews that receive the presenter's click listener, and
 * thirteen more found by id and handed to the superclass. setPr and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the object
 * lock, reads getViewOnclick once, and gives the same listener to both tagged TextViews. The
 * id-only views, including the four RecyclerViews, get nothing from this class.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

@SuppressWarnings("unchecked")
public class ActivityTicketdetailsBindingImpl extends ActivityTicketdetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills. These entries
        // take slots 3 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        // yanpiao and tuikuan (slots 1 and 2) are tagged views; the rest are found by id.
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.menpiaoName, 4);
        sViewsWithIds.put(R.id.orderType, 5);
        sViewsWithIds.put(R.id.userxinxi, 6);
        sViewsWithIds.put(R.id.changguanName, 7);
        sViewsWithIds.put(R.id.changguandizhi, 8);
        sViewsWithIds.put(R.id.rc_ticketList, 9);
        sViewsWithIds.put(R.id.rc_orderList, 10);
        sViewsWithIds.put(R.id.caozuoxinxi, 11);
        sViewsWithIds.put(R.id.rc_caozuorenList, 12);
        sViewsWithIds.put(R.id.tuikuanxinxi, 13);
        sViewsWithIds.put(R.id.rc_tuikuanList, 14);
        sViewsWithIds.put(R.id.showcaozuo, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTicketdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 covers slot 0 for the root, slots 1 and 2 for the tagged views, and slots 3 to
        // 15 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTicketdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameters by position, not by slot
        // number, so slot 11 comes first and slot 1 comes last. Changing either list means
        // matching the other one position by position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two tagged views have their mapping tags cleared.
        this.tuikuan.setTag(null);
        this.yanpiao.setTag(null);
        setRootTag(root);
        // Seeds flag 0x2 so the first pass sets both listeners, to null if no presenter has been
        // set yet.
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
        // Only id 1 is handled. For it the value must be a TicketOrderDetailsPresenter or null, or
        // the cast throws.
        boolean variableSet = true;
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.TicketOrderDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.TicketOrderDetailsPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Bit 0x1 marks the presenter as changed, so the next pass reads its listener again.
            mDirtyFlags |= 0x1L;
        }
        // Reports a change for property id 1, the same id that setVariable accepts.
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
        // Copying and zeroing in one locked step means a setPr that arrives during this pass
        // leaves its own bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rk.common.main.work.presenter.TicketOrderDetailsPresenter pr = mPr;
        android.view.View.OnClickListener pr1 = null;

        // Example: setPr(p) leaves the flags at 0x1, and 0x1 & 0x3 is 0x1, so p.getViewOnclick()
        // is read. With no presenter, pr1 stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (pr != null) {
                    // read pr.getViewOnclick()
                    pr1 = pr.getViewOnclick();
                }
        }
        // tuikuan and yanpiao always get the same listener, and a null one clears both. A handler
        // that must tell them apart has to use the View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tuikuan.setOnClickListener(pr1);
            this.yanpiao.setOnClickListener(pr1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
