/*
 * Declares the typed view holder for the fragment_busin layout. It exposes seventeen views as
 * final fields, sixteen TextViews plus the plain titleLayout View, and holds a BusinPresenter as
 * the bindable pr variable. Callers get instances from the inflate or bind factories, which pass
 * R.layout.fragment_busin to ViewDataBinding and return the concrete subclass. Setting pr on that
 * subclass is what copies the presenter's click listener onto the six tv-prefixed TextViews.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rk.common.R;
import com.rk.common.main.business.BusinPresenter;

/**
 * Abstract because the variable setter and the binding logic live in the subclass. Every view
 * field is filled once in the constructor and never reassigned.
 */
public abstract class FragmentBusinBinding extends ViewDataBinding {
  @NonNull
  public final TextView changdishouru;

  @NonNull
  public final TextView huiyuanchongzhi;

  @NonNull
  public final TextView huiyuanshouru;

  @NonNull
  public final TextView menpiaoshouru;

  @NonNull
  public final TextView shangpinjiaoyi;

  @NonNull
  public final TextView shangpinzulin;

  @NonNull
  public final View titleLayout;

  /**
   * tvDate is one of six TextViews, with tvKctj, tvYgth, tvYhtj, tvYytj and tvZidingyi, that
   * receive the presenter's click listener when the subclass binds.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvKctj;

  @NonNull
  public final TextView tvYgth;

  @NonNull
  public final TextView tvYhtj;

  @NonNull
  public final TextView tvYytj;

  @NonNull
  public final TextView tvZidingyi;

  @NonNull
  public final TextView xiaoshouyeji;

  @NonNull
  public final TextView xinzengfangke;

  @NonNull
  public final TextView xinzenghuiyuan;

  @NonNull
  public final TextView xinzengxueyuan;

  /**
   * Read by getPr. The subclass setter assigns it and then requests a rebind, so changes reach the
   * views on the next binding pass.
   */
  @Bindable
  protected BusinPresenter mPr;

  /**
   * Parameters arrive in the same order as the fields. The subclass fills them from its bindings
   * array, so reordering them here means changing its casts as well.
   */
  protected FragmentBusinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changdishouru, TextView huiyuanchongzhi, TextView huiyuanshouru,
      TextView menpiaoshouru, TextView shangpinjiaoyi, TextView shangpinzulin, View titleLayout,
      TextView tvDate, TextView tvKctj, TextView tvYgth, TextView tvYhtj, TextView tvYytj,
      TextView tvZidingyi, TextView xiaoshouyeji, TextView xinzengfangke, TextView xinzenghuiyuan,
      TextView xinzengxueyuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changdishouru = changdishouru;
    this.huiyuanchongzhi = huiyuanchongzhi;
    this.huiyuanshouru = huiyuanshouru;
    this.menpiaoshouru = menpiaoshouru;
    this.shangpinjiaoyi = shangpinjiaoyi;
    this.shangpinzulin = shangpinzulin;
    this.titleLayout = titleLayout;
    this.tvDate = tvDate;
    this.tvKctj = tvKctj;
    this.tvYgth = tvYgth;
    this.tvYhtj = tvYhtj;
    this.tvYytj = tvYytj;
    this.tvZidingyi = tvZidingyi;
    this.xiaoshouyeji = xiaoshouyeji;
    this.xinzengfangke = xinzengfangke;
    this.xinzenghuiyuan = xinzenghuiyuan;
    this.xinzengxueyuan = xinzengxueyuan;
  }

  /**
   * The subclass implementation marks pr dirty, notifies observers and requests a rebind.
   */
  public abstract void setPr(@Nullable BusinPresenter pr);

  @Nullable
  public BusinPresenter getPr() {
    return mPr;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated layout is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBusinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinBinding>inflateInternal(inflater, R.layout.fragment_busin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the component variant with null and false
   * does.
   */
  @NonNull
  public static FragmentBusinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinBinding>inflateInternal(inflater, R.layout.fragment_busin, null, false, component);
  }

  /**
   * Wraps an existing view from fragment_busin using the default component.
   */
  public static FragmentBusinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view must have been inflated from
   * fragment_busin.
   */
  @Deprecated
  public static FragmentBusinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBusinBinding)bind(component, view, R.layout.fragment_busin);
  }
}
