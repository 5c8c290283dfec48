/*
 * Wires one click listener from the presenter onto nine views of the activity_gocard layout. The
 * constructor walks the inflated tree once through mapBindings, hands the views to the superclass,
 * clears their tags and calls invalidateAll. setPr and invalidateAll set bits in mDirtyFlags and
 * request a rebind, and executeBindings later consumes those bits under the instance lock. Bit 0x1
 * means the presenter changed and bit 0x2 means a full refresh, so either bit causes the listener
 * to be reapplied.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityGocardBindingImpl extends ActivityGocardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 10);
        sViewsWithIds.put(R.id.linear_jituan, 11);
        sViewsWithIds.put(R.id.view_jituan, 12);
        sViewsWithIds.put(R.id.card_show, 13);
        sViewsWithIds.put(R.id.image_hd, 14);
        sViewsWithIds.put(R.id.card_name, 15);
        sViewsWithIds.put(R.id.cardType, 16);
        sViewsWithIds.put(R.id.carmendian, 17);
        sViewsWithIds.put(R.id.linear_chongzhi, 18);
        sViewsWithIds.put(R.id.edMoney, 19);
        sViewsWithIds.put(R.id.tvZengsong, 20);
        sViewsWithIds.put(R.id.linear_chuci, 21);
        sViewsWithIds.put(R.id.tvccZengsong, 22);
        sViewsWithIds.put(R.id.youxiaoqi, 23);
        sViewsWithIds.put(R.id.tvDate, 24);
        sViewsWithIds.put(R.id.tvDayNum, 25);
        sViewsWithIds.put(R.id.Num, 26);
        sViewsWithIds.put(R.id.tvPrice, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGocardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 28 slots, one for each index 0 to 27 used below, and fills them in a single
        // walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityGocardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags that mapBindings used to locate the slot 0 to 9 views that receive
        // listeners.
        this.Btn.setTag(null);
        this.VIPcardType.setTag(null);
        this.imGeren.setTag(null);
        this.imJituan.setTag(null);
        this.jituanList.setTag(null);
        this.linearDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeJia.setTag(null);
        this.relativeJian.setTag(null);
        this.tvXiaoshou.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns this instance;
        // invalidateAll then schedules the first executeBindings.
        setRootTag(root);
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
            setPr((com.rk.common.main.work.presenter.GoCardPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.GoCardPresenter Pr) {
        // Stores the presenter, sets bit 0x1 under the lock, notifies observers of property id 1
        // and requests a rebind. A null presenter is accepted and later sets null listeners.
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
        // Copies and zeroes the flags inside the lock, so a setPr that races with this call sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener prViewOnclick = null;
        com.rk.common.main.work.presenter.GoCardPresenter pr = mPr;

        // Flags 0x1 from setPr or 0x2 from invalidateAll make the 0x3 test nonzero; a null
        // presenter leaves the listener null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (pr != null) {
                    prViewOnclick = pr.getViewOnclick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener handles taps on all nine views.
            this.Btn.setOnClickListener(prViewOnclick);
            this.VIPcardType.setOnClickListener(prViewOnclick);
            this.imGeren.setOnClickListener(prViewOnclick);
            this.imJituan.setOnClickListener(prViewOnclick);
            this.jituanList.setOnClickListener(prViewOnclick);
            this.linearDate.setOnClickListener(prViewOnclick);
            this.relativeJia.setOnClickListener(prViewOnclick);
            this.relativeJian.setOnClickListener(prViewOnclick);
            this.tvXiaoshou.setOnClickListener(prViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
