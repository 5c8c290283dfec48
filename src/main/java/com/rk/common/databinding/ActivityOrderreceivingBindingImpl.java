/*
 * Binds the views of its layout to a Java object without pushing any data into them. The
 * constructor looks up each view through sViewsWithIds, passes the typed views to the parent class
 * and requests a first full rebind. setPr only stores the Pr presenter, and executeBindings just
 * clears mDirtyFlags, because nothing in this layout reads the presenter. hasPendingBindings
 * reports true from construction until that first executeBindings has run.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityOrderreceivingBindingImpl extends ActivityOrderreceivingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are the two tagged
        // containers, so the id slots run from 2 to 8, which is why mapBindings is asked for 9
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.noLayout, 3);
        sViewsWithIds.put(R.id.ed_text, 4);
        sViewsWithIds.put(R.id.OrderdaTing, 5);
        sViewsWithIds.put(R.id.quanbuOrder, 6);
        sViewsWithIds.put(R.id.total_refresh, 7);
        sViewsWithIds.put(R.id.rc_orderList, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;


    public ActivityOrderreceivingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 9-slot array, putting each view
        // in the slot given by its tag or its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOrderreceivingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false. Each cast picks the slot set in sViewsWithIds; for
        // example, the EditText comes from slot 4 (R.id.ed_text).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag so the layout's binding marker does not remain on the container.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup by view finds it instead of
        // creating a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and requestRebind schedules executeBindings to
                // consume it.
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
        // Variable id 1 is the only id accepted; any other id returns false and leaves mPr as it
        // was. A value of the wrong type throws ClassCastException, while null passes the cast.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.OrderReceivingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.OrderReceivingPresenter Pr) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested.
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Because no view reads Pr, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
