/*
 * Shows a user statistics screen: it sets a default seven-day range on the presenter, asks it for
 * data, and redraws everything each time the presenter's userDate emits a bean. Each emission
 * fills four count labels, turns the userOriginPro map into contentList rows for the list adapter
 * and the pie chart, and plots thisYearData and lastYearData as two curves on lineChart. The line
 * chart must be built in order: initChart sets the xAxis field, the label formatter is attached,
 * showLineChart replaces the chart data, and addLine appends to it. setData reads contentList, so
 * it must run after the rows are filled.
 */
package com.rk.common.main.business.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityUserstatisticsBinding
import com.rk.common.main.business.adapter.ChartAdapter
import com.rk.common.main.business.bean.ContentchartBean
import com.rk.common.main.business.bean.YearDataBean
import com.rk.common.main.business.bean.numberBean
import com.rk.common.main.business.presenter.UserStatisticsPresenter
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.ListUtils
import com.rk.common.utils.tongji.ChartMarkView
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_userstatistics.*

class UserStatisticsActivity : BaseActivity<UserStatisticsPresenter, ActivityUserstatisticsBinding>() {
    // Null until initChart assigns the chart's X axis; the observer dereferences it with !!, so
    // initChart must run before the formatter is attached.
    var xAxis: XAxis? = null

    // Period options in display order; only the first is flagged true, matching the seven-day
    // range set as the default below.
    var newList: ArrayList<UpLoadImages> = ArrayList()

    // Rows shared by the list adapter, the pie entries and the colour lookup in setData; rebuilt
    // from scratch on each emission.
    var contentList: ArrayList<ContentchartBean> = ArrayList()
    // Holds the userOriginPro values in the map's iteration order, so index i pairs with
    // contentList row i.
    var numberList: ArrayList<numberBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_userstatistics)
        // Exposes the presenter to the layout through its pr binding variable.
        mBindingView.pr = mPresenter
        hideTitleBar()
    }

    override fun initView() {

        titleLayout.findViewById<TextView>(R.id.tv_title).text = "用户统计"
        // The back icon closes the screen.
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }

        //近七日、本月、上月、近30日、近90日
        newList.clear()
        newList.add(UpLoadImages(true, "近七日"))
        newList.add(UpLoadImages(false, "本月"))
        newList.add(UpLoadImages(false, "上月"))
        newList.add(UpLoadImages(false, "近30日"))
        newList.add(UpLoadImages(false, "近90日"))
        // getOldDateDay(-6) through today spans seven days counting today, matching the selected
        // first option; both dates are set before GetUserStatus is called.
        mPresenter.startDate = CodeUtils.getOldDateDay(-6)
        mPresenter.endDate = CodeUtils.DQDate()
        tv_zidingyi.text = CodeUtils.getOldDateDay(-6) + "至" + CodeUtils.DQDate()

        mPresenter.GetUserStatus()
        // The observer runs again on every emission, so both lists are cleared first to keep rows
        // from an earlier emission from stacking up.
        mPresenter.userDate.observe(this, Observer { bean ->
            contentList.clear()
            numberList.clear()

            tvXinzengfangke.text = bean.newVisitorCount.toString()
            xinzenghuiyuan.text = bean.newMemberCount.toString()
            xinzengxueyuan.text = bean.newStudentCount.toString()
            zuijinshengriyonghu.text = bean.birCount.toString()
            // Both loops walk the same map, so keys and values line up by position.
            for (item in bean.userOriginPro) {
                contentList.add(ContentchartBean(ListUtils.GetProportion(item.key), "", ""))
            }

            for ((key, value) in bean.userOriginPro) {

                numberList.add(value)

                HFQLogUtils.e("numberBean----" + value.toString())
            }
            // Fills the remaining fields by index: percentage gets the total as text and num gets
            // pro. A value with total 4 leaves percentage as "4", which the pie code later reads
            // back with toInt and toFloat.
            for (i in 0 until numberList.size) {
                contentList[i].percentage = numberList[i].total.toString()
                contentList[i].num = numberList[i].pro

            }


            // A fresh adapter and layout manager are attached on every emission, replacing the
            // previous ones.
            var adapterC = ChartAdapter()
            rcUserbiList.layoutManager = LinearLayoutManager(this)
            rcUserbiList.adapter = adapterC!!
            adapterC!!.setNewInstance(contentList)
            //用户来源比例饼状图开始
            mPieChart.setUsePercentValues(false)
            mPieChart.description.isEnabled = false
            mPieChart.setDrawCenterText(true)

            // Sums the totals for the centre text; totals 3, 5 and 2 give 10, shown under the grey
            // caption.
            var num = 0
            for (bean in contentList) {
                num += bean.percentage.toInt()
            }
            var textCenter = "<font color = \"#858990\">" + "学员数" + "</font>" + "<font color = \"#333333\"><br/>" + num + "</font>"
            // Html.fromHtml turns the font tags and the br into styled spans, giving a grey
            // caption over a dark number on two lines.
            val spannableString = SpannableString(Html.fromHtml(textCenter))
            mPieChart.centerText = spannableString
            mPieChart.setExtraOffsets(0f, 0f, 0f, 0f)
            mPieChart.isDrawHoleEnabled = true
            mPieChart.setHoleColor(Color.WHITE)
            mPieChart.setTransparentCircleColor(Color.WHITE)
            mPieChart.setTransparentCircleAlpha(110)
            // The hole at 55 and the translucent ring at 60 leave a thin band between them, drawn
            // white at alpha 110.
            mPieChart.holeRadius = 55f
            mPieChart.transparentCircleRadius = 60f
            mPieChart.rotationAngle = 0f
            // 触摸旋转
            mPieChart.isRotationEnabled = false
            mPieChart.isHighlightPerTapEnabled = true

            // One slice per row in contentList order, sized by the raw total; the chart derives
            // each angle from the total's share of the sum.
            val entries = ArrayList<PieEntry>()
            for (bean in contentList) {
                val `val` = bean.percentage.toFloat()
                entries.add(PieEntry(`val`, ""))
            }
            // setData builds its colours from the same contentList in the same order, so colour i
            // is meant for slice i.
            setData(entries)

            mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad)
            val l = mPieChart.legend
            l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            l.setDrawInside(false)
            l.isEnabled = false
            mPieChart.setEntryLabelColor(Color.BLUE)
            // Text size 0 hides the slice labels.
            mPieChart.setEntryLabelTextSize(0f)

            //用户来源比例饼状图结束

            //********************************************统计开始啦************************************

            /*
             * 1.配置图表
             */
            initChart()

            /*
             * 2.初始化数据
             */
            xAxis!!.valueFormatter = IAxisValueFormatter { value, axis ->
                val price = bean.thisYearData[value.toInt() % bean.thisYearData.size].per
                // Maps an axis value to an index into thisYearData; the modulo wraps values past
                // the end, so with 12 entries a value of 12 reads entry 0. That entry's per field
                // is then formatted by CodeUtils.formatDate.
                val time = CodeUtils.formatDate(price)
                time
            }
            // At most seven labels, not forced, so the library may choose fewer.
            xAxis!!.setLabelCount(7, false)
            // showLineChart replaces the chart data and addLine appends to it, so this order is
            // required; addLine first would find no data to append to.
            showLineChart(bean.thisYearData, "", Color.parseColor("#197DFF"))
            addLine(bean.lastYearData, "", Color.parseColor("#FF85C0"))


        })
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }

    // Builds the pie's single data set from the entries, colours it by source name, hides the
    // values and redraws.
    fun setData(entries: ArrayList<PieEntry>) {
        val dataSet = PieDataSet(entries, "")
        dataSet.sliceSpace = 0f

        var colors = ArrayList<Int>()
        colors.clear()
        // Colours are added in contentList order, one per matching name, so slice i takes colour i
        // only while every name matches one of the cases; a name that matches none adds nothing.
        for (bean in contentList) {
            HFQLogUtils.e("----------->" + bean.name)
            // 按来源名称取扇区颜色
            when (bean.name) {
                "会员转介绍" -> {
                    colors.add(Color.parseColor("#B388FF"))
                }
                "大众点评推荐" -> {
                    colors.add(Color.parseColor("#808DFF"))

                }
                "京东商城推荐" -> {
                    colors.add(Color.parseColor("#82B1FF"))


                }
                "街头广告派发" -> {
                    colors.add(Color.parseColor("#FFD180"))

                }
                "其他" -> {
                    colors.add(Color.parseColor("#E0E0E0"))

                }
                "口碑推荐" -> {
                    colors.add(Color.parseColor("#A7FFEB"))

                }
                "客户转介绍" -> {
                    colors.add(Color.parseColor("#FFA39E"))

                }
                "网络广告" -> {
                    colors.add(Color.parseColor("#FF8A80"))

                }
                "自己入店" -> {
                    colors.add(Color.parseColor("#8C9EFF"))

                }
                "门店广告" -> {
                    colors.add(Color.parseColor("#FF80AB"))


                }
                "微信公众号" -> {
                    colors.add(Color.parseColor("#EA80FC"))

                }
            }

        }
        HFQLogUtils.e("----------->" + colors.toString())
        // Replaces the data set's default colour list.
        dataSet.colors = colors

        val data = PieData(dataSet)
        // Size 0 hides the value text on the slices.
        data.setValueTextSize(0f)
        mPieChart.data = data

        // undo all highlights
        mPieChart.highlightValues(null)
        // Redraws the chart with the new data.
        mPieChart.invalidate()
    }


    // Configures lineChart's axes, legend, grid and marker and stores the X axis in the xAxis
    // field; it runs on each emission before any line data is set.
    fun initChart() {
        lineChart.setDrawGridBackground(false)
        lineChart.setDrawBorders(true)

        //禁止拖动
        lineChart.setDragEnabled(false)
        // Touch stays on while dragging is off, so taps can still show the marker attached below.
        lineChart.setTouchEnabled(true)
        lineChart.animateY(2500)
        lineChart.animateX(1500)

        //获取x轴线
        xAxis = lineChart.getXAxis()
        //获取左侧y轴
        val left = lineChart.getAxisLeft()
        //获取右侧y轴
        val right = lineChart.getAxisRight()
        //X轴显示位置
        xAxis!!.position = XAxis.XAxisPosition.BOTTOM
        // Minimum 0 with granularity 1 puts ticks only on whole x indices, which the label
        // formatter converts with toInt.
        xAxis!!.axisMinimum = 0f
        xAxis!!.granularity = 1f
        //左侧Y轴最小值
        left.axisMinimum = 0f
        //右侧Y轴最小值
        right.axisMinimum = 0f
        val legend2 = lineChart.getLegend()
        //图例在线中显示形式
        legend2.form = Legend.LegendForm.LINE
        //图例标签字体大小
        legend2.textSize = 12f
        //图例在坐标轴的位置
        legend2.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        //左边显示
        legend2.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        //图例水平显示
        legend2.orientation = Legend.LegendOrientation.HORIZONTAL
        //是否绘制在图表里面
        legend2.setDrawInside(false)

        lineChart.setBackgroundColor(Color.WHITE);
        // These override the border and grid calls made at the top; the later call wins.
        lineChart.setDrawBorders(false);
        lineChart.setDrawGridBackground(false);


        //初始化x轴属性
        xAxis!!.setDrawGridLines(false);
        //初始化右侧y轴属性
        right.setDrawGridLines(false);
        //初始化左侧y轴属性
        left.setDrawGridLines(true);
        // Dashes of length 10 with gaps of 10, starting at phase 0.
        left.enableGridDashedLine(10f, 10f, 0f);

        //隐藏右侧Y轴
        right.setEnabled(false)
        //左侧Y轴标签格式
        left.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                // Uses Float.toString, so 5 shows as 5.0.
                return value.toString()
            }
        }

        left.axisMinimum = 0f
        //设置Y轴最多可显示的数字，如果数量超过这个值，会进行平均分布
        left.setLabelCount(8, false)

        //设置坐标点点击标值显示
        setMarkerView()
    }

    // Styles one line with a single colour for the line, dots and fill, a thin width, and no dots
    // or values drawn. A null mode falls back to cubic Bezier. It also disables the chart
    // description each time it runs.
    private fun initLineDataSet(lineDataSet: LineDataSet, color: Int, mode: LineDataSet.Mode?) {
        lineDataSet.color = color
        // 设置小圆点颜色
        lineDataSet.setCircleColor(color)
        lineDataSet.lineWidth = 1f
        lineDataSet.circleRadius = 3f
        lineDataSet.setDrawCircleHole(false)
        // 数字大小
        lineDataSet.valueTextSize = 10f
        lineDataSet.setDrawFilled(true)

        lineDataSet.formLineWidth = 1f

        lineDataSet.formSize = 15f

        if (mode == null) {
            //设置曲线展示为圆滑曲线（如果不设置则默认折线）
            lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        } else {
            lineDataSet.mode = mode
        }

        //折点的点是否画圆
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        val chartDesc = Description()
        chartDesc.isEnabled = false
        lineChart.description = chartDesc

    }

    // Builds entries with x as the list index and y as value.toFloat, so point i lines up with the
    // formatter's index i, and replaces all chart data with this one set.
    fun showLineChart(dataList: ArrayList<YearDataBean>, name: String?, color: Int) {
        val entries = ArrayList<Entry>()
        for (i in 0 until dataList.size) {
            val bean = dataList[i]
            HFQLogUtils.e("x轴:" + i + ",y轴：" + bean.value.toFloat())
            entries.add(Entry(i.toFloat(), bean.value.toFloat()))//y 值
        }

        // 每一个LineDataSet代表一条线
        val lineDataSet = LineDataSet(entries, name)
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.CUBIC_BEZIER)
        val lineData = LineData(lineDataSet)
        lineChart.data = lineData
    }

    // Adds a second set over the same x indices and redraws; lineChart.data must already be set by
    // showLineChart.
    fun addLine(dataList: ArrayList<YearDataBean>, name: String, color: Int) {
        // The x labels stay those of this year's list, set before showLineChart.
        val entries = ArrayList<Entry>()

        for (i in 0 until dataList.size) {

            entries.add(Entry(i.toFloat(), dataList[i].value.toFloat()))//y 值
        }

        // 每一个LineDataSet代表一条线
        val lineDataSet = LineDataSet(entries, name)
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.CUBIC_BEZIER)

        lineChart.data.addDataSet(lineDataSet)

        lineChart.invalidate()
    }


    // Creates a ChartMarkView, links it to lineChart and sets it as the chart's marker, which the
    // library shows when a point is tapped.
    fun setMarkerView() {
        val mv = ChartMarkView(this)
        // Set the marker to the chart
        mv.setChartView(lineChart);
        lineChart.marker = mv;
        lineChart.invalidate();
    }


}
