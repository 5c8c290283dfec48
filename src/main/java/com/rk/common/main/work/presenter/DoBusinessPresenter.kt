/*
 * Loads a date-filtered list of settlement records for DoBusinessActivity and lets the user pick
 * the date range from a drop-down dialog. A click on tvDate opens GoDialog. Picking a period there
 * writes startDate and endDate, updates the label and selection flags, and calls GetSetRecordList.
 * That call parses the JSON into a SetRecordBean and posts it to SetRecordDate for observers. The
 * request reads startDate, endDate and size only when it is built, so they must be set before each
 * call.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.DoBusinessActivity
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.bean.SetRecordBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.mimelia.nie.R
import kotlinx.coroutines.delay

class DoBusinessPresenter : BasePresenter<DoBusinessActivity>() {

    var startDate: String = ""

    var endDate: String = ""

    /**
     * Page size sent with every request. The page itself is fixed at 0, so only the first size
     * records come back.
     */
    var size: Int = 20


    var SetRecordDate: MutableLiveData<SetRecordBean> = MutableLiveData()

    fun GetSetRecordList() {
        // The query string is built by plain concatenation. Empty dates are sent as empty
        // parameters, for example startDate=&endDate=&page=0&size=20.
        OkGo.get<String>(Urls.SETTLEACCOUNTSLIST + "?startDate=" + startDate + "&endDate=" + endDate + "&page=" + 0 + "&size=" + size)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    val bean = Gson().fromJson<SetRecordBean>(
                        response.body(),
                        SetRecordBean::class.java!!
                    )
                    // Observers of SetRecordDate receive the whole parsed bean. Each successful
                    // call replaces the previous value rather than appending to it.
                    SetRecordDate.setValue(bean)
                }

                // No handling beyond the base callback, so SetRecordDate keeps its last value on
                // failure.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }



    val viewOnlcik: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // The view is disabled at once and re-enabled by the delayed block, so repeated taps
            // within 500 ms cannot open several dialogs.
            v!!.setClickable(false)
            CodeUtils.launch({
                delay(500L) //延迟500毫秒
                v.setClickable(true)
            }, {
            })
            // Only tvDate is handled; clicks on other views just go through the disable/re-enable
            // cycle.
            when (v.id) {
                R.id.tvDate -> {
                    //时间筛选弹窗
                    GoDialog(mView!!.dateList)
                }
            }

        }
    }


    /**
     * 时间筛选弹窗
     */
    fun GoDialog(list: ArrayList<OrderTitleBean>) {

        val context = mContext
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(com.rk.common.R.layout.dialog_layout, null)
        val dialog = Dialog(context, com.rk.common.R.style.dialog_inout_top)

        dialog.setContentView(view)
        val window = dialog.window
        // Top gravity plus full-width, wrap-height attributes make the dialog a strip hanging from
        // the top edge, which y then pushes down.
        window!!.setGravity(Gravity.TOP)

        window.setWindowAnimations(com.rk.common.R.style.dialog_inout_top)

        val params = dialog.window?.attributes

        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialog.window?.setAttributes(params)

        // Status bar height in pixels, read from the system dimension resource, used to convert
        // screen coordinates into window offsets.
        val statussBarHeight = Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier(
                "status_bar_height",
                "dimen", "android"
            )
        )

        //获取点击View  在屏幕中的位置
        val location = IntArray(2)
        mView!!.findViewById<TextView>(com.rk.common.R.id.tvDate).getLocationInWindow(location)
        // This overwrites the result of the previous call, so location ends up holding tvDate's
        // on-screen coordinates.
        mView!!.findViewById<TextView>(com.rk.common.R.id.tvDate).getLocationOnScreen(location)

        params?.x = 0
        // Places the dialog just under tvDate. For example, top 300, height 40 and status bar 60
        // give y = 300 + 40 - 60 = 280.
        params?.y = location[1] + mView!!.findViewById<TextView>(com.rk.common.R.id.tvDate).height - statussBarHeight

        dialog.window?.setAttributes(params)

        // dimAmount is set after the last setAttributes call.
        params?.dimAmount = 0f //设置周边昏暗程度

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)


        dialog.show()

        val adapter = DialogstateAdapter()
        val rcDjskldasdjllist = view.findViewById<RecyclerView>(com.rk.common.R.id.rc_djskldasdjllist)
        rcDjskldasdjllist.layoutManager = LinearLayoutManager(context)
        rcDjskldasdjllist.adapter = adapter
        // The adapter is given the same ArrayList that came from mView.dateList, so the flag
        // changes below also alter the activity's list.
        adapter.setNewInstance(list)

        adapter.addChildClickViewIds(com.rk.common.R.id.tv_item_state)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {

            override fun onItemChildClick(
                baseAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    com.rk.common.R.id.tv_item_state -> {

                        //按所选时间段设置起止日期
                        when (list.get(position).title) {
                            "上月" -> {
                                startDate = CodeUtils.shangMonthOne()
                                endDate = CodeUtils.shangMonthLast()
                            }
                            "今天" -> {
                                startDate = CodeUtils.DQDate()
                                endDate = CodeUtils.DQDate()
                            }
                            "昨天" -> {
                                startDate = CodeUtils.getYesterday()
                                endDate = CodeUtils.getYesterday()
                            }
                            "本周" -> {
                                startDate = CodeUtils.getZhou1()
                                endDate = CodeUtils.getZhou7()
                            }
                            "本月" -> {
                                startDate = CodeUtils.MonthOne()
                                endDate = CodeUtils.Monthlast()
                            }
                            "全部日期" -> {
                                // Clearing both dates sends the request with empty date
                                // parameters.
                                startDate = ""
                                endDate = ""
                            }
                        }
                        val tvDate = mView!!.findViewById<TextView>(com.rk.common.R.id.tvDate)
                        val name = list.get(position).title
                        tvDate.text = name
                        // Clearing every flag before setting the chosen one leaves exactly one
                        // entry marked as selected.
                        for (s in list) {
                            s.type = false
                        }
                        list.get(position).type = true
                        // Reloads with the new range before closing, so the list and the label
                        // change together.
                        GetSetRecordList()
                        dialog.dismiss()
                    }
                }
            }

        })
    }

}
