/*
 * Wires the class statistics layout to a ClassStatisticsPresenter so that all eight text views
 * share the presenter's click listener. The constructor uses mapBindings to collect the root
 * LinearLayout and eight tagged views, gives the views to the superclass, clears their tags and
 * schedules a first pass. setPr stores the presenter and raises flag 0x1. executeBindings reads
 * getViewOnclick once and puts it on all eight views whenever bit 0x1 or 0x2 is set.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

@SuppressWarnings("unchecked")
public class ActivityClassstatisticsBindingImpl extends ActivityClassstatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings locates views by their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClassstatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 9 covers the root at slot 0 and the eight text views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityClassstatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: tvDate comes from slot 1,
        // tvZidingyi 2, tuanke 3, sijiao 4, xiaoban 5, tuanke02 6, sijiaoke02 7 and xiaobanke02 8.
        // A wrong index would hand a field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The superclass constructor has already assigned these fields, so they can be used here.
        // Each tag is cleared once its view has been located.
        this.sijiao.setTag(null);
        this.sijiaoke02.setTag(null);
        this.tuanke.setTag(null);
        this.tuanke02.setTag(null);
        this.tvDate.setTag(null);
        this.tvZidingyi.setTag(null);
        this.xiaoban.setTag(null);
        this.xiaobanke02.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run before the constructor body, so this replaces the
                // all-ones start value with bit 0x2. The first executeBindings therefore passes
                // the 0x3 test even if no presenter was set.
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
        if (1 == variableId) {
            // Id 1 is the presenter variable and matches the id setPr gives to
            // notifyPropertyChanged. Other ids return false and change nothing.
            setPr((com.rk.common.main.business.presenter.ClassStatisticsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.business.presenter.ClassStatisticsPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Bit 0x1 marks the presenter as changed. OR-ing keeps any pending 0x2.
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
            // Flags are copied and zeroed under the lock, so a setPr that runs during the pass
            // sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rk.common.main.business.presenter.ClassStatisticsPresenter pr = mPr;
        android.view.View.OnClickListener prViewOnclick = null;

        // Either bit reruns the listener step. After construction the flags are 0x2, and 0x2 & 0x3
        // = 2, so the views are set; the listener is null if no presenter exists yet. A later
        // setPr leaves 0x1 and the new listener replaces the old one.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null presenter, prViewOnclick stays null, which clears the click listener
                // on every one of the eight views.
                if (pr != null) {
                    // read pr.viewOnclick
                    prViewOnclick = pr.getViewOnclick();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.sijiao.setOnClickListener(prViewOnclick);
            // All eight views share one listener object, so any per-view behaviour depends on that
            // listener checking which view it receives.
            this.sijiaoke02.setOnClickListener(prViewOnclick);
            this.tuanke.setOnClickListener(prViewOnclick);
            this.tuanke02.setOnClickListener(prViewOnclick);
            this.tvDate.setOnClickListener(prViewOnclick);
            this.tvZidingyi.setOnClickListener(prViewOnclick);
            this.xiaoban.setOnClickListener(prViewOnclick);
            this.xiaobanke02.setOnClickListener(prViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pr
        flag 1 (0x2L): null
    flag mapping end*/
}
