/*
 * Shows a store's commodity transaction totals and lets the user switch between three metrics
 * through a horizontal tab list. initView seeds the tab lists, sets a default date range on the
 * presenter, calls getShop and then observes shopDate. Each emitted CommodityTransactionBean
 * rebuilds both RecyclerViews. It renders the metric whose shopList entry has success set, and the
 * tab click handler later re-renders from that same captured bean. The selection state lives only
 * in shopList's success flags, which the initial render and the click handler both read.
 */
package com.rk.common.main.business.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rk.common.R
import com.rk.common.databinding.ActivityShoptransactionBinding
import com.rk.common.main.business.adapter.SaleTotalDetailAdapter
import com.rk.common.main.business.adapter.TransFlowtitleAdapter
import com.rk.common.main.business.bean.CommodityTransactionBean
import com.rk.common.main.business.presenter.ShopTransactionFlowPresenter
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import java.text.NumberFormat

class ShopTransactionFlowActivity : BaseActivity<ShopTransactionFlowPresenter, ActivityShoptransactionBinding>() {
    /**
     * Filled in initView with five period labels, and only the first is flagged as selected; the
     * shown code does not attach it to any view.
     */
    var newList = java.util.ArrayList<UpLoadImages>()
    /**
     * Tab model for the metric list: success marks the selected metric and file_path holds the
     * label text, which both when blocks below match against. Renaming a label means changing both
     * when blocks too.
     */
    var shopList = java.util.ArrayList<UpLoadImages>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shoptransaction)
        // Binds the presenter to the layout's pr variable; this activity draws its own title row
        // in initView.
        mBindingView.pr = mPresenter
        hideTitleBar()
    }

    override fun initView() {
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "商品交易流水统计"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        // Clearing before adding keeps a repeated initView call from duplicating the tabs.
        newList.clear()
        newList.add(UpLoadImages(true, "近七日"))
        newList.add(UpLoadImages(false, "本月"))
        newList.add(UpLoadImages(false, "上月"))
        newList.add(UpLoadImages(false, "近30日"))
        newList.add(UpLoadImages(false, "近90日"))
        shopList.clear()
        shopList.add(UpLoadImages(true, "销售额"))
        shopList.add(UpLoadImages(false, "商品销售"))
        shopList.add(UpLoadImages(false, "商品租赁"))

        // The start date uses offset -6 and the end date is today. If the offset counts days, a
        // range ending on the 10th starts on the 4th, which covers seven dates inclusive.
        mPresenter.startDate = CodeUtils.getOldDateDay(-6)
        mPresenter.endDate = CodeUtils.DQDate()
        // Shows the same start and end dates, with the separator text between them.
        findViewById<TextView>(R.id.tv_zidingyi).text = CodeUtils.getOldDateDay(-6) + "至" + CodeUtils.DQDate()
        // The request is made before the observer is attached. Because observe hands a lifecycle
        // owner the latest value once it is active, a result that arrives first is still
        // delivered.
        mPresenter.getShop()
        // Every emission creates fresh adapters and layout managers, so a later emission replaces
        // all list state, and the click listener below captures this emission's bean.
        mPresenter.shopDate.observe(this, Observer { bean: CommodityTransactionBean ->
            val adapter = SaleTotalDetailAdapter()
            findViewById<RecyclerView>(R.id.rcShopList).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.rcShopList).adapter = adapter
            // Only the entry flagged success renders. initView flags just the first tab, so one
            // branch runs on the first emission.
            for (images in shopList) {
                if (images.success) {
                    when (images.file_path) {
                        "销售额" -> {
                            // NumberFormat.getInstance follows the default locale and uses
                            // grouping, so 12345.6 shows as "12,345.6" in a US locale.
                            val nf: NumberFormat = NumberFormat.getInstance()
                            findViewById<TextView>(R.id.shopSum).text = nf.format(bean.saleTotal).toString()
                            // With no detail rows, the list is hidden and nolayout is shown
                            // instead. The adapter is left untouched, so it stays empty because it
                            // was just created.
                            var hasDetail: Boolean = bean.saleTotalDetail.size > 0
                            if (hasDetail) {
                                findViewById<RecyclerView>(R.id.rcShopList).visibility = View.VISIBLE
                                findViewById<View>(R.id.nolayout).visibility = View.GONE
                                // Passes the headline total to the adapter along with the detail
                                // rows for this metric.
                                adapter.setSum(bean.saleTotal)
                                adapter.setNewInstance(bean.saleTotalDetail)
                            } else if (!hasDetail) {
                                findViewById<RecyclerView>(R.id.rcShopList).visibility = View.GONE
                                findViewById<View>(R.id.nolayout).visibility = View.VISIBLE
                            }
                        }
                        "商品销售" -> {
                            val nf = NumberFormat.getInstance()
                            // Same pattern as the sales-total branch, but for the commodity sales
                            // figure and its detail list.
                            findViewById<TextView>(R.id.shopSum).text = nf.format(bean.commoditySales).toString()
                            var hasDetail = bean.commoditySalesDetail.size > 0
                            if (hasDetail) {
                                findViewById<RecyclerView>(R.id.rcShopList).visibility = View.VISIBLE
                                findViewById<View>(R.id.nolayout).visibility = View.GONE
                                adapter.setSum(bean.commoditySales)
                                adapter.setNewInstance(bean.commoditySalesDetail)
                            } else if (!hasDetail) {
                                findViewById<RecyclerView>(R.id.rcShopList).visibility = View.GONE
                                findViewById<View>(R.id.nolayout).visibility = View.VISIBLE
                            }
                        }
                        "商品租赁" -> {
                            val nf = NumberFormat.getInstance()
                            // Same pattern again, for the commodity leasing figure and its detail
                            // list.
                            findViewById<TextView>(R.id.shopSum).text = nf.format(bean.commodityLeasing).toString()
                            var hasDetail = bean.commodityLeasingDetail.size > 0
                            if (hasDetail) {
                                findViewById<RecyclerView>(R.id.rcShopList).visibility = View.VISIBLE
                                findViewById<View>(R.id.nolayout).visibility = View.GONE
                                adapter.setSum(bean.commodityLeasing)
                                adapter.setNewInstance(bean.commodityLeasingDetail)
                            } else if (!hasDetail) {
                                findViewById<RecyclerView>(R.id.rcShopList).visibility = View.GONE
                                findViewById<View>(R.id.nolayout).visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            // Title tabs are laid out horizontally; this adapter and manager are also recreated on
            // each emission.
            val adapter1 = TransFlowtitleAdapter()
            val manager = LinearLayoutManager(this)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            findViewById<RecyclerView>(R.id.rcList).layoutManager = manager
            findViewById<RecyclerView>(R.id.rcList).adapter = adapter1
            // The adapter receives shopList itself, so the flag changes made in the click handler
            // are the data it redraws.
            adapter1.setNewInstance(shopList)
            // Only taps on the itemName child view reach the listener below.
            adapter1.addChildClickViewIds(R.id.itemName)
            adapter1.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.itemName -> {
                        // Clearing every flag and then setting only the clicked one keeps exactly
                        // one metric selected; position indexes shopList directly.
                        for (images in shopList) {
                            images.success = false
                        }
                        shopList[position].success = true
                        // The same list is passed back in and then fully refreshed, so the new
                        // highlight redraws.
                        adapter1.setNewInstance(shopList)
                        adapter1.notifyDataSetChanged()


                            // Repeats the initial rendering for the clicked metric, using the bean
                            // captured when the observer fired, so switching tabs does not request
                            // data again. Any change to one copy of this rendering has to be
                            // repeated in the other.
                            when (shopList[position].file_path) {
                                "销售额" -> {
                                    val nf: NumberFormat = NumberFormat.getInstance()
                                    findViewById<TextView>(R.id.shopSum).text = nf.format(bean.saleTotal).toString()
                                    var hasDetail: Boolean = bean.saleTotalDetail.size > 0
                                    if (hasDetail) {
                                        findViewById<RecyclerView>(R.id.rcShopList).visibility = View.VISIBLE
                                        findViewById<View>(R.id.nolayout).visibility = View.GONE
                                        adapter.setSum(bean.saleTotal)
                                        adapter.setNewInstance(bean.saleTotalDetail)
                                        // Forces a full redraw after the swap, so rows are rebound
                                        // to the new detail list.
                                        adapter.notifyDataSetChanged()
                                    } else if (!hasDetail) {
                                        findViewById<RecyclerView>(R.id.rcShopList).visibility = View.GONE
                                        findViewById<View>(R.id.nolayout).visibility = View.VISIBLE
                                    }
                                }
                                "商品销售" -> {
                                    val nf = NumberFormat.getInstance()
                                    findViewById<TextView>(R.id.shopSum).text = nf.format(bean.commoditySales).toString()
                                    var hasDetail = bean.commoditySalesDetail.size > 0
                                    if (hasDetail) {
                                        findViewById<RecyclerView>(R.id.rcShopList).visibility = View.VISIBLE
                                        findViewById<View>(R.id.nolayout).visibility = View.GONE
                                        adapter.setSum(bean.commoditySales)
                                        adapter.setNewInstance(bean.commoditySalesDetail)
                                        // Forces a full redraw for the commodity sales rows.
                                        adapter.notifyDataSetChanged()
                                    } else if (!hasDetail) {
                                        findViewById<RecyclerView>(R.id.rcShopList).visibility = View.GONE
                                        findViewById<View>(R.id.nolayout).visibility = View.VISIBLE
                                    }
                                }
                                "商品租赁" -> {
                                    val nf = NumberFormat.getInstance()
                                    findViewById<TextView>(R.id.shopSum).text = nf.format(bean.commodityLeasing).toString()
                                    var hasDetail = bean.commodityLeasingDetail.size > 0
                                    if (hasDetail) {
                                        findViewById<RecyclerView>(R.id.rcShopList).visibility = View.VISIBLE
                                        findViewById<View>(R.id.nolayout).visibility = View.GONE
                                        adapter.setSum(bean.commodityLeasing)
                                        adapter.setNewInstance(bean.commodityLeasingDetail)
                                        // Forces a full redraw for the commodity leasing rows.
                                        adapter.notifyDataSetChanged()
                                    } else if (!hasDetail) {
                                        findViewById<RecyclerView>(R.id.rcShopList).visibility = View.GONE
                                        findViewById<View>(R.id.nolayout).visibility = View.VISIBLE
                                    }
                                }
                            }

                    }
                }
            }
        })
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the status bar mode is reapplied after other
        // screens change it.
        setImmersionStateMode(this)
    }
}
