/*
 * Fills the card-editing screen from each CardTypeDetailsBean the observer receives. It copies
 * card fields into the activity's EditText and TextView widgets and into activity.mPresenter. It
 * then branches on productCard.type (1 to 4) to fill the fields that type uses and to attach a
 * price watcher. activity.cardTypeList is cleared, refilled with four UpLoadImages entries and
 * handed to a new SingleChoiceAdapter in a three-column grid. Only the first element of
 * productCardRules is read, and presenter.initDate() is called after every presenter field has
 * been written.
 */
package com.rk.common.main.work.activity

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rk.common.R
import com.rk.common.main.work.adapter.SingleChoiceAdapter
import com.rk.common.main.work.bean.CardTypeDetailsBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.presenter.EditCardTypePresenter

/**
 * Keeps the activity for its whole life and reaches every widget through activity.findViewById and
 * every model value through activity.mPresenter; the watchers it creates receive this observer.
 */
class CardTypeDetailsObserver(val activity: EditCardTypeActivity) : Observer<CardTypeDetailsBean> {

    /**
     * The TimesCardPriceWatcher last attached to ed_kajiage by the type 2 branch, kept so the next
     * type 2 update can detach that same instance; null until that branch has run once.
     */
    private var timesCardPriceWatcher: TimesCardPriceWatcher? = null

    /**
     * Runs for each new bean and rewrites the type list and the widgets every time, so the screen
     * reflects the latest bean plus any listeners left on fields by earlier calls.
     */
    override fun onChanged(bean: CardTypeDetailsBean) {
        val cardTypeList = activity.cardTypeList
        // Clearing first matters because each branch appends four entries; without it a second
        // bean would leave eight items in the grid. A type outside 1 to 4 matches no branch and
        // leaves the list empty.
        cardTypeList.clear()
        activity.findViewById<EditText>(R.id.newCardName).setText(bean.productCard.name)
        // Presenter values are kept as text where toString is called, so lineType and newPrice
        // hold the bean's numbers as strings.
        activity.mPresenter.lineType = bean.productCard.lineType.toString()
        activity.mPresenter.shopId = bean.productCard.shopId
        activity.mPresenter.styleUrl = bean.productCard.signImg
        activity.mPresenter.newPrice = bean.productCard.price.toString()
        activity.findViewById<EditText>(R.id.ed_wulikahao).setText(bean.productCard.thirdCardId.toString())
        activity.findViewById<EditText>(R.id.ed_goumaixvzhi).setText(bean.productCard.orderDesc.toString())
        activity.findViewById<EditText>(R.id.huiyuankajieshao).setText(bean.productCard.cardIntroduce.toString())
        activity.findViewById<EditText>(R.id.ed_paixvzhi).setText(bean.productCard.pr.toString())
        activity.findViewById<EditText>(R.id.ed_kayouxiaoqiDay).setText(bean.productCard.periodOfValidity.toString())
        // 时间格式为 日期T时间，只取日期部分
        activity.mPresenter.newstartDate=bean.productCardRules.get(0).startTime.split("T")[0]
        activity.mPresenter.newendDate=bean.productCardRules.get(0).endTime.split("T")[0]

        activity.mPresenter.applyChannel = bean.productCard.applyChannel
        // Each branch flags exactly one entry true, at index type minus 1 in the fixed order 储值卡,
        // 储次卡, 期限卡, 课程卡; type 3 gives false, false, true, false. The branches differ in which rule
        // fields fill chongzhiqian and zengsongqian: money for types 1 and 4, counts for type 2,
        // days for type 3.
        when (bean.productCard.type) {
            1 -> {
                // 储值卡
                activity.mPresenter.bean.content = "储值卡"
                cardTypeList.add(UpLoadImages(true, "储值卡"))
                cardTypeList.add(UpLoadImages(false, "储次卡"))
                cardTypeList.add(UpLoadImages(false, "期限卡"))
                cardTypeList.add(UpLoadImages(false, "课程卡"))
                // This type writes its price into ed_xianzhijine; types 2, 3 and 4 use ed_kajiage
                // instead.
                activity.findViewById<EditText>(R.id.ed_xianzhijine).setText(bean.productCard.price.toString())

                activity.findViewById<EditText>(R.id.chongzhiqian)
                    .setText(bean.productCardRules.get(0).rechargeMoney.toString())
                activity.findViewById<EditText>(R.id.zengsongqian)
                    .setText(bean.productCardRules.get(0).donateMoney.toString())
                
                activity.findViewById<TextView>(R.id.startDate)
                    .setText(bean.productCardRules.get(0).startTime.split("T")[0])
                activity.findViewById<TextView>(R.id.endDate)
                    .setText(bean.productCardRules.get(0).endTime.split("T")[0])

                // The watcher is attached after setText, so filling the field from the bean does
                // not fire it and only later edits reach it.
                activity.findViewById<EditText>(R.id.ed_xianzhijine).addTextChangedListener(
                    StoredValueCardPriceWatcher(
                        this
                    )
                )

            }
            2 -> {
                // 次卡
                activity.mPresenter.bean.content = "储次卡"
                cardTypeList.add(UpLoadImages(false, "储值卡"))
                cardTypeList.add(UpLoadImages(true, "储次卡"))
                cardTypeList.add(UpLoadImages(false, "期限卡"))
                cardTypeList.add(UpLoadImages(false, "课程卡"))
                // For this type the two fields take rechargeNum and donateNum, counts rather than
                // money.
                activity.findViewById<EditText>(R.id.chongzhiqian)
                    .setText(bean.productCardRules.get(0).rechargeNum.toString())
                activity.findViewById<EditText>(R.id.zengsongqian)
                    .setText(bean.productCardRules.get(0).donateNum.toString())
                
                activity.findViewById<TextView>(R.id.startDate)
                    .setText(bean.productCardRules.get(0).startTime.split("T")[0])

                activity.findViewById<TextView>(R.id.endDate)
                    .setText(bean.productCardRules.get(0).endTime.split("T")[0])

                // Detaching the previous watcher before setText keeps it from seeing the bean's
                // price, and stops watchers from piling up on ed_kajiage across repeated type 2
                // updates.
                timesCardPriceWatcher?.let { activity.findViewById<EditText>(R.id.ed_kajiage).removeTextChangedListener(it) }
                activity.findViewById<EditText>(R.id.ed_kajiage).setText(bean.productCard.price.toString())
                
                // also stores the new watcher in timesCardPriceWatcher, so the next type 2 call
                // can remove exactly this instance.
                activity.findViewById<EditText>(R.id.ed_kajiage).addTextChangedListener(
                    TimesCardPriceWatcher(
                        this
                    ).also { timesCardPriceWatcher = it }
                )
                // Shows the range as start date, 至, end date, both cut at the first T as above.
                activity.findViewById<TextView>(R.id.xuanzeyouxiaoqi)
                    .setText(
                        "${bean.productCardRules.get(0).startTime.split("T")[0]} 至 ${  bean.productCardRules.get(0).endTime.split("T")[0]}"
                    )

            }

            3 -> {
                //  期限卡
                activity.mPresenter.bean.content = "期限卡"
                cardTypeList.add(UpLoadImages(false, "储值卡"))
                cardTypeList.add(UpLoadImages(false, "储次卡"))
                cardTypeList.add(UpLoadImages(true, "期限卡"))
                cardTypeList.add(UpLoadImages(false, "课程卡"))
                // For this type the two fields take rechargeDay and donateDay.
                activity.findViewById<EditText>(R.id.chongzhiqian)
                    .setText(bean.productCardRules.get(0).rechargeDay.toString())
                activity.findViewById<EditText>(R.id.zengsongqian)
                    .setText(bean.productCardRules.get(0).donateDay.toString())

                activity.findViewById<TextView>(R.id.startDate)
                    .setText(bean.productCardRules.get(0).startTime.split("T")[0])
                
                activity.findViewById<TextView>(R.id.endDate)
                    .setText(bean.productCardRules.get(0).endTime.split("T")[0])
                activity.findViewById<EditText>(R.id.ed_kajiage).setText(bean.productCard.price.toString())
                
                // Attached after setText like the other price watchers, so only later edits reach
                // it.
                activity.findViewById<EditText>(R.id.ed_kajiage).addTextChangedListener(
                     PeriodCardPriceWatcher(
                        this
                    )
                )
                activity.findViewById<TextView>(R.id.xuanzeyouxiaoqi)
                    .setText(
                        "${bean.productCardRules.get(0).startTime.split("T")[0]} 至 ${  bean.productCardRules.get(0).endTime.split("T")[0]}"
                    )

            }

            // The cast to EditCardTypePresenter below throws ClassCastException if mPresenter is
            // any other type; its applicationCourse LiveData receives the bean's value as text.
            4 -> {
                // 课程卡
                activity.mPresenter.bean.content = "课程卡"
                (activity.mPresenter as EditCardTypePresenter).applicationCourse.value =  bean.productCard.applicationCourse.toString()
                cardTypeList.add(UpLoadImages(false, "储值卡"))
                cardTypeList.add(UpLoadImages(false, "储次卡"))
                cardTypeList.add(UpLoadImages(false, "期限卡"))
                cardTypeList.add(UpLoadImages(true, "课程卡"))

                // isLimit is copied as it is; only 0 and 1 change the yuekexianzhi image, and any
                // other value leaves the image as it was.
                activity.mPresenter.isLimit = bean.productCard.isLimit

                // 0 loads weixuanzhong and 1 loads select_lan, so the image shows whether the
                // limit is on.
                when (bean.productCard.isLimit) {
                    0 ->  Glide.with(activity.mContext)
                        .load(R.mipmap.weixuanzhong)
                        .into(activity.findViewById<ImageView>(R.id.yuekexianzhi))
                        // 无限制
                    1 -> {
                        //限制
                        activity.mPresenter.limitNum = bean.productCard.limitNum.toString()
                        
                        Glide.with(activity.mContext)
                            .load(R.mipmap.select_lan)
                            .into(activity.findViewById<ImageView>(R.id.yuekexianzhi))
                        activity.findViewById<EditText>(R.id.ed_xianzhijieshu)
                            .setText(bean.productCard.limitNum.toString())
                        // limitNum has already gone to the presenter as text and into this field,
                        // so attaching the watcher afterwards keeps the bean's own value from
                        // triggering it.
                        activity.findViewById<EditText>(R.id.ed_xianzhijieshu).addTextChangedListener(
                            LimitNumWatcher(
                                this
                            )
                        )
                        // Only 1, 7 and 30 are mapped; each sets the riqi label and the matching
                        // string in presenter.limitDay. Any other limitDay leaves both as they
                        // were before this call.
                        when (bean.productCard.limitDay) {
                            1 -> {
                                activity.findViewById<TextView>(R.id.riqi).text =
                                    "每日"
                                activity.mPresenter.limitDay = "1"
                            }
                            7 -> {
                                activity.findViewById<TextView>(R.id.riqi).text =
                                    "每周"
                                activity.mPresenter.limitDay = "7"
                            }
                            30 -> {
                                activity.findViewById<TextView>(R.id.riqi).text =
                                    "每月"
                                activity.mPresenter.limitDay = "30"
                            }
                        }
                    }
                }
                // Each case loads select_lan into exactly one of four images and weixuanzhong into
                // the other three, then fills only that case's count fields: 1 takes teamNum, 2
                // coachNum, 3 both, 4 allNum. A value outside 1 to 4 changes no image and no
                // count.
                when (bean.productCard.supportType) {
                    1 -> {
                        // 1表示支持上课门店的全部团课
                        Glide.with(activity.mContext)
                            .load(R.mipmap.select_lan)
                            .into(activity.findViewById<ImageView>(R.id.jintuanke))
                        Glide.with(activity.mContext)
                            .load(R.mipmap.weixuanzhong)
                            .into(activity.findViewById<ImageView>(R.id.jinsijiao))
                        Glide.with(activity.mContext)
                            .load(R.mipmap.weixuanzhong)
                            .into(activity.findViewById<ImageView>(R.id.tuankeandsijiao))
                        Glide.with(activity.mContext)
                            .load(R.mipmap.weixuanzhong)
                            .into(activity.findViewById<ImageView>(R.id.tuankehesijiao))
                        activity.findViewById<EditText>(R.id.ed_tuankenum)
                            .setText(bean.productCard.teamNum.toString())
                        
                    }
                    2 -> {
                        // 2表示支持上课门店的全部私教课
                        Glide.with(activity.mContext)
                            .load(R.mipmap.weixuanzhong)
                            .into(activity.findViewById<ImageView>(R.id.jintuanke))
                        Glide.with(activity.mContext)
                            .load(R.mipmap.select_lan)
                            .into(activity.findViewById<ImageView>(R.id.jinsijiao))
                        Glide.with(activity.mContext)
                            .load(R.mipmap.weixuanzhong)
                            .into(activity.findViewById<ImageView>(R.id.tuankeandsijiao))
                        Glide.with(activity.mContext)
                            .load(R.mipmap.weixuanzhong)
                            .into(activity.findViewById<ImageView>(R.id.tuankehesijiao))
                        activity.findViewById<EditText>(R.id.ed_sijiaonum)
                            .setText(bean.productCard.coachNum.toString())
                    }
                    3 -> {
                        // 3表示支持上课门店的全部团课和私教课
                        Glide.with(activity.mContext)
                            .load(R.mipmap.weixuanzhong)
                            .into(activity.findViewById<ImageView>(R.id.jintuanke))
                        Glide.with(activity.mContext)
                            .load(R.mipmap.weixuanzhong)
                            .into(activity.findViewById<ImageView>(R.id.jinsijiao))
                        Glide.with(activity.mContext)
                            .load(R.mipmap.select_lan)
                            .into(activity.findViewById<ImageView>(R.id.tuankeandsijiao))
                        Glide.with(activity.mContext)
                            .load(R.mipmap.weixuanzhong)
                            .into(activity.findViewById<ImageView>(R.id.tuankehesijiao))
                        // Case 3 writes teamNum and coachNum into two separate fields, unlike case
                        // 4, which writes the single allNum.
                        activity.findViewById<EditText>(R.id.ed_tuankeandsijiao)
                            .setText(bean.productCard.teamNum.toString())
                        activity.findViewById<EditText>(R.id.hesijiaoke)
                            .setText(bean.productCard.coachNum.toString())
                    }
                    4 -> {
                        // 4表示团课和私教课合计次数
                        Glide.with(activity.mContext)
                            .load(R.mipmap.weixuanzhong)
                            .into(activity.findViewById<ImageView>(R.id.jintuanke))
                        Glide.with(activity.mContext)
                            .load(R.mipmap.weixuanzhong)
                            .into(activity.findViewById<ImageView>(R.id.jinsijiao))
                        Glide.with(activity.mContext)
                            .load(R.mipmap.weixuanzhong)
                            .into(activity.findViewById<ImageView>(R.id.tuankeandsijiao))
                        Glide.with(activity.mContext)
                            .load(R.mipmap.select_lan)
                            .into(activity.findViewById<ImageView>(R.id.tuankehesijiao))
                        activity.findViewById<EditText>(R.id.ed_tuankehesijiao)
                            .setText(bean.productCard.allNum.toString())
                    }
                }
                // The course card shares ed_kajiage with types 2 and 3, while its recharge and
                // donate fields take the money values, as in type 1.
                activity.findViewById<EditText>(R.id.ed_kajiage)
                    .setText(bean.productCard.price.toString())
                activity.findViewById<EditText>(R.id.chongzhiqian)
                    .setText(bean.productCardRules.get(0).rechargeMoney.toString())
                activity.findViewById<EditText>(R.id.zengsongqian)
                    .setText(bean.productCardRules.get(0).donateMoney.toString())
                // Attached after the price is written, so the bean's price does not reach this
                // watcher.
                activity.findViewById<EditText>(R.id.ed_kajiage).addTextChangedListener(
                    CourseCardPriceWatcher(
                        this
                    )
                )
                activity.findViewById<TextView>(R.id.xuanzeyouxiaoqi)
                    .setText(
                        "${bean.productCardRules.get(0).startTime.split("T")[0]} 至 ${  bean.productCardRules.get(0).endTime.split("T")[0]}"
                    )

                // Stored as text, so supportType 3 becomes "3".
                activity.mPresenter.supportType = bean.productCard.supportType.toString()
                // Only 1 to 3 set a label; supportType 4 leaves tvKeyueClass with whatever text it
                // already had.
                when(bean.productCard.supportType){
                    1 -> {
                        activity.findViewById<TextView>(R.id.tvKeyueClass).setText("支持上课门店的全部团课")
                    }
                    2 -> {
                        activity.findViewById<TextView>(R.id.tvKeyueClass).setText("支持上课门店的全部私教课")
                    }
                    3 -> {
                        activity.findViewById<TextView>(R.id.tvKeyueClass).setText("支持上课门店的全部团课和私教课")
                    }
                }
                
            }
        }
        /*创建adapter*/
        val adapter = SingleChoiceAdapter()
        // With three columns the four type entries form one row of three and a second row of one.
        activity.findViewById<RecyclerView>(R.id.rckaiCardList).layoutManager = GridLayoutManager(activity.mContext, 3)
        activity.findViewById<RecyclerView>(R.id.rckaiCardList).adapter = adapter
        // activity.cardTypeList is the same list cleared and filled above, so the grid shows those
        // four entries with the chosen one flagged. The next step posts presenter.bean, whose
        // content the branch has just set, to imageStyle; LiveData setValue must run on the main
        // thread, where LiveData delivers onChanged.
        adapter.setNewInstance(activity.cardTypeList)
        // 更新卡面样式
        (activity.mPresenter as EditCardTypePresenter).imageStyle.value = activity.mPresenter.bean
        // Loads the card face from signImg, the same value stored in presenter.styleUrl at the
        // start.
        Glide.with(activity.mContext)
            .load(bean.productCard.signImg)
            .into(activity.findViewById<ImageView>(R.id.image_fengmian))
        // cardType is set only now, and initDate() runs last, so it sees the type, the cut start
        // and end dates and every other presenter field written in this call.
        activity.mPresenter.cardType = bean.productCard.type
        activity.mPresenter.initDate()

    }
}
