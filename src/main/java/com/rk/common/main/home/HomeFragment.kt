/*
 * Renders a shop dashboard from the statistics the presenter publishes through homeDate. initView
 * binds the presenter and starts the first load. onHiddenChanged reloads when the fragment is
 * shown again, and onResume registers the observer that redraws the whole screen on each emission.
 * Each emission fills the order-count and income labels, turns per-product-type sales into
 * percentages for a pie chart and a legend grid, plots this week's daily totals in a bar chart and
 * compares this week with last week. The three list fields are shared between emissions and
 * cleared at the start of each one; getBoolean and getSum look up a single product type in the
 * chart statistics.
 */
package com.rk.common.main.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.razerdp.widget.animatedpieview.AnimatedPieView
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig
import com.razerdp.widget.animatedpieview.data.SimplePieInfo
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.FragmentHomeBinding
import com.rk.common.main.home.adapter.LegendtitleAdapter
import com.rk.common.main.home.bean.ChartStatisticsBean
import com.rk.common.main.home.bean.HomelistBean
import com.rk.common.utils.BarChartView
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseFragment
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import java.text.NumberFormat

class HomeFragment : BaseFragment<FragmentHomeBinding, HomePresenter>() {

    companion object {

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Legend rows for the grid, rebuilt from scratch on every homeDate emission; it stays empty
     * when total sales are not positive.
     */
    var homeList = arrayListOf<HomelistBean>()
    /**
     * Bar-chart labels in month-day form, one per entry of nowWeekSevenDay and index-aligned with
     * numList.
     */
    var txList = arrayListOf<String>()
    /**
     * Bar heights matching txList by index: rounded daily totals, or all zeros when total sales
     * are not positive.
     */
    var numList = arrayListOf<Double>()

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Exposes the presenter to the layout's data-binding variable pr so bound views can call
        // it.
        mBindingView.pr = mPresenter
        // The cast throws if the fragment has no activity, so this must run while attached.
        setImmersionStateMode(activity as Activity)

        // The result is rendered by the observer registered in onResume, not here.
        mPresenter.getHome()

        mPresenter.GoVenue()
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        // Without this, every resume would add another observer for the same owner, and each
        // emission would then redraw the screen once per earlier resume.
        mPresenter.homeDate.removeObservers(this)
        mPresenter.homeDate.observe(this) {

            // These lists are fields reused across emissions; without clearing, labels, bars and
            // legend rows from the previous emission would pile up in front of the new ones.
            homeList.clear()
            txList.clear()
            numList.clear()

            // The shop name comes from shared data rather than from the emission, but it is
            // refreshed every time new statistics arrive.
            requireView().findViewById<TextView>(R.id.shopName).text =
                BaseSharedDataUtil.getShopName(mContext)
            //今日成交单
            requireView().findViewById<TextView>(R.id.chongjiaodan).text =
                it.sevenStatistics.todayOrderCount.toString()

            //今日成交单金额
            requireView().findViewById<TextView>(R.id.jinrishouyi).text =
                it.sevenStatistics.todayOrderSum.toString()
            //本周成交总金额
            requireView().findViewById<TextView>(R.id.tv_week_money).text =
                it.sevenStatistics.nowWeekOrderSum.toString()
            // Total sales over all product types; it is the value shown in tvSum and the
            // denominator for every pie percentage below.
            var xiaoshou = 0.0
            for (chartStatis in it.chartStatistics) {
                xiaoshou += chartStatis.value
            }
            // Default-locale formatter, so in an English locale a total of 12345.6 would appear
            // with a grouping separator as 12,345.6.
            val numberFormat: NumberFormat = NumberFormat.getInstance()
            requireView().findViewById<TextView>(R.id.tvSum).text =
                numberFormat.format(CodeUtils.round(xiaoshou)).toString()
            //占比 图表
            val config = AnimatedPieViewConfig()
            config.startAngle(-90f)// 起始角度
            config.strokeWidth(70)// 画笔宽度
            var Baifenbi: Double
            // Percentages are computed only for a positive total; an empty list or a zero or
            // negative total takes the else branch, which avoids dividing by zero.
            if (xiaoshou>0.0){
                HFQLogUtils.e("it.chartStatistics--->${it.chartStatistics}")
                for (chartStatis in it.chartStatistics) {
                    HFQLogUtils.e("Baifenbi--->${chartStatis}")
                    // Share in percent, rounded by CodeUtils.round; for example, values 300 and
                    // 100 give a total of 400 and slices of 75.0 and 25.0.
                    Baifenbi = CodeUtils.round(chartStatis.value * 100 / xiaoshou)
                    HFQLogUtils.e("Baifenbi--->${Baifenbi}")

                    // Each listed product_type code gets a fixed color and label, and slices
                    // follow the order of the server list. A code that appears twice yields two
                    // slices. Codes not listed fall to the else case, which reuses the color of
                    // code 0 under its own label.
                    when (chartStatis.product_type) {
                        19 -> {
                            // 商品租赁
                            config.addData(SimplePieInfo(
                                Baifenbi.toFloat(),
                                Color.parseColor("#FF7875"),
                                "商品租赁"
                            ))
                        }
                        20 -> {
                            // 通用消费
                            config.addData(SimplePieInfo(
                                Baifenbi.toFloat(),
                                Color.parseColor("#9254DE"),
                                "通用消费"
                            ))
                        }
                        22 -> {
                            // 活动报名
                            config.addData(SimplePieInfo(
                                Baifenbi.toFloat(),
                                Color.parseColor("#FFEC3D"),
                                "活动报名"
                            ))
                        }
                        23 -> {
                            // 赛事报名
                            config.addData(SimplePieInfo(
                                Baifenbi.toFloat(),
                                Color.parseColor("#73D13D"),
                                "赛事报名"
                            ))
                        }
                        5 -> {
                            // 私教
                            config.addData(SimplePieInfo(
                                Baifenbi.toFloat(),
                                Color.parseColor("#FF9706"),
                                "私教"
                            ))
                        }
                        2 -> {
                            // 小班课
                            config.addData(SimplePieInfo(
                                Baifenbi.toFloat(),
                                Color.parseColor("#FFC53D"),
                                "小班课"
                            ))
                        }
                        4 -> {
                            // 团课
                            config.addData(SimplePieInfo(
                                Baifenbi.toFloat(),
                                Color.parseColor("#02B5FF"),
                                "团课"
                            ))
                        }
                        1 -> {
                            // 场地收款
                            config.addData(SimplePieInfo(
                                Baifenbi.toFloat(),
                                Color.parseColor("#F759AB"),
                                "场地"
                            ))
                        }
                        3 -> {
                            // 门票
                            config.addData(SimplePieInfo(
                                Baifenbi.toFloat(),
                                Color.parseColor("#BFBFBF"),
                                "门票"
                            ))
                        } 0 -> {
                            // 会员开卡
                            config.addData(SimplePieInfo(
                                Baifenbi.toFloat(),
                                Color.parseColor("#0A64FF"),
                                "会员卡"
                            ))
                        }
                        6 -> {
                            // 卡充值
                            config.addData(SimplePieInfo(
                                Baifenbi.toFloat(),
                                Color.parseColor("#00E3A3"),
                                "卡充值"
                            ))
                        }
                        12 -> {
                            // 商品销售
                            config.addData(SimplePieInfo(
                                Baifenbi.toFloat(),
                                Color.parseColor("#597EF7"),
                                "商品售卖"
                            ))
                        }

                        else -> {
                            // 其他
                            config.addData(SimplePieInfo(
                                Baifenbi.toFloat(),
                                Color.parseColor("#0A64FF"),
                                "其他"
                            ))
                        }
                    }
                }
                // Duration is in milliseconds; the config is applied before start() so the
                // animation draws this emission's slices.
                config.duration(1500L)// 绘制时长
                requireView().findViewById<AnimatedPieView>(R.id.animated).applyConfig(config)
                requireView().findViewById<AnimatedPieView>(R.id.animated).start()

                //列表数据

                homeList.add(HomelistBean("会员开卡",
                    (if (getBoolean(it.chartStatistics, 0)) getSum(
                        it.chartStatistics,
                        0
                    ).toString() else "0.0") + "%"))
                // Legend rows follow a fixed order that does not depend on the server list. A type
                // absent from chartStatistics shows the literal 0.0%; otherwise getSum supplies
                // its percentage.
                homeList.add(HomelistBean("卡充值",
                    (if (getBoolean(it.chartStatistics, 6)) getSum(
                        it.chartStatistics,
                        6
                    ).toString() else "0.0") + "%"))
                homeList.add(HomelistBean("团课",
                    (if (getBoolean(it.chartStatistics, 4)) getSum(
                        it.chartStatistics,
                        4
                    ).toString() else "0.0") + "%"))
                homeList.add(HomelistBean("私教课",
                    (if (getBoolean(it.chartStatistics, 5)) getSum(
                        it.chartStatistics,
                        5
                    ).toString() else "0.0") + "%"))
                homeList.add(HomelistBean("小班课",
                    (if (getBoolean(it.chartStatistics, 2)) getSum(
                        it.chartStatistics,
                        2
                    ).toString() else "0.0") + "%"))
                homeList.add(HomelistBean("场地收款",
                    (if (getBoolean(it.chartStatistics, 1)) getSum(
                        it.chartStatistics,
                        1
                    ).toString() else "0.0") + "%"))
                homeList.add(HomelistBean("门票收款",
                    (if (getBoolean(it.chartStatistics, 3)) getSum(
                        it.chartStatistics,
                        3
                    ).toString() else "0.0") + "%"))
                homeList.add(HomelistBean("通用消费",
                    (if (getBoolean(it.chartStatistics, 20)) getSum(
                        it.chartStatistics,
                        20
                    ).toString() else "0.0") + "%"))
                homeList.add(HomelistBean("商品售卖",
                    (if (getBoolean(it.chartStatistics, 12)) getSum(
                        it.chartStatistics,
                        12
                    ).toString() else "0.0") + "%"))
                homeList.add(HomelistBean("商品租赁",
                    (if (getBoolean(it.chartStatistics, 19)) getSum(
                        it.chartStatistics,
                        19
                    ).toString() else "0.0") + "%"))
                homeList.add(HomelistBean("赛事报名",
                    (if (getBoolean(it.chartStatistics, 23)) getSum(
                        it.chartStatistics,
                        23
                    ).toString() else "0.0") + "%"))
                homeList.add(HomelistBean("活动报名",
                    (if (getBoolean(it.chartStatistics, 22)) getSum(
                        it.chartStatistics,
                        22
                    ).toString() else "0.0") + "%"))

                //列表数据适配器
                val adapter = LegendtitleAdapter()
                // Three legend cells per row. The adapter is recreated on every emission and
                // handed the freshly filled homeList.
                requireView().findViewById<RecyclerView>(R.id.rc_list).layoutManager =
                    GridLayoutManager(activity as Context, 3)
                requireView().findViewById<RecyclerView>(R.id.rc_list).adapter = adapter
                adapter.setNewInstance(homeList)

                for (list in it.sevenStatistics.nowWeekSevenDay) {
                    // Expects at least three dash-separated parts and keeps the last two, so a
                    // value shaped yyyy-MM-dd becomes MM-dd; fewer parts throw
                    // IndexOutOfBoundsException.
                    val split = list.date.split("-")
                    txList.add(split[1] + "-" + split[2])
                    numList.add(CodeUtils.round(list.data))
                }

                // Labels and data are set and drawing is enabled before start(), in the same order
                // in both branches.
                requireView().findViewById<BarChartView>(R.id.bcv_home).setMonthList(txList)
                requireView().findViewById<BarChartView>(R.id.bcv_home).setData(numList)
                requireView().findViewById<BarChartView>(R.id.bcv_home).setOnDraw(true)
                requireView().findViewById<BarChartView>(R.id.bcv_home).start()
            }else{

                // With no positive total, the pie shows one full slice of 100 in the member-card
                // color and label. The legend is empty because homeList was just cleared.
                config.addData(SimplePieInfo(100f,
                    Color.parseColor("#0A64FF"),
                    "会员卡"
                ))
                config.duration(1500L)// 绘制时长
                requireView().findViewById<AnimatedPieView>(R.id.animated).applyConfig(config)
                requireView().findViewById<AnimatedPieView>(R.id.animated).start()

                //列表数据适配器
                val adapter = LegendtitleAdapter()
                requireView().findViewById<RecyclerView>(R.id.rc_list).layoutManager =
                    GridLayoutManager(activity as Context, 3)
                requireView().findViewById<RecyclerView>(R.id.rc_list).adapter = adapter
                adapter.setNewInstance(homeList)

                for (list in it.sevenStatistics.nowWeekSevenDay) {
                    val split = list.date.split("-")
                    txList.add(split[1] + "-" + split[2])
                    // Days still get their labels, but every bar is zero, so the chart keeps the
                    // length of the week.
                    numList.add(0.0)
                }

                requireView().findViewById<BarChartView>(R.id.bcv_home).setMonthList(txList)
                requireView().findViewById<BarChartView>(R.id.bcv_home).setData(numList)
                requireView().findViewById<BarChartView>(R.id.bcv_home).setOnDraw(true)
                requireView().findViewById<BarChartView>(R.id.bcv_home).start()
            }

            //本周收入跟上周比
            if (it.sevenStatistics.nowWeekOrderSum - it.sevenStatistics.lastWeekOrderSum > 0) {
                // Only a strictly positive difference shows the rise label; equal weeks show the
                // decline label with 0.0.
                requireView().findViewById<TextView>(R.id.tv_week_ups).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_week_xiajiang).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.tv_week_ups).text =
                    "比上周上升：" + CodeUtils.round(it.sevenStatistics.nowWeekOrderSum - it.sevenStatistics.lastWeekOrderSum)
            } else {
                requireView().findViewById<TextView>(R.id.tv_week_ups).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.tv_week_xiajiang).visibility =
                    View.VISIBLE
                // The sign is stripped as text: now 800 and last 1000 round to -200.0, which is
                // displayed as 200.0.
                requireView().findViewById<TextView>(R.id.tv_week_xiajiang).text =
                    "比上周降低：" + CodeUtils.round(it.sevenStatistics.nowWeekOrderSum  - it.sevenStatistics.lastWeekOrderSum).toString().replace("-",
                        ""
                    )
            }

        }

        // Title-bar setup runs on every resume, outside the observer, so the back icon is hidden
        // and the title is set even before any data arrives.
        requireView().findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).visibility =
            View.GONE
        requireView().findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text =
            "首页"
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not pass through onResume, so data is requested here; the
        // observer from onResume renders the result.
        if (!hidden) {
            mPresenter.getHome()
        }
    }



    override fun setContent(): Int {

        return R.layout.fragment_home
    }

    fun getBoolean(
        list: ArrayList<ChartStatisticsBean>,
        number: Int,
    ): Boolean {
        // Linear scan that returns true at the first entry with the code, and false for an empty
        // list or no match; the legend rows use it to choose between getSum and the 0.0 fallback.
        for (chat in list) {
            if (chat.product_type == number) {
                return true
            }
        }
        return false
    }

    // Percentage of the given type in the total; returns the total when the type is absent
    fun getSum(
        list: ArrayList<ChartStatisticsBean>,
        number: Int,
    ): Double {
        // Recomputes the same total as onResume, independently, so it works for any list passed
        // in; an empty list returns 0.0.
        var xiaoshou = 0.0
        for (chartStatis in list) {
            xiaoshou += chartStatis.value
        }
        // A matching entry replaces the running total with its rounded share, so a value of 50 out
        // of a total of 200 yields 25.0; the loop continues after a match.
        for (chat in list) {
            if (chat.product_type == number) {
                xiaoshou = CodeUtils.round(chat.value * 100 / xiaoshou)
            }
        }

        return xiaoshou
    }


}
