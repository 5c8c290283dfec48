/*
 * Feeds the venue booking record screen. GetOrderList builds a GET from the keyword box and the
 * filter fields, and publishes the parsed VenuesiteLockBean through venuesiteLockDate for the
 * activity to observe. GoxiangDialog reads the item at a list position from that LiveData and
 * shows it as label/value rows in a bottom dialog, turning the lock_type and pay_type codes into
 * text. The dialog therefore needs a successful GetOrderList first; with no loaded value, the !!
 * throws.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.VenueRecordActivity
import com.rk.common.main.work.adapter.ContentAdapter
import com.rk.common.main.work.bean.ContentBean
import com.rk.common.main.work.bean.VenuesiteLockBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

import java.net.URLEncoder

/**
 * 场地预约记录：场地锁定/预订记录的列表和详情
 */
class VenueRecordPresenter : BasePresenter<VenueRecordActivity>() {
    /**
     * Holds the last list response. GoxiangDialog reads items from it by position.
     */
    val venuesiteLockDate: MutableLiveData<VenuesiteLockBean> = MutableLiveData()
    var size = 20
    /**
     * startDate is set directly, the other filters through setters. Every filter is appended as a
     * raw string, so an empty one sends an empty parameter.
     */
    var startDate = ""
    // Set through the setters below, which the screen's filter dropdown calls.
    private var orderType = ""
    private var payType = ""
    private var endDate = ""

    fun setOrderType(type: String) {
        orderType = type
    }

    fun setPayType(type: String) {
        payType = type
    }

    fun setEndDate(date: String) {
        endDate = date
    }

    /**
     * Always requests page 0 with the current size and filters.
     */
    fun GetOrderList() {
        val keyword = mView.findViewById<EditText>(R.id.ed_gjz).text.toString()
        // Only the keyword is URL-encoded. The filter codes and dates are appended as stored.
        OkGo.get<String>(Urls.VENUESITELOCK_LIST + "?page=0&size=" + size + "&keyword=" + URLEncoder.encode(keyword, "UTF-8") +
                "&lockType=" + orderType + "&payType=" + payType + "&startDate=" + startDate + "&endDate=" + endDate)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    val bean = Gson().fromJson(response.body(), VenuesiteLockBean::class.java)
                    venuesiteLockDate.value = bean
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * 预约详情弹窗
     */
    fun GoxiangDialog(position: Int) {
        // position must fall inside the loaded linkedCaseInsensitiveMaps list, or the lookup
        // throws.
        val item = venuesiteLockDate.value!!._embedded.linkedCaseInsensitiveMaps[position]
        val inflateView: View = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_item, null)
        // The same style serves as the dialog theme and, below, as the window animation.
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(inflateView)
        // Zero decor padding, MATCH_PARENT width and BOTTOM gravity make the sheet span the full
        // width at the foot of the screen.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val dialogWindow: Window? = dialog.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        dialogWindow?.attributes = lp
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The content view is already set, so the findViewById calls after show() reach the
        // inflated layout.
        dialog.show()
        val close = inflateView.findViewById<ImageView>(R.id.image_guanbi)
        close.visibility = View.VISIBLE
        close.setOnClickListener { dialog.dismiss() }
        inflateView.findViewById<TextView>(R.id.title_dialog).text = "预约详情"
        inflateView.findViewById<View>(R.id.no_num).visibility = View.GONE

        val list = ArrayList<ContentBean>()
        list.add(ContentBean("订单号", item.lock_id.toString()))
        list.add(ContentBean("场地", item.item_memo.toString()))
        // Keeps only the part of start_date before "T", i.e. the date without the time.
        list.add(ContentBean("预约日期", item.start_date.toString().split("T")[0]))
        list.add(ContentBean("预约时段", item.start_time + "-" + item.end_time))
        list.add(ContentBean("联系人", item.link_man.toString()))
        list.add(ContentBean("联系电话", item.link_phone.toString()))
        //0：单块锁定  1：批量锁定  2：待支付锁定  3：支付锁定  4：VIP固场  5：固场未支付
        list.add(ContentBean("状态", when (item.lock_type) {
            -1 -> "解锁"
            0 -> "单块锁定"
            1 -> "批量锁定"
            2 -> "待支付锁定"
            3 -> "支付锁定"
            4 -> "VIP固场"
            5 -> "固场未支付"
            else -> "--"
        }))
        // Pay codes without a case here, including the gaps between them, show "--".
        list.add(ContentBean("支付方式", when (item.pay_type) {
            1 -> "微信"
            2 -> "支付宝"
            4 -> "会员卡"
            5 -> "现金"
            6 -> "线上支付"
            7 -> "银联"
            10 -> "转账"
            13 -> "微信代理"
            else -> "--"
        }))
        // A null or empty remark shows "--".
        list.add(ContentBean("备注", if (item.remark.isNullOrEmpty()) "--" else item.remark))
        list.add(ContentBean("操作人", item.create_by.toString()))
        // Swaps the "T" for a space so the timestamp reads as a date and a time.
        list.add(ContentBean("创建时间", item.create_date.toString().replace("T", " ")))

        val adapter = ContentAdapter()
        val rc = inflateView.findViewById<RecyclerView>(R.id.rc_zhuangtaiList)
        rc.layoutManager = LinearLayoutManager(mContext)
        rc.adapter = adapter
        // Rows appear in the order they were added above.
        adapter.setNewInstance(list)
    }
}
