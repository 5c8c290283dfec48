/*
 * Connects the booking screen's layout to a BookingVenuePresenter. The constructor resolves 40
 * views into one array and passes them to the superclass fields. It then marks the binding dirty
 * so that a first pass runs. Setting the presenter raises a dirty bit and queues a rebind.
 * executeBindings then reads the presenter's click listener once and installs that same listener
 * on the calendar image and on every tappable text view. mDirtyFlags is the only state shared
 * between the setters and the binding pass, and each access to it synchronizes on this.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rk.common.main.work.presenter.BookingVenuePresenter;
import com.mimelia.nie.R;

public class ActivityBookingBindingImpl extends ActivityBookingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the R.id of each view that has no binding expression to its slot in the bindings array.
     * Slots 19 to 39 come from this table. Slots 0 to 18 are found by their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleLayout, 19);
        sViewsWithIds.put(R.id.rc_titleList, 20);
        sViewsWithIds.put(R.id.tab_course, 21);
        sViewsWithIds.put(R.id.relative_show, 22);
        sViewsWithIds.put(R.id.rc_timeList, 23);
        sViewsWithIds.put(R.id.rc_NumberSessions, 24);
        sViewsWithIds.put(R.id.rc_fieldList, 25);
        sViewsWithIds.put(R.id.showzhedang, 26);
        sViewsWithIds.put(R.id.linear_select, 27);
        sViewsWithIds.put(R.id.rc_selectList, 28);
        sViewsWithIds.put(R.id.linear_js, 29);
        sViewsWithIds.put(R.id.rc_jsList, 30);
        sViewsWithIds.put(R.id.linear_dzf, 31);
        sViewsWithIds.put(R.id.rc_dzfList, 32);
        sViewsWithIds.put(R.id.linear_yzf, 33);
        sViewsWithIds.put(R.id.rc_yzfList, 34);
        sViewsWithIds.put(R.id.linear_gc, 35);
        sViewsWithIds.put(R.id.rc_gcList, 36);
        sViewsWithIds.put(R.id.linear_gcdzf, 37);
        sViewsWithIds.put(R.id.tv_time_select, 38);
        sViewsWithIds.put(R.id.tv_changci_select, 39);
    }

    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so a pass counts as pending even before invalidateAll runs. Bit
     * 0x1 means the presenter changed, and bit 0x2 means a full refresh was requested.
     */
    private long mDirtyFlags = -1L;

    public ActivityBookingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 40 is the size of the bindings array. Index 0 is the root RelativeLayout, indices 1 to
        // 18 are the tagged views, and indices 19 to 39 are the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ActivityBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order, or a field gets
        // the wrong view or the cast throws a ClassCastException. The 0 means no observable fields
        // are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[35]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[33]
                , (RecyclerView) bindings[32]
                , (RecyclerView) bindings[25]
                , (RecyclerView) bindings[36]
                , (RecyclerView) bindings[30]
                , (RecyclerView) bindings[24]
                , (RecyclerView) bindings[28]
                , (RecyclerView) bindings[23]
                , (RecyclerView) bindings[20]
                , (RecyclerView) bindings[34]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[26]
                , (TabLayout) bindings[21]
                , (View) bindings[19]
                , (TextView) bindings[3]
                , (TextView) bindings[39]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[38]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
        );
        // Clears the tag that mapBindings used to find each bound view, because from here on the
        // view is reached through its field.
        this.imRili.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBanchang.setTag(null);
        this.tvDzfGozf.setTag(null);
        this.tvDzfHc.setTag(null);
        this.tvDzfQx.setTag(null);
        this.tvDzfXg.setTag(null);
        this.tvDzfXq.setTag(null);
        this.tvGcQxyd.setTag(null);
        this.tvGcYd.setTag(null);
        this.tvGcdzfGozf.setTag(null);
        this.tvGcdzfQx.setTag(null);
        this.tvQuanchang.setTag(null);
        this.tvScJie.setTag(null);
        this.tvScXiang.setTag(null);
        this.tvSuochang.setTag(null);
        this.tvYuding.setTag(null);
        this.tvYzfGotk.setTag(null);
        this.tvYzfXq.setTag(null);
        // Records this binding on the root view, so that a binding lookup from the root can find
        // it later.
        setRootTag(root);
        // Queues the first executeBindings. The presenter is still null at this point, so that
        // pass sets a null listener on every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which leaves exactly 0x2. Because executeBindings tests the
            // mask 0x3, this bit alone reruns every listener assignment.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is set. For example, it is true right after
            // construction (0x2) until the queued pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is recognised here. Any other id returns false, so the caller can
        // tell that this layout has no such variable.
        if (1 == variableId) {
            setPr((BookingVenuePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPr(BookingVenuePresenter Pr) {
        this.mPr = Pr;
        synchronized (this) {
            // ORs so that a pending full refresh (0x2) is kept. After this call the flags include
            // at least 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, then queues the pass that will
        // read the new presenter.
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
        synchronized (this) {
            // Copies and clears the flags under the lock. A setPr that arrives during this pass
            // then sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewOnclick = null;

        BookingVenuePresenter Pr = mPr;
        // Example: flags of 0x2 from invalidateAll give 0x2 & 0x3 = 0x2, which is nonzero, so the
        // listener is read. Flags of 0 skip both blocks and leave the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no presenter, viewOnclick stays null, and the setOnClickListener calls below
            // remove any earlier listener.
            if (Pr != null) {
                // read Pr.viewOnclick
                viewOnclick = Pr.getViewOnclick();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All of these views share one listener, so any per-view behaviour has to come from
            // the View that is passed to onClick.
            this.imRili.setOnClickListener(viewOnclick);
            this.tvBanchang.setOnClickListener(viewOnclick);
            this.tvDzfGozf.setOnClickListener(viewOnclick);
            this.tvDzfHc.setOnClickListener(viewOnclick);
            this.tvDzfQx.setOnClickListener(viewOnclick);
            this.tvDzfXg.setOnClickListener(viewOnclick);
            this.tvDzfXq.setOnClickListener(viewOnclick);
            this.tvGcQxyd.setOnClickListener(viewOnclick);
            this.tvGcYd.setOnClickListener(viewOnclick);
            this.tvGcdzfGozf.setOnClickListener(viewOnclick);
            this.tvGcdzfQx.setOnClickListener(viewOnclick);
            this.tvQuanchang.setOnClickListener(viewOnclick);
            this.tvScJie.setOnClickListener(viewOnclick);
            this.tvScXiang.setOnClickListener(viewOnclick);
            this.tvSuochang.setOnClickListener(viewOnclick);
            this.tvYuding.setOnClickListener(viewOnclick);
            this.tvYzfGotk.setOnClickListener(viewOnclick);
            this.tvYzfXq.setOnClickListener(viewOnclick);
        }
    }
}
