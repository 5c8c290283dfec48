/*
 * Shows employee sales statistics. initView sets the presenter's start and end dates, calls
 * EmployeeStatistics, and renders every EmployeeStatisticsBean that the presenter's newDate
 * delivers to the observer. A horizontal row of four category tabs, backed by vipjiaojiList,
 * decides which of the bean's four lists (allEmployeeSales, cardEmployeeSales, courseEmployeeSales
 * or wareSales) fills the detail RecyclerView, and the sum of that list's totals goes into
 * xiaoshouzongSum. The same selection logic runs on each data emission, reading whichever tab is
 * flagged, and again on each tab click, reusing the bean from the emission that installed the
 * click listener.
 */
package com.rk.common.main.business.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityEmployeestatisticsBinding
import com.rk.common.main.business.adapter.SaleTotalDetailAdapter
import com.rk.common.main.business.adapter.TransFlowtitleAdapter
import com.rk.common.main.business.bean.EmployeeStatisticsBean
import com.rk.common.main.business.presenter.EmployeeStatisticsPresenter
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_employeestatistics.*
import java.text.NumberFormat

/**
 * Screen whose presenter does the query and whose binding exposes that presenter as pr; all
 * rendering happens in the observer set up in initView.
 */
class EmployeeStatisticsActivity : BaseActivity<EmployeeStatisticsPresenter, ActivityEmployeestatisticsBinding>() {

    /**
     * Category tabs shown in rcList; success marks the selected tab and file_path holds the label
     * that the branches below compare against, so a label changed here must be changed in every
     * comparison too.
     */
    var vipjiaojiList: ArrayList<UpLoadImages> = ArrayList()
    /**
     * Filled in initView with five date-range labels, the first one flagged as selected.
     */
    var newList: ArrayList<UpLoadImages> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_employeestatistics)
        // Hands the presenter to the layout binding before any data arrives.
        mBindingView.pr = mPresenter
        // The layout carries its own titleLayout, configured in initView, so the base title bar is
        // hidden.
        hideTitleBar()

    }

    /**
     * Uses the synthetic view references, so it depends on the activity_employeestatistics layout
     * already being set.
     */
    override fun initView() {
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "员工销售统计"
        // The back icon in the custom title only closes the screen.
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
        // The same CodeUtils start and end values go to the presenter and to tv_zidingyi below, so
        // the label reads as start, then "至", then end, matching the range the query uses.
        mPresenter.startDate = CodeUtils.getOldDateDay(-6)
        mPresenter.endDate = CodeUtils.DQDate()
        tv_zidingyi.text = "${CodeUtils.getOldDateDay(-6)}至${CodeUtils.DQDate()}"

        // Cleared before adding so a repeated initView call does not append a second set of
        // labels.
        newList.clear()
        newList.add(UpLoadImages( true, "近七日"))
        newList.add(UpLoadImages(false,"本月"))
        newList.add(UpLoadImages(false,"上月"))
        newList.add(UpLoadImages( false,"近30日"))
        newList.add(UpLoadImages(false,"近90日"))

        // Exactly one tab starts flagged, so the first emission renders the "全部" list; the click
        // handler keeps exactly one flagged afterwards.
        vipjiaojiList.clear()
        vipjiaojiList.add(UpLoadImages(true, "全部"))
        vipjiaojiList.add(UpLoadImages(false, "会员卡销售"))
        vipjiaojiList.add(UpLoadImages(false, "课程销售"))
        vipjiaojiList.add(UpLoadImages(false, "商品销售"))
        // The query is started before the observer is attached, and results are handled only
        // through newDate.
        mPresenter.EmployeeStatistics()

        // Tied to this activity's lifecycle; each emission builds a new detail adapter and a new
        // tab adapter and installs a new click listener.
        mPresenter.newDate.observe(this, object : Observer<EmployeeStatisticsBean> {
            override fun onChanged(it: EmployeeStatisticsBean) {


                // A fresh adapter per emission, so rows from a previous result never survive into
                // the new one.
                val salesTotalDetailAdapter = SaleTotalDetailAdapter()
                rcvipxiaoshouList.layoutManager = LinearLayoutManager(this@EmployeeStatisticsActivity)
                rcvipxiaoshouList.adapter = salesTotalDetailAdapter

                // Only the flagged tab matches; with no tab flagged, no branch runs and both the
                // header and the list keep their previous state.
                for (list in vipjiaojiList) {
                    if (list.success == true) {
                        if (list.file_path == "全部") {
                            var SumMember = 0.0
                            for (bean in it.allEmployeeSales) {
                                // Each total is added with its fraction, so the header and
                                // the adapter get the exact sum.
                                SumMember += bean.total
                            }
                            // NumberFormat.getInstance() uses the default locale with grouping, so
                            // totals 1000.5 and 234.25 give 1234.75, shown as "1,234.75" in an
                            // English locale.
                            xiaoshouzongSum.text = NumberFormat.getInstance().format(SumMember)
                            // For an empty list the sum stays 0.0, the header shows "0", the
                            // adapter gets no data, and nolayout replaces the list.
                            var hasMember = it.allEmployeeSales.size > 0
                            if (hasMember == true) {
                                rcvipxiaoshouList.visibility = View.VISIBLE
                                nolayout.visibility = View.GONE
                                // The sum is set before setNewInstance, which refreshes the rows,
                                // so rows are bound after the adapter already holds the total.
                                salesTotalDetailAdapter.setSum(SumMember.toDouble())
                                salesTotalDetailAdapter.setNewInstance(it.allEmployeeSales)
                            } else if (hasMember == false) {
                                rcvipxiaoshouList.visibility = View.GONE
                                nolayout.visibility = View.VISIBLE
                            }
                        } else if (list.file_path == "会员卡销售") {
                            var SumMember = 0.0
                            for (bean in it.cardEmployeeSales) {
                                SumMember += bean.total
                            }
                            xiaoshouzongSum.text =
                                NumberFormat.getInstance().format(SumMember).toString()
                            //判断卡列表里是否存在数据
                            var hasMember = it.cardEmployeeSales.size > 0
                            if (hasMember == true) {
                                rcvipxiaoshouList.visibility = View.VISIBLE
                                nolayout.visibility = View.GONE
                                salesTotalDetailAdapter.setSum(SumMember.toDouble())
                                salesTotalDetailAdapter.setNewInstance(it.cardEmployeeSales)
                            } else if (hasMember == false) {
                                rcvipxiaoshouList.visibility = View.GONE
                                nolayout.visibility = View.VISIBLE
                            }
                        } else if (list.file_path == "商品销售") {
                            // Logs the raw list for the ware tab only; the course branch below
                            // does the same for its own list.
                            HFQLogUtils.e("商品销售:" + it.wareSales)
                            var SumMember = 0.0
                            for (bean in it.wareSales) {
                                SumMember += bean.total
                            }
                            xiaoshouzongSum.text =
                                NumberFormat.getInstance().format(SumMember).toString()
                            var hasMember = it.wareSales.size > 0
                            if (hasMember == true) {
                                rcvipxiaoshouList.visibility = View.VISIBLE
                                nolayout.visibility = View.GONE
                                salesTotalDetailAdapter.setSum(SumMember.toDouble())
                                salesTotalDetailAdapter.setNewInstance(it.wareSales)
                            } else if (hasMember == false) {
                                rcvipxiaoshouList.visibility = View.GONE
                                nolayout.visibility = View.VISIBLE
                            }
                        }else if (list.file_path == "课程销售") {
                            HFQLogUtils.e("课程销售:" + it.courseEmployeeSales)
                            var SumMember = 0.0
                            for (bean in it.courseEmployeeSales) {
                                SumMember += bean.total
                            }
                            xiaoshouzongSum.text =
                                NumberFormat.getInstance().format(SumMember).toString()


                            var hasMember = it.courseEmployeeSales.size > 0
                            if (hasMember == true) {
                                rcvipxiaoshouList.visibility = View.VISIBLE
                                nolayout.visibility = View.GONE
                                salesTotalDetailAdapter.setSum(SumMember.toDouble())
                                salesTotalDetailAdapter.setNewInstance(it.courseEmployeeSales)
                            } else if (hasMember == false) {
                                rcvipxiaoshouList.visibility = View.GONE
                                nolayout.visibility = View.VISIBLE
                            }
                        }

                    }
                }

                // The tab strip is also rebuilt on every emission and shares vipjiaojiList, so the
                // current selection carries over into the new strip.
                val transFlowtitleAdapter = TransFlowtitleAdapter()
                val layoutManager = LinearLayoutManager(this@EmployeeStatisticsActivity)
                // Horizontal so the four labels sit in one scrolling row.
                layoutManager.orientation = RecyclerView.HORIZONTAL
                rcList.layoutManager = layoutManager
                rcList.adapter = transFlowtitleAdapter
                transFlowtitleAdapter.setNewInstance(vipjiaojiList)
                // BaseQuickAdapter only reports child clicks for registered view ids, so without
                // this line onItemChildClick never fires.
                transFlowtitleAdapter.addChildClickViewIds(R.id.itemName)
                // Closes over the bean from this emission, so a tab click re-filters data already
                // loaded instead of querying again.
                transFlowtitleAdapter.setOnItemChildClickListener(object :
                    OnItemChildClickListener {
                    override fun onItemChildClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        when (view.id) {
                            R.id.itemName -> {
                                // Clearing every flag before setting one keeps a single selected
                                // tab; repeated clicks on the same tab leave it selected.
                                for (list in vipjiaojiList) {
                                    list.success = false
                                }
                                // position indexes vipjiaojiList directly because that list is the
                                // tab adapter's data.
                                vipjiaojiList[position].success = true
                                // The same list is passed again, and notifyDataSetChanged redraws
                                // every label with its new selection state.
                                transFlowtitleAdapter.setNewInstance(vipjiaojiList)
                                transFlowtitleAdapter.notifyDataSetChanged()
                                // Compares the clicked label; each branch repeats the sum, header,
                                // empty-state and adapter steps of the emission code for one list.
                                if (vipjiaojiList[position].file_path == "全部") {
                                    var SumMember = 0.0
                                    for (bean in it.allEmployeeSales) {
                                        SumMember += bean.total
                                    }
                                    NumberFormat.getInstance()
                                    xiaoshouzongSum.text = NumberFormat.getInstance().format(SumMember)


                                    // The two separate checks below are mutually exclusive, so
                                    // only one visibility state is applied.
                                    var hasMember = it.allEmployeeSales.size > 0
                                    if (hasMember == true) {
                                        rcvipxiaoshouList.visibility = View.VISIBLE
                                        nolayout.visibility = View.GONE
                                        salesTotalDetailAdapter.setSum(SumMember.toDouble())
                                        salesTotalDetailAdapter.setNewInstance(it.allEmployeeSales)
                                        salesTotalDetailAdapter.notifyDataSetChanged()
                                    }
                                    if (hasMember == false) {
                                        rcvipxiaoshouList.visibility = View.GONE
                                        nolayout.visibility = View.VISIBLE
                                    }
                                } else if (vipjiaojiList[position].file_path == "会员卡销售") {
                                    var SumMember = 0.0
                                    for (bean in it.cardEmployeeSales) {
                                        SumMember += bean.total
                                    }
                                    xiaoshouzongSum.text = NumberFormat.getInstance().format(SumMember).toString()

                                    var hasMember = it.cardEmployeeSales.size > 0
                                    if (hasMember == true) {
                                        rcvipxiaoshouList.visibility = View.VISIBLE
                                        nolayout.visibility = View.GONE
                                        salesTotalDetailAdapter.setSum(SumMember.toDouble())
                                        salesTotalDetailAdapter.setNewInstance(it.cardEmployeeSales)
                                        salesTotalDetailAdapter.notifyDataSetChanged()
                                    }
                                    if (hasMember == false) {
                                        rcvipxiaoshouList.visibility = View.GONE
                                        nolayout.visibility = View.VISIBLE
                                    }

                                } else if (vipjiaojiList[position].file_path == "商品销售") {
                                    HFQLogUtils.e("商品销售:" + it.wareSales)
                                    var SumMember = 0.0
                                    for (bean in it.wareSales) {
                                        SumMember += bean.total
                                    }
                                    xiaoshouzongSum.text = NumberFormat.getInstance().format(SumMember).toString()

                                    var hasMember = it.wareSales.size > 0
                                    if (hasMember == true) {
                                        rcvipxiaoshouList.visibility = View.VISIBLE
                                        nolayout.visibility = View.GONE
                                        salesTotalDetailAdapter.setSum(SumMember.toDouble())
                                        // setNewInstance also replaces the data and refreshes the
                                        // adapter, which is enough on its own for this tab.
                                        salesTotalDetailAdapter.setNewInstance(it.wareSales)
                                    }
                                    if (hasMember == false) {
                                        rcvipxiaoshouList.visibility = View.GONE
                                        nolayout.visibility = View.VISIBLE
                                    }

                                } else if (vipjiaojiList[position].file_path == "课程销售") {
                                    HFQLogUtils.e("课程销售:" + it.courseEmployeeSales)
                                    var SumMember = 0.0
                                    for (bean in it.courseEmployeeSales) {
                                        SumMember += bean.total
                                    }
                                    xiaoshouzongSum.text = NumberFormat.getInstance().format(SumMember).toString()

                                    var hasMember = it.courseEmployeeSales.size > 0
                                    if (hasMember == true) {
                                        rcvipxiaoshouList.visibility = View.VISIBLE
                                        nolayout.visibility = View.GONE
                                        salesTotalDetailAdapter.setSum(SumMember.toDouble())
                                        salesTotalDetailAdapter.setNewInstance(it.courseEmployeeSales)
                                        salesTotalDetailAdapter.notifyDataSetChanged()
                                    }
                                    if (hasMember == false) {
                                        rcvipxiaoshouList.visibility = View.GONE
                                        nolayout.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }

                })
            }
        })
    }



    /**
     * Runs on each resume, so the immersive status bar mode is reapplied every time the screen
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        BaseActivity.setImmersionStateMode(this)
    }
}
