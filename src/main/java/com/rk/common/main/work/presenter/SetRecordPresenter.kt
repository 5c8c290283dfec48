/*
 * Loads a list of settlement records for a date range and lets the user choose that range from a
 * drop-down dialog placed under the date label. GetSetRecordList sends a GET with startDate,
 * endDate, page 0 and size as query parameters, parses the body with Gson and stores the result in
 * setRecordDate. The click listener opens the dialog. Each preset entry writes both date fields,
 * updates the label, marks that entry selected and reloads the list. The custom entry chains two
 * time pickers before it reloads, and GetSetRecordList always reads whatever dates the dialog last
 * wrote.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.bean.SetRecordBean
import com.rk.common.main.work.fragment.SetRecordFragment
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.mimelia.nie.R
import kotlinx.coroutines.delay

class SetRecordPresenter : BasePresenter<SetRecordFragment>() {
    /**
     * An empty string is sent as it is in the query, and the "全部日期" entry resets both fields to
     * empty.
     */
    var startDate: String = ""
    var endDate: String = ""
    /**
     * Sent as the size parameter; page is fixed at 0, so each request asks for the first size
     * records only.
     */
    var size = 20
    fun GetSetRecordList(){
        // The tag ties the request to this presenter so OkGo can cancel it by tag, and the stored
        // token goes in the Authorization header.
        OkGo.get<String>(Urls.SETTLEACCOUNTSLIST+"?startDate="+startDate+"&endDate="+endDate+"&page=0&size="+size)        .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView.activity, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    // Each success replaces the whole value with a freshly parsed bean rather than
                    // adding to the records already held.
                    var setRecordBean= Gson().fromJson<SetRecordBean>(response.body(),SetRecordBean::class.java)
                    setRecordDate.value=setRecordBean
                }

                // Only the base callback's handling runs, so setRecordDate keeps the previous
                // result.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * Holds the most recent parsed response, which only GetSetRecordList writes.
     */
    var setRecordDate: MutableLiveData<SetRecordBean> = MutableLiveData()
    val viewOnlcik = object : View.OnClickListener {
        override fun onClick(v: View) {
            // Block repeated clicks for 500 ms
            v.isClickable = false
            CodeUtils.launch({
                delay(500)
                v.isClickable = true
            }, {})
            // Only tvDate has an action, and any other id gets the click block and nothing else.
            when (v.id) {
                R.id.tvDate -> {
                    GoDialog(mView.dateList);
                }

            }
        }
    }

    /**
     * A new dialog and adapter are built on every call, but the adapter is bound to the caller's
     * list, so the selection flags written below stay in that list and show again the next time
     * the dialog opens.
     */
    fun GoDialog(list: ArrayList<OrderTitleBean>) {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_layout, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_top)
        dialog!!.setContentView(view)
        val dialogWindow =dialog?.window
        dialogWindow!!.setGravity(Gravity.TOP)
        dialogWindow.setWindowAnimations(R.style.dialog_inout_top)
        val lp = dialog?.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window!!.attributes = lp
        // Reads the platform's status bar height so it can be taken out of the dialog's vertical
        // offset.
        val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        // Get the size.
        val statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
        val location = IntArray(2)
        mView.requireView().findViewById<TextView>(R.id.tvDate).getLocationInWindow(location);
        // This call overwrites the result of the window-location call just above, so the screen
        // position is the one used.
        mView.requireView().findViewById<TextView>(R.id.tvDate).getLocationOnScreen(location);
        lp.x = 0
        // The offset is the label's bottom edge on screen minus the status bar, e.g. a top of 300
        // px, a height of 48 and a status bar of 72 give y = 276.
        lp.y = location[1] + mView.requireView().findViewById<TextView>(R.id.tvDate).height - statusBarHeight
        dialog?.window!!.attributes = lp
        lp.dimAmount = 0f

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog is shown before the list is attached, and the RecyclerView fills in once its
        // adapter is set below.
        dialog.show()
        val dialogstateAdapter = DialogstateAdapter()
        view.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).layoutManager =
            LinearLayoutManager(mContext)
        view.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).adapter = dialogstateAdapter
        dialogstateAdapter.setNewInstance(list)
        // Only taps on the item's tv_item_state view reach the listener below, not taps anywhere
        // on the row.
        dialogstateAdapter.addChildClickViewIds(R.id.tv_item_state)
        dialogstateAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_item_state -> {
                    // Branches match on the displayed title text, so titles in the list must equal
                    // these literals exactly, and any other title does nothing and leaves the
                    // dialog open.
                    when (list[position].title) {
                        "全部日期" -> {
                            startDate=""
                            endDate=""
                            mView.requireView().findViewById<TextView>(R.id.tvDate).text =
                                list[position].title
                            // Clearing every flag before setting the tapped one leaves exactly one
                            // entry marked as selected.
                            for (i in list){
                                i.type=false
                            }
                            list[position].type=true
                            // Reloads with the new range and then closes the dialog, and every
                            // preset branch below follows this order.
                            GetSetRecordList()
                            dialog.dismiss()
                        }
                        "今天" -> {
                            // The same date for both bounds asks for a single day.
                            startDate= CodeUtils.DQDate()
                            endDate= CodeUtils.DQDate()
                            mView.requireView().findViewById<TextView>(R.id.tvDate).text =
                                list[position].title
                            for (i in list){
                                i.type=false
                            }
                            list[position].type=true
                            GetSetRecordList()
                            dialog.dismiss()
                        }
                        "昨天" -> {
                            startDate=CodeUtils.getYesterday()
                            endDate=CodeUtils.getYesterday()
                            mView.requireView().findViewById<TextView>(R.id.tvDate).text =
                                list[position].title
                            for (i in list){
                                i.type=false
                            }
                            list[position].type=true
                            GetSetRecordList()
                            dialog.dismiss()
                        }
                        "本周" -> {
                            startDate=CodeUtils.getZhou1()
                            endDate=CodeUtils.getZhou7()
                            mView.requireView().findViewById<TextView>(R.id.tvDate).text =
                                list[position].title
                            for (i in list){
                                i.type=false
                            }
                            list[position].type=true
                            GetSetRecordList()
                            dialog.dismiss()
                        }
                        "本月" -> {
                            startDate=CodeUtils.MonthOne()
                            endDate=CodeUtils.Monthlast()
                            mView.requireView().findViewById<TextView>(R.id.tvDate).text =
                                list[position].title
                            for (i in list){
                                i.type=false
                            }
                            list[position].type=true
                            GetSetRecordList()
                            dialog.dismiss()
                        }
                        "上月" -> {
                            startDate=CodeUtils.shangMonthOne()
                            endDate=CodeUtils.shangMonthLast()
                            mView.requireView().findViewById<TextView>(R.id.tvDate).text =
                                list[position].title
                            for (i in list){
                                i.type=false
                            }
                            list[position].type=true
                            GetSetRecordList()
                            dialog.dismiss()
                        }
                        "自定义" -> {
                            // The dropdown is closed before the pickers open, so in this branch
                            // nothing closes it again later.
                            dialog.dismiss()
                            PickCityUtil.showTimePickView03(mContext,"开始时间", object : PickCityUtil.ChooseCityListener {
                                override fun chooseCity(s: String?) {
                                    // The start value is captured so the end picker's callback can
                                    // compare against it.
                                    val pickedStart = s!!
                                    PickCityUtil.showTimePickView03(mContext,"结束时间",object : PickCityUtil.ChooseCityListener {
                                        override fun chooseCity(s: String?) {
                                            // When CodeUtils.getTime returns true, only a toast is
                                            // shown, and the dates, the label and the selection
                                            // stay as they were.
                                            if (CodeUtils.getTime(pickedStart,s!!)){
                                                ToastUilts.showToastString02(mContext, "结束时间不可以小于开始时间")
                                            }else{
                                                startDate=pickedStart
                                                endDate=s
                                                mView.requireView().findViewById<TextView>(R.id.tvDate).text =
                                                    list[position].title
                                                for (i in list){
                                                    i.type=false
                                                }
                                                list[position].type=true
                                                // Reloads with the picked pair as the new range; no
                                                // dismiss is needed because the dialog was closed
                                                // before the pickers opened.
                                                GetSetRecordList()
                                            }
                                        }

                                    });
                                }

                            });
                        }
                    }

                }
            }
        }
    }
}
