/*
 * Shows a paged list of lecture entries, with per-type counts of what was loaded, and lets the
 * user refresh, load more and search. initView binds the presenter, starts the first request and
 * observes the presenter's `date` LiveData. The observer turns each `LectureBean` into the counter
 * texts, the empty or list view, and the load-more switch. onResume wires pull-to-refresh,
 * load-more and the keyboard search action. Each of these changes the presenter's shared `size`
 * where needed and calls `GetOrderList` again, so every result comes back through that one
 * observer.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rk.common.R
import com.rk.common.databinding.ActivityLectureBinding
import com.rk.common.main.work.adapter.LectureAdapter
import com.rk.common.main.work.bean.LectureBean
import com.rk.common.main.work.presenter.LecturePresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class LectureActivity : BaseActivity<LecturePresenter, ActivityLectureBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lecture)
        hideTitleBar()
    }

    override fun initView() {
        // Hands the presenter to the layout's `pr` binding variable; `!!` throws if the binding
        // was never created.
        mBindingView!!.pr = mPresenter

        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text =
            "可授课单"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }

            })




        // The request starts before the observer is attached; LiveData still delivers the latest
        // value once the observer is registered and the activity is started, so an early result is
        // not lost.
        mPresenter.GetOrderList()

        // One adapter serves the whole life of the screen; each new result replaces its data
        // through setNewInstance instead of building a new adapter.
        val mAdapter: LectureAdapter = LectureAdapter()
        findViewById<RecyclerView>(R.id.rc_vipCardList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_vipCardList).adapter = mAdapter

        mPresenter.date.observe(this,object : Observer<LectureBean>{
            override fun onChanged(date: LectureBean) {

                // `size` is the number of rows asked for, not a page index, so fewer rows back
                // means nothing is left. For example, with size 40 and 35 rows returned, load-more
                // is switched off; with 40 rows returned it stays on.
                if(mPresenter.size>date.list.size){
                    findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(false)//列表的数据小于每页的数据就表示全部查询完
                }else{
                    findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(true)
                }

                if(date.list.size>0){
                    var tkClass:Int = 0
                    var sijiaoClass:Int = 0
                    var xbkClass:Int = 0
                    // Types 1, 2 and 3 each add to one counter, and any other type only counts
                    // toward the total. For example, types [1, 1, 3, 5] give total 4, tk 2, sijiao
                    // 1 and xbk 0.
                    for(m in date.list){
                        when(m.type){
                            1 -> tkClass++
                            2 -> xbkClass++
                            3 -> sijiaoClass++
                        }
                    }
                    findViewById<TextView>(R.id.sumClass).text = date.list.size.toString()
                    findViewById<TextView>(R.id.tkClass).text = tkClass.toString()
                    findViewById<TextView>(R.id.sijiaoClass).text = sijiaoClass.toString()
                    findViewById<TextView>(R.id.xbkClass).text = xbkClass.toString()

                    findViewById<View>(R.id.noLayout).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rc_vipCardList).visibility = View.VISIBLE

                    mAdapter.setNewInstance(date.list)

                    }else{
                    // An empty list resets all four counters to zero and shows the empty-state
                    // layout in place of the list.
                    findViewById<TextView>(R.id.sumClass).text = "0"
                    findViewById<TextView>(R.id.tkClass).text = "0"
                    findViewById<TextView>(R.id.sijiaoClass).text = "0"
                    findViewById<TextView>(R.id.xbkClass).text = "0"
                    findViewById<View>(R.id.noLayout).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rc_vipCardList).visibility = View.GONE
                }

            }
        })

    }
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)


        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Closes the refresh header after a 500 ms delay, whether or not the request has
                // finished.
                refreshLayout.finishRefresh(500)
                // A refresh shrinks the request back to the first 20 rows, undoing any growth from
                // load-more.
                mPresenter.size = 20
                mPresenter.GetOrderList()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore(500)
                // Load-more grows the request by 20 and fetches the whole longer list again, so
                // the observer always receives every row from the start.
                mPresenter.size += 20
                mPresenter.GetOrderList()
            }
        })



        //搜索
        findViewById<EditText>(R.id.edClass).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {

            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                // Enter from a hardware key or some keyboards arrives as IME_NULL with a key
                // event; checking ACTION_DOWN keeps the matching ACTION_UP from starting a second
                // search.
                if (actionId == EditorInfo.IME_NULL
                    && event?.action == KeyEvent.ACTION_DOWN) {
                    //搜索功能处理
                    CodeUtils.hideInputWindow(this@LectureActivity)


                    mPresenter.GetOrderList()
                }

                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it in its default way.
                return false
            }
        })


    }
}
