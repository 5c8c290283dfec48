/*
 * Concrete binding for activity_carddetails. The constructor resolves eight slots: the root
 * LinearLayout, an inner RelativeLayout found by its tag, and six views found by id. It passes the
 * six to the superclass and queues a first pass. No view reads the presenter, so setPr only stores
 * it, and each binding pass just clears mDirtyFlags.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.main.work.presenter.CardDetailsConsumptionPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mimelia.nie.R;

public class ActivityCarddetailsBindingImpl extends ActivityCarddetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 7 come from these ids. Slots 0 and 1 are the tagged root and the inner
        // RelativeLayout, so mapBindings needs an array of 8.
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.noLayout, 3);
        sViewsWithIds.put(R.id.ed_gjz, 4);
        sViewsWithIds.put(R.id.rc_titleList, 5);
        sViewsWithIds.put(R.id.total_refresh, 6);
        sViewsWithIds.put(R.id.rc_vipCardList, 7);
    }

    private final LinearLayout mboundView0;
    /**
     * Held so that its tag can be cleared. No other member reads it after the constructor.
     */
    private final RelativeLayout mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityCarddetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCarddetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass constructor: search box, empty-state view, title
        // list, card list, title view, then refresh layout. Swapping two indices here would put
        // the wrong view into a field.
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (View) bindings[3]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[7]
                , (View) bindings[2]
                , (SmartRefreshLayout) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Puts 0x2 in the flags and queues a pass, which in this class only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Variable id 1 is the only one accepted. Any other id returns false.
            setPr((CardDetailsConsumptionPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPr(CardDetailsConsumptionPresenter Pr) {
        // Stores the presenter only. Nothing in executeBindings depends on it, so no dirty bit is
        // set and no pass is queued.
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the count is 0), so a field change never needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the entire pass, since no view in this layout has an
            // expression.
            mDirtyFlags = 0;
        }
    }
}
