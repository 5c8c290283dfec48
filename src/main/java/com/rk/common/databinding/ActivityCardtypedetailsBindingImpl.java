/*
 * Resolves the card type details layout's 35 view slots once, then keeps the click listeners of
 * bianji and shanchu in step with the presenter mPr. setPr and invalidateAll set bits in
 * mDirtyFlags and call requestRebind. executeBindings later reads and clears those bits under the
 * same lock; if either bit was set, it fetches pr.getViewOnclick() and puts it on both views. No
 * other view gets a listener or value in executeBindings, and onFieldChange always returns false
 * because no observable fields are registered.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mimelia.nie.R;

public class ActivityCardtypedetailsBindingImpl extends ActivityCardtypedetailsBinding  {

    /**
     * Null, so mapBindings treats no child layout as an include with its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0, 1 and 2 are missing here,
        // and they are exactly the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id titleLayout lands in bindings[3], which the constructor passes
        // as the titleLayout argument.
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.huiyuankaName, 4);
        sViewsWithIds.put(R.id.tvChangguan, 5);
        sViewsWithIds.put(R.id.image_fengmian, 6);
        sViewsWithIds.put(R.id.huiyuankaKaitong, 7);
        sViewsWithIds.put(R.id.rcisPayList, 8);
        sViewsWithIds.put(R.id.rckaiCardList, 9);
        sViewsWithIds.put(R.id.rcpingtaiList, 10);
        sViewsWithIds.put(R.id.kecheng_show, 11);
        sViewsWithIds.put(R.id.rcshiyongkechengList, 12);
        sViewsWithIds.put(R.id.linear_keyueleixing_show, 13);
        sViewsWithIds.put(R.id.keyuekechengleixing, 14);
        sViewsWithIds.put(R.id.view_showo, 15);
        sViewsWithIds.put(R.id.keyuekecheng, 16);
        sViewsWithIds.put(R.id.yuekexianzhi, 17);
        sViewsWithIds.put(R.id.rcZhuanList, 18);
        sViewsWithIds.put(R.id.tvpaixvzhi, 19);
        sViewsWithIds.put(R.id.linear_chuzhi_show, 20);
        sViewsWithIds.put(R.id.bankaxianzhijine, 21);
        sViewsWithIds.put(R.id.tvbankajine, 22);
        sViewsWithIds.put(R.id.tvguize, 23);
        sViewsWithIds.put(R.id.linear_youxiaoqi_qixian_show, 24);
        sViewsWithIds.put(R.id.xuanzeyouxiaoqi, 25);
        sViewsWithIds.put(R.id.linear_chongzhijineshiyong, 26);
        sViewsWithIds.put(R.id.rcchongzhiList, 27);
        sViewsWithIds.put(R.id.view_chognzhijineshiyong, 28);
        sViewsWithIds.put(R.id.linear_zengsongjineshiyong, 29);
        sViewsWithIds.put(R.id.rczengsongList, 30);
        sViewsWithIds.put(R.id.view_zengsongjineshiyong, 31);
        sViewsWithIds.put(R.id.wulikahao, 32);
        sViewsWithIds.put(R.id.goumaixvzhi, 33);
        sViewsWithIds.put(R.id.huiyunakajianjie, 34);
    }
    /**
     * The root LinearLayout from slot 0, held here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCardtypedetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 35 is one more than the highest slot index, 34, used for huiyunakajianjie.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityCardtypedetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: bankaxianzhijine comes
        // first from slot 21, then bianji from slot 2. The leading 0 is the local field count,
        // which matches onFieldChange having nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags on slots 2, 0 and 1, the three views placed without an id lookup, once
        // their references are held.
        this.bianji.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shanchu.setTag(null);
        // Records this binding on the root view, so a later bind on that same view can find it.
        setRootTag(root);
        // Forces a first pass even if setPr is never called; with pr still null, that pass sets
        // null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the field's initial all-ones value with just bit
                // 0x2, which the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setPr or invalidateAll, counts as pending until executeBindings
            // clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setPr reports through notifyPropertyChanged; any other id returns
        // false, telling the caller this layout has no such variable. A value of the wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setPr((com.rk.common.main.work.presenter.CardTypeDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable com.rk.common.main.work.presenter.CardTypeDetailsPresenter Pr) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new presenter.
        this.mPr = Pr;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it now, so several quick setPr calls can
        // end in one pass that uses the last presenter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, since the local field count is 0, so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setPr that arrives during this pass sets a
            // fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one presenter even if mPr changes
        // meanwhile.
        com.rk.common.main.work.presenter.CardTypeDetailsPresenter pr = mPr;
        android.view.View.OnClickListener prViewOnclick = null;

        // Example: after only setPr the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is
        // refetched; after only invalidateAll they are 0x2, giving 2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // read pr != null
            boolean prJavaLangObjectNull = false;



            prJavaLangObjectNull = (pr) != (null);
            // With a null presenter the listener stays null.
            if (prJavaLangObjectNull) {


                prViewOnclick = pr.getViewOnclick();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views get the same listener instance, and a null value removes any listener set
            // earlier.
            this.bianji.setOnClickListener(prViewOnclick);
            this.shanchu.setOnClickListener(prViewOnclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
