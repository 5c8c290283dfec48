/*
 * Shows staff sales statistics. The screen sets a default date range on the presenter, asks it to
 * load, and renders each result that its newDate LiveData publishes. Each emission fills the
 * headline counts and the best and worst staff cards (name, figure and avatar), then builds the
 * sales-category tab strip and the detail list. titleList holds the category tabs, and its success
 * flag marks the selected tab. That flag outlives a single emission, so a reload re-renders
 * whichever category was last chosen. Tab clicks reuse the data of the emission that registered
 * the listener rather than fetching again.
 */
package com.rk.common.main.business.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityStaffstatisticsBinding
import com.rk.common.main.business.adapter.SaleTotalDetail02Adapter
import com.rk.common.main.business.adapter.TransFlowtitleAdapter
import com.rk.common.main.business.presenter.StaffStatisticsPresenter
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity

/**
 * 员工统计
 */
class StaffStatisticsActivity : BaseActivity<StaffStatisticsPresenter, ActivityStaffstatisticsBinding>() {
    /**
     * The layout's pr variable receives the presenter so layout expressions can reach it. The base
     * title bar is hidden, and titleLayout supplies the title text and back button in initView
     * instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staffstatistics)
        mBindingView.pr = mPresenter
        hideTitleBar()
    }

    /**
     * Period choices, built in initView with the first entry flagged. Here UpLoadImages is used
     * only as a pair of a flag and a label.
     */
    var newList : ArrayList<UpLoadImages> = arrayListOf()
    /**
     * Sales-category tabs, where exactly one entry has success set to true at a time and its
     * file_path label picks the sales block shown. Both the default selection and the click
     * handler match on these exact labels, so renaming an entry means changing every when branch.
     */
    var titleList : ArrayList<UpLoadImages> = arrayListOf()
    /**
     * Setup runs in a fixed order: title bar, tab lists, date range, load request, then
     * observation of the result.
     */
    override fun initView() {
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "员工统计"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        // Clearing first keeps the lists at four and five entries if initView runs again on the
        // same instance.
        titleList.clear()
        titleList.add(UpLoadImages(true,"全部"))
        titleList.add(UpLoadImages(false,"会员卡销售"))
        titleList.add(UpLoadImages(false,"课程销售"))
        titleList.add(UpLoadImages(false,"商品销售"))
        newList.clear()
        newList.add(UpLoadImages(true,"近七日"))
        newList.add(UpLoadImages(false,"本月"))
        newList.add(UpLoadImages(false,"上月"))
        newList.add(UpLoadImages(false,"近30日"))
        newList.add(UpLoadImages(false,"近90日"))
        // The presenter's range comes from the same two CodeUtils calls that build the visible
        // label below, so label and request agree. The range must be set before StaffStatistics()
        // is called.
        mPresenter.startDate =  CodeUtils.getOldDateDay(-6)
        mPresenter.endDate = CodeUtils.DQDate()
        findViewById<TextView>(R.id.zidingyi).text = CodeUtils.getOldDateDay(-6)+"至"+CodeUtils.DQDate()
        // Requesting before observing is fine, because LiveData hands its current value to an
        // observer once it becomes active, so a result posted in between is not lost.
        mPresenter.StaffStatistics()
        // Runs on every emission while the activity is at least started. Each run rebuilds both
        // adapters and re-registers the tab click listener.
        mPresenter.newDate.observe(this, Observer {
            findViewById<TextView>(R.id.yuangongrenshu).text = it.staffCount.toString()
            findViewById<TextView>(R.id.zongxiaoshouyeji).text = it.salesPerformanceTotal.toString()
            findViewById<TextView>(R.id.zongxiaokeshi).text = it.cancelClassTotal.toString()
            findViewById<TextView>(R.id.xiaoshoumaxName).text = it.sellMax.name.toString()
            findViewById<TextView>(R.id.xiaoshoumaxmoney).text = it.sellMax.sellTotal.toString()+"元"
            // In Glide, fallback covers a null image model and error covers a failed load. Both
            // show the default avatar, and the same pattern repeats for the five cards below.
            Glide.with(this@StaffStatisticsActivity).load(it.sellMax.img)
                .fallback(R.mipmap.touxiang).error(R.mipmap.touxiang).into(findViewById(R.id.xiaoshouzuigao))

            findViewById<TextView>(R.id.xiaoshouminName).text = it.sellMin.name.toString()
            findViewById<TextView>(R.id.xiaoshouminmoney).text = it.sellMin.sellTotal.toString()+"元"
            Glide.with(this@StaffStatisticsActivity).load(it.sellMin.img)
                .fallback(R.mipmap.touxiang).error(R.mipmap.touxiang).into(findViewById(R.id.xiaoshouzuishao))

            findViewById<TextView>(R.id.genjinmaxName).text = it.followUpMax.name.toString()
            // Follow-up figures are strings cut at the first dot, so "12.0" shows as "12人", and an
            // empty string shows "0人".
            findViewById<TextView>(R.id.genjinmaxmoney).text =(if(it.followUpMax.sellTotal.isNotEmpty()) it.followUpMax.sellTotal.split(".")[0] else "0")+"人"
            Glide.with(this@StaffStatisticsActivity).load(it.followUpMax.img)
                .fallback(R.mipmap.touxiang).error(R.mipmap.touxiang).into(findViewById(R.id.genjinzuiduo))

            findViewById<TextView>(R.id.genjinminName).text = it.followUpMin.name.toString()
            findViewById<TextView>(R.id.genjinminMoney).text = (if(it.followUpMin.sellTotal.isNotEmpty()) it.followUpMin.sellTotal.split(".")[0] else "0")+"人"
            Glide.with(this@StaffStatisticsActivity).load(it.followUpMin.img)
                .fallback(R.mipmap.touxiang).error(R.mipmap.touxiang).into(findViewById(R.id.genjinzuishao))

            findViewById<TextView>(R.id.zhuanhuamaxName).text = it.convertMax.name.toString()
            // Conversion figures are not cut at the dot: "3.5" stays "3.5人", and only an empty
            // string becomes "0".
            findViewById<TextView>(R.id.zhuanhuamaxmoney).text = (if(it.convertMax.sellTotal.isEmpty()) "0" else it.convertMax.sellTotal)+"人"
            Glide.with(this@StaffStatisticsActivity).load(it.convertMax.img)
                .fallback(R.mipmap.touxiang).error(R.mipmap.touxiang).into(findViewById(R.id.zhuanhuazuiduo))

            findViewById<TextView>(R.id.zhuanhuaminName).text = it.convertMin.name.toString()
            // Logs the same text that the next line puts into the view.
            HFQLogUtils.e(if(it.convertMin.sellTotal.isEmpty()) "0" else it.convertMin.sellTotal)
            findViewById<TextView>(R.id.zhuanhuaminmoney).text = (if(it.convertMin.sellTotal.isEmpty()) "0" else it.convertMin.sellTotal)+"人"
            Glide.with(this@StaffStatisticsActivity).load(it.convertMin.img)
                .fallback(R.mipmap.touxiang).error(R.mipmap.touxiang).into(findViewById(R.id.zhuanhuazuishao))


            /**
             *
             * 默认选中
             */

            val list = SaleTotalDetail02Adapter()
            // A fresh detail adapter is attached on each emission, replacing the previous one and
            // its rows.
            findViewById<RecyclerView>(R.id.zhanshilist).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.zhanshilist).adapter = list
            // Default selection finds the flagged tab and shows its block. On the first load that
            // is "全部"; on later emissions it is whichever tab the user picked last.
            for(bean in titleList){
                if(bean.success){
                    when(bean.file_path){
                        "全部"->{
                            findViewById<TextView>(R.id.stffitSum).text = it.allSales.total.toString()
                            // Exactly one of the two branches runs: a non-empty detail list hides
                            // the empty-state view and fills the list, and an empty one does the
                            // reverse. The total text is set in both cases.
                            if(it.allSales.detail.size>0){
                                findViewById<View>(R.id.nonum_stff).visibility = View.GONE
                                findViewById<RecyclerView>(R.id.zhanshilist).visibility = View.VISIBLE
                                // setSum is called before setNewInstance, so the adapter already
                                // holds the new total when the rows are supplied. The same order
                                // is kept in every branch here and in the click handler.
                                list.setSum(it.allSales.total.toDouble())
                                list.setNewInstance(it.allSales.detail)
                            }else if(it.allSales.detail.size==0){
                                findViewById<View>(R.id.nonum_stff).visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.zhanshilist).visibility = View.GONE
                            }

                        }
                        "会员卡销售"->{
                            findViewById<TextView>(R.id.stffitSum).text = it.cardSales.total.toString()
                            if(it.cardSales.detail.size>0){
                                findViewById<View>(R.id.nonum_stff).visibility = View.GONE
                                findViewById<RecyclerView>(R.id.zhanshilist).visibility = View.VISIBLE
                                list.setSum(it.cardSales.total.toDouble())
                                list.setNewInstance(it.cardSales.detail)
                            }else if(it.cardSales.detail.size==0){
                                findViewById<View>(R.id.nonum_stff).visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.zhanshilist).visibility = View.GONE
                            }

                        }
                        "课程销售"->{
                            findViewById<TextView>(R.id.stffitSum).text = it.courseSales.total.toString()
                            if(it.courseSales.detail.size>0){
                                findViewById<View>(R.id.nonum_stff).visibility = View.GONE
                                findViewById<RecyclerView>(R.id.zhanshilist).visibility = View.VISIBLE
                                list.setSum(it.courseSales.total.toDouble())
                                list.setNewInstance(it.courseSales.detail)
                            }else if(it.courseSales.detail.size==0){
                                findViewById<View>(R.id.nonum_stff).visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.zhanshilist).visibility = View.GONE
                            }

                        }
                        "商品销售"->{
                            findViewById<TextView>(R.id.stffitSum).text = it.commoditySales.total.toString()
                            if(it.commoditySales.detail.size>0){
                                findViewById<View>(R.id.nonum_stff).visibility = View.GONE
                                findViewById<RecyclerView>(R.id.zhanshilist).visibility = View.VISIBLE
                                list.setSum(it.commoditySales.total.toDouble())
                                list.setNewInstance(it.commoditySales.detail)
                            }else if(it.commoditySales.detail.size==0){
                                findViewById<View>(R.id.nonum_stff).visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.zhanshilist).visibility = View.GONE
                            }

                        }
                    }
                }
            }
            /**
             *
             * 销售类型选择
             */
            val newTime = TransFlowtitleAdapter()
            // The category tabs are laid out as a horizontal strip above the detail list.
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            findViewById<RecyclerView>(R.id.rcstaffList).layoutManager = linearLayoutManager
            findViewById<RecyclerView>(R.id.rcstaffList).adapter = newTime
            // The adapter is given titleList itself, so a click position is also the index into
            // titleList, and flag changes made on titleList are what the strip draws.
            newTime.setNewInstance(titleList)
            newTime.addChildClickViewIds(R.id.itemName)
            // The lambda captures this emission's data as it, so switching tabs re-renders locally
            // without a new request to the presenter.
            newTime.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.itemName){
                    for(bean in titleList){
                        bean.success = false
                    }
                    // Clearing every flag and then setting the clicked one keeps a single selected
                    // tab. For example, clicking position 2 leaves only "课程销售" flagged.
                    titleList[position].success = true
                    // The same list object is handed back to the adapter, so the contents are
                    // unchanged apart from the flags just edited.
                    newTime.setNewInstance(titleList)
                    // notifyDataSetChanged redraws every tab, so the old highlight clears and the
                    // new one appears.
                    newTime.notifyDataSetChanged()
                    // Has the same four branches as the default selection, plus
                    // notifyDataSetChanged on the detail adapter. Here the size checks are two
                    // separate ifs, and still only one of them can match.
                    when(titleList[position].file_path){
                        "全部"->{
                            findViewById<TextView>(R.id.stffitSum).text = it.allSales.total.toString()
                            if(it.allSales.detail.size>0){
                                findViewById<View>(R.id.nonum_stff).visibility = View.GONE
                                findViewById<RecyclerView>(R.id.zhanshilist).visibility = View.VISIBLE
                                list.setSum(it.allSales.total.toDouble())
                                list.setNewInstance(it.allSales.detail)
                                list.notifyDataSetChanged()
                            }
                            if(it.allSales.detail.size==0){
                                findViewById<View>(R.id.nonum_stff).visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.zhanshilist).visibility = View.GONE
                            }

                        }
                        "会员卡销售"->{
                            findViewById<TextView>(R.id.stffitSum).text = it.cardSales.total.toString()
                            if(it.cardSales.detail.size>0){
                                findViewById<View>(R.id.nonum_stff).visibility = View.GONE
                                findViewById<RecyclerView>(R.id.zhanshilist).visibility = View.VISIBLE
                                list.setSum(it.cardSales.total.toDouble())
                                list.setNewInstance(it.cardSales.detail)
                                list.notifyDataSetChanged()
                            }
                            if(it.cardSales.detail.size==0){
                                findViewById<View>(R.id.nonum_stff).visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.zhanshilist).visibility = View.GONE
                            }

                        }
                        "课程销售"->{
                            findViewById<TextView>(R.id.stffitSum).text = it.courseSales.total.toString()
                            if(it.courseSales.detail.size>0){
                                findViewById<View>(R.id.nonum_stff).visibility = View.GONE
                                findViewById<RecyclerView>(R.id.zhanshilist).visibility = View.VISIBLE
                                list.setSum(it.courseSales.total.toDouble())
                                list.setNewInstance(it.courseSales.detail)
                                list.notifyDataSetChanged()
                            }
                            if(it.courseSales.detail.size==0){
                                findViewById<View>(R.id.nonum_stff).visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.zhanshilist).visibility = View.GONE
                            }

                        }
                        "商品销售"->{
                            findViewById<TextView>(R.id.stffitSum).text = it.commoditySales.total.toString()

                            if(it.commoditySales.detail.size>0){
                                findViewById<View>(R.id.nonum_stff).visibility = View.GONE
                                findViewById<RecyclerView>(R.id.zhanshilist).visibility = View.VISIBLE
                                list.setSum(it.commoditySales.total.toDouble())
                                list.setNewInstance(it.commoditySales.detail)
                                list.notifyDataSetChanged()
                            }
                            if(it.commoditySales.detail.size==0){
                                findViewById<View>(R.id.nonum_stff).visibility = View.VISIBLE
                                findViewById<RecyclerView>(R.id.zhanshilist).visibility = View.GONE
                            }

                        }
                    }
                }
            }



        })


    }


    /**
     * setImmersionStateMode runs on each resume rather than once in onCreate, so it is reapplied
     * whenever the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }
}
