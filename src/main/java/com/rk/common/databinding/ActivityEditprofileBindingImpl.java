/*
 * Connects the edit-profile layout's views to an EditProfilePresenter by attaching the listener
 * the presenter supplies to ten clickable views. The constructor maps 25 view slots, passes them
 * to the superclass, clears their binding tags and marks everything dirty. setPr sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings clears the bits under the lock and reapplies the
 * listener whenever either bit was set.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rk.common.main.work.presenter.EditProfilePresenter;
import com.mimelia.nie.R;

public class ActivityEditprofileBindingImpl extends ActivityEditprofileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped views take slots 11 to 24, after the tagged views in slots 0 to 10. For
        // example, edName is read back as bindings[12].
        sViewsWithIds.put(R.id.titleLayout, 11);
        sViewsWithIds.put(R.id.edName, 12);
        sViewsWithIds.put(R.id.edPhone, 13);
        sViewsWithIds.put(R.id.edYears, 14);
        sViewsWithIds.put(R.id.tvWX, 15);
        sViewsWithIds.put(R.id.tvyx, 16);
        sViewsWithIds.put(R.id.edsg, 17);
        sViewsWithIds.put(R.id.edtz, 18);
        sViewsWithIds.put(R.id.tvZhiye, 19);
        sViewsWithIds.put(R.id.edsr, 20);
        sViewsWithIds.put(R.id.edzjh, 21);
        sViewsWithIds.put(R.id.eddz, 22);
        sViewsWithIds.put(R.id.ed_beizhu, 23);
        sViewsWithIds.put(R.id.tvNum, 24);
    }
    /**
     * Root RelativeLayout from slot 0, held so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditprofileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the total slot count: 11 tagged views plus 14 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityEditprofileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the superclass parameter order. For example, the first argument is
        // bindings[23], the ed_beizhu view, and it becomes edBeizhu.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[16]
            );
        this.imNan.setTag(null);
        this.imNv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtn.setTag(null);
        this.tvGjMan.setTag(null);
        this.tvMinzu.setTag(null);
        this.tvShengri.setTag(null);
        this.tvTouxiang.setTag(null);
        this.tvXueli.setTag(null);
        this.tvXxly.setTag(null);
        this.tvsype.setTag(null);
        setRootTag(root);
        // Guarantees one pass even without setPr. With no presenter, that pass sets null listeners
        // on the ten clickable views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, so the next pass runs whether or not the presenter
                // changed.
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
        // Id 1 routes to setPr. Any other id is reported as unhandled by returning false.
        if (1 == variableId) {
            setPr((EditProfilePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable EditProfilePresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so a setPr arriving after this point
        // raises a new bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditProfilePresenter pr = mPr;
        android.view.View.OnClickListener viewOnclickAndroidViewViewOnClickListenerNull = null;
        if ((dirtyFlags & 0x3L) != 0 && pr != null) {
            // The listener object comes from the presenter's getViewOnclick. Whatever that
            // returns, including null, is what all ten views receive.
            viewOnclickAndroidViewViewOnClickListenerNull = pr.getViewOnclick();
        }
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // listener is reattached. With no new calls, the flags stay 0 and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imNan.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.imNv.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.tvBtn.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.tvGjMan.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.tvMinzu.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.tvShengri.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.tvTouxiang.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.tvXueli.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.tvXxly.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.tvsype.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
