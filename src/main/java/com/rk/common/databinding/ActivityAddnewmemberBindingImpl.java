/*
 * Wires the click listener of an AddNewMemberPresenter onto the views of the activity_addnewmember
 * layout. The public constructor maps the inflated tree into a 25-slot array, passes the views to
 * the parent constructor in its field order, clears their tags and calls invalidateAll, which sets
 * dirty bit 0x2 and requests a rebind. setPr and setVariable set bit 0x1 instead. executeBindings
 * then takes and clears mDirtyFlags under the lock, reads getViewOnclick() from the presenter and
 * assigns that same listener to eleven views. mDirtyFlags is the state these methods share, always
 * accessed inside synchronized(this).
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityAddnewmemberBindingImpl extends ActivityAddnewmemberBinding {

    /**
     * This layout includes no other layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 24 are views that carry only an id and no binding expression, so mapBindings
        // finds them by id. Slots 0 to 11 hold the root and the eleven views that receive the
        // listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 12);
        sViewsWithIds.put(R.id.xingming, 13);
        sViewsWithIds.put(R.id.shoujihao, 14);
        sViewsWithIds.put(R.id.nianling, 15);
        sViewsWithIds.put(R.id.weixin, 16);
        sViewsWithIds.put(R.id.youxiang, 17);
        sViewsWithIds.put(R.id.shengao, 18);
        sViewsWithIds.put(R.id.tizhong, 19);
        sViewsWithIds.put(R.id.shouru, 20);
        sViewsWithIds.put(R.id.zhengjianhao, 21);
        sViewsWithIds.put(R.id.dizhi, 22);
        sViewsWithIds.put(R.id.ed_beizhu, 23);
        sViewsWithIds.put(R.id.num, 24);
    }
    /**
     * The root LinearLayout in slot 0; it is kept so its tag can be reset.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddnewmemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: one for the root, eleven for bound views and thirteen for id-only views,
        // indices 0 through 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAddnewmemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot; for example bindings[22] becomes dizhi because the static
        // block put R.id.dizhi at 22. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[10]
            );
        // Resets the tags that marked bound views in the layout once mapping has used them,
        // leaving each view's tag free.
        this.ImageNv.setTag(null);
        this.genjinrenyuan.setTag(null);
        this.imageMan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minzhuselect.setTag(null);
        this.selectMd.setTag(null);
        this.shengri.setTag(null);
        this.studyli.setTag(null);
        this.touxiang.setTag(null);
        this.tvSumbit.setTag(null);
        this.xinxilaiyuan.setTag(null);
        this.zhengjianleixing.setTag(null);
        // Stores this binding on the root view so a later bind on that root returns this instance.
        setRootTag(root);
        // Sets the first dirty bit, so the first pass assigns listeners even before any presenter
        // is set; those listeners are null then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 is dropped, but executeBindings treats
                // 0x1 and 0x2 alike, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because setPr may change the flags from another thread.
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
        // Only id 1, the same id setPr notifies, is accepted; any other id returns false so the
        // caller knows the variable is not part of this layout.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.AddNewMemberPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.work.presenter.AddNewMemberPresenter Pr) {
        // The presenter is stored before the bit is set, so the scheduled pass always reads the
        // new value; null leads to every listener being cleared.
        this.mPr = Pr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setPr that arrives during binding sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener PrViewOnclick = null;

        com.rk.common.main.work.presenter.AddNewMemberPresenter Pr = mPr;
        // 0x3 covers both bits: flags are 0x2 after invalidateAll, 0x1 after setPr and 0x3 after
        // both, and each case rereads the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Pr != null) {
                // read Pr.viewOnclick
                PrViewOnclick = Pr.getViewOnclick();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views share one listener instance, so any per-view behaviour must come from the
            // listener checking which view was clicked.
            this.ImageNv.setOnClickListener(PrViewOnclick);
            this.genjinrenyuan.setOnClickListener(PrViewOnclick);
            this.imageMan.setOnClickListener(PrViewOnclick);
            this.minzhuselect.setOnClickListener(PrViewOnclick);
            this.selectMd.setOnClickListener(PrViewOnclick);
            this.shengri.setOnClickListener(PrViewOnclick);
            this.studyli.setOnClickListener(PrViewOnclick);
            this.touxiang.setOnClickListener(PrViewOnclick);
            this.tvSumbit.setOnClickListener(PrViewOnclick);
            this.xinxilaiyuan.setOnClickListener(PrViewOnclick);
            this.zhengjianleixing.setOnClickListener(PrViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
