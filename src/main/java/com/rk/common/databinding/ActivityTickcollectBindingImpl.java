/*
 * Implements the ticket-collection binding, whose one live expression feeds the presenter's click
 * listener to the tvGochoice and tvSumbit views. A 21-slot view array is filled and handed to the
 * parent's fields by the private constructor. setPr records the presenter, raises dirty bit 0x1,
 * notifies observers of property 1 and asks for a rebind. executeBindings later snapshots and
 * clears the flags under the lock, and when bit 0x1 or 0x2 is set it reads getViewOnclick from the
 * presenter and installs that listener, or null, on both views.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityTickcollectBindingImpl extends ActivityTickcollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.orderId, 4);
        sViewsWithIds.put(R.id.tvChangguanName, 5);
        sViewsWithIds.put(R.id.createTime, 6);
        sViewsWithIds.put(R.id.menpiaoName, 7);
        sViewsWithIds.put(R.id.Danprice, 8);
        sViewsWithIds.put(R.id.SumPrice, 9);
        sViewsWithIds.put(R.id.ed_updateMoney, 10);
        sViewsWithIds.put(R.id.huiyuan_show, 11);
        sViewsWithIds.put(R.id.image_card, 12);
        sViewsWithIds.put(R.id.cardmingzi, 13);
        sViewsWithIds.put(R.id.czMoney, 14);
        sViewsWithIds.put(R.id.zsMoney, 15);
        sViewsWithIds.put(R.id.zhuanzhang_view, 16);
        sViewsWithIds.put(R.id.zhuanzhang_show, 17);
        sViewsWithIds.put(R.id.ed_zhuanzhangdanhao, 18);
        sViewsWithIds.put(R.id.ed_nr, 19);
        // Slots 1 and 2 have no id entry; they are the two clickable TextViews that the
        // constructor casts from bindings[1] and bindings[2] and whose tags it clears.
        sViewsWithIds.put(R.id.tv_SumPrice, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTickcollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTickcollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example, bindings[1] becomes tvGochoice,
        // bindings[20] becomes tvSumPrice and bindings[2] becomes tvSumbit.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGochoice.setTag(null);
        this.tvSumbit.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings attaches listeners even if setPr has not been
        // called yet; with no presenter, they are set to null.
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
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.TicketCollectionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.TicketCollectionPresenter Pr) {
        this.mPr = Pr;
        // The bit is set under the same lock that executeBindings uses to read and clear it, so a
        // concurrent rebind cannot lose the change.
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
        // Copying and then zeroing inside the lock means changes made while the views are being
        // updated raise fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rk.common.main.work.presenter.TicketCollectionPresenter pr = mPr;
        android.view.View.OnClickListener prViewOnclickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the presenter bit and the invalidate bit. Example: after setPr(p)
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so p.getViewOnclick() is read; after
        // invalidateAll the flags are 0x2 and the same read happens.
        if ((dirtyFlags & 0x3L) != 0) {
                if (pr != null) {
                    // read pr.getViewOnclick()
                    prViewOnclickAndroidViewViewOnClickListener = pr.getViewOnclick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views receive the same listener object, or null when pr is null, which removes
            // their click handling.
            this.tvGochoice.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
            this.tvSumbit.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
