/*
 * Concrete binding for activity_mangmentdetails: it collects the layout's views into a 37-slot
 * array, passes them to the base constructor, and puts one click listener taken from the presenter
 * on ten of them. Changes are tracked in the mDirtyFlags bitmask, where 0x1 marks a new presenter
 * and 0x2 marks everything invalid. setPr and invalidateAll set a bit and call requestRebind;
 * executeBindings later reads and clears the mask under the same lock. The constructor ends with
 * invalidateAll, so the first pass always sets the listeners, to null if no presenter is set yet.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMangmentdetailsBindingImpl extends ActivityMangmentdetailsBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without bindings are found by id and placed in slots 11 to 36; slots 0 to 10 hold
        // the root and the ten views that take listeners. For example, the titleLayout id goes to
        // slot 11, which the constructor casts to View and passes as titleLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mimelia.nie.R.id.titleLayout, 11);
        sViewsWithIds.put(com.mimelia.nie.R.id.image_touxiang, 12);
        sViewsWithIds.put(com.mimelia.nie.R.id.image_sex, 13);
        sViewsWithIds.put(com.mimelia.nie.R.id.tv_detailsName, 14);
        sViewsWithIds.put(com.mimelia.nie.R.id.tv_detailsTime, 15);
        sViewsWithIds.put(com.mimelia.nie.R.id.tv_vipType, 16);
        sViewsWithIds.put(com.mimelia.nie.R.id.tv_vipcardNum, 17);
        sViewsWithIds.put(com.mimelia.nie.R.id.jieshu, 18);
        sViewsWithIds.put(com.mimelia.nie.R.id.linear_show, 19);
        sViewsWithIds.put(com.mimelia.nie.R.id.tv_mendianName, 20);
        sViewsWithIds.put(com.mimelia.nie.R.id.tvsex, 21);
        sViewsWithIds.put(com.mimelia.nie.R.id.tv_shengao, 22);
        sViewsWithIds.put(com.mimelia.nie.R.id.tv_shengri, 23);
        sViewsWithIds.put(com.mimelia.nie.R.id.tv_shenfenzheng, 24);
        sViewsWithIds.put(com.mimelia.nie.R.id.tv_number, 25);
        sViewsWithIds.put(com.mimelia.nie.R.id.tv_jiaolian, 26);
        sViewsWithIds.put(com.mimelia.nie.R.id.tv_xsName, 27);
        sViewsWithIds.put(com.mimelia.nie.R.id.rc_gridList, 28);
        sViewsWithIds.put(com.mimelia.nie.R.id.rc_cardList, 29);
        sViewsWithIds.put(com.mimelia.nie.R.id.rc_genjin_jlList, 30);
        sViewsWithIds.put(com.mimelia.nie.R.id.rc_class_yuyueList, 31);
        sViewsWithIds.put(com.mimelia.nie.R.id.rc_ruchang_jlList, 32);
        sViewsWithIds.put(com.mimelia.nie.R.id.rc_tice_jlList, 33);
        sViewsWithIds.put(com.mimelia.nie.R.id.rc_xunlian_jhList, 34);
        sViewsWithIds.put(com.mimelia.nie.R.id.rc_xiaofei_jhList, 35);
        sViewsWithIds.put(com.mimelia.nie.R.id.rc_lsitBtn, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills 37 slots: the root, 10 views that take
     * listeners, and 26 id-mapped views.
     */
    public ActivityMangmentdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable objects are tracked. Each cast index must match
     * the base constructor's parameter order; for example, bindings[3] becomes chongxinfenpei and
     * bindings[1] becomes imageGotel.
     */
    private ActivityMangmentdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            );
        // The views in slots 0 to 10 were located through tags. The tags are cleared once
        // mapBindings has used them, so getTag on these views returns null afterwards.
        this.chongxinfenpei.setTag(null);
        this.gengguo.setTag(null);
        this.huiyuanGengduo.setTag(null);
        this.imageGotel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassGd.setTag(null);
        this.tvGjGengduo.setTag(null);
        this.tvRcGd.setTag(null);
        this.tvTcjl.setTag(null);
        this.tvXIaofei.setTag(null);
        this.tvXljhGengduo.setTag(null);
        // Stores this binding on the root view, so that looking up the binding from that view
        // finds this instance again.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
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

    /**
     * Only variable id 1 is accepted and is cast to the presenter type, so a non-null value of
     * another type throws ClassCastException. Any other id changes nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.ManagementDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1, reports property 1 to any property-change callbacks on this
     * binding, then schedules executeBindings.
     */
    public void setPr(@Nullable com.rk.common.main.work.presenter.ManagementDetailsPresenter Pr) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every view in this pass gets the listener from the same
        // presenter.
        com.rk.common.main.work.presenter.ManagementDetailsPresenter pr = mPr;
        android.view.View.OnClickListener viewOnclick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (pr != null) {
                viewOnclick = pr.getViewOnclick();
            }
        }
        // The ten views are slots 1 to 10, the same ones whose tags were cleared. They share one
        // listener object, whose onClick receives the view that was clicked.
        if ((dirtyFlags & 0x3L) != 0) {
            this.chongxinfenpei.setOnClickListener(viewOnclick);
            this.gengguo.setOnClickListener(viewOnclick);
            this.huiyuanGengduo.setOnClickListener(viewOnclick);
            this.imageGotel.setOnClickListener(viewOnclick);
            this.tvClassGd.setOnClickListener(viewOnclick);
            this.tvGjGengduo.setOnClickListener(viewOnclick);
            this.tvRcGd.setOnClickListener(viewOnclick);
            this.tvTcjl.setOnClickListener(viewOnclick);
            this.tvXIaofei.setOnClickListener(viewOnclick);
            this.tvXljhGengduo.setOnClickListener(viewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
