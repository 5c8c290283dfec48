/*
 * Concrete binding for the consumption layout. It finds the layout's views by slot, keeps a bit
 * mask of pending changes, and on each binding pass gives two text views the click listener taken
 * from the bound ConsumptionPaymentPresenter. setPr and invalidateAll set bits and request a
 * rebind, and executeBindings later reads and clears the mask under the object's lock. Because no
 * observable fields are tracked, changes inside the presenter after it is set are applied only
 * when setPr or invalidateAll runs again.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rk.common.main.work.presenter.ConsumptionPaymentPresenter;
import com.mimelia.nie.R;

public class ActivityConsumptionBindingImpl extends ActivityConsumptionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleLayout, 3);
    sViewsWithIds.put(R.id.orderIdNumber, 4);
    sViewsWithIds.put(R.id.orderMoney, 5);
    sViewsWithIds.put(R.id.updateMoney, 6);
    sViewsWithIds.put(R.id.huiyuan_show, 7);
    sViewsWithIds.put(R.id.image_card, 8);
    sViewsWithIds.put(R.id.cardmingzi, 9);
    sViewsWithIds.put(R.id.czMoney, 10);
    sViewsWithIds.put(R.id.zsMoney, 11);
    sViewsWithIds.put(R.id.view_show2, 12);
    sViewsWithIds.put(R.id.linear_zzzd, 13);
    sViewsWithIds.put(R.id.ed_zhuanzhangnumber, 14);
    sViewsWithIds.put(R.id.ed_beizhu, 15);
    sViewsWithIds.put(R.id.num, 16);
    sViewsWithIds.put(R.id.SumbitMoney, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityConsumptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the slot count. It must exceed the highest index used, which is 17, or the lookup
    // array would be too short.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityConsumptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because nothing observable is watched. Each index matches
    // the id map; for example, slot 17 holds the SumbitMoney view and is passed first.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[14]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[6]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags on the root and the two listener targets after lookup, so these views keep
    // no binding markers.
    this.mboundView0.setTag(null);
    this.shoukuanfangshi.setTag(null);
    this.tvGoBtn.setTag(null);
    setRootTag(root);
    // Runs last so that every view field is already assigned. It schedules a pass rather than
    // binding immediately.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of ORing. Bit 0x2 is a flag with no variable behind it, used only to
        // force a full pass, and the 0x3 mask in executeBindings includes it, so the listeners are
        // set even before any presenter exists.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The mask starts at all ones, so this reports pending work even before the constructor
      // calls invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted; any other id returns false and changes nothing. A non-null
    // value of another type makes the cast throw ClassCastException.
    if (1 == variableId) {
      setPr((com.rk.common.main.work.presenter.ConsumptionPaymentPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPr(@Nullable ConsumptionPaymentPresenter Pr) {
    // The field is written before the flag so that the pass requested below reads the new
    // presenter. Bit 0x1 marks the presenter as changed.
    this.mPr = Pr;
    synchronized(this) {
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
      // Snapshot and reset happen in one locked step. A setPr that arrives during the pass
      // therefore sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener prViewOnclick = null;
    com.rk.common.main.work.presenter.ConsumptionPaymentPresenter pr = mPr;

    // Right after construction the mask is 0x2, and 0x2 & 0x3 = 2, so this branch runs. After
    // setPr alone the mask is 0x1, which passes as well.
    if ((dirtyFlags & 0x3L) != 0) {
        if (pr != null) {
            // read pr.viewOnclick
            prViewOnclick = pr.getViewOnclick();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both views get the same listener. When pr is null they get null, which removes any
        // listener set by an earlier pass.
        this.shoukuanfangshi.setOnClickListener(prViewOnclick);
        this.tvGoBtn.setOnClickListener(prViewOnclick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pr
      flag 1 (0x2L): null
    flag mapping end*/
}
