/*
 * Concrete binding for activity_solidfield that finds the layout's views, hands them to the
 * parent's fields, and gives the presenter's click listener to the clickable views. The
 * constructor collects views into a 36-slot array through mapBindings, then invalidateAll marks
 * the binding dirty and schedules a pass. setPr, or setVariable with id 1, stores the presenter
 * and sets dirty bit 0x1. executeBindings reads and clears mDirtyFlags under the lock; when bit
 * 0x1 or 0x2 was set, it reads getViewOnclick once and sets it on imRili and sixteen text views.
 * mDirtyFlags is the state shared by the setters and executeBindings, guarded by synchronizing on
 * this.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivitySolidfieldBindingImpl extends ActivitySolidfieldBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 18 through 35 of the bindings array. For example, R.id.rc_fieldList
     * maps to 24, and bindings[24] is cast to RecyclerView and becomes rcFieldList. Slots 1 to 17
     * are absent from this map. Those are the views whose tags the constructor clears, the same
     * seventeen that later get listeners.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleLayout, 18);
        sViewsWithIds.put(R.id.rc_titleList, 19);
        sViewsWithIds.put(R.id.tab_course, 20);
        sViewsWithIds.put(R.id.relative_show, 21);
        sViewsWithIds.put(R.id.rc_timeList, 22);
        sViewsWithIds.put(R.id.rc_NumberSessions, 23);
        sViewsWithIds.put(R.id.rc_fieldList, 24);
        sViewsWithIds.put(R.id.linear_select, 25);
        sViewsWithIds.put(R.id.tv_Num, 26);
        sViewsWithIds.put(R.id.rc_selectList, 27);
        sViewsWithIds.put(R.id.linear_js, 28);
        sViewsWithIds.put(R.id.rc_jsList, 29);
        sViewsWithIds.put(R.id.linear_dzf, 30);
        sViewsWithIds.put(R.id.rc_dzfList, 31);
        sViewsWithIds.put(R.id.linear_yzf, 32);
        sViewsWithIds.put(R.id.rc_yzfList, 33);
        sViewsWithIds.put(R.id.linear_gc, 34);
        sViewsWithIds.put(R.id.rc_gcList, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 36 is the size of the bindings array: slot 0 for the root and slots 1 through 35 for the
     * rest.
     */
    public ActivitySolidfieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent constructor's parameter order, not slot order. For example,
     * the second argument is bindings[30] for linearDzf. Each cast must match the real view type
     * at that slot, or construction throws ClassCastException. 0 local fields are passed because
     * nothing observable is watched.
     */
    private ActivitySolidfieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag that marked each of these slot 1 to 17 views for mapBindings, leaving
        // their tags free.
        this.imRili.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBanchang.setTag(null);
        this.tvDingdanliebiao.setTag(null);
        this.tvDzfGozf.setTag(null);
        this.tvDzfHc.setTag(null);
        this.tvDzfQx.setTag(null);
        this.tvDzfXg.setTag(null);
        this.tvDzfXq.setTag(null);
        this.tvGcQxyd.setTag(null);
        this.tvGcYd.setTag(null);
        this.tvGuchangyuding.setTag(null);
        this.tvQuanchang.setTag(null);
        this.tvScJie.setTag(null);
        this.tvScXiang.setTag(null);
        this.tvSelectzhongList.setTag(null);
        this.tvYzfGotk.setTag(null);
        this.tvYzfXq.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings runs the listener block even if setPr was
        // never called. In that case it sets null listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. executeBindings tests bits 0x1 and 0x2 together, so
     * either bit leads to the same work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. mDirtyFlags starts as all ones, so this is true
     * until the first executeBindings, even before invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the only variable this binding accepts. Any other id returns false and changes
     * nothing. A value that is not a SolidFieldPresenter throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.SolidFieldPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, then marks bit 0x1 under the lock, then notifies property 1, then
     * requests a rebind. Because of this order, the next executeBindings sees the new presenter.
     * Null is accepted and later clears the listeners.
     */
    public void setPr(@Nullable com.rk.common.main.work.presenter.SolidFieldPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one synchronized step. A setPr that arrives while views are
     * being updated then sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener pr1ViewOnclick = null;
        com.rk.common.main.work.presenter.SolidFieldPresenter pr = mPr;

        // 0x3 covers flag 0x1 (new presenter) and 0x2 (full invalidate). After invalidateAll
        // alone, flags = 0x2 and 0x2 & 0x3 = 2, so the listeners are set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no presenter, pr1ViewOnclick stays null, and setOnClickListener(null)
                // removes any listener set earlier.
                if (pr != null) {
                    // read pr.viewOnclick
                    pr1ViewOnclick = pr.getViewOnclick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seventeen views share one listener instance. It receives the clicked View as its
            // argument, which is how it can tell them apart.
            this.imRili.setOnClickListener(pr1ViewOnclick);
            this.tvBanchang.setOnClickListener(pr1ViewOnclick);
            this.tvDingdanliebiao.setOnClickListener(pr1ViewOnclick);
            this.tvDzfGozf.setOnClickListener(pr1ViewOnclick);
            this.tvDzfHc.setOnClickListener(pr1ViewOnclick);
            this.tvDzfQx.setOnClickListener(pr1ViewOnclick);
            this.tvDzfXg.setOnClickListener(pr1ViewOnclick);
            this.tvDzfXq.setOnClickListener(pr1ViewOnclick);
            this.tvGcQxyd.setOnClickListener(pr1ViewOnclick);
            this.tvGcYd.setOnClickListener(pr1ViewOnclick);
            this.tvGuchangyuding.setOnClickListener(pr1ViewOnclick);
            this.tvQuanchang.setOnClickListener(pr1ViewOnclick);
            this.tvScJie.setOnClickListener(pr1ViewOnclick);
            this.tvScXiang.setOnClickListener(pr1ViewOnclick);
            this.tvSelectzhongList.setOnClickListener(pr1ViewOnclick);
            this.tvYzfGotk.setOnClickListener(pr1ViewOnclick);
            this.tvYzfXq.setOnClickListener(pr1ViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
