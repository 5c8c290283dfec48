/*
 * Binds activity_admission by locating its views and keeping the presenter, without binding any
 * view to data. The constructor maps the tree into eight slots, passes seven typed views to the
 * parent, keeps the RelativeLayout root privately and queues one rebind. That rebind only clears
 * the dirty mask in executeBindings. setPr stores the presenter and never marks anything dirty, so
 * hasPendingBindings stays false afterwards unless invalidateAll runs again.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rk.common.R;

public class ActivityAdmissionBindingImpl extends ActivityAdmissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 come from view ids; slot 0, the root, is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_title, 1);
        sViewsWithIds.put(com.mimelia.nie.R.id.im_finish, 2);
        sViewsWithIds.put(com.mimelia.nie.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.linear_title, 4);
        sViewsWithIds.put(com.mimelia.nie.R.id.tvsumTime, 5);
        sViewsWithIds.put(com.mimelia.nie.R.id.tvchangci, 6);
        sViewsWithIds.put(com.mimelia.nie.R.id.rc_rcList, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAdmissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAdmissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; slot 1 is the title RelativeLayout and
        // slot 2 the ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to make hasPendingBindings true until the queued pass clears
                // it.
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
        // Only id 1 is accepted; others return false, and a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.AdmissionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.AdmissionPresenter Pr) {
        // Stores only; no dirty bit or rebind, since no view depends on the presenter.
        this.mPr = Pr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views to update, so clearing the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
