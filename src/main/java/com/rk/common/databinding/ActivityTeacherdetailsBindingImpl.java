/*
 * Concrete binding for activity_teacherdetails that gives eight clickable views the one listener
 * the presenter returns from getViewOnclick(). The constructor maps 27 slots from the root,
 * assigns them to the parent's fields and to four local layouts, clears their binding tags, stores
 * itself on the root and calls invalidateAll. setPr sets dirty bit 0x1, notifies property 1 and
 * requests a rebind. executeBindings then snapshots and clears the flags under the object lock.
 * When bit 0x1 or 0x2 is set, it reassigns the listener on all eight views.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelia.nie.R;

public class ActivityTeacherdetailsBindingImpl extends ActivityTeacherdetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 12);
        sViewsWithIds.put(R.id.nolayout_class, 13);
        sViewsWithIds.put(R.id.no_num, 14);
        sViewsWithIds.put(R.id.nolayout_fp, 15);
        sViewsWithIds.put(R.id.touxiang, 16);
        sViewsWithIds.put(R.id.sex, 17);
        sViewsWithIds.put(R.id.detailsName, 18);
        sViewsWithIds.put(R.id.zhuangtai, 19);
        sViewsWithIds.put(R.id.rcDetails, 20);
        sViewsWithIds.put(R.id.view_show, 21);
        sViewsWithIds.put(R.id.relativeQuanxian, 22);
        sViewsWithIds.put(R.id.rc_classList, 23);
        sViewsWithIds.put(R.id.rc_xsList, 24);
        sViewsWithIds.put(R.id.rc_fpList, 25);
        // Slots 12 to 26 come from these ids. Slots 0 to 11 are views tagged in the layout, so
        // mapBindings needs an array of 27.
        sViewsWithIds.put(R.id.rc_lsitBtn, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ActivityTeacherdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping example: fuzebanji is slot 1, phone 2, zhankai 3, tvQuanXian 4,
        // classGengduo 6, xiaoshouGengduo 8, fenpeiGengduo 10 and relativeBtn 11. These are the
        // tagged views that executeBindings gives a listener. Each argument index must line up
        // with the parent's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing these tags removes the markers mapBindings used for lookup and leaves
        // View.setTag free for the app.
        this.classGengduo.setTag(null);
        this.fenpeiGengduo.setTag(null);
        this.fuzebanji.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.phone.setTag(null);
        this.relativeBtn.setTag(null);
        this.tvQuanXian.setTag(null);
        this.xiaoshouGengduo.setTag(null);
        this.zhankai.setTag(null);
        // Records this binding on the root view so the library can return it from that view later.
        setRootTag(root);
        // Schedules the first pass, which sets every listener to null if no presenter has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the invalidate bit, which the 0x3
                // mask in executeBindings picks up.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit is set, for example from construction until the first
                // executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of pr
        if (1 == variableId) {
            // A null value passes the cast and clears the presenter. An object of another type
            // throws ClassCastException here.
            setPr((com.rk.common.main.work.presenter.TeacherDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            // False tells a generic caller that this layout has no variable under the given id.
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.work.presenter.TeacherDetailsPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Marks the pr bit so the pass requested below rewires the listeners from the new
            // presenter.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is pr, the same id setVariable checks, so observers of that property are
        // notified.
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
            dirtyFlags = mDirtyFlags;
            // Taking the flags and resetting them inside the lock means a setPr made during the
            // update sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.rk.common.main.work.presenter.TeacherDetailsPresenter pr = mPr;
        android.view.View.OnClickListener prViewOnclickAndroidViewViewOnClickListener = null;

        // Example: after setPr the flags hold at least 0x1, so 0x1 & 0x3 is 1 and getViewOnclick()
        // is read from the new presenter. A null presenter leaves the listener null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (pr != null) {
                // read pr.getViewOnclick()
                prViewOnclickAndroidViewViewOnClickListener = pr.getViewOnclick();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener object serves all eight views, so the View passed to onClick is what
            // tells the clicks apart. A new clickable view needs its setter added to this block.
            this.classGengduo.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
            this.fenpeiGengduo.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
            this.fuzebanji.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
            this.phone.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
            this.relativeBtn.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
            this.tvQuanXian.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
            this.xiaoshouGengduo.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
            this.zhankai.setOnClickListener(prViewOnclickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
