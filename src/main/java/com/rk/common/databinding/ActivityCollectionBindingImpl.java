/*
 * Concrete binding for the collection layout that attaches the presenter's click listener to
 * tvGochoice and tvSumbit. setPr stores the presenter, sets dirty bit 0x1, notifies property 1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock. When either bit is set, it reads getViewOnclick from the presenter (or uses null
 * when there is none) and sets the result on both views. The other eighteen views are only located
 * and handed to the base class.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views fill slots 3 to 20. The root (slot 0) and the two click targets (slots 1
        // and 2) are found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.tv_orderNumber, 4);
        sViewsWithIds.put(R.id.tv_fieldName, 5);
        sViewsWithIds.put(R.id.tv_orderCreateTime, 6);
        sViewsWithIds.put(R.id.tv_MotionName, 7);
        sViewsWithIds.put(R.id.rc_motionList, 8);
        sViewsWithIds.put(R.id.tv_sumPrice, 9);
        sViewsWithIds.put(R.id.ed_xiugai, 10);
        sViewsWithIds.put(R.id.huiyuan_show, 11);
        sViewsWithIds.put(R.id.image_card, 12);
        sViewsWithIds.put(R.id.cardmingzi, 13);
        sViewsWithIds.put(R.id.czMoney, 14);
        sViewsWithIds.put(R.id.zsMoney, 15);
        sViewsWithIds.put(R.id.view_show2, 16);
        sViewsWithIds.put(R.id.linear_zzzd, 17);
        sViewsWithIds.put(R.id.ed_zhuanzhangnumber, 18);
        sViewsWithIds.put(R.id.ed_nr, 19);
        sViewsWithIds.put(R.id.tv_aasumPrice, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the root, the two click targets and eighteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slot numbers jump
        // around. For example, cardmingzi comes from slot 13, tvGochoice from slot 1 and tvSumbit
        // from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // The root is a RelativeLayout here, and this cast throws ClassCastException if the
        // layout's root has another type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the lookup tags from the two click targets.
        this.tvGochoice.setTag(null);
        this.tvSumbit.setTag(null);
        // Records this binding on the root, so a later bind on that view finds it.
        setRootTag(root);
        // Schedules the first pass with bit 0x2, which sets both listeners to null until a
        // presenter arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x2. A pending presenter bit 0x1 is dropped, but 0x2
                // alone passes the 0x3 test and rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the presenter, matching the id notified in setPr. Other ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.CollectionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.CollectionPresenter Pr) {
        // Null is accepted; the next pass then clears both click listeners.
        this.mPr = Pr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules a pass rather than binding right away.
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
            // Snapshot and clear under the lock; bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rk.common.main.work.presenter.CollectionPresenter pr = mPr;
        android.view.View.OnClickListener prViewOnclickAndroidViewViewOnClickListenerNull = null;

        // Example: a new presenter gives dirtyFlags 0x1, and 0x1 & 0x3 is 1, so the listener is
        // read. With flags 0, the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pr != null) {
                    // read pr.viewOnclick
                    prViewOnclickAndroidViewViewOnClickListenerNull = pr.getViewOnclick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener object taken from the presenter.
            this.tvGochoice.setOnClickListener(prViewOnclickAndroidViewViewOnClickListenerNull);
            this.tvSumbit.setOnClickListener(prViewOnclickAndroidViewViewOnClickListenerNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
