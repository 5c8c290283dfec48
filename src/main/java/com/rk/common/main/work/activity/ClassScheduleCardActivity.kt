/*
 * Shows a course timetable: it asks its presenter for class data, then reacts to each update of
 * the presenter's classDate by filling a four-column summary of class counts and a list of classes
 * grouped by identical time. The search box, pull-to-refresh and load-more all call the same
 * GetClassSurfaceList, differing only in how they set the presenter's size first. Load-more is
 * switched on or off inside the observer by comparing that size with the reported total. Both
 * lists are rebuilt from scratch on every update.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rk.common.R
import com.rk.common.databinding.ActivityClassschedulecardBinding
import com.rk.common.main.work.adapter.Appointment02Adapter
import com.rk.common.main.work.adapter.SumAdapter
import com.rk.common.main.work.bean.ClassSurfaceBean
import com.rk.common.main.work.bean.StringDoulbeBean
import com.rk.common.main.work.bean.SurfaceItemBean
import com.rk.common.main.work.bean.newSurfaceItemBean
import com.rk.common.main.work.presenter.ClassScheduleCardPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ClassScheduleCardActivity : BaseActivity<ClassScheduleCardPresenter, ActivityClassschedulecardBinding>() {

    /**
     * Rebuilt on each update with exactly four entries in a fixed order: total, personal, group
     * and small-class counts, matching the four grid columns.
     */
    var sumList: ArrayList<StringDoulbeBean> = arrayListOf()
    /**
     * Holds one entry per distinct time in the latest update; it is cleared and refilled each time
     * the observer runs.
     */
    var numberList: ArrayList<newSurfaceItemBean> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_classschedulecard)

        hideTitleBar()
    }

    override fun initView() {
        (mBindingView as ActivityClassschedulecardBinding).pr = mPresenter

        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "课程表"//标题
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        // Starts the first load; results arrive through classDate, which is observed below with
        // the activity as lifecycle owner.
        mPresenter.GetClassSurfaceList()

        // Created once and captured by the observer, so later updates only swap its data instead
        // of replacing the list adapter.
        val appoinAdapter = Appointment02Adapter()
        findViewById<RecyclerView>(R.id.rc_ClassList).layoutManager = LinearLayoutManager(this@ClassScheduleCardActivity)
        findViewById<RecyclerView>(R.id.rc_ClassList).adapter = appoinAdapter

        mPresenter.classDate.observe(this, object : Observer<ClassSurfaceBean> {
            override fun onChanged(bean: ClassSurfaceBean) {
                // Load-more stays enabled while size does not exceed the total: with size 20 and
                // 35 total it is on, and after one load-more the size is 40, which exceeds 35, so
                // it is turned off.
                if(mPresenter.size > bean.page.totalElements){
                    //到最低啦
                    findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(false)
                }else{
                    //加载更多
                    findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(true)
                }
                //课程总数
                var AllClass:Int = 0
                //私教课数
                var persoanlClass:Int = 0
                //团课
                var groupClass:Int = 0
                //小班制
                var onsClass:Int = 0

                // The total comes from the page metadata, not from the list, so items whose type
                // is not 1, 2 or 3 still count toward it but toward none of the three categories.
                AllClass = bean.page.totalElements

                // Counting must happen before the grouping loop below, because that loop removes
                // every item from this list.
                if(bean.page.totalElements > 0){
                    for (k in bean._embedded.linkedHashMaps){
                        when(k.type)
                        {
                            1 -> groupClass++
                            2 -> onsClass++
                            3 -> persoanlClass++
                        }
                    }
                }

                sumList.clear()
                sumList.add(StringDoulbeBean((AllClass).toString(), "全部课程"))
                sumList.add(StringDoulbeBean((persoanlClass).toString(), "私教课程"))
                sumList.add(StringDoulbeBean((groupClass).toString(), "团课"))
                sumList.add(StringDoulbeBean((onsClass).toString(), "小班课"))

                // A new adapter and grid layout are set on each update; four spans put the four
                // summary entries in a single row.
                var adapter = SumAdapter()
                findViewById<RecyclerView>(R.id.rc_classSumList).layoutManager = GridLayoutManager(this@ClassScheduleCardActivity, 4)
                findViewById<RecyclerView>(R.id.rc_classSumList).adapter = adapter
                adapter.setNewInstance(sumList)


                //课表列表

                numberList.clear()
                var has = (bean.page.totalElements > 0)

                if(has){
                    findViewById<RecyclerView>(R.id.rc_ClassList).visibility = View.VISIBLE
                    findViewById<View>(R.id.noLayout).visibility = View.GONE
                    //先将课表根据时间进行归类
                    while (bean._embedded.linkedHashMaps.size > 0){
                        //我们的目的是把时间相同时候的课程放启来，就往这里面存
                        var newBeen:ArrayList<SurfaceItemBean> = arrayListOf()
                        // Each pass takes the current first item's time, moves every item with
                        // that time into newBeen and leaves the rest for the next pass, so the
                        // while loop ends once the list is empty and the bean's own list is left
                        // empty. For times [9:00, 10:00, 9:00]: j=2 matches and is removed, j=1
                        // does not, j=0 matches, giving a group of the third and first items in
                        // that reversed order; a second pass yields the 10:00 item alone.
                        newBeen.clear()
                        //倒序遍历是为了防止被删除以后会跳过下一个
                        for (j in bean._embedded.linkedHashMaps.size - 1 downTo 0){
                            //如果第一个和后面所有的都一样的时间，都就放到一起
                            if(bean._embedded.linkedHashMaps[0].time.equals(bean._embedded.linkedHashMaps[j].time)){
                                //相同的时间，-- 先把相同的课程存入新建的数组中
                                newBeen.add(bean._embedded.linkedHashMaps[j])
                                //在从原来的字段中删除这个课程，免得再遍历
                                bean._embedded.linkedHashMaps.removeAt(j)
                            }
                        }
                        //在新建一个字段，里面放的是所有时间相同时间的课程
                        numberList.add(newSurfaceItemBean("-", "", newBeen))
                    }
                    // Groups keep the order in which their first items appeared in the response.
                    appoinAdapter.setNewInstance(numberList)
                    appoinAdapter.notifyDataSetChanged()
                }
                else{
                    findViewById<RecyclerView>(R.id.rc_ClassList).visibility = View.GONE
                    findViewById<View>(R.id.noLayout).visibility = View.VISIBLE
                }
            }
        })


    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this@ClassScheduleCardActivity)
        //搜索事件
        findViewById<EditText>(R.id.ed_classKey).setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only an Enter-style press (IME_NULL with a down event) reloads, after hiding the
                // keyboard; size is left as it is. Returning false lets the EditText carry on with
                // its default handling.
                if (actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN) {
                    CodeUtils.hideInputWindow(this@ClassScheduleCardActivity)
                    //搜索 刷新列表
                    mPresenter.GetClassSurfaceList()
                }
                return false
            }
        })

        //上拉下拉事件
        //下拉刷新
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnRefreshListener(object :
            OnRefreshListener
        {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The spinner closes after 500 ms whether or not the request has finished; size
                // goes back to its base of 20 before reloading.
                refreshLayout.finishRefresh(500)
                mPresenter.size = 20
                mPresenter.GetClassSurfaceList()
            }
        })


        //加载更多
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore(500)
                // Size grows by 20 per load-more (20, 40, 60 and so on), and the observer then
                // rebuilds both lists from the new response.
                mPresenter.size = mPresenter.size + 20
                mPresenter.GetClassSurfaceList()
            }
        })
    }
}
