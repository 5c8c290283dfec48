/*
 * Concrete binding for activity_venue_reservation: it maps the layout's views into a 24-slot
 * array, hands them to the base constructor, and uses a dirty-flag word to decide when views must
 * be updated. setPr and invalidateAll set flag bits and request a rebind. executeBindings then
 * takes and clears the flags under the lock and, when either bit is set, installs the presenter's
 * click listener on six views. After construction, the same lock guards every read and write of
 * mDirtyFlags.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityVenueReservationBindingImpl extends ActivityVenueReservationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views take slots 7 to 23. Slots 0 to 6 hold the root and the six clickable
        // views, which are found by binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 7);
        sViewsWithIds.put(R.id.tv_informationTitle, 8);
        sViewsWithIds.put(R.id.rc_yuyue_list, 9);
        sViewsWithIds.put(R.id.im_gengduo, 10);
        sViewsWithIds.put(R.id.relative_vip, 11);
        sViewsWithIds.put(R.id.im_vipPicture, 12);
        sViewsWithIds.put(R.id.tv_vipNewName, 13);
        sViewsWithIds.put(R.id.tv_vipcardName, 14);
        sViewsWithIds.put(R.id.tv_vipPhone, 15);
        sViewsWithIds.put(R.id.tv_vipmoney, 16);
        sViewsWithIds.put(R.id.relative_fvip_name, 17);
        sViewsWithIds.put(R.id.ed_bookingName, 18);
        sViewsWithIds.put(R.id.view_show, 19);
        sViewsWithIds.put(R.id.relative_fvip_phone, 20);
        sViewsWithIds.put(R.id.ed_ed_bookingPhone, 21);
        sViewsWithIds.put(R.id.ed_remarks, 22);
        sViewsWithIds.put(R.id.tv_num, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVenueReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, covering slots 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityVenueReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[19]
            );
        // These seven views (the root and the six clickable views) were found by binding tags.
        // Clearing the tags must come after super has assigned the fields, and it leaves the views
        // untagged.
        this.linearVipBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirmReservation.setTag(null);
        this.tvDirectPayment.setTag(null);
        this.tvVip.setTag(null);
        this.tvVipF.setTag(null);
        this.tvVipName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings installs listeners even before
        // setPr runs; in that case the listeners are null.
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
            // Id 1 is the pr variable, the same id that setPr passes to notifyPropertyChanged.
            if (1 == variableId) {
                setPr((com.rk.common.main.work.presenter.VenueReservationPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.VenueReservationPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Flag 0 marks the presenter as changed. notifyPropertyChanged(1) then informs
            // registered observers of pr, and requestRebind schedules executeBindings.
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
            // Copying the flags and then zeroing them inside the lock means a setPr arriving
            // during binding sets a fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rk.common.main.work.presenter.VenueReservationPresenter pr = mPr;
        android.view.View.OnClickListener pr1ViewOnClick = null;
        // Mask 0x3 covers both flags. For example, after setPr alone dirtyFlags is 0x1, and 0x1 &
        // 0x3 = 0x1, so the listeners are reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no presenter the listener stays null, and setting a null listener removes
                // any click listener previously set on these views.
                if (pr != null) {
                    // read pr.viewOnclick
                    pr1ViewOnClick = pr.getViewOnclick();
                }


                // This repeats the outer test, so it is always true here.
                if((dirtyFlags & 0x3L) != 0) {
                    this.linearVipBtn.setOnClickListener(pr1ViewOnClick);
                            this.tvConfirmReservation.setOnClickListener(pr1ViewOnClick);
                            this.tvDirectPayment.setOnClickListener(pr1ViewOnClick);
                            this.tvVip.setOnClickListener(pr1ViewOnClick);
                            this.tvVipF.setOnClickListener(pr1ViewOnClick);
                            this.tvVipName.setOnClickListener(pr1ViewOnClick);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
