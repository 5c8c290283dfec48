/*
 * Connects the edit-card-type layout's views to an EditCardTypePresenter so that one click
 * listener, built from that presenter, is attached to 22 clickable views. The constructor maps the
 * layout into an 88-slot array, hands most slots to the superclass, keeps seven container views in
 * private fields, clears their binding tags and marks everything dirty. setPr stores the presenter
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Each scheduled executeBindings pass
 * reads and clears those bits under the object lock, then rebuilds and attaches the listener. No
 * observable fields are watched, so a rebind comes only from these two calls.
 */
package com.rk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rk.common.main.work.presenter.EditCardTypeOnClickListener;
import com.rk.common.main.work.presenter.EditCardTypePresenter;
import com.mimelia.nie.R;

public class ActivityEditcardtypeBindingImpl extends ActivityEditcardtypeBinding {

    /**
     * No included sub-layouts carry their own bindings, so null is passed to mapBindings in place
     * of an include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slots 23 to 87
     * come from these ids, and the lower slots are views the layout marks for binding directly. A
     * view that is neither listed here nor tagged leaves its slot null, so the superclass field
     * built from that slot would be null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id slots start at 23 because slots 0 to 22 are taken by the tagged views. Each value is
        // the index the private constructor reads back: titleLayout lands in bindings[23], which
        // is passed on as a plain View.
        sViewsWithIds.put(R.id.titleLayout, 23);
        sViewsWithIds.put(R.id.newCardName, 24);
        sViewsWithIds.put(R.id.rckaiCardList, 25);
        sViewsWithIds.put(R.id.rcfengmianList, 26);
        sViewsWithIds.put(R.id.kaitongNumber, 27);
        sViewsWithIds.put(R.id.rcisPayList, 28);
        sViewsWithIds.put(R.id.rcpingtaiList, 29);
        sViewsWithIds.put(R.id.linear_shiyongkecheng_show, 30);
        sViewsWithIds.put(R.id.rckechengList, 31);
        sViewsWithIds.put(R.id.view10, 32);
        sViewsWithIds.put(R.id.linear_keyueke_show, 33);
        sViewsWithIds.put(R.id.ed_tuankenum, 34);
        sViewsWithIds.put(R.id.ed_sijiaonum, 35);
        sViewsWithIds.put(R.id.ed_tuankeandsijiao, 36);
        sViewsWithIds.put(R.id.hesijiaoke, 37);
        sViewsWithIds.put(R.id.tuankehesijiao_show, 38);
        sViewsWithIds.put(R.id.ed_tuankehesijiao, 39);
        sViewsWithIds.put(R.id.view11, 40);
        sViewsWithIds.put(R.id.linear_keyuekecheng_show, 41);
        sViewsWithIds.put(R.id.tvKeyueClass, 42);
        sViewsWithIds.put(R.id.view12, 43);
        sViewsWithIds.put(R.id.linear_keyuekecheng02_show, 44);
        sViewsWithIds.put(R.id.view14, 45);
        sViewsWithIds.put(R.id.lineargudingkeyue, 46);
        sViewsWithIds.put(R.id.rcgudingkeyueList, 47);
        sViewsWithIds.put(R.id.view15, 48);
        sViewsWithIds.put(R.id.linear_yuekexianzhi_show, 49);
        sViewsWithIds.put(R.id.ed_xianzhijieshu, 50);
        sViewsWithIds.put(R.id.view13, 51);
        sViewsWithIds.put(R.id.rcZhuanList, 52);
        sViewsWithIds.put(R.id.ed_paixvzhi, 53);
        sViewsWithIds.put(R.id.linear_kajiage_show, 54);
        sViewsWithIds.put(R.id.ed_kajiage, 55);
        sViewsWithIds.put(R.id.view03, 56);
        sViewsWithIds.put(R.id.linear_chuzhi_show, 57);
        sViewsWithIds.put(R.id.ed_xianzhijine, 58);
        sViewsWithIds.put(R.id.view_bankaxianzhi_show, 59);
        sViewsWithIds.put(R.id.chongzhiqian, 60);
        sViewsWithIds.put(R.id.tvcontent, 61);
        sViewsWithIds.put(R.id.zengsongqian, 62);
        sViewsWithIds.put(R.id.danwei, 63);
        sViewsWithIds.put(R.id.linear_youxiaoqi_qixian_show, 64);
        sViewsWithIds.put(R.id.view07, 65);
        sViewsWithIds.put(R.id.linear_shiyongguize_show, 66);
        sViewsWithIds.put(R.id.rccikashiyongList, 67);
        sViewsWithIds.put(R.id.view04, 68);
        sViewsWithIds.put(R.id.linear_shiyong02_show, 69);
        sViewsWithIds.put(R.id.view05, 70);
        sViewsWithIds.put(R.id.linear_youxiaoqi_show, 71);
        sViewsWithIds.put(R.id.view06, 72);
        sViewsWithIds.put(R.id.linear_youxiaotianshu_show, 73);
        sViewsWithIds.put(R.id.ed_kayouxiaoqiDay, 74);
        sViewsWithIds.put(R.id.view08, 75);
        sViewsWithIds.put(R.id.linear_youxiaoqikuaixuan_show, 76);
        sViewsWithIds.put(R.id.rcyxqList, 77);
        sViewsWithIds.put(R.id.view09, 78);
        sViewsWithIds.put(R.id.linear_chongzhishiyong_show, 79);
        sViewsWithIds.put(R.id.rcczList, 80);
        sViewsWithIds.put(R.id.view01, 81);
        sViewsWithIds.put(R.id.linear_zengsongshiyong_show, 82);
        sViewsWithIds.put(R.id.rczsMoneyList, 83);
        sViewsWithIds.put(R.id.view02, 84);
        sViewsWithIds.put(R.id.ed_wulikahao, 85);
        sViewsWithIds.put(R.id.ed_goumaixvzhi, 86);
        sViewsWithIds.put(R.id.huiyuankajieshao, 87);
    }
    /**
     * Root of the layout, taken from slot 0. It gets no listener and is held so its binding tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This and the five RelativeLayouts below come from slots 11 to 14, 20 and 21, and each
     * receives the shared click listener in executeBindings.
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
     * Public entry point for an inflated root. mapBindings walks the view tree once and fills an
     * array of 88 slots, which is then passed to the private constructor.
     */
    public ActivityEditcardtypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    /**
     * The casts below assume that each slot holds the view type the layout declares at that
     * position; a mismatch throws ClassCastException here.
     */
    private ActivityEditcardtypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has
        // anything to react to. Arguments are positional, so every index and cast must line up
        // with the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[60]
            , (android.widget.TextView) bindings[63]
            , (android.widget.EditText) bindings[86]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[74]
            , (android.widget.EditText) bindings[53]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[85]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[58]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[87]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.EditText) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[61]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[59]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[62]
            );
        // Clears the marker tag on each bound view once mapping has found it, leaving the view's
        // tag free.
        this.GotoYuyue.setTag(null);
        this.endDate.setTag(null);
        this.imageFengmian.setTag(null);
        this.jinsijiao.setTag(null);
        this.jintuanke.setTag(null);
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first pass even if setPr is never called. With a null presenter, that pass sets
        // a null listener on every clickable view.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing them, which drops any pending 0x1.
     * executeBindings treats both bits alike through the 0x3 mask, so nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several setPr or invalidateAll
        // calls before the next pass collapse into one.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, for example 0x1 after setPr and before the next pass. Once
     * executeBindings resets the flags to 0, this returns false.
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
     * Only variable id 1 is understood, and it is routed to setPr. Any other id leaves the binding
     * untouched and returns false, so the caller knows it was ignored. Passing id 1 with an object
     * that is not an EditCardTypePresenter throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPr((EditCardTypePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPr(@Nullable EditCardTypePresenter Pr) {
        // The field is written before the flag is raised, so the pass triggered by that flag reads
        // the new presenter.
        this.mPr = Pr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding that id 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable objects are registered, so no field change can ever require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one scheduled pass: it snapshots the dirty bits, builds at most one listener, and
     * attaches it to all clickable views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the same lock means a setPr that lands after this
        // block sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every view in this pass gets a listener for the same
        // presenter.
        EditCardTypePresenter pr = mPr;
        android.view.View.OnClickListener viewOnclickAndroidViewViewOnClickListenerNull = null;
        // A new EditCardTypeOnClickListener is created on every pass that has a dirty bit and a
        // presenter. When pr is null, the variable stays null.
        if ((dirtyFlags & 0x3L) != 0 && pr != null) {
            viewOnclickAndroidViewViewOnClickListenerNull = new EditCardTypeOnClickListener(pr);
        }
        // With either bit set, all 22 views get the same listener instance, and a null presenter
        // clears their listeners. Example: after setPr(p) the flags are 0x1, and 0x1 & 0x3 is 1,
        // so a listener wrapping p is attached.
        if ((dirtyFlags & 0x3L) != 0) {
            this.GotoYuyue.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.endDate.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.imageFengmian.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.jinsijiao.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.jintuanke.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.mboundView11.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.mboundView12.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.mboundView13.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.mboundView14.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.mboundView20.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.mboundView21.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.riqi.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.startDate.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.tuankeandsijiao.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.tuankehesijiao.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.tvBtn.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.tvChangguan.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.tvDyuzend.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.tvDyuzestart.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.tvKeyueClass02.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.xuanzeyouxiaoqi.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
            this.yuekexianzhi.setOnClickListener(viewOnclickAndroidViewViewOnClickListenerNull);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending while it is being built. The
     * constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
