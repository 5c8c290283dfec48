/*
 * Concrete binding for activity_storedetails that locates its fifteen views once and then does no
 * per-rebind work. mapBindings fills a 15-slot array, and the private constructor casts each slot
 * into a base-class field. setPr only stores the presenter, and executeBindings only clears the
 * pending flags, so no view here is updated from the presenter.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityStoredetailsBindingImpl extends ActivityStoredetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 come from this id table. Slot 0, the root LinearLayout, is not listed.
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.image_touxiang, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.adress, 4);
        sViewsWithIds.put(R.id.fuzeren, 5);
        sViewsWithIds.put(R.id.fuzerendianhua, 6);
        sViewsWithIds.put(R.id.yingyeshijian, 7);
        sViewsWithIds.put(R.id.guanchangpHONE, 8);
        sViewsWithIds.put(R.id.rcleixingList, 9);
        sViewsWithIds.put(R.id.changdishu, 10);
        sViewsWithIds.put(R.id.rcfuwuList, 11);
        sViewsWithIds.put(R.id.rcsheshiList, 12);
        sViewsWithIds.put(R.id.tishiContent, 13);
        sViewsWithIds.put(R.id.jieshaoContent, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoredetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 is the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStoredetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, adress receives
        // bindings[4], which matches R.id.adress mapped to 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are assigned, and replaces the all-ones initial flag value
        // with 0x2.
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
            // True whenever any dirty bit has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setPr((com.rk.common.main.mine.presenter.StoreDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.mine.presenter.StoreDetailsPresenter Pr) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, since
        // executeBindings applies nothing from the presenter.
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Consuming the flags makes hasPendingBindings return false once a pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
