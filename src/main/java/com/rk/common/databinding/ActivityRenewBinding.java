/*
 * Declares the handles and the presenter slot for R.layout.activity_renew, and provides static
 * inflate and bind entry points. The layout offers thirteen text labels, four input fields, four
 * linear containers, one relative container and two plain views, each held in a final non-null
 * field. The constructor is the only place these handles are assigned. The data binding library
 * calls it through the concrete subclass that inflate or bind returns. The presenter is held
 * separately, changed only through the subclass's setPr, and read with getPr.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rk.common.R;
import com.rk.common.main.work.presenter.RenewPresenter;

public abstract class ActivityRenewBinding extends ViewDataBinding {

    /**
     * Every handle is final and set once, so it stays tied to the same view for the lifetime of
     * the binding.
     */
    @NonNull
    public final TextView bzNum;
    @NonNull
    public final TextView cardName;
    @NonNull
    public final TextView cardshouxiaoqi;
    @NonNull
    public final TextView chikaren;
    @NonNull
    public final TextView chikarenshoujihao;
    /**
     * Four EditText handles follow, so any code that reads or writes user input for this layout
     * goes through these fields.
     */
    @NonNull
    public final EditText edBeizhu;
    @NonNull
    public final EditText edXvfeijine;
    @NonNull
    public final EditText edZengsongjine;
    @NonNull
    public final EditText edZzdh;
    @NonNull
    public final TextView kahao;
    /**
     * The four LinearLayout handles share a type, so only their position in the constructor keeps
     * them apart.
     */
    @NonNull
    public final LinearLayout linearChuciShow;
    @NonNull
    public final LinearLayout linearChuzhiShow;
    @NonNull
    public final RelativeLayout relativeTimeBtn;
    @NonNull
    public final View titleLayout;
    @NonNull
    public final TextView tvPayfangshi;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvSumbit;
    @NonNull
    public final TextView tvVip;
    @NonNull
    public final TextView tvchongzhimingxi;
    @NonNull
    public final TextView tvorderMoney;
    @NonNull
    public final TextView tvzhongzhijine;
    @NonNull
    public final View viewZz;
    @NonNull
    public final LinearLayout vipShow;
    @NonNull
    public final LinearLayout zzfhShow;
    @Bindable
    protected RenewPresenter mPr;

    /**
     * The twenty-four views arrive sorted by field name, not in layout order. Many share a type,
     * so an argument passed out of place would compile and silently attach a handle to the wrong
     * view.
     */
    protected ActivityRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bzNum, TextView cardName, TextView cardshouxiaoqi, TextView chikaren,
        TextView chikarenshoujihao, EditText edBeizhu, EditText edXvfeijine,
        EditText edZengsongjine, EditText edZzdh, TextView kahao, LinearLayout linearChuciShow,
        LinearLayout linearChuzhiShow, RelativeLayout relativeTimeBtn, View titleLayout,
        TextView tvPayfangshi, TextView tvStartTime, TextView tvSumbit, TextView tvVip,
        TextView tvchongzhimingxi, TextView tvorderMoney, TextView tvzhongzhijine, View viewZz,
        LinearLayout vipShow, LinearLayout zzfhShow) {
        // The local field count goes to the base class before any handle is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bzNum = bzNum;
        this.cardName = cardName;
        this.cardshouxiaoqi = cardshouxiaoqi;
        this.chikaren = chikaren;
        this.chikarenshoujihao = chikarenshoujihao;
        this.edBeizhu = edBeizhu;
        this.edXvfeijine = edXvfeijine;
        this.edZengsongjine = edZengsongjine;
        this.edZzdh = edZzdh;
        this.kahao = kahao;
        this.linearChuciShow = linearChuciShow;
        this.linearChuzhiShow = linearChuzhiShow;
        this.relativeTimeBtn = relativeTimeBtn;
        this.titleLayout = titleLayout;
        this.tvPayfangshi = tvPayfangshi;
        this.tvStartTime = tvStartTime;
        this.tvSumbit = tvSumbit;
        this.tvVip = tvVip;
        this.tvchongzhimingxi = tvchongzhimingxi;
        this.tvorderMoney = tvorderMoney;
        this.tvzhongzhijine = tvzhongzhijine;
        this.viewZz = viewZz;
        this.vipShow = vipShow;
        this.zzfhShow = zzfhShow;
    }

    /**
     * Whether a newly set presenter updates any view is decided by the subclass.
     */
    public abstract void setPr(@Nullable RenewPresenter Pr);

    @Nullable
    public RenewPresenter getPr() {
        return mPr;
    }

    /**
     * When attachToRoot is true, the new tree is added to root. When it is false, root only
     * supplies layout parameters and may be null.
     */
    @NonNull
    public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library creates the concrete binding for R.layout.activity_renew and returns it as
        // this type.
        return ViewDataBinding.<ActivityRenewBinding>inflateInternal(inflater, R.layout.activity_renew, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and returns a tree with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Passing a null parent means the root's layout parameters from the layout file are not
        // resolved.
        return ViewDataBinding.<ActivityRenewBinding>inflateInternal(inflater, R.layout.activity_renew, null, false, component);
    }

    /**
     * Builds a binding around a view already inflated from this layout, instead of inflating a new
     * tree.
     */
    public static ActivityRenewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRenewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build, and the cast holds only for a
        // view of R.layout.activity_renew.
        return (ActivityRenewBinding)bind(component, view, R.layout.activity_renew);
    }
}
