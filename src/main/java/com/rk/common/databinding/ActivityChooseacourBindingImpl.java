/*
 * Resolves the choose course layout's 12 view slots, keeping the two RelativeLayouts in private
 * fields, and routes the presenter's click listener to tvClassselsct, tvQuxiao and tvqueding.
 * setPr sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings takes and clears a snapshot
 * under the lock and acts when either bit is present. No other view receives a value from the
 * binding.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityChooseacourBindingImpl extends ActivityChooseacourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id linearBtn lands in bindings[11], the highest slot, which is
        // why mapBindings is given 12.
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.noLayout, 6);
        sViewsWithIds.put(R.id.ed_gjz, 7);
        sViewsWithIds.put(R.id.total_refresh, 8);
        sViewsWithIds.put(R.id.rc_vipCardtList, 9);
        sViewsWithIds.put(R.id.rc_vipCardsList, 10);
        sViewsWithIds.put(R.id.linearBtn, 11);
    }
    /**
     * The root RelativeLayout from slot 0, which has no public field in the parent class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A RelativeLayout at slot 2 with no id lookup and no public field, held so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityChooseacourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChooseacourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot order: edGjz comes first from slot 7,
        // while tvClassselsct comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 to 4 are the five views missing from sViewsWithIds, and each one gets its tag
        // cleared below.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvClassselsct.setTag(null);
        this.tvQuxiao.setTag(null);
        this.tvqueding.setTag(null);
        setRootTag(root);
        // Runs a first pass even if setPr is never called, putting null listeners on the three
        // TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x2 alone, which is still inside
                // the 0x3 mask.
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
        // Id 1 matches the id setPr reports; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.ChooseACoursePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.ChooseACoursePresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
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
            // Clearing inside the lock means a setPr during this pass sets a new bit that triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rk.common.main.work.presenter.ChooseACoursePresenter pr = mPr;
        android.view.View.OnClickListener prViewOnclick = null;

        // Example: if setPr runs before the first pass has happened, the flags are 0x2 | 0x1 =
        // 0x3, and one pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {
            // read pr != null
            boolean prJavaLangObjectNull = false;



            prJavaLangObjectNull = (pr) != (null);
            if (prJavaLangObjectNull) {


                prViewOnclick = pr.getViewOnclick();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener instance serves all three views, so the handler has to tell them apart
            // by the View it receives.
            this.tvClassselsct.setOnClickListener(prViewOnclick);
            this.tvQuxiao.setOnClickListener(prViewOnclick);
            this.tvqueding.setOnClickListener(prViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
