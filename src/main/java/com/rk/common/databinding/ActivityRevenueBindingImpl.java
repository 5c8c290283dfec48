/*
 * Binds the revenue statistics layout to a RevenueStatisticsPresenter by putting one click
 * listener on five views. The constructor maps the view tree into 25 slots, passes 20 views to the
 * base class in its parameter order, keeps the root and four LinearLayouts itself, clears their
 * binding tags and requests a first bind. setPr and invalidateAll set bits in mDirtyFlags under
 * the lock. executeBindings takes and clears those bits, then applies the presenter's listener
 * whenever either of the two bits was set.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelia.nie.R;

public class ActivityRevenueBindingImpl extends ActivityRevenueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 10 to 24 by view id. Slots 0 to 9 are found through binding tags: for
        // example, tvDate is slot 1, zidingyi slot 2, TicketBtn 5, VipBtn 7 and ShopBtn 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 10);
        sViewsWithIds.put(R.id.nolayout01, 11);
        sViewsWithIds.put(R.id.nolayout00, 12);
        sViewsWithIds.put(R.id.nolayout03, 13);
        sViewsWithIds.put(R.id.nolayoutshop, 14);
        sViewsWithIds.put(R.id.xiaoshouSum, 15);
        sViewsWithIds.put(R.id.Sumzengzhang, 16);
        sViewsWithIds.put(R.id.rc_fieldList, 17);
        sViewsWithIds.put(R.id.rcTicketList, 18);
        sViewsWithIds.put(R.id.vipTitleList, 19);
        sViewsWithIds.put(R.id.xiaoshouzongSum, 20);
        sViewsWithIds.put(R.id.rcvipxiaoshouList, 21);
        sViewsWithIds.put(R.id.shoptitleList, 22);
        sViewsWithIds.put(R.id.shopSum, 23);
        sViewsWithIds.put(R.id.rcShopList, 24);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layout3;
    @NonNull
    private final android.widget.LinearLayout layout4;
    @NonNull
    private final android.widget.LinearLayout layout6;
    @NonNull
    private final android.widget.LinearLayout layout8;

    public ActivityRevenueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 equals the ten tagged slots (0 to 9) plus the fifteen id slots (10 to 24).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRevenueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example, the first argument
        // is ShopBtn from slot 9 and the second is Sumzengzhang from slot 16.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on every tagged view, including the four LinearLayouts kept only
        // in this class, once mapBindings has located them.
        this.ShopBtn.setTag(null);
        this.TicketBtn.setTag(null);
        this.VipBtn.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layout3 = (android.widget.LinearLayout) bindings[3];
        this.layout3.setTag(null);
        this.layout4 = (android.widget.LinearLayout) bindings[4];
        this.layout4.setTag(null);
        this.layout6 = (android.widget.LinearLayout) bindings[6];
        this.layout6.setTag(null);
        this.layout8 = (android.widget.LinearLayout) bindings[8];
        this.layout8.setTag(null);
        this.tvDate.setTag(null);
        this.zidingyi.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass, which sets
        // every listener even without a presenter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, but the 0x3 mask in
                // executeBindings treats both bits alike, so nothing is lost.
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
        // Id 1 is the pr variable. Any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setPr((com.rk.common.main.business.presenter.RevenueStatisticsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.business.presenter.RevenueStatisticsPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Raises flag 0 before requesting the rebind, so the scheduled pass picks up the new
            // presenter.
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
        // Reading and zeroing the flags in one locked step keeps a concurrent setPr from being
        // cleared before its pass runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // pr
        com.rk.common.main.business.presenter.RevenueStatisticsPresenter pr = mPr;
        // pr.viewOnclick
        android.view.View.OnClickListener prViewOnclick = null;

        // Example: after setPr on a fresh binding the flags are 0x3, since the pending 0x2 plus
        // 0x1. 0x3 & 0x3 is nonzero, so the listener is fetched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (pr != null) {
                    // read pr.viewOnclick
                    prViewOnclick = pr.getViewOnclick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The five views share one listener, and all receive null if pr is null.
            this.ShopBtn.setOnClickListener(prViewOnclick);
            this.TicketBtn.setOnClickListener(prViewOnclick);
            this.VipBtn.setOnClickListener(prViewOnclick);
            this.tvDate.setOnClickListener(prViewOnclick);
            this.zidingyi.setOnClickListener(prViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
