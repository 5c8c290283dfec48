/*
 * Implements the refund layout binding. The constructor locates the views through sViewsWithIds
 * and the tagged slots, passes them to the parent and requests a first full rebind. setPr stores
 * the presenter, sets dirty bit 0x1, notifies listeners and schedules a rebind. executeBindings
 * then reads the presenter's click listener and installs it on tvBtnTui. Each method reads or
 * writes mDirtyFlags only while holding the object's lock.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityOrderrefundBindingImpl extends ActivityOrderrefundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 3 because slots 0, 1 and 2 are the tagged root, the inner container
        // and tvBtnTui. Slot 13 is the last one, so mapBindings is asked for 14 slots.
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.lianxifangshi, 5);
        sViewsWithIds.put(R.id.zhifufangshi, 6);
        sViewsWithIds.put(R.id.zhifujine, 7);
        sViewsWithIds.put(R.id.rcxiangList, 8);
        sViewsWithIds.put(R.id.beizhuxinxi, 9);
        sViewsWithIds.put(R.id.xiaofeishijian, 10);
        sViewsWithIds.put(R.id.ed_beizhu, 11);
        sViewsWithIds.put(R.id.bzNum, 12);
        sViewsWithIds.put(R.id.tuiqianjiage, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;


    public ActivityOrderrefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityOrderrefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, beizhuxinxi
        // comes from slot 9 and tvBtnTui from tagged slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // tvBtnTui is a tagged view whose click listener executeBindings sets, so its tag is
        // cleared just like the containers' tags.
        this.tvBtnTui.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; executeBindings tests it together with the Pr bit 0x1
                // under mask 0x3.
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
        // Variable id 1 is the only id accepted; any other id returns false. A presenter of the
        // wrong type throws ClassCastException.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.OrderRefundPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.OrderRefundPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Bit 0x1 records a Pr change. OR-ing keeps a full rebind that is still pending; for
            // example, 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1 to listeners before the rebind is scheduled.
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
            // Copies and clears the flags in one locked step. A setPr that arrives during the
            // rebind therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener PrViewOnclickAndroidViewViewOnClickListener = null;
        com.rk.common.main.work.presenter.OrderRefundPresenter pr = mPr;

        // Mask 0x3 covers both the Pr bit and the full-rebind bit. After setPr alone the flags are
        // 0x1, and 0x1 & 0x3 = 0x1, so the listener is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (pr != null) {
                    // read Pr.viewOnclick
                    PrViewOnclickAndroidViewViewOnClickListener = pr.getViewOnclick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null presenter the listener stays null, and passing null removes any click
            // handler from tvBtnTui.
            this.tvBtnTui.setOnClickListener(PrViewOnclickAndroidViewViewOnClickListener);
        }
    }
}
