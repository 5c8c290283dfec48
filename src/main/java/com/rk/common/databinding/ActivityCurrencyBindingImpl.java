/*
 * Concrete binding for the currency layout. It finds views by slot, tracks pending changes in a
 * bit mask, and during a binding pass hands one click listener from the bound
 * CurrencyConsumptionPresenter to two text views. setPr and invalidateAll set bits and request a
 * rebind. executeBindings takes and clears the mask under the object's lock, then applies the
 * listener if either bit was set. Nothing inside the presenter is observed after it is set.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rk.common.main.work.presenter.CurrencyConsumptionPresenter;
import com.mimelia.nie.R;

public class ActivityCurrencyBindingImpl extends ActivityCurrencyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleLayout, 3);
    sViewsWithIds.put(R.id.xiaofeijine, 4);
    sViewsWithIds.put(R.id.rcMeijuList, 5);
    sViewsWithIds.put(R.id.huiyuan_show, 6);
    sViewsWithIds.put(R.id.image_card, 7);
    sViewsWithIds.put(R.id.cardmingzi, 8);
    sViewsWithIds.put(R.id.czMoney, 9);
    sViewsWithIds.put(R.id.zsMoney, 10);
    sViewsWithIds.put(R.id.view_show2, 11);
    sViewsWithIds.put(R.id.linear_zzzd, 12);
    sViewsWithIds.put(R.id.ed_zhuanzhangnumber, 13);
    sViewsWithIds.put(R.id.ed_beizhu, 14);
    sViewsWithIds.put(R.id.num, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCurrencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots cover indices 0 to 15; the highest, 15, holds the num view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields means onFieldChange never has anything to report. Each cast index must agree
    // with the id map; for example, slot 5 is the rcMeijuList RecyclerView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[13]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[11]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Tags are cleared on the three views that were found without an id entry, once lookup is
    // done.
    this.mboundView0.setTag(null);
    this.shoukuanfangshi.setTag(null);
    this.tvSumbit.setTag(null);
    setRootTag(root);
    // Called after every field is assigned, so the scheduled first pass can safely reach
    // shoukuanfangshi and tvSumbit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 has no variable behind it and exists only to force a pass. Assigning it replaces
        // any earlier bits, and the 0x3 mask in executeBindings still sees it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones value the mask starts with.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable this binding knows, and other ids return false. A non-null value
    // that is not a CurrencyConsumptionPresenter throws ClassCastException at the cast.
    if (1 == variableId) {
      setPr((com.rk.common.main.work.presenter.CurrencyConsumptionPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPr(@Nullable CurrencyConsumptionPresenter Pr) {
    // The field is stored first, so the pass requested afterwards reads it. Bit 0x1 records that
    // the presenter changed.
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
      // Copying and zeroing the mask under one lock means changes made during the pass set new
      // bits and are bound on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener prViewOnclick = null;
    com.rk.common.main.work.presenter.CurrencyConsumptionPresenter pr = mPr;

    // For example, after construction the mask is 0x2, and 0x2 & 0x3 is non-zero, so with no
    // presenter set prViewOnclick stays null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (pr != null) {
            // read pr.viewOnclick
            prViewOnclick = pr.getViewOnclick();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // A null listener clears whatever handler an earlier pass set on both views.
        this.shoukuanfangshi.setOnClickListener(prViewOnclick);
        this.tvSumbit.setOnClickListener(prViewOnclick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pr
      flag 1 (0x2L): null
    flag mapping end*/
}
