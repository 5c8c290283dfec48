/*
 * Builds the revenue statistics screen. It fills three fixed option lists, sets a start and end
 * date on the presenter, starts the request and then redraws the whole screen each time the
 * presenter's newDate emits. Each emission fills the venue and ticket flow lists. For the member
 * section and the goods section, it draws only the option whose success flag is true, showing that
 * option's total and at most three detail rows. Horizontal title strips bound to vipjiaojiList and
 * shopList let the user switch option. A tap moves the single true flag and redraws only that
 * section from the same emitted result. The option lists and the two detail lists are fields
 * shared by the first render and the tap handlers, so a chosen option stays chosen when a later
 * emission arrives.
 */
package com.rk.common.main.business.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityRevenueBinding
import com.rk.common.main.business.adapter.SaleTotalDetailAdapter
import com.rk.common.main.business.adapter.TicketTransactionAdapter
import com.rk.common.main.business.adapter.TransFlowtitleAdapter
import com.rk.common.main.business.adapter.VenueTransactionFlowAdapter
import com.rk.common.main.business.bean.SaleTotalDetailBean
import com.rk.common.main.business.presenter.RevenueStatisticsPresenter
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_revenue.*
import java.text.NumberFormat

/**
 * Activity typed on RevenueStatisticsPresenter and ActivityRevenueBinding. No drawing happens in
 * onCreate or onResume; all of it runs inside the newDate observer registered in initView.
 */
class RevenueStatisticsActivity :
    BaseActivity<RevenueStatisticsPresenter, ActivityRevenueBinding>() {
    //日期类型选择
    var newList = ArrayList<UpLoadImages>()

    //会员缴纳展示类型
    var vipjiaojiList = ArrayList<UpLoadImages>()

    //商品展示类型
    var shopList = ArrayList<UpLoadImages>()

    /**
     * Rows for the member detail adapter. The list is cleared and refilled with up to three beans
     * on the first render and on every member option tap.
     */
    var newAdapterList = ArrayList<SaleTotalDetailBean>()
    /**
     * Rows for the goods detail adapter. Kept in its own field so that refilling the goods rows
     * leaves the member rows in newAdapterList untouched, and the reverse.
     */
    var newAdapterList02 = ArrayList<SaleTotalDetailBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The synthetic view properties imported from activity_revenue, such as titleLayout,
        // zidingyi and rc_fieldList, resolve against this layout.
        setContentView(R.layout.activity_revenue)
        mBindingView.pr = mPresenter
        hideTitleBar()
    }

    /**
     * Each option list is refilled here with exactly one entry flagged true. The default dates are
     * then set, the request is started, and the observer that does all the drawing is registered.
     */
    override fun initView() {
        // The screen title and back action are set on the views inside titleLayout; tapping
        // im_finish closes the activity.
        titleLayout.findViewById<TextView>(R.id.tv_title).setText("营收统计")
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }
        // clear() runs before each add sequence so that a second call to initView does not append
        // duplicate options and leave two entries flagged true.
        vipjiaojiList.clear()
        vipjiaojiList.add(UpLoadImages(true, "销售额"))
        vipjiaojiList.add(UpLoadImages(false, "会员开卡"))
        vipjiaojiList.add(UpLoadImages(false, "卡充值"))
        shopList.clear()
        shopList.add(UpLoadImages(true, "销售额"))
        shopList.add(UpLoadImages(false, "商品销售"))
        shopList.add(UpLoadImages(false, "商品租赁"))
        newList.clear()
        newList.add(UpLoadImages(true, "近七日"))
        newList.add(UpLoadImages(false, "本月"))
        newList.add(UpLoadImages(false, "上月"))
        newList.add(UpLoadImages(false, "近30日"))
        newList.add(UpLoadImages(false, "近90日"))
        // Both dates are set on the presenter before the request below is started. The start comes
        // from CodeUtils.getOldDateDay(-6) and the end from CodeUtils.DQDate().
        mPresenter.startDate = CodeUtils.getOldDateDay(-6)
        mPresenter.endDate = CodeUtils.DQDate()
        // The range label calls the same two CodeUtils functions again and joins them with 至; it
        // does not read back the presenter fields.
        zidingyi.setText(CodeUtils.getOldDateDay(-6)+"至"+CodeUtils.DQDate())
        // The request starts before the observer is attached. A LiveData observe call hands the
        // latest value to a newly added active observer, so a result set before the next line is
        // still drawn.
        mPresenter.GetRevenueStatistics()
        // it is the emitted result for the whole screen. Every emission builds new adapters,
        // layout managers and tap listeners. The tap handlers therefore always read the result of
        // the emission that created them, not an older one.
        mPresenter.newDate.observe(this, Observer {
            // NumberFormat.getInstance() uses the default locale with grouping and at most three
            // fraction digits. In an English locale, 12345.5 shows as 12,345.5 and 1.23456 shows
            // as 1.235.
            val instance = NumberFormat.getInstance()
            xiaoshouSum.setText((instance.format(it.totalSales.toDouble())).toString())
            // growthLastMonth is formatted the same way as the total. A negative value keeps its
            // minus sign, and no percent sign or other suffix is added.
            Sumzengzhang.setText(instance.format(it.growthLastMonth.toDouble()).toString() + "")
            // state is 1 when the venue flow list has rows and 0 when it is empty. An empty list
            // hides rc_fieldList and shows the nolayout01 placeholder instead.
            var state = if (it.venueTransactionFlow.size > 0) 1 else 0
            if (state == 1) {
                rc_fieldList.visibility = View.VISIBLE
                nolayout01.visibility = View.GONE
                // A fresh adapter and vertical layout manager are attached on each emission
                // instead of reusing the previous ones.
                var fieldAdapter = VenueTransactionFlowAdapter()
                rc_fieldList.layoutManager = LinearLayoutManager(this@RevenueStatisticsActivity)
                rc_fieldList.adapter = fieldAdapter
                fieldAdapter.setNewInstance(it.venueTransactionFlow)
            } else if (state == 0) {
                rc_fieldList.visibility = View.GONE
                nolayout01.visibility = View.VISIBLE
            }
            // Same rule for ticket flows: rows show rcTicketList, and an empty list shows the
            // nolayout00 placeholder.
            var state1 = if (it.ticketTransactionFlowVoList.size > 0) 1 else 0
            if (state1 == 1) {
                rcTicketList.visibility = View.VISIBLE
                nolayout00.visibility = View.GONE
                var ticketAdapter = TicketTransactionAdapter()
                rcTicketList.layoutManager = LinearLayoutManager(this@RevenueStatisticsActivity)
                rcTicketList.adapter = ticketAdapter
                ticketAdapter.setNewInstance(it.ticketTransactionFlowVoList)
            } else if (state1 == 0) {
                rcTicketList.visibility = View.GONE
                nolayout00.visibility = View.VISIBLE
            }
            // One member detail adapter is created per emission. The first render below and the
            // member tap handler both feed this same instance.
            var saleTotalDetailAdapter = SaleTotalDetailAdapter()
            rcvipxiaoshouList.layoutManager = LinearLayoutManager(this@RevenueStatisticsActivity)
            rcvipxiaoshouList.adapter = saleTotalDetailAdapter
            // Only the entry with success == true is drawn. initView and the tap handler each
            // leave exactly one flag true, so exactly one branch runs, and a choice made by an
            // earlier tap is kept on the next emission.
            for (bean in vipjiaojiList) {
                if (bean.success == true) {
                    var name = bean.file_path
                    when (name) {
                        "销售额" -> {
                            // The section total is written before the empty check, so an option
                            // with no detail rows still shows its sum above the nolayout03
                            // placeholder.
                            var state = if (it.memberTransactionFlow.saleTotalDetail.size > 0) 1 else 0
                            val instance = NumberFormat.getInstance()
                            xiaoshouzongSum.setText((instance.format(it.memberTransactionFlow.saleTotal.toDouble())).toString())
                            if (state == 1) {
                                rcvipxiaoshouList.visibility = View.VISIBLE
                                nolayout03.visibility = View.GONE
                                // The section total is handed to the adapter together with the
                                // rows it is about to receive.
                                saleTotalDetailAdapter.setSum(it.memberTransactionFlow.saleTotal)
                                newAdapterList.clear()
                                // At most three rows are kept. A detail list of 2 copies both
                                // beans; a list of 5 copies indices 0, 1 and 2 and drops the other
                                // two. Empty lists never reach here because of the state check.
                                if (it.memberTransactionFlow.saleTotalDetail.size < 3) {
                                    for (bean in it.memberTransactionFlow.saleTotalDetail) {
                                        newAdapterList.add(bean)
                                    }
                                } else {
                                    for (item in 0..2) {
                                        newAdapterList.add(it.memberTransactionFlow.saleTotalDetail.get(item))
                                    }
                                }
                                // Only the 销售额 branch logs its trimmed rows; the other branches do
                                // not log.
                                HFQLogUtils.e("销售可"+newAdapterList)
                                saleTotalDetailAdapter.setNewInstance(newAdapterList)
                            } else if (state == 0) {
                                rcvipxiaoshouList.visibility = View.GONE
                                nolayout03.visibility = View.VISIBLE
                            }
                        }
                        "会员开卡" -> {
                            // Same steps as the 销售额 branch, using the openCard rows and
                            // openCardTotal as the shown sum.
                            var state2 = if (it.memberTransactionFlow.openCard.size > 0) 1 else 0
                            val instance = NumberFormat.getInstance()
                            xiaoshouzongSum.setText((instance.format(it.memberTransactionFlow.openCardTotal.toDouble())).toString())
                            if (state2 == 1) {
                                rcvipxiaoshouList.visibility = View.VISIBLE
                                nolayout03.visibility = View.GONE
                                saleTotalDetailAdapter.setSum(it.memberTransactionFlow.openCardTotal)
                                newAdapterList.clear()
                                if (it.memberTransactionFlow.openCard.size < 3) {
                                    for (bean in it.memberTransactionFlow.openCard) {
                                        newAdapterList.add(bean)
                                    }
                                } else {
                                    for (item in 0..2) {
                                        newAdapterList.add(it.memberTransactionFlow.openCard.get(item))
                                    }
                                }
                                saleTotalDetailAdapter.setNewInstance(newAdapterList)
                            } else if (state2 == 0) {
                                rcvipxiaoshouList.visibility = View.GONE
                                nolayout03.visibility = View.VISIBLE
                            }
                        }
                        "卡充值" -> {
                            // Same steps again, using the cardRecharge rows and cardRechargeTotal.
                            var state2 = if (it.memberTransactionFlow.cardRecharge.size > 0) 1 else 0
                            val instance = NumberFormat.getInstance()
                            xiaoshouzongSum.setText((instance.format(it.memberTransactionFlow.cardRechargeTotal.toDouble())).toString())
                            if (state2 == 1) {
                                rcvipxiaoshouList.visibility = View.VISIBLE
                                nolayout03.visibility = View.GONE
                                saleTotalDetailAdapter.setSum(it.memberTransactionFlow.cardRechargeTotal)
                                newAdapterList.clear()
                                if (it.memberTransactionFlow.cardRecharge.size < 3) {
                                    for (bean in it.memberTransactionFlow.cardRecharge) {
                                        newAdapterList.add(bean)
                                    }
                                } else {
                                    for (item in 0..2) {
                                        newAdapterList.add(it.memberTransactionFlow.cardRecharge.get(item))
                                    }
                                }
                                saleTotalDetailAdapter.setNewInstance(newAdapterList)

                            } else if (state2 == 0) {
                                rcvipxiaoshouList.visibility = View.GONE
                                nolayout03.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            // The member title strip scrolls horizontally and is bound directly to vipjiaojiList,
            // so the flags the tap handler flips are the ones this strip shows.
            var vipTypeListAdapter= TransFlowtitleAdapter()
            var linearLayoutManager =  LinearLayoutManager(this@RevenueStatisticsActivity)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            vipTitleList.layoutManager = linearLayoutManager
            vipTitleList.adapter = vipTypeListAdapter
            vipTypeListAdapter.setNewInstance(vipjiaojiList)
            // Only taps on the itemName child view of a title item reach the listener below.
            vipTypeListAdapter.addChildClickViewIds(R.id.itemName)
            vipTypeListAdapter.setOnItemChildClickListener(object :
                OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // position is used to index vipjiaojiList directly, which relies on the strip
                    // showing that list in the same order.
                    when (view.id) {
                        R.id.itemName -> {
                            // Every flag is cleared before the tapped one is set, which keeps
                            // exactly one option selected. Tapping the option that is already
                            // selected just redraws it.
                            for (newbean in vipjiaojiList) {
                                newbean.success = false
                            }
                            vipjiaojiList.get(position).success = true
                            // The same list object is passed in again, and notifyDataSetChanged
                            // forces the strip to redraw the changed selection.
                            vipTypeListAdapter.setNewInstance(vipjiaojiList)
                            vipTypeListAdapter.notifyDataSetChanged()
                            var name = vipjiaojiList.get(position).file_path
                            // The branch is chosen from the tapped label and reads from the
                            // emission captured when this listener was created.
                            when (name) {
                                "销售额" -> {
                                    // Repeats the first render's 销售额 steps, and adds an explicit
                                    // notifyDataSetChanged after the new rows are set.
                                    var state =
                                        if (it.memberTransactionFlow.saleTotalDetail.size > 0) 1 else 0
                                    val instance = NumberFormat.getInstance()
                                    xiaoshouzongSum.setText((instance.format(it.memberTransactionFlow.saleTotal.toDouble())).toString())
                                    if (state == 1) {
                                        rcvipxiaoshouList.visibility = View.VISIBLE
                                        nolayout03.visibility = View.GONE
                                        saleTotalDetailAdapter.setSum(it.memberTransactionFlow.saleTotal)
                                        newAdapterList.clear()
                                        if (it.memberTransactionFlow.saleTotalDetail.size < 3) {
                                            for (bean in it.memberTransactionFlow.saleTotalDetail) {
                                                newAdapterList.add(bean)
                                            }
                                        } else {
                                            for (item in 0..2) {
                                                newAdapterList.add(it.memberTransactionFlow.saleTotalDetail.get(item))
                                            }
                                        }
                                        saleTotalDetailAdapter.setNewInstance(newAdapterList)
                                        saleTotalDetailAdapter.notifyDataSetChanged()
                                    } else if (state == 0) {
                                        rcvipxiaoshouList.visibility = View.GONE
                                        nolayout03.visibility = View.VISIBLE
                                    }
                                }
                                "会员开卡" -> {
                                    // Tap version of the 会员开卡 branch, using openCard and
                                    // openCardTotal.
                                    var state2 =
                                        if (it.memberTransactionFlow.openCard.size > 0) 1 else 0
                                    val instance = NumberFormat.getInstance()
                                    xiaoshouzongSum.setText((instance.format(it.memberTransactionFlow.openCardTotal.toDouble())).toString())
                                    if (state2 == 1) {
                                        rcvipxiaoshouList.visibility = View.VISIBLE
                                        nolayout03.visibility = View.GONE
                                        saleTotalDetailAdapter.setSum(it.memberTransactionFlow.openCardTotal)
                                        newAdapterList.clear()
                                        if (it.memberTransactionFlow.openCard.size < 3) {
                                            for (bean in it.memberTransactionFlow.openCard) {
                                                newAdapterList.add(bean)
                                            }
                                        } else {
                                            for (item in 0..2) {
                                                newAdapterList.add(it.memberTransactionFlow.openCard.get(item))
                                            }
                                        }
                                        saleTotalDetailAdapter.setNewInstance(newAdapterList)
                                        saleTotalDetailAdapter.notifyDataSetChanged()
                                    } else if (state2 == 0) {
                                        rcvipxiaoshouList.visibility = View.GONE
                                        nolayout03.visibility = View.VISIBLE
                                    }
                                }
                                "卡充值" -> {
                                    // Tap version of the 卡充值 branch, using cardRecharge and
                                    // cardRechargeTotal.
                                    var state2 =
                                        if (it.memberTransactionFlow.cardRecharge.size > 0) 1 else 0
                                    val instance = NumberFormat.getInstance()
                                    xiaoshouzongSum.setText((instance.format(it.memberTransactionFlow.cardRechargeTotal.toDouble())).toString())
                                    if (state2 == 1) {
                                        rcvipxiaoshouList.visibility = View.VISIBLE
                                        nolayout03.visibility = View.GONE
                                        saleTotalDetailAdapter.setSum(it.memberTransactionFlow.cardRechargeTotal)
                                        newAdapterList.clear()
                                        if (it.memberTransactionFlow.cardRecharge.size < 3) {
                                            for (bean in it.memberTransactionFlow.cardRecharge) {
                                                newAdapterList.add(bean)
                                            }
                                        } else {
                                            for (item in 0..2) {
                                                newAdapterList.add(it.memberTransactionFlow.cardRecharge.get(item))
                                            }
                                        }
                                        saleTotalDetailAdapter.setNewInstance(newAdapterList)
                                        saleTotalDetailAdapter.notifyDataSetChanged()
                                    } else if (state2 == 0) {
                                        rcvipxiaoshouList.visibility = View.GONE
                                        nolayout03.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                }
            })
            // The goods section mirrors the member section. It uses shopList for the choice,
            // newAdapterList02 for rows, shopSum for the total and nolayoutshop as the empty
            // placeholder.
            var shopAdapter = SaleTotalDetailAdapter()
            rcShopList.layoutManager = LinearLayoutManager(this@RevenueStatisticsActivity)
            rcShopList.adapter = shopAdapter
            // As with the member loop, only the single flagged option in shopList is drawn, so a
            // tapped goods option is kept across emissions.
            for (bean in shopList) {
                if (bean.success == true) {
                    var name = bean.file_path
                    when (name) {
                        "销售额" -> {
                            // Uses commodityTransactionFlow.saleTotalDetail rows with saleTotal as
                            // the shown sum. The sum is written even when the list is empty.
                            var state =
                                if (it.commodityTransactionFlow.saleTotalDetail.size > 0) 1 else 0
                            val instance = NumberFormat.getInstance()
                            shopSum.setText((instance.format(it.commodityTransactionFlow.saleTotal.toDouble())).toString())
                            if (state == 1) {
                                rcShopList.visibility = View.VISIBLE
                                nolayoutshop.visibility = View.GONE
                                shopAdapter.setSum(it.commodityTransactionFlow.saleTotal)
                                newAdapterList02.clear()
                                // Same three-row cap: 4 beans give indices 0, 1 and 2, and 1 bean
                                // is copied as is.
                                if (it.commodityTransactionFlow.saleTotalDetail.size < 3) {
                                    for (bean in it.commodityTransactionFlow.saleTotalDetail) {
                                        newAdapterList02.add(bean)
                                    }
                                } else {
                                    for (item in 0..2) {
                                        newAdapterList02.add(it.commodityTransactionFlow.saleTotalDetail.get(item))
                                    }
                                }
                                shopAdapter.setNewInstance(newAdapterList02)
                            } else if (state == 0) {
                                rcShopList.visibility = View.GONE
                                nolayoutshop.visibility = View.VISIBLE
                            }
                        }
                        "商品销售" -> {
                            // Goods sales option: the rows come from commoditySalesDetail and the
                            // sum from commoditySales.
                            var state2 =
                                if (it.commodityTransactionFlow.commoditySalesDetail.size > 0) 1 else 0
                            val instance = NumberFormat.getInstance()
                            shopSum.setText((instance.format(it.commodityTransactionFlow.commoditySales.toDouble())).toString())
                            if (state2 == 1) {
                                rcShopList.visibility = View.VISIBLE
                                nolayoutshop.visibility = View.GONE
                                shopAdapter.setSum(it.commodityTransactionFlow.commoditySales)
                                newAdapterList02.clear()
                                if (it.commodityTransactionFlow.commoditySalesDetail.size < 3) {
                                    for (bean in it.commodityTransactionFlow.commoditySalesDetail) {
                                        newAdapterList02.add(bean)
                                    }
                                } else {
                                    for (item in 0..2) {
                                        newAdapterList02.add(it.commodityTransactionFlow.commoditySalesDetail.get(item))
                                    }
                                }
                                shopAdapter.setNewInstance(newAdapterList02)
                            } else if (state2 == 0) {
                                rcShopList.visibility = View.GONE
                                nolayoutshop.visibility = View.VISIBLE
                            }
                        }
                        "商品租赁" -> {
                            // Goods leasing option: the rows come from commodityLeasingDetail and
                            // the sum from commodityLeasing.
                            var state2 =
                                if (it.commodityTransactionFlow.commodityLeasingDetail.size > 0) 1 else 0
                            val instance = NumberFormat.getInstance()
                            shopSum.setText((instance.format(it.commodityTransactionFlow.commodityLeasing.toDouble())).toString())
                            if (state2 == 1) {
                                rcShopList.visibility = View.VISIBLE
                                nolayoutshop.visibility = View.GONE
                                shopAdapter.setSum(it.commodityTransactionFlow.commodityLeasing)
                                newAdapterList02.clear()
                                if (it.commodityTransactionFlow.commodityLeasingDetail.size < 3) {
                                    for (bean in it.commodityTransactionFlow.commodityLeasingDetail) {
                                        newAdapterList02.add(bean)
                                    }
                                } else {
                                    for (item in 0..2) {
                                        newAdapterList02.add(it.commodityTransactionFlow.commodityLeasingDetail.get(item))
                                    }
                                }
                                shopAdapter.setNewInstance(newAdapterList02)
                            } else if (state2 == 0) {
                                rcShopList.visibility = View.GONE
                                nolayoutshop.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            // The goods title strip is horizontal and bound directly to shopList, like the member
            // strip.
            var shopTypeListAdapter= TransFlowtitleAdapter()
            var linearLayoutManager02 =  LinearLayoutManager(this@RevenueStatisticsActivity)
            linearLayoutManager02.orientation = LinearLayoutManager.HORIZONTAL
            shoptitleList.layoutManager = linearLayoutManager02
            shoptitleList.adapter = shopTypeListAdapter
            shopTypeListAdapter.setNewInstance(shopList)
            // Only taps on itemName reach the goods listener below.
            shopTypeListAdapter.addChildClickViewIds(R.id.itemName)
            shopTypeListAdapter.setOnItemChildClickListener(object :
                OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    when (view.id) {
                        R.id.itemName -> {
                            // Every goods flag is cleared before the tapped one is set, so
                            // shopList keeps exactly one selected option.
                            for (newbean in shopList) {
                                newbean.success = false
                            }
                            shopList.get(position).success = true
                            // The same list object is passed in again, and notifyDataSetChanged
                            // redraws the changed selection.
                            shopTypeListAdapter.setNewInstance(shopList)
                            shopTypeListAdapter.notifyDataSetChanged()
                            // position indexes shopList directly and assumes the strip shows that
                            // list in order. The label then picks the branch, and the captured
                            // emission supplies the data.
                            var name = shopList.get(position).file_path
                            when (name) {
                                "销售额" -> {
                                    // Tap version of the goods 销售额 branch, with an explicit
                                    // notifyDataSetChanged after the rows are set.
                                    var state =
                                        if (it.commodityTransactionFlow.saleTotalDetail.size > 0) 1 else 0
                                    val instance = NumberFormat.getInstance()
                                    shopSum.setText((instance.format(it.commodityTransactionFlow.saleTotal.toDouble())).toString())
                                    if (state == 1) {
                                        rcShopList.visibility = View.VISIBLE
                                        nolayoutshop.visibility = View.GONE
                                        shopAdapter.setSum(it.commodityTransactionFlow.saleTotal)
                                        newAdapterList02.clear()
                                        if (it.commodityTransactionFlow.saleTotalDetail.size < 3) {
                                            for (bean in it.commodityTransactionFlow.saleTotalDetail) {
                                                newAdapterList02.add(bean)
                                            }
                                        } else {
                                            for (item in 0..2) {
                                                newAdapterList02.add(it.commodityTransactionFlow.saleTotalDetail.get(item))
                                            }
                                        }
                                        shopAdapter.setNewInstance(newAdapterList02)
                                        shopAdapter.notifyDataSetChanged()
                                    } else if (state == 0) {
                                        rcShopList.visibility = View.GONE
                                        nolayoutshop.visibility = View.VISIBLE
                                    }
                                }
                                "商品销售" -> {
                                    // Tap version of the 商品销售 branch, using commoditySalesDetail
                                    // and commoditySales.
                                    var state2 =
                                        if (it.commodityTransactionFlow.commoditySalesDetail.size > 0) 1 else 0
                                    val instance = NumberFormat.getInstance()
                                    shopSum.setText((instance.format(it.commodityTransactionFlow.commoditySales.toDouble())).toString())
                                    if (state2 == 1) {
                                        rcShopList.visibility = View.VISIBLE
                                        nolayoutshop.visibility = View.GONE
                                        shopAdapter.setSum(it.commodityTransactionFlow.commoditySales)
                                        newAdapterList02.clear()
                                        if (it.commodityTransactionFlow.commoditySalesDetail.size < 3) {
                                            for (bean in it.commodityTransactionFlow.commoditySalesDetail) {
                                                newAdapterList02.add(bean)
                                            }
                                        } else {
                                            for (item in 0..2) {
                                                newAdapterList02.add(it.commodityTransactionFlow.commoditySalesDetail.get(item))
                                            }
                                        }
                                        shopAdapter.setNewInstance(newAdapterList02)
                                        shopAdapter.notifyDataSetChanged()
                                    } else if (state2 == 0) {
                                        rcShopList.visibility = View.GONE
                                        nolayoutshop.visibility = View.VISIBLE
                                    }
                                }
                                "商品租赁" -> {
                                    // Tap version of the 商品租赁 branch, using commodityLeasingDetail
                                    // and commodityLeasing.
                                    var state2 =
                                        if (it.commodityTransactionFlow.commodityLeasingDetail.size > 0) 1 else 0
                                    val instance = NumberFormat.getInstance()
                                    shopSum.setText((instance.format(it.commodityTransactionFlow.commodityLeasing.toDouble())).toString())
                                    if (state2 == 1) {
                                        rcShopList.visibility = View.VISIBLE
                                        nolayoutshop.visibility = View.GONE
                                        shopAdapter.setSum(it.commodityTransactionFlow.commodityLeasing)
                                        newAdapterList02.clear()
                                        if (it.commodityTransactionFlow.commodityLeasingDetail.size < 3) {
                                            for (bean in it.commodityTransactionFlow.commodityLeasingDetail) {
                                                newAdapterList02.add(bean)
                                            }
                                        } else {
                                            for (item in 0..2) {
                                                newAdapterList02.add(it.commodityTransactionFlow.commodityLeasingDetail.get(item))
                                            }
                                        }
                                        shopAdapter.setNewInstance(newAdapterList02)
                                        shopAdapter.notifyDataSetChanged()
                                    } else if (state2 == 0) {
                                        rcShopList.visibility = View.GONE
                                        nolayoutshop.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }
                }
            })
        })
    }

    /**
     * setImmersionStateMode is applied again on every resume, not only when the activity is
     * created.
     */
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }
}
