/*
 * Binds activity_addtesting by locating its views, putting the presenter's click listener on eight
 * of them and tracking pending work in a two-bit dirty mask. The constructor maps the view tree
 * into a 15-slot array, hands the typed views to the parent class and calls invalidateAll so a
 * first rebind is queued. setPr sets bit 0x1 and requests a rebind. When executeBindings runs, it
 * takes and clears the mask under the lock, then reads the listener from the presenter and applies
 * it. After the field initializer, every access to mDirtyFlags happens inside synchronized(this).
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityAddtestingBindingImpl extends ActivityAddtestingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get the fixed slots 9 to 14 here; the root and
        // the eight clickable views, in slots 0 to 8, are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 9);
        sViewsWithIds.put(R.id.tv_Name, 10);
        sViewsWithIds.put(R.id.rc_numList01, 11);
        sViewsWithIds.put(R.id.rc_numList02, 12);
        sViewsWithIds.put(R.id.ed_beizhu, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddtestingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one per mapped view from index 0 to 14; mapBindings walks root and
        // returns the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddtestingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing in the layout is observed. Each cast takes
        // a view from its slot: for example, slot 13 is the EditText and slot 8 is the button text
        // view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving each tag free
        // for other use.
        this.imFxbg.setTag(null);
        this.imageBeimian.setTag(null);
        this.imageCemian.setTag(null);
        this.imageChao.setTag(null);
        this.imageHg.setTag(null);
        this.imageYx.setTag(null);
        this.imageZhengmian.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtn.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Queues the first rebind; without it the click listeners would not be applied until setPr
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, not the presenter bit, but executeBindings tests the mask
                // 0x3, so either bit refreshes the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setPr. Any other id returns false, and a value of the wrong type for id 1
        // throws ClassCastException.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.AddTestingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.AddTestingPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Sets the presenter bit so that the next executeBindings re-reads the listener; the
            // property-change notice and the rebind request follow.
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
        // Reading and resetting under the lock means that a setPr arriving during this pass sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener ppViewOnclickAndroidViewViewOnClickListener = null;
        // Read once into a local so that all eight views get the listener from the same presenter.
        com.rk.common.main.work.presenter.AddTestingPresenter pr = mPr;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no presenter the listener stays null, and the next block clears the views'
                // click listeners. For example, invalidateAll leaves the mask at 0x2; 0x2 & 0x3 =
                // 0x2, so with pr null all eight listeners are set to null.
                if (pr != null) {
                    // read Pr.viewOnclick
                    ppViewOnclickAndroidViewViewOnClickListener = pr.getViewOnclick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener instance is set on all eight views, so telling the clicks apart is
            // left to that listener.
            this.imFxbg.setOnClickListener(ppViewOnclickAndroidViewViewOnClickListener);
            this.imageBeimian.setOnClickListener(ppViewOnclickAndroidViewViewOnClickListener);
            this.imageCemian.setOnClickListener(ppViewOnclickAndroidViewViewOnClickListener);
            this.imageChao.setOnClickListener(ppViewOnclickAndroidViewViewOnClickListener);
            this.imageHg.setOnClickListener(ppViewOnclickAndroidViewViewOnClickListener);
            this.imageYx.setOnClickListener(ppViewOnclickAndroidViewViewOnClickListener);
            this.imageZhengmian.setOnClickListener(ppViewOnclickAndroidViewViewOnClickListener);
            this.tvBtn.setOnClickListener(ppViewOnclickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
