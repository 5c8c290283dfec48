/*
 * Implements the binding for activity_addcardtype by locating every view in one mapBindings pass
 * and wiring a single click listener from the presenter. The static table sViewsWithIds assigns
 * slots 23 to 86 to views found by id; slots 0 to 22 are views found through layout tags, and the
 * constructor clears those tags afterwards. A dirty-flag word tracks pending work: setPr sets bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears the word under a lock.
 * When either bit is set, the presenter's getViewOnclick result, or null when there is no
 * presenter, goes onto the same 22 clickable views.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mimelia.nie.R;

/**
 * Concrete binding built by the library for this layout. It owns the dirty-flag state and the
 * private references to the tagged layouts that have no public field.
 */
@SuppressWarnings("unchecked")
public class ActivityAddcardtypeBindingImpl extends ActivityAddcardtypeBinding {

    /**
     * Always null, since this layout pulls in no included layouts that need separate bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots in the bindings array, so mapBindings knows which slot each
     * id-only view goes into.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs once when the class loads, so every instance shares the same immutable lookup
        // table.
        sIncludes = null;
        // Slots 23 to 86 are filled from this table. For example, R.id.chongzhiqian maps to 59,
        // and the constructor then casts bindings[59] to EditText for the chongzhiqian field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 23);
        sViewsWithIds.put(R.id.newCardName, 24);
        sViewsWithIds.put(R.id.rckaiCardList, 25);
        sViewsWithIds.put(R.id.rcfengmianList, 26);
        sViewsWithIds.put(R.id.rcisPayList, 27);
        sViewsWithIds.put(R.id.rcpingtaiList, 28);
        sViewsWithIds.put(R.id.linear_shiyongkecheng_show, 29);
        sViewsWithIds.put(R.id.rckechengList, 30);
        sViewsWithIds.put(R.id.view10, 31);
        sViewsWithIds.put(R.id.linear_keyueke_show, 32);
        sViewsWithIds.put(R.id.ed_tuankenum, 33);
        sViewsWithIds.put(R.id.ed_sijiaonum, 34);
        sViewsWithIds.put(R.id.ed_tuankeandsijiao, 35);
        sViewsWithIds.put(R.id.hesijiaoke, 36);
        sViewsWithIds.put(R.id.tuankehesijiao_show, 37);
        sViewsWithIds.put(R.id.ed_tuankehesijiao, 38);
        sViewsWithIds.put(R.id.view11, 39);
        sViewsWithIds.put(R.id.linear_keyuekecheng_show, 40);
        sViewsWithIds.put(R.id.tvKeyueClass, 41);
        sViewsWithIds.put(R.id.view12, 42);
        sViewsWithIds.put(R.id.linear_keyuekecheng02_show, 43);
        sViewsWithIds.put(R.id.view14, 44);
        sViewsWithIds.put(R.id.lineargudingkeyue, 45);
        sViewsWithIds.put(R.id.rcgudingkeyueList, 46);
        sViewsWithIds.put(R.id.view15, 47);
        sViewsWithIds.put(R.id.linear_yuekexianzhi_show, 48);
        sViewsWithIds.put(R.id.ed_xianzhijieshu, 49);
        sViewsWithIds.put(R.id.view13, 50);
        sViewsWithIds.put(R.id.rcZhuanList, 51);
        sViewsWithIds.put(R.id.ed_paixvzhi, 52);
        sViewsWithIds.put(R.id.linear_kajiage_show, 53);
        sViewsWithIds.put(R.id.ed_kajiage, 54);
        sViewsWithIds.put(R.id.view03, 55);
        sViewsWithIds.put(R.id.linear_chuzhi_show, 56);
        sViewsWithIds.put(R.id.ed_xianzhijine, 57);
        sViewsWithIds.put(R.id.view_bankaxianzhi_show, 58);
        sViewsWithIds.put(R.id.chongzhiqian, 59);
        sViewsWithIds.put(R.id.tvcontent, 60);
        sViewsWithIds.put(R.id.zengsongqian, 61);
        sViewsWithIds.put(R.id.danwei, 62);
        sViewsWithIds.put(R.id.linear_youxiaoqi_qixian_show, 63);
        sViewsWithIds.put(R.id.view07, 64);
        sViewsWithIds.put(R.id.linear_shiyongguize_show, 65);
        sViewsWithIds.put(R.id.rccikashiyongList, 66);
        sViewsWithIds.put(R.id.view04, 67);
        sViewsWithIds.put(R.id.linear_shiyong02_show, 68);
        sViewsWithIds.put(R.id.view05, 69);
        sViewsWithIds.put(R.id.linear_youxiaoqi_show, 70);
        sViewsWithIds.put(R.id.view06, 71);
        sViewsWithIds.put(R.id.linear_youxiaotianshu_show, 72);
        sViewsWithIds.put(R.id.ed_kayouxiaoqiDay, 73);
        sViewsWithIds.put(R.id.view08, 74);
        sViewsWithIds.put(R.id.linear_youxiaoqikuaixuan_show, 75);
        sViewsWithIds.put(R.id.rcyxqList, 76);
        sViewsWithIds.put(R.id.view09, 77);
        sViewsWithIds.put(R.id.linear_chongzhishiyong_show, 78);
        sViewsWithIds.put(R.id.rcczList, 79);
        sViewsWithIds.put(R.id.view01, 80);
        sViewsWithIds.put(R.id.linear_zengsongshiyong_show, 81);
        sViewsWithIds.put(R.id.rczsMoneyList, 82);
        sViewsWithIds.put(R.id.view02, 83);
        sViewsWithIds.put(R.id.ed_wulikahao, 84);
        sViewsWithIds.put(R.id.ed_goumaixvzhi, 85);
        sViewsWithIds.put(R.id.huiyuankajieshao, 86);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These six RelativeLayouts, at slots 11 to 14, 20 and 21, have no public field. They are kept
     * only so executeBindings can set the click listener on them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;

    /**
     * Public entry point used by the library. It scans the root into an array of 87 slots, indices
     * 0 to 86, before delegating.
     */
    public ActivityAddcardtypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 87 has to be one more than the highest slot in sViewsWithIds (86) and cover the
        // tagged slots 0 to 22. A smaller size would let an index go out of range while mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array and casts each slot into the typed fields the base class declares.
     */
    private ActivityAddcardtypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange never has anything to react
        // to. Arguments follow the base constructor order; for example, GotoYuyue comes from
        // tagged slot 8 and endDate from tagged slot 19.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (android.widget.EditText) bindings[85]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[73]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[84]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[57]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[86]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.EditText) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[60]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[58]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[61]
            );
        // Clears the layout tag on each view that was located through its tag. This covers exactly
        // the root plus the 22 views that later receive the click listener, so those views are
        // free for other tag use.
        this.GotoYuyue.setTag(null);
        this.endDate.setTag(null);
        this.imageFengmian.setTag(null);
        this.jinsijiao.setTag(null);
        this.jintuanke.setTag(null);
        // Slot 0 is the layout's root LinearLayout. It is kept privately, and its tag is replaced
        // by the binding tag in setRootTag below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.riqi.setTag(null);
        this.startDate.setTag(null);
        this.tuankeandsijiao.setTag(null);
        this.tuankehesijiao.setTag(null);
        this.tvBtn.setTag(null);
        this.tvChangguan.setTag(null);
        this.tvDyuzend.setTag(null);
        this.tvDyuzestart.setTag(null);
        this.tvKeyueClass02.setTag(null);
        this.xuanzeyouxiaoqi.setTag(null);
        this.yuekexianzhi.setTag(null);
        // Stores this binding on the root view, which is how a later bind call on the same view
        // can find this instance again.
        setRootTag(root);
        // Schedules the first bind so the listeners are applied even if setPr is never called. In
        // that case they are applied as null.
        invalidateAll();
    }

    /**
     * Forces a full rebind by marking the 0x2 flag, which executeBindings treats the same as a
     * presenter change through its 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. It replaces the field's all-ones starting value,
                // and any pending bits, with just 0x2, which still passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        // Schedules the rebind instead of running it now, so several invalidations before the next
        // frame lead to one executeBindings pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any flag bit is set. The read happens under the same lock that
     * executeBindings uses to take and clear the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the library. It returns true only for variable id 1, and false tells
     * the caller the id belongs to no variable of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the Pr variable
        if (1 == variableId) {
            // The cast throws ClassCastException if id 1 is passed an object that is not an
            // AddCardTypePresenter. Passing null is allowed.
            setPr((com.rk.common.main.work.presenter.AddCardTypePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, marks flag 0x1, notifies listeners and schedules a rebind. The
     * listeners on the views change only when executeBindings runs, not within this call.
     */
    public void setPr(@Nullable com.rk.common.main.work.presenter.AddCardTypePresenter Pr) {
        // The field write happens outside the lock, while the flag update happens inside it.
        // executeBindings reads mPr after taking the flags, so it sees this value once the flag is
        // set.
        this.mPr = Pr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, the same id that setVariable maps to Pr, so observers of the Pr property get
        // notified.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false, because the constructor registered zero observable local fields and so no
     * field change can make the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs a scheduled rebind. It snapshots and clears the flags, then reapplies the presenter's
     * listener if bit 0x1 or 0x2 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a setPr that races with this method sets its
        // bit again afterwards and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the presenter once into a local, so every view below receives the listener from
        // the same presenter instance.
        com.rk.common.main.work.presenter.AddCardTypePresenter Pr = mPr;
        // Starts as null so that, with no presenter, the views below get a null listener.
        android.view.View.OnClickListener androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum = null;

        // Mask 0x3 covers both Pr (0x1) and invalidate-all (0x2). For example, after setPr the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the listener is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter getViewOnclick is not called, so the local stays null.
                if (Pr != null) {
                    // read Pr.ViewOnclick
                    androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum = Pr.getViewOnclick();
                }
        }
        // Same mask as above. Whenever the listener was re-read it is also re-applied, and this
        // happens even if the value is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener instance goes on all 22 views. The handler has to tell the views
            // apart itself, for example by view id, since no other data comes with the click.
            this.GotoYuyue.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.endDate.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.imageFengmian.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.jinsijiao.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.jintuanke.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.mboundView11.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.mboundView12.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.mboundView13.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.mboundView14.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.mboundView20.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.mboundView21.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.riqi.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.startDate.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.tuankeandsijiao.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.tuankehesijiao.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.tvBtn.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.tvChangguan.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.tvDyuzend.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.tvDyuzestart.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.tvKeyueClass02.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.xuanzeyouxiaoqi.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
            this.yuekexianzhi.setOnClickListener(androidViewViewOnClickListenerOnClickNewbieItemsChoiceTeacherCaseEnum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Pr
        flag 1 (0x2L): null
    flag mapping end*/
}
