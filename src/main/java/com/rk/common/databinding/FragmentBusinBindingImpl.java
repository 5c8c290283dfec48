/*
 * Concrete binding for fragment_busin. mapBindings collects the layout's views into an 18-slot
 * array, the private constructor hands them to the base class, and executeBindings copies the
 * presenter's click listener onto six TextViews. setPr sets dirty bit 0x1 and invalidateAll sets
 * 0x2, and each then requests a rebind. executeBindings takes and clears the bits under the object
 * lock and touches views only when one of those bits is present.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class FragmentBusinBindingImpl extends FragmentBusinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 17 come from view ids. Slot 0 (the root) and slots 1 to 6 (the six clickable
        // TextViews) are not listed, so mapBindings finds them without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 7);
        sViewsWithIds.put(R.id.changdishouru, 8);
        sViewsWithIds.put(R.id.huiyuanshouru, 9);
        sViewsWithIds.put(R.id.huiyuanchongzhi, 10);
        sViewsWithIds.put(R.id.menpiaoshouru, 11);
        sViewsWithIds.put(R.id.shangpinjiaoyi, 12);
        sViewsWithIds.put(R.id.shangpinzulin, 13);
        sViewsWithIds.put(R.id.xinzengfangke, 14);
        sViewsWithIds.put(R.id.xinzenghuiyuan, 15);
        sViewsWithIds.put(R.id.xinzengxueyuan, 16);
        sViewsWithIds.put(R.id.xiaoshouyeji, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBusinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots hold the root, the six views carrying binding expressions and the eleven
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBusinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, changdishouru reads slot 8,
        // huiyuanchongzhi slot 10 and tvDate slot 1, so each cast must agree with the table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on the six expression views once mapBindings has located
        // them.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvKctj.setTag(null);
        this.tvYgth.setTag(null);
        this.tvYhtj.setTag(null);
        this.tvYytj.setTag(null);
        this.tvZidingyi.setTag(null);
        setRootTag(root);
        // mPr is still null here. Unless setPr runs before the scheduled bind executes, that first
        // bind passes null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale. It overwrites instead of ORing, but 0x2 alone
                // passes the 0x3 test in executeBindings, so the listeners are still reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including a bit from setPr that has not been bound yet.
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
        // Id 1 is the same id that setPr reports through notifyPropertyChanged. Any other id
        // returns false and leaves the state unchanged.
        if (1 == variableId) {
            setPr((com.rk.common.main.business.BusinPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPr(@Nullable com.rk.common.main.business.BusinPresenter Pr) {
        this.mPr = Pr;
        synchronized(this) {
            // Bit 0x1 marks pr as changed. For example, with the flags at 0 a call to setPr leaves
            // 0x1, and 0x1 & 0x3 is nonzero, so the next executeBindings reapplies the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 1 are notified before the rebind is queued.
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
            // Copying and zeroing inside the lock means a setPr that arrives while views are being
            // updated leaves a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener prViewOnclick = null;
        com.rk.common.main.business.BusinPresenter pr = mPr;
        android.view.View.OnClickListener prViewOnclickCastViewViewOnClickListenerNull = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null presenter leaves the listener null, so the six views receive
                // setOnClickListener(null) and lose any earlier listener.
                if (pr != null) {
                    // read pr.viewOnclick
                    prViewOnclick = pr.getViewOnclick();
                }


                // read (pr.viewOnclick) as prViewOnclickCastViewViewOnClickListenerNull

                prViewOnclickCastViewViewOnClickListenerNull = ((prViewOnclick));
        }
        // The same 0x3 mask gates the writes, so a pass with neither bit set leaves the existing
        // listeners untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvDate.setOnClickListener(prViewOnclickCastViewViewOnClickListenerNull);
            this.tvKctj.setOnClickListener(prViewOnclickCastViewViewOnClickListenerNull);
            this.tvYgth.setOnClickListener(prViewOnclickCastViewViewOnClickListenerNull);
            this.tvYhtj.setOnClickListener(prViewOnclickCastViewViewOnClickListenerNull);
            this.tvYytj.setOnClickListener(prViewOnclickCastViewViewOnClickListenerNull);
            this.tvZidingyi.setOnClickListener(prViewOnclickCastViewViewOnClickListenerNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
