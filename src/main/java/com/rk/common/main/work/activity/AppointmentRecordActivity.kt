/*
 * Shows class appointment records as a five-cell summary grid above a list grouped by time. Each
 * onResume asks the presenter for the class list, then replaces any earlier observer on calssdate.
 * On each emission it rebuilds both lists from scratch. The per-type counts come from the loaded
 * content, but the overall total comes from page metadata. Pull-to-refresh resets the presenter's
 * size to 20 and reloads. Load-more adds 20 to size and reloads, so every load goes through the
 * same observer.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.rk.common.R
import com.rk.common.databinding.ActivityAppointemtBinding
import com.rk.common.main.work.adapter.AppointmentAdapter
import com.rk.common.main.work.adapter.SumAdapter
import com.rk.common.main.work.bean.ResourcesListBean
import com.rk.common.main.work.bean.StringDoulbeBean
import com.rk.common.main.work.bean.newResourcesBean
import com.rk.common.main.work.presenter.AppointmentRecordPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_appointemt.*

class AppointmentRecordActivity : BaseActivity<AppointmentRecordPresenter, ActivityAppointemtBinding>() {
    // This list is reused across emissions and cleared before it is refilled, so entries never
    // accumulate.
    var sumList: ArrayList<StringDoulbeBean> = ArrayList()
    var numberList: ArrayList<newResourcesBean> = ArrayList()
    var temp = "0000-00-00"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointemt)
        hideTitleBar()
    }


    override fun initView() {
        mBindingView.pr = mPresenter

        // 标题栏填上名字
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "约课记录"

        //点击返回键结束当前界面
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        setImmersionStateMode(this)

        // The request uses whatever mPresenter.size currently holds, so a resume after load-more
        // keeps the enlarged size.
        mPresenter.getClassList()

        val sumAdapter = SumAdapter()

        // Five columns fit the five summary entries built below, so they form one row.
        rc_classSumList.layoutManager = GridLayoutManager(this, 5)
        rc_classSumList.adapter = sumAdapter

        mPresenter.calssdate.removeObservers(this)
        mPresenter.calssdate.observe(this, {


            // Load-more turns off only when size is strictly greater than the total. For example,
            // size 40 with total 35 turns it off, but size 20 with total 20 leaves it on.
            if (mPresenter.size > it.resources.page.totalElements) {
                total_refresh.setEnableLoadMore(false)
            } else {
                total_refresh.setEnableLoadMore(true)
            }


            var publicClass = 0
            var privateClass = 0
            var littleClass = 0
            var experienceClass = 0

            // Counting covers every entry in content. Types outside 1
            // to 4 appear only in the overall total.
            for (i in it.resources.content) {
                when (i.type) {
                    1 -> {//1:团课 2:私教课 3:小班课 4:体验课
                        publicClass++
                    }
                    2 -> {
                        privateClass++
                    }
                    3 -> {
                        littleClass++
                    }
                    4 -> {
                        experienceClass++
                    }
                }
            }

            sumList.clear()
            // The total comes first, then private, group, small-class and experience. This order
            // differs from the type numbers.
            sumList.add(StringDoulbeBean(it.resources.page.totalElements.toString(), "全部课程"))
            sumList.add(StringDoulbeBean(privateClass.toString(), "私教课程"))
            sumList.add(StringDoulbeBean(publicClass.toString(), "团课"))
            sumList.add(StringDoulbeBean(littleClass.toString(), "小班课"))
            sumList.add(StringDoulbeBean(experienceClass.toString(), "体验课"))
            sumAdapter.setNewInstance(sumList)


            // 按时间把课程分组
            numberList.clear()
            // Grouping removes items, so it works on a copy and the presenter's content is left
            // untouched.
            val content = ArrayList(it.resources.content)
            while (content.size > 0) {
                val list: ArrayList<ResourcesListBean> = ArrayList()
                list.clear()
                // Walking backwards keeps removeAt from shifting indices that are still to be
                // visited. Index 0 always matches itself and is removed last, so each pass shrinks
                // content and the loop ends. Times [A, B, A] give the groups [A(2), A(0)] and then
                // [B].
                for (i in content.size - 1 downTo 0) {
                    if (content[0].time == content[i].time) {
                        list.add(content[i])
                        content.removeAt(i)
                    }
                }
                // Each group is wrapped with the fixed values "-" and an empty string as its first
                // two fields.
                numberList.add(newResourcesBean("-", "", list))
            }

            val adapter = AppointmentAdapter()

            rc_ClassList.layoutManager = LinearLayoutManager(this)
            rc_ClassList.adapter = adapter
            adapter.setNewInstance(numberList)


            // Empty-state visibility follows the page total, not the number of grouped items.
            val hasData = it.resources.page.totalElements > 0
            if (hasData) {
                rc_ClassList.visibility = View.VISIBLE
                noLayout.visibility = View.GONE
            } else {
                rc_ClassList.visibility = View.GONE
                noLayout.visibility = View.VISIBLE
            }


        })


        total_refresh.setOnRefreshListener {
            // The header closes after 500 ms whether or not the request has returned.
            it.finishRefresh(500)
            mPresenter.size = 20
            mPresenter.getClassList()

        }
        total_refresh.setOnLoadMoreListener {
            it.finishLoadMore(500)
            // Size grows by 20 per load, so each reload asks for a larger list.
            mPresenter.size += 20
            mPresenter.getClassList()
        }


    }


}
