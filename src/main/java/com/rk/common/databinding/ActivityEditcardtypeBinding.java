/*
 * Exposes the identified views of the activity_editcardtype layout as public final fields: text
 * inputs, labels, images, containers, recycler lists and plain View entries. A subclass built from
 * the inflated tree supplies all of them, in one fixed order, to the constructor, which stores
 * each once, so the set of views cannot change for the life of the binding. The presenter sits in
 * mPr, exposed by getPr and changed only through a subclass's setPr. The static inflate and bind
 * factories pass this layout's id to ViewDataBinding, which ties each result to that layout.
 */
package com.rk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.R;
import com.rk.common.main.work.presenter.EditCardTypePresenter;

/**
 * Abstract because setPr is left to a subclass. Code that drives the screen can depend on this
 * type and its fields alone.
 */
public abstract class ActivityEditcardtypeBinding extends ViewDataBinding {
  /**
   * GotoYuyue keeps its leading capital. Since 'G' (71) sorts before 'c' (99), it is the first
   * constructor argument, ahead of every lowercase name.
   */
  @NonNull
  public final TextView GotoYuyue;

  /**
   * EditText fields like this one hold whatever the user has typed. Nothing in this class
   * validates or converts that text.
   */
  @NonNull
  public final EditText chongzhiqian;

  @NonNull
  public final TextView danwei;

  @NonNull
  public final EditText edGoumaixvzhi;

  @NonNull
  public final EditText edKajiage;

  @NonNull
  public final EditText edKayouxiaoqiDay;

  @NonNull
  public final EditText edPaixvzhi;

  @NonNull
  public final EditText edSijiaonum;

  @NonNull
  public final EditText edTuankeandsijiao;

  @NonNull
  public final EditText edTuankehesijiao;

  @NonNull
  public final EditText edTuankenum;

  @NonNull
  public final EditText edWulikahao;

  @NonNull
  public final EditText edXianzhijieshu;

  @NonNull
  public final EditText edXianzhijine;

  /**
   * endDate and startDate are TextView labels rather than inputs, so their text has to be set by
   * code.
   */
  @NonNull
  public final TextView endDate;

  @NonNull
  public final EditText hesijiaoke;

  @NonNull
  public final EditText huiyuankajieshao;

  /**
   * No image logic lives here; what these ImageViews show comes from the layout or from code
   * holding the binding.
   */
  @NonNull
  public final ImageView imageFengmian;

  @NonNull
  public final ImageView jinsijiao;

  @NonNull
  public final ImageView jintuanke;

  @NonNull
  public final TextView kaitongNumber;

  /**
   * Fields like this are LinearLayout containers, so calling setVisibility on one hides or shows
   * all of its children together.
   */
  @NonNull
  public final LinearLayout linearChongzhishiyongShow;

  @NonNull
  public final LinearLayout linearChuzhiShow;

  @NonNull
  public final LinearLayout linearKajiageShow;

  @NonNull
  public final LinearLayout linearKeyuekeShow;

  /**
   * This and the next field are typed RelativeLayout even though their names match the
   * LinearLayout neighbours; casting either one to LinearLayout throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearKeyuekecheng02Show;

  @NonNull
  public final RelativeLayout linearKeyuekechengShow;

  @NonNull
  public final LinearLayout linearShiyong02Show;

  @NonNull
  public final LinearLayout linearShiyongguizeShow;

  @NonNull
  public final LinearLayout linearShiyongkechengShow;

  @NonNull
  public final LinearLayout linearYouxiaoqiQixianShow;

  @NonNull
  public final LinearLayout linearYouxiaoqiShow;

  @NonNull
  public final LinearLayout linearYouxiaoqikuaixuanShow;

  @NonNull
  public final LinearLayout linearYouxiaotianshuShow;

  @NonNull
  public final LinearLayout linearYuekexianzhiShow;

  @NonNull
  public final LinearLayout linearZengsongshiyongShow;

  /**
   * The lowercase 'g' (103) sorts after 'Z' (90), which is why this field comes after
   * linearZengsongshiyongShow.
   */
  @NonNull
  public final LinearLayout lineargudingkeyue;

  @NonNull
  public final EditText newCardName;

  /**
   * No adapter or layout manager is set on these lists here, so they show no rows until the owner
   * supplies both. rcZhuanList comes first among them because 'Z' (90) sorts before 'c' (99).
   */
  @NonNull
  public final RecyclerView rcZhuanList;

  @NonNull
  public final RecyclerView rccikashiyongList;

  @NonNull
  public final RecyclerView rcczList;

  @NonNull
  public final RecyclerView rcfengmianList;

  @NonNull
  public final RecyclerView rcgudingkeyueList;

  @NonNull
  public final RecyclerView rcisPayList;

  @NonNull
  public final RecyclerView rckaiCardList;

  @NonNull
  public final RecyclerView rckechengList;

  @NonNull
  public final RecyclerView rcpingtaiList;

  @NonNull
  public final RecyclerView rcyxqList;

  @NonNull
  public final RecyclerView rczsMoneyList;

  @NonNull
  public final TextView riqi;

  @NonNull
  public final TextView startDate;

  /**
   * Typed only as View, so reaching the views inside it needs findViewById on it or a cast.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final ImageView tuankeandsijiao;

  @NonNull
  public final ImageView tuankehesijiao;

  @NonNull
  public final LinearLayout tuankehesijiaoShow;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvChangguan;

  @NonNull
  public final TextView tvDyuzend;

  @NonNull
  public final TextView tvDyuzestart;

  @NonNull
  public final TextView tvKeyueClass;

  @NonNull
  public final TextView tvKeyueClass02;

  @NonNull
  public final TextView tvcontent;

  /**
   * view01 to view15 keep their numeric order in the constructor thanks to the zero padding:
   * view09 sorts before view10 because '0' sorts before '1' at the fifth character.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  @NonNull
  public final View view04;

  @NonNull
  public final View view05;

  @NonNull
  public final View view06;

  @NonNull
  public final View view07;

  @NonNull
  public final View view08;

  @NonNull
  public final View view09;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  /**
   * Named with Show like the containers, but typed as a plain View, so setVisibility through this
   * field acts on this one view.
   */
  @NonNull
  public final View viewBankaxianzhiShow;

  @NonNull
  public final TextView xuanzeyouxiaoqi;

  @NonNull
  public final ImageView yuekexianzhi;

  /**
   * Last field and last constructor argument, since 'z' sorts after every other leading letter
   * used here.
   */
  @NonNull
  public final EditText zengsongqian;

  /**
   * Null until a subclass's setPr stores a presenter, so callers of getPr must handle null.
   */
  @Bindable
  protected EditCardTypePresenter mPr;

  /**
   * Many parameters share a type and arrive in case-sensitive name order. A caller that passes two
   * EditText views in each other's slots still compiles but wires edKajiage, for example, to the
   * wrong input, so the argument order has to follow the field list exactly.
   */
  protected ActivityEditcardtypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView GotoYuyue, EditText chongzhiqian, TextView danwei, EditText edGoumaixvzhi,
      EditText edKajiage, EditText edKayouxiaoqiDay, EditText edPaixvzhi, EditText edSijiaonum,
      EditText edTuankeandsijiao, EditText edTuankehesijiao, EditText edTuankenum,
      EditText edWulikahao, EditText edXianzhijieshu, EditText edXianzhijine, TextView endDate,
      EditText hesijiaoke, EditText huiyuankajieshao, ImageView imageFengmian, ImageView jinsijiao,
      ImageView jintuanke, TextView kaitongNumber, LinearLayout linearChongzhishiyongShow,
      LinearLayout linearChuzhiShow, LinearLayout linearKajiageShow, LinearLayout linearKeyuekeShow,
      RelativeLayout linearKeyuekecheng02Show, RelativeLayout linearKeyuekechengShow,
      LinearLayout linearShiyong02Show, LinearLayout linearShiyongguizeShow,
      LinearLayout linearShiyongkechengShow, LinearLayout linearYouxiaoqiQixianShow,
      LinearLayout linearYouxiaoqiShow, LinearLayout linearYouxiaoqikuaixuanShow,
      LinearLayout linearYouxiaotianshuShow, LinearLayout linearYuekexianzhiShow,
      LinearLayout linearZengsongshiyongShow, LinearLayout lineargudingkeyue, EditText newCardName,
      RecyclerView rcZhuanList, RecyclerView rccikashiyongList, RecyclerView rcczList,
      RecyclerView rcfengmianList, RecyclerView rcgudingkeyueList, RecyclerView rcisPayList,
      RecyclerView rckaiCardList, RecyclerView rckechengList, RecyclerView rcpingtaiList,
      RecyclerView rcyxqList, RecyclerView rczsMoneyList, TextView riqi, TextView startDate,
      View titleLayout, ImageView tuankeandsijiao, ImageView tuankehesijiao,
      LinearLayout tuankehesijiaoShow, TextView tvBtn, TextView tvChangguan, TextView tvDyuzend,
      TextView tvDyuzestart, TextView tvKeyueClass, TextView tvKeyueClass02, TextView tvcontent,
      View view01, View view02, View view03, View view04, View view05, View view06, View view07,
      View view08, View view09, View view10, View view11, View view12, View view13, View view14,
      View view15, View viewBankaxianzhiShow, TextView xuanzeyouxiaoqi, ImageView yuekexianzhi,
      EditText zengsongqian) {
    // The superclass receives the component, the root and the count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once here. Because the fields are final, the views cannot be
    // replaced later; a different tree needs a new binding.
    this.GotoYuyue = GotoYuyue;
    this.chongzhiqian = chongzhiqian;
    this.danwei = danwei;
    this.edGoumaixvzhi = edGoumaixvzhi;
    this.edKajiage = edKajiage;
    this.edKayouxiaoqiDay = edKayouxiaoqiDay;
    this.edPaixvzhi = edPaixvzhi;
    this.edSijiaonum = edSijiaonum;
    this.edTuankeandsijiao = edTuankeandsijiao;
    this.edTuankehesijiao = edTuankehesijiao;
    this.edTuankenum = edTuankenum;
    this.edWulikahao = edWulikahao;
    this.edXianzhijieshu = edXianzhijieshu;
    this.edXianzhijine = edXianzhijine;
    this.endDate = endDate;
    this.hesijiaoke = hesijiaoke;
    this.huiyuankajieshao = huiyuankajieshao;
    this.imageFengmian = imageFengmian;
    this.jinsijiao = jinsijiao;
    this.jintuanke = jintuanke;
    this.kaitongNumber = kaitongNumber;
    this.linearChongzhishiyongShow = linearChongzhishiyongShow;
    this.linearChuzhiShow = linearChuzhiShow;
    this.linearKajiageShow = linearKajiageShow;
    this.linearKeyuekeShow = linearKeyuekeShow;
    this.linearKeyuekecheng02Show = linearKeyuekecheng02Show;
    this.linearKeyuekechengShow = linearKeyuekechengShow;
    this.linearShiyong02Show = linearShiyong02Show;
    this.linearShiyongguizeShow = linearShiyongguizeShow;
    this.linearShiyongkechengShow = linearShiyongkechengShow;
    this.linearYouxiaoqiQixianShow = linearYouxiaoqiQixianShow;
    this.linearYouxiaoqiShow = linearYouxiaoqiShow;
    this.linearYouxiaoqikuaixuanShow = linearYouxiaoqikuaixuanShow;
    this.linearYouxiaotianshuShow = linearYouxiaotianshuShow;
    this.linearYuekexianzhiShow = linearYuekexianzhiShow;
    this.linearZengsongshiyongShow = linearZengsongshiyongShow;
    this.lineargudingkeyue = lineargudingkeyue;
    this.newCardName = newCardName;
    this.rcZhuanList = rcZhuanList;
    this.rccikashiyongList = rccikashiyongList;
    this.rcczList = rcczList;
    this.rcfengmianList = rcfengmianList;
    this.rcgudingkeyueList = rcgudingkeyueList;
    this.rcisPayList = rcisPayList;
    this.rckaiCardList = rckaiCardList;
    this.rckechengList = rckechengList;
    this.rcpingtaiList = rcpingtaiList;
    this.rcyxqList = rcyxqList;
    this.rczsMoneyList = rczsMoneyList;
    this.riqi = riqi;
    this.startDate = startDate;
    this.titleLayout = titleLayout;
    this.tuankeandsijiao = tuankeandsijiao;
    this.tuankehesijiao = tuankehesijiao;
    this.tuankehesijiaoShow = tuankehesijiaoShow;
    this.tvBtn = tvBtn;
    this.tvChangguan = tvChangguan;
    this.tvDyuzend = tvDyuzend;
    this.tvDyuzestart = tvDyuzestart;
    this.tvKeyueClass = tvKeyueClass;
    this.tvKeyueClass02 = tvKeyueClass02;
    this.tvcontent = tvcontent;
    this.view01 = view01;
    this.view02 = view02;
    this.view03 = view03;
    this.view04 = view04;
    this.view05 = view05;
    this.view06 = view06;
    this.view07 = view07;
    this.view08 = view08;
    this.view09 = view09;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.viewBankaxianzhiShow = viewBankaxianzhiShow;
    this.xuanzeyouxiaoqi = xuanzeyouxiaoqi;
    this.yuekexianzhi = yuekexianzhi;
    this.zengsongqian = zengsongqian;
  }

  /**
   * Left to the subclass, which decides whether storing a presenter also marks the binding dirty
   * and schedules a pass.
   */
  public abstract void setPr(@Nullable EditCardTypePresenter pr);

  /**
   * Returns the stored presenter, which is null before the first setPr.
   */
  @Nullable
  public EditCardTypePresenter getPr() {
    return mPr;
  }

  @NonNull
  public static ActivityEditcardtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component so callers avoid the deprecated overload. When
    // attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditcardtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding, which builds the binding for the new tree; the
    // cast gives back this class's type.
    return (ActivityEditcardtypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_editcardtype, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditcardtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditcardtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEditcardtypeBinding)ViewDataBinding.<ActivityEditcardtypeBinding>inflateInternal(inflater, R.layout.activity_editcardtype, null, false, component);
  }

  /**
   * For a view already inflated elsewhere; no new views are created.
   */
  public static ActivityEditcardtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditcardtypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes along with the view, so the view should come from activity_editcardtype.
    return (ActivityEditcardtypeBinding)bind(component, view, R.layout.activity_editcardtype);
  }
}
