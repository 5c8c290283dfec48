/*
 * Shows membership-card transaction statistics. A row of tabs picks sales, card openings or card
 * recharges, and a vertical list shows the detail rows for that figure next to its total. initView
 * seeds the presenter's date range, builds the tab flags, calls GetVip and then observes the
 * presenter's vipDate, and each emission rebuilds both lists from that data. The selected tab is
 * the one UpLoadImages in vipjiaojiList whose success flag is true, and its file_path text picks
 * which branch of the when blocks renders. Tab clicks reuse the data captured by the emission that
 * installed the listener.
 */
package com.rk.common.main.business.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rk.common.R
import com.rk.common.databinding.ActivityTransactionflowBinding
import com.rk.common.main.business.adapter.SaleTotalDetailAdapter
import com.rk.common.main.business.adapter.TransFlowtitleAdapter
import com.rk.common.main.business.bean.TransFlow02Bean
import com.rk.common.main.business.presenter.VipTransactionFlowPresenter
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.DoubleUtil
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_transactionflow.*
import java.text.NumberFormat

class VipTransactionFlowActivity : BaseActivity<VipTransactionFlowPresenter, ActivityTransactionflowBinding>() {
    /**
     * Tab model for the horizontal row. file_path holds the label that the when blocks match on,
     * and success marks the selected tab; initView sets exactly one flag.
     */
    var vipjiaojiList = ArrayList<UpLoadImages>()
    /**
     * Five period labels with the first one marked selected, filled in initView.
     */
    var newList = ArrayList<UpLoadImages>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transactionflow)
        // Hands the presenter to the layout binding's pr variable, so binding expressions in the
        // layout can reach it.
        mBindingView.pr = mPresenter
        hideTitleBar()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "会员卡交易流水统计"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        // The presenter's range and the label on the next lines come from the same two CodeUtils
        // calls, so the shown text matches the range the presenter holds when GetVip runs.
        mPresenter.startDate = CodeUtils.getOldDateDay(-6)
        mPresenter.endDate = CodeUtils.DQDate()
        tv_zidingyi.text = CodeUtils.getOldDateDay(-6) + "至" + CodeUtils.DQDate()
        newList.clear()
        newList.add(UpLoadImages(true, "近七日"))
        newList.add(UpLoadImages(false, "本月"))
        newList.add(UpLoadImages(false, "上月"))
        newList.add(UpLoadImages(false, "近30日"))
        newList.add(UpLoadImages(false, "近90日"))
        vipjiaojiList.clear()
        vipjiaojiList.add(UpLoadImages(true, "销售额"))
        vipjiaojiList.add(UpLoadImages(false, "会员开卡"))
        vipjiaojiList.add(UpLoadImages(false, "卡充值"))
        // GetVip is called after startDate and endDate are set, so the request reads the seeded
        // range; the results arrive through vipDate below.
        mPresenter.GetVip()
        // Runs once for each vipDate emission. Each run creates a fresh SaleTotalDetailAdapter and
        // title adapter, so state from an earlier emission is replaced rather than updated.
        mPresenter.vipDate.observe(this, Observer {
            val atadapter = SaleTotalDetailAdapter()
            rcvipxiaoshouList.layoutManager = LinearLayoutManager(this)
            rcvipxiaoshouList.adapter = atadapter
            // Renders only the tab whose success flag is true; a label that matches no branch
            // renders nothing.
            vipjiaojiList.forEach { u: UpLoadImages ->
                if (u.success) {
                    when (u.file_path) {
                        "销售额" -> {
                            // The sales total goes through DoubleUtil.formetDouble, while the
                            // other two tabs use NumberFormat, so the three figures can be
                            // formatted differently.
                            xiaoshouzongSum.text = DoubleUtil.formetDouble(it.saleTotal).toString()
                            // any with a block that always returns true is true exactly when the
                            // list has at least one element, so an empty detail list hides the
                            // list and shows nolayout.
                            val testList = it.saleTotalDetail.any { it1 ->
                                true
                            }
                            if (testList == true) {
                                rcvipxiaoshouList.visibility = View.VISIBLE
                                nolayout.visibility = View.GONE
                                // The adapter gets both the tab's total and its rows each time a
                                // tab with data is shown.
                                atadapter.setSum(it.saleTotal.toDouble())
                                atadapter.setNewInstance(it.saleTotalDetail)
                            } else if (testList == false) {
                                rcvipxiaoshouList.visibility = View.GONE
                                nolayout.visibility = View.VISIBLE
                            }
                        }
                        "会员开卡" -> {
                            // NumberFormat.getInstance follows the default locale, so a total of
                            // 12345 shows as "12,345" under an English locale.
                            val format = NumberFormat.getInstance()
                            xiaoshouzongSum.text = format.format(it.openCardTotal).toString()
                            val testList = it.openCard.any { it1 ->
                                true
                            }
                            if (testList == true) {
                                rcvipxiaoshouList.visibility = View.VISIBLE
                                nolayout.visibility = View.GONE
                                atadapter.setSum(it.openCardTotal)
                                atadapter.setNewInstance(it.openCard)
                            } else if (testList == false) {
                                rcvipxiaoshouList.visibility = View.GONE
                                nolayout.visibility = View.VISIBLE
                            }
                        }
                        "卡充值" -> {
                            val format = NumberFormat.getInstance()
                            xiaoshouzongSum.text = format.format(it.cardRechargeTotal).toString()
                            val testList = it.cardRecharge.any { it1 ->
                                true
                            }
                            if (testList == true) {
                                rcvipxiaoshouList.visibility = View.VISIBLE
                                nolayout.visibility = View.GONE
                                atadapter.setSum(it.cardRechargeTotal)
                                atadapter.setNewInstance(it.cardRecharge)
                            } else if (testList == false) {
                                rcvipxiaoshouList.visibility = View.GONE
                                nolayout.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            val titleAdapter = TransFlowtitleAdapter()
            val instance = LinearLayoutManager(this)
            // Horizontal orientation lays the three tabs out as a single row.
            instance.orientation = LinearLayoutManager.HORIZONTAL
            rcList.layoutManager = instance
            rcList.adapter = titleAdapter
            titleAdapter.setNewInstance(vipjiaojiList)
            // Clicks are delivered only for the itemName child view registered here, which is why
            // the listener checks view.id.
            titleAdapter.addChildClickViewIds(R.id.itemName)
            titleAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                if (view.id == R.id.itemName) {
                    // Clearing every flag before setting the clicked one keeps exactly one tab
                    // selected; for example, clicking position 2 leaves only "卡充值" true.
                    vipjiaojiList.forEach { u ->
                        u.success = false
                    }
                    vipjiaojiList[position].success = true
                    // Rebinds the same list so the title adapter redraws the new selection.
                    titleAdapter.setNewInstance(vipjiaojiList)
                    titleAdapter.notifyDataSetChanged()
                    // Repeats the render from the emission using the it captured when this
                    // listener was installed, so a click shows that emission's data until a newer
                    // emission replaces the listener; this path also calls notifyDataSetChanged on
                    // the detail adapter after swapping rows.
                    when (vipjiaojiList[position].file_path) {
                        "销售额" -> {
                            val format = NumberFormat.getInstance()
                            xiaoshouzongSum.text = DoubleUtil.formetDouble(it.saleTotal).toString()
                            val testList = it.saleTotalDetail.any { it1 ->
                                true
                            }
                            if (testList == true) {
                                rcvipxiaoshouList.visibility = View.VISIBLE
                                nolayout.visibility = View.GONE
                                atadapter.setSum(it.saleTotal.toDouble())
                                atadapter.setNewInstance(it.saleTotalDetail)
                                atadapter.notifyDataSetChanged()
                            } else if (testList == false) {
                                rcvipxiaoshouList.visibility = View.GONE
                                nolayout.visibility = View.VISIBLE
                            }
                        }
                        "会员开卡" -> {
                            val format = NumberFormat.getInstance()
                            xiaoshouzongSum.text = format.format(it.openCardTotal).toString()
                            val testList = it.openCard.any { it1 ->
                                true
                            }
                            if (testList == true) {
                                rcvipxiaoshouList.visibility = View.VISIBLE
                                nolayout.visibility = View.GONE
                                atadapter.setSum(it.openCardTotal)
                                atadapter.setNewInstance(it.openCard)
                                atadapter.notifyDataSetChanged()
                            } else if (testList == false) {
                                rcvipxiaoshouList.visibility = View.GONE
                                nolayout.visibility = View.VISIBLE
                            }
                        }
                        "卡充值" -> {
                            val format = NumberFormat.getInstance()
                            xiaoshouzongSum.text = format.format(it.cardRechargeTotal).toString()
                            val testList = it.cardRecharge.any { it1 ->
                                true
                            }
                            if (testList == true) {
                                rcvipxiaoshouList.visibility = View.VISIBLE
                                nolayout.visibility = View.GONE
                                atadapter.setSum(it.cardRechargeTotal)
                                atadapter.setNewInstance(it.cardRecharge)
                                atadapter.notifyDataSetChanged()
                            } else if (testList == false) {
                                rcvipxiaoshouList.visibility = View.GONE
                                nolayout.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * setImmersionStateMode is applied on every resume, not only at creation.
     */
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }
}
