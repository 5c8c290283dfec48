/*
 * Concrete binding for activity_staffstatistics. It locates every view once, tracks pending work
 * in a bitmask, and on rebind copies the presenter's click listener onto four text views.
 * mapBindings fills a 32-slot array, and the private constructor casts each slot into a base-class
 * field. setPr and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock, and applies the listener if either
 * bit was set.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityStaffstatisticsBindingImpl extends ActivityStaffstatisticsBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.genjinmaxName
        // goes to slot 18, which the constructor casts to TextView and passes as genjinmaxName.
        // Slots 0 to 5 are not listed here; they hold the root layout, the second LinearLayout and
        // the four clickable text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 6);
        sViewsWithIds.put(R.id.nonum_stff, 7);
        sViewsWithIds.put(R.id.yuangongrenshu, 8);
        sViewsWithIds.put(R.id.zongxiaoshouyeji, 9);
        sViewsWithIds.put(R.id.zongxiaokeshi, 10);
        sViewsWithIds.put(R.id.xiaoshouzuigao, 11);
        sViewsWithIds.put(R.id.xiaoshoumaxName, 12);
        sViewsWithIds.put(R.id.xiaoshoumaxmoney, 13);
        sViewsWithIds.put(R.id.xiaoshouminName, 14);
        sViewsWithIds.put(R.id.xiaoshouminmoney, 15);
        sViewsWithIds.put(R.id.xiaoshouzuishao, 16);
        sViewsWithIds.put(R.id.genjinzuiduo, 17);
        sViewsWithIds.put(R.id.genjinmaxName, 18);
        sViewsWithIds.put(R.id.genjinmaxmoney, 19);
        sViewsWithIds.put(R.id.genjinminName, 20);
        sViewsWithIds.put(R.id.genjinminMoney, 21);
        sViewsWithIds.put(R.id.genjinzuishao, 22);
        sViewsWithIds.put(R.id.zhuanhuazuiduo, 23);
        sViewsWithIds.put(R.id.zhuanhuamaxName, 24);
        sViewsWithIds.put(R.id.zhuanhuamaxmoney, 25);
        sViewsWithIds.put(R.id.zhuanhuaminName, 26);
        sViewsWithIds.put(R.id.zhuanhuaminmoney, 27);
        sViewsWithIds.put(R.id.zhuanhuazuishao, 28);
        sViewsWithIds.put(R.id.rcstaffList, 29);
        sViewsWithIds.put(R.id.stffitSum, 30);
        sViewsWithIds.put(R.id.zhanshilist, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 0 and 4 are kept privately because the base class does not expose them. In this class
     * they are used only to clear their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityStaffstatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 32 is the highest slot, 31, plus one; a smaller count would leave no room
        // for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityStaffstatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. Arguments follow the base
        // constructor's parameter order, so for example tvDate receives bindings[1] and zidingyi
        // receives bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the views that the id table does not list, so they carry no leftover
        // tag after mapping.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDate.setTag(null);
        this.tvPaiming.setTag(null);
        this.tvTongji.setTag(null);
        this.zidingyi.setTag(null);
        // Associates this binding with the root view, so a later bind on the same root can find
        // it.
        setRootTag(root);
        // Called last, after every field is set. It replaces the all-ones initial flag value with
        // 0x2, so the first executeBindings runs with every view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit. Assigning it overwrites a pending 0x1, but
                // nothing is lost because executeBindings tests the mask 0x3 and handles both bits
                // the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind has been requested but not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. Any other id returns false with no change. A value
        // of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setPr((com.rk.common.main.business.presenter.StaffStatisticsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.business.presenter.StaffStatisticsPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Bit 0x1 records that the presenter changed.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered for property id 1 before the rebind is scheduled.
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
        // Snapshotting and clearing the flags together under the lock means a setPr that arrives
        // after this point sets bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPr is read once, so all four views receive the listener from the same presenter even if
        // setPr runs meanwhile.
        com.rk.common.main.business.presenter.StaffStatisticsPresenter pr = mPr;
        android.view.View.OnClickListener prViewOnclick = null;

        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // this block runs. If pr is still null, all four views get a null listener. A later
        // setPr(p) sets 0x1, and the next pass installs p's listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pr != null) {
                    // read Pr.ViewOnclick
                    prViewOnclick = pr.getViewOnclick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener instance serves all four views. Its onClick receives the clicked view,
            // which is how a single handler can tell them apart.
            this.tvDate.setOnClickListener(prViewOnclick);
            this.tvPaiming.setOnClickListener(prViewOnclick);
            this.tvTongji.setOnClickListener(prViewOnclick);
            this.zidingyi.setOnClickListener(prViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
