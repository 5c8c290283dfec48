/*
 * Wires every clickable control of the ticket-purchase layout to the presenter's single click
 * listener. The static table gives slots 9–27 to id-only views, while slots 0–8 hold the scroll
 * root, an inner layout and seven tagged controls. The constructor resolves 28 slots, passes them
 * to the parent in its parameter order, clears the tags and calls invalidateAll so a first pass
 * runs. setPr sets bit 0 and requests a rebind. executeBindings snapshots the flags under the lock
 * and, when either bit is set, pushes the listener (or null, without a presenter) onto the seven
 * views.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rk.common.main.work.presenter.TicketPurchasePresenter;
import com.mimelia.nie.R;

public class ActivityTicketpurchBindingImpl extends ActivityTicketpurchBinding {

    /**
     * No included sub-layouts are registered for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 9 because slots 0–8 belong to the root, mboundView1 and the seven
        // tagged controls.
        sViewsWithIds.put(R.id.titleLayout, 9);
        sViewsWithIds.put(R.id.MenPiaoName, 10);
        sViewsWithIds.put(R.id.MenPiaoPrice, 11);
        sViewsWithIds.put(R.id.Shijian, 12);
        sViewsWithIds.put(R.id.tab_course, 13);
        sViewsWithIds.put(R.id.Num, 14);
        sViewsWithIds.put(R.id.relative_vip, 15);
        sViewsWithIds.put(R.id.im_vipPicture, 16);
        sViewsWithIds.put(R.id.tv_vipNewName, 17);
        sViewsWithIds.put(R.id.tv_vipcardName, 18);
        sViewsWithIds.put(R.id.tv_vipPhone, 19);
        sViewsWithIds.put(R.id.tv_vipmoney, 20);
        sViewsWithIds.put(R.id.relative_fvip_name, 21);
        sViewsWithIds.put(R.id.ed_bookingName, 22);
        sViewsWithIds.put(R.id.view_show, 23);
        sViewsWithIds.put(R.id.relative_fvip_phone, 24);
        sViewsWithIds.put(R.id.ed_ed_bookingPhone, 25);
        sViewsWithIds.put(R.id.ed_remarks, 26);
        sViewsWithIds.put(R.id.tv_num, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTicketpurchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: nine tagged views (0–8) plus nineteen id entries (9–27).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityTicketpurchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing observable is tracked; tagged views come from slots
        // with no table entry, e.g. linearVipBtn is slot 7 and relativeJian is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[23]
            );
        // Clears the tag mapBindings used to find each tagged view, so the tag does not remain on
        // it.
        this.linearVipBtn.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.relativeJia.setTag(null);
        this.relativeJian.setTag(null);
        this.tvBtn.setTag(null);
        this.tvVip.setTag(null);
        this.tvVipF.setTag(null);
        this.tvVipName.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings applies listeners even before any presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate flag; assigning it drops any pending bit 0, which
                // the 0x3 mask still covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the presenter, is accepted; other ids return false and leave state untouched.
        if (1 == variableId) {
            setPr((TicketPurchasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable TicketPurchasePresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Setting the bit before requestRebind makes the scheduled pass see the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to react to, so this
        // always reports no rebind needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a setPr made during binding sets a new bit and triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // pr != null
        boolean prJavaLangObjectNull = false;
        // pr
        com.rk.common.main.work.presenter.TicketPurchasePresenter pr = mPr;
        // pr.getViewOnclick()
        android.view.View.OnClickListener prGetViewOnclick = null;

        // Example: setPr(p) leaves flags at 0x1, so all seven views get p's listener; a later
        // setPr(null) again gives 0x1 and clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            prJavaLangObjectNull = (pr) != (null);
            if (prJavaLangObjectNull) {
                // The presenter's getter is called only when pr is non-null; otherwise the
                // listener stays null.
                prGetViewOnclick = pr.getViewOnclick();
            }
            // All seven controls share one listener, so the presenter must switch on the clicked
            // view.
            this.linearVipBtn.setOnClickListener(prGetViewOnclick);
            this.relativeJia.setOnClickListener(prGetViewOnclick);
            this.relativeJian.setOnClickListener(prGetViewOnclick);
            this.tvBtn.setOnClickListener(prGetViewOnclick);
            this.tvVip.setOnClickListener(prGetViewOnclick);
            this.tvVipF.setOnClickListener(prGetViewOnclick);
            this.tvVipName.setOnClickListener(prGetViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
