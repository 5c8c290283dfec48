/*
 * Concrete binding for the currency record layout. It looks up views by slot, but it binds no
 * expression to any view. setPr only stores the presenter, and executeBindings only clears the
 * pending mask. The mask and invalidateAll exist so that hasPendingBindings and the first
 * scheduled pass behave like the other bindings.
 */
package com.rk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rk.common.main.work.presenter.CurrencyRecordPresenter;
import com.mimelia.nie.R;

public class ActivityCurrencyrecordBindingImpl extends ActivityCurrencyrecordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleLayout, 2);
    sViewsWithIds.put(R.id.noLayout, 3);
    sViewsWithIds.put(R.id.rc_titleList, 4);
    sViewsWithIds.put(R.id.total_refresh, 5);
    sViewsWithIds.put(R.id.rc_vipCardList, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public ActivityCurrencyrecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots cover indices 0 to 6, and the highest index, 6, is the rc_vipCardList id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCurrencyrecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order must match the parent constructor: slot 3 is noLayout, 4 and 6 are the two lists,
    // 2 is the title and 5 is the refresh layout.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.view.View) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    // Both unnamed containers lose their tags once lookup is done.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Forces one pass after construction; that pass only resets the mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from field initialisation until the first pass clears the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only accepted variable; others return false. A non-null value of the wrong type
    // fails the cast.
    if (1 == variableId) {
      setPr((com.rk.common.main.work.presenter.CurrencyRecordPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPr(@Nullable CurrencyRecordPresenter Pr) {
    // Unlike a binding that marks the presenter dirty, this sets no flag, reports no property
    // change and requests no pass, because no view reads the presenter.
    this.mPr = Pr;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a pass just marks everything as applied.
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
