/*
 * Displays course statistics as a pie chart of course types and a line chart comparing
 * reservations with cancellations. initView sets the presenter's date range, requests the
 * statistics with GetClassStatics and observes classDate. Each emitted bean fills the totals, then
 * either draws each chart or shows its empty layout. initChart sets the shared xAxis field, then
 * calls showLineChart, which creates the chart data, before addLine, which appends to it.
 * setChartFillDrawable then styles the first data set, which is the reservations line.
 */
package com.rk.common.main.business.activity

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.rk.common.R
import com.rk.common.databinding.ActivityClassstatisticsBinding
import com.rk.common.main.business.presenter.ClassStatisticsPresenter
import com.rk.common.main.work.bean.ClassStaticsBean
import com.rk.common.main.work.bean.CourseBean
import com.rk.common.main.work.bean.TeamCourseBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.tongji.ChartMarkView
import com.rk.common.utils.tongji.LineChartMarkView
import com.rk.common.utils.tongji.PieEntry
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_classstatistics.*

class ClassStatisticsActivity : BaseActivity<ClassStatisticsPresenter, ActivityClassstatisticsBinding>(){

    // Filled in initView with five range labels; only the first is flagged true.
    var newList = ArrayList<UpLoadImages>()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_classstatistics)
        // Binds the presenter to the layout variable pr, so the layout's bindings can reach it.
        mBindingView.pr = mPresenter
        hideTitleBar()
    }

    override fun initView() {
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "课程统计"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        newList.clear()
        newList.add(UpLoadImages(true, "近七日"))
        newList.add(UpLoadImages(false, "本月"))
        newList.add(UpLoadImages(false, "上月"))
        newList.add(UpLoadImages(false, "近30日"))
        newList.add(UpLoadImages(false, "近90日"))
        // The default range runs from getOldDateDay(-6) to DQDate(). The same pair, joined by 至,
        // is shown in tv_zidingyi just below.
        mPresenter.startDate = CodeUtils.getOldDateDay(-6)
        mPresenter.endDate = CodeUtils.DQDate()
        var tv_zidingyi: TextView = findViewById(R.id.tv_zidingyi)
        tv_zidingyi.setText(CodeUtils.getOldDateDay(-6) + "至" + CodeUtils.DQDate())
        // The request is sent before the observer is attached; a LiveData observer still receives
        // the latest value once this activity's lifecycle is active.
        mPresenter.GetClassStatics()
        mPresenter.classDate
            .observe(this, Observer<ClassStaticsBean> { bean ->
                shangkeshu.setText(bean.totalCourse.toString())
                shangkerenshu.setText(bean.totalCoursePerson.toString())

                // A null teamCourse in courseType hides the pie and shows nolayout instead.
                if (bean.courseType.teamCourse != null) {
                    mPieview.visibility = View.VISIBLE
                    nolayout.visibility = View.GONE
                    initPieView(bean.courseType.teamCourse!!)
                } else {
                    mPieview.visibility = View.GONE
                    nolayout.visibility = View.VISIBLE
                }

                // Without appointment data, both counters are reset to "0" so they do not keep
                // numbers from an earlier emission.
                if (bean.courseAppointment.teamCourse != null) {
                    lineChart.visibility = View.VISIBLE
                    nolayout02.visibility = View.GONE
                    initChart(bean.courseAppointment.teamCourse!!)
                } else {
                    lineChart.visibility = View.GONE
                    nolayout02.visibility = View.VISIBLE
                    yuyueren.setText("0")
                    xiaofeiren.setText("0")
                }
            })

    }

    override fun onResume() {
        super.onResume()
        BaseActivity.setImmersionStateMode(this)
    }

    // Each slice value is a percentage of the summed totals. For example, totals 3 and 1 give a
    // total of 4 and slices of 75 and 25. When the sum is 0, every slice gets 0 instead of
    // dividing by zero. The label is courseName followed by pro, and the extra text is the count
    // followed by 节.
    fun initPieView(list: ArrayList<CourseBean>) {
        mPieview.setHoleColor(Color.parseColor("#ffffff"))
        mPieview.setColors(createColors())
        val entries: MutableList<PieEntry> = ArrayList()
        entries.clear()
        var total = 0f
        for (bean in list) {
            total += bean.total.toFloat()
        }

        for (bean in list) {
            entries.add(PieEntry(if (total > 0f) (bean.total.div(total)) * 100 else 0f, bean.courseName + bean.pro, bean.total.toString() + "节"))
        }
        mPieview.setData(entries)
    }

    // Returns fifteen colours in a fixed order; the pie receives them as is.
    fun createColors(): ArrayList<Int> {
        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#FFA00E"))
        colors.add(Color.parseColor("#6E15EF"))
        colors.add(Color.parseColor("#197DFF"))
        colors.add(Color.parseColor("#24C89B"))


        colors.add(Color.parseColor("#8C9EFF"))
        colors.add(Color.parseColor("#B388FF"))
        colors.add(Color.parseColor("#EA80FC"))
        colors.add(Color.parseColor("#FF80AB"))

        colors.add(Color.parseColor("#FF8A80"))
        colors.add(Color.parseColor("#FFD180"))
        colors.add(Color.parseColor("#FFA39E"))
        colors.add(Color.parseColor("#82B1FF"))

        colors.add(Color.parseColor("#80D8FF"))
        colors.add(Color.parseColor("#A7FFEB"))
        colors.add(Color.parseColor("#E0E0E0"))
        return colors
    }

    // Set in initChart. showLineChart and addLine dereference it with !!, so they must run after
    // initChart assigns it.
    var xAxis: XAxis? = null


    // Fills the two counters and configures the axes, legend and grid. It then builds the two
    // lines, the fill and the marker. Where a setting is called twice, the later call wins, so the
    // borders end up off. Granularity 1 on the x axis keeps labels on whole entry indexes, which
    // the formatters turn into list positions.
    fun initChart(date: TeamCourseBean) {

        yuyueren.setText(date.reservationsCount.toString())
        xiaofeiren.setText(date.cancelClassCount.toString())
        lineChart.setDrawGridBackground(false)
        lineChart.setDrawBorders(true)
        lineChart.setDragEnabled(false)
        lineChart.setTouchEnabled(true)
        lineChart.animateY(2500)
        lineChart.animateX(1500)
        xAxis = lineChart.getXAxis()
        val axisLeft: YAxis = lineChart.getAxisLeft()
        val axisRight: YAxis = lineChart.getAxisRight()
        xAxis!!.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis!!.setAxisMinimum(0f)
        xAxis!!.setGranularity(1f)
        axisLeft.setAxisMinimum(0f)
        axisRight.setAxisMinimum(0f)
        val mLegend: Legend = lineChart.getLegend()
        mLegend.setForm(Legend.LegendForm.LINE)
        mLegend.setTextSize(12f)
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT)
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        mLegend.setDrawInside(false)
        mLegend.setEnabled(false)
        lineChart.setBackgroundColor(Color.WHITE)
        lineChart.setDrawBorders(false)
        lineChart.setDrawGridBackground(false)
        xAxis!!.setDrawGridLines(false)
        axisRight.setDrawGridLines(false)
        axisLeft.setDrawGridLines(true)
        axisLeft.enableGridDashedLine(10f, 10f, 0f)
        axisRight.setEnabled(false)

        // Float.toString formats a label of 3 as "3.0".
        axisLeft.setValueFormatter(object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return value.toString()
            }
        })
        // The label count of 8 is a hint, not forced.
        axisLeft.setAxisMinimum(0f)
        axisLeft.setLabelCount(8, false)
        // The order matters: addLine's formatter replaces the one set by showLineChart, so x-axis
        // dates come from cancelClassLine. setChartFillDrawable styles data set index 0, the
        // reservations line.
        showLineChart(date, "aaaa", Color.parseColor("#1A7DFF"))
        addLine(date, "bbb", Color.parseColor("#24C89B"))
        val drawable: Drawable? = resources.getDrawable(R.drawable.bg_touming)
        setChartFillDrawable(drawable)
        // The marker receives the whole bean, so it can look up values for the touched point.
        val mv = LineChartMarkView(this, date)
        mv.setChartView(lineChart)
        lineChart.setMarker(mv)
        lineChart.invalidate()
        val description = Description()
        description.setEnabled(false)
        lineChart.setDescription(description)
    }


    // A null mode falls back to CUBIC_BEZIER. Fill is enabled, while circles and value labels are
    // turned off.
    private fun initLineDataSet(lineDataSet: LineDataSet, color: Int, mode: LineDataSet.Mode?) {
        lineDataSet.color = color
        lineDataSet.setCircleColor(color)
        lineDataSet.lineWidth = 1f
        lineDataSet.circleRadius = 3f
        lineDataSet.setDrawCircleHole(false)
        lineDataSet.valueTextSize = 10f
        lineDataSet.setDrawFilled(true)
        lineDataSet.formLineWidth = 1f
        lineDataSet.formSize = 15f
        if (mode == null) {
            lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        } else {
            lineDataSet.mode = mode
        }
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
    }


    // Creates a new LineData holding only the reservations line, replacing any data already on the
    // chart. The formatter maps an x value to a list index with modulo. For example, with 7
    // points, x = 8 reads index 1. The modulo assumes reservationsLine is not empty.
    fun showLineChart(dataList: TeamCourseBean, name: String, color: Int) {
        xAxis!!.setValueFormatter(object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return CodeUtils.formatDate(
                    dataList.reservationsLine[value.toInt() % dataList.reservationsLine.size].per
                )
            }
        })
        val entries: MutableList<Entry> = ArrayList()
        // Each x is the item's index and each y is its value. A null value throws at the !!.
        for (i in 0 until dataList.reservationsLine.size) {
            // turn your data into Entry objects
            entries.add(Entry(i.toFloat(), dataList.reservationsLine[i].value!!.toFloat()))
        }
        val dataSet = LineDataSet(entries, name)
        initLineDataSet(dataSet, color, LineDataSet.Mode.CUBIC_BEZIER)
        val lineData = LineData(dataSet)
        lineChart.setData(lineData)
    }


    // Appends the cancellation line to the existing chart data, so showLineChart must have run
    // first. Like showLineChart's formatter, this one wraps the index with modulo over
    // cancelClassLine's size.
    private fun addLine(dataList: TeamCourseBean, name: String, color: Int) {
        xAxis!!.setValueFormatter(object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                return CodeUtils.formatDate(
                    dataList.cancelClassLine!!.get(value.toInt() % dataList.cancelClassLine!!.size).per
                )

            }
        })
        val entries: MutableList<Entry> = ArrayList()
        for (i in 0 until dataList.cancelClassLine!!.size) {
            // turn your data into Entry objects
            entries.add(Entry(i.toFloat(), dataList.cancelClassLine!!.get(i).value!!.toFloat()))
        }
        val dataSet = LineDataSet(entries, name)
        initLineDataSet(dataSet, color, LineDataSet.Mode.CUBIC_BEZIER)
        // The new data set is added to the chart's current LineData and not to a fresh one, so the
        // reservations line stays in place.
        lineChart.data.addDataSet(dataSet)
        lineChart.invalidate()
    }


    // Does nothing when the chart has no data. Otherwise only the first data set gets the
    // drawable, so the cancellation line keeps its default fill.
    fun setChartFillDrawable(drawable: Drawable?) {
        if (lineChart.data != null && lineChart.data.dataSetCount > 0) {
            val set = lineChart.data!!.getDataSetByIndex(0) as LineDataSet
            set.setDrawFilled(true)
            set.fillDrawable = drawable
            lineChart.invalidate()
        }
    }


    // Replaces the chart's current marker, such as the LineChartMarkView installed by initChart,
    // with a ChartMarkView that is given no bean, then redraws the chart.
    fun setMarkerView() {
        val chartMarkView = ChartMarkView(this)
        chartMarkView.setChartView(lineChart)
        lineChart.setMarker(chartMarkView)
        lineChart.invalidate()
    }


}
