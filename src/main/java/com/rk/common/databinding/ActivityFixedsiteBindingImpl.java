/*
 * Binds a FixedsitePresenter to a layout rooted at a LinearLayout and gives five of its views the
 * presenter's click listener. The constructor collects fourteen view slots from the root, passes
 * them to the superclass, clears the tags of the bound views and forces a first pass with
 * invalidateAll. setPr stores the presenter, sets flag 0x1 and schedules a pass. executeBindings
 * then reads getViewOnclick() once and sets it on imFou, imShi, tvGoBtn, tvQuxiao and tvSelectVip.
 * All reads and writes of mDirtyFlags happen under the instance lock.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

@SuppressWarnings("unchecked")
public class ActivityFixedsiteBindingImpl extends ActivityFixedsiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the views found by id into slots 6 to 13; slots 0 to 5 hold the root and the five
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.tv_gc_weekDay, 7);
        sViewsWithIds.put(R.id.rc_gcXinxiList, 8);
        sViewsWithIds.put(R.id.image_gengduo, 9);
        sViewsWithIds.put(R.id.tvXuanzeTime, 10);
        sViewsWithIds.put(R.id.rc_weekList, 11);
        sViewsWithIds.put(R.id.ed_bz, 12);
        sViewsWithIds.put(R.id.tv_num, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFixedsiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one more than the highest slot read below, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFixedsiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, and each cast must match the view type at its slot,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.imFou.setTag(null);
        this.imShi.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoBtn.setTag(null);
        this.tvQuxiao.setTag(null);
        this.tvSelectVip.setTag(null);
        // Records this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Sets flag 0x2 so the first pass runs even if setPr is never called; in that case the
        // five views get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, because 0x2
                // alone passes the 0x3 test in executeBindings.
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
            setPr((com.rk.common.main.work.presenter.FixedsitePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.FixedsitePresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Worked case: the flags are 0x2 after construction, this makes them 0x3, and the next
            // pass clears them to 0.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 1 changed, the same id that setVariable accepts.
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
        // The snapshot and the reset happen in one locked step, so a setPr during the pass sets a
        // fresh flag and gets another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rk.common.main.work.presenter.FixedsitePresenter pr = mPr;
        android.view.View.OnClickListener prViewOnclick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no presenter the listener stays null, which clears any listener set by an
                // earlier pass.
                if (pr != null) {
                    // read pr.viewOnclick
                    prViewOnclick = pr.getViewOnclick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.imFou.setOnClickListener(prViewOnclick);
            this.imShi.setOnClickListener(prViewOnclick);
            this.tvGoBtn.setOnClickListener(prViewOnclick);
            this.tvQuxiao.setOnClickListener(prViewOnclick);
            this.tvSelectVip.setOnClickListener(prViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
