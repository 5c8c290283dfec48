/*
 * Connects the employee form layout to its presenter by mapping the inflated hierarchy into
 * sixteen slots, passing fifteen of them to the parent's fields, and putting the presenter's click
 * listener on six views. Changes are tracked in mDirtyFlags: bit 0x1 is set by setPr and bit 0x2
 * by invalidateAll. Each of these requests a rebind, and executeBindings consumes the bits. The
 * constructor calls invalidateAll last, so the listeners are applied at least once, even as null
 * when no presenter has been set.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityAddemployeeBindingImpl extends ActivityAddemployeeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 15 are found by id. Slots 1 to 6 are missing here, so mapBindings finds them
        // by tag, and slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 7);
        sViewsWithIds.put(R.id.xingming, 8);
        sViewsWithIds.put(R.id.shoujihao, 9);
        sViewsWithIds.put(R.id.edGonghao, 10);
        sViewsWithIds.put(R.id.rcquanxianList, 11);
        sViewsWithIds.put(R.id.newLogin, 12);
        sViewsWithIds.put(R.id.zhanghu, 13);
        sViewsWithIds.put(R.id.edpwd, 14);
        sViewsWithIds.put(R.id.edpwd02, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddemployeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 16 gives indices 0 to 15, and the highest index used below is 15 for
        // edpwd02.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddemployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's field order, not slot order; for example bindings[6] becomes
        // GoSubmit and bindings[11] becomes rcquanxianList.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            );
        // Only the six views found by tag, plus the root, have their tags reset to null. Views
        // found by id keep their tags.
        this.GoSubmit.setTag(null);
        this.ImageNv.setTag(null);
        this.imageMan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectMd.setTag(null);
        this.touxiang.setTag(null);
        this.tvSelectBtn.setTag(null);
        // Stores this binding on the root view, so bind on that root can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every pending bit with 0x2, which is enough for executeBindings to
                // refresh everything because its mask is 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1 and returns false for any other id without changing state; a
        // non-AddEmployeePresenter object fails at the cast.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.AddEmployeePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.work.presenter.AddEmployeePresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so nothing outside setPr and
        // invalidateAll schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing inside one lock means a concurrent setPr either lands before
            // the snapshot or sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener PrViewOnclickAndroidViewViewOnClickListener = null;
        com.rk.common.main.work.presenter.AddEmployeePresenter Pr = mPr;
        // A null presenter leaves the listener null, so every view below gets a null listener and
        // loses any listener set earlier.
        if (((dirtyFlags & 0x3L) != 0) && (Pr != null)) {
            // read Pr::ViewOnclick
            PrViewOnclickAndroidViewViewOnClickListener = Pr.getViewOnclick();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Six views receive the same listener, so its onClick must tell them apart by the
            // clicked View. The RecyclerView and the text fields get no listener here.
            this.GoSubmit.setOnClickListener(PrViewOnclickAndroidViewViewOnClickListener);
            this.ImageNv.setOnClickListener(PrViewOnclickAndroidViewViewOnClickListener);
            this.imageMan.setOnClickListener(PrViewOnclickAndroidViewViewOnClickListener);
            this.selectMd.setOnClickListener(PrViewOnclickAndroidViewViewOnClickListener);
            this.touxiang.setOnClickListener(PrViewOnclickAndroidViewViewOnClickListener);
            this.tvSelectBtn.setOnClickListener(PrViewOnclickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
