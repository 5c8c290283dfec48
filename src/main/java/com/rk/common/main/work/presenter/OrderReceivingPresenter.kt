/*
 * Drives the order hall screen: getVo reads the keyword box and fetches the first page of channel
 * orders, filtered by type and the stored venue id, and hands the parsed OrderReceivingBean to the
 * activity's setDate. getJie, BtnTuidanSuo and BtnTuiJie each build a JSON body of orderId and
 * memo, with the two refusals adding lockSite, and all three post through GoOrder. After a
 * successful post, GoOrder calls getVo again, so the current type, size and keyword decide what
 * the refreshed list shows. Every request is tagged with the presenter and sends the stored token
 * as the Authorization header.
 */
package com.rk.common.main.work.presenter

import android.widget.EditText

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.OrderReceivingActivity
import com.rk.common.main.work.bean.OrderReceivingBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import org.json.JSONObject

import java.net.URLEncoder

/**
 * 接单大厅：渠道订单的列表、接单和退单
 */
class OrderReceivingPresenter : BasePresenter<OrderReceivingActivity>() {
    /**
     * 0 接单大厅（待接单），1 全部订单
     */
    var type = 0
    /**
     * Page size for the list request. Only page 0 is ever asked for, so at most this many orders
     * appear.
     */
    var size = 20

    fun getVo() {
        // The keyword is URL-encoded as UTF-8 below, so spaces, & and Chinese text stay inside one
        // query parameter. An empty box sends an empty keyword.
        val keyword = mView.findViewById<EditText>(R.id.ed_text).text.toString()
        OkGo.get<String>(Urls.CUST_LIST + "?page=0&size=" + size + "&type=" + type +
                "&venueId=" + BaseSharedDataUtil.getvenueId(mContext) + "&keyword=" + URLEncoder.encode(keyword, "UTF-8"))
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    // Gson maps the raw body onto OrderReceivingBean, and setDate gets that bean
                    // unchanged.
                    val bean = Gson().fromJson(response.body(), OrderReceivingBean::class.java)
                    mView.setDate(bean)
                }

                // Only delegates to StringCallback's own error handling. The list on screen is
                // left as it was.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * 接单
     */
    fun getJie(orderId: Long, memo: String) {
        // Confirm sends just orderId and memo, with no lockSite, unlike the two refusal paths.
        val json = JSONObject()
        json.put("orderId", orderId)
        json.put("memo", memo)
        GoOrder(Urls.BASE_URL2 + "app/order/confirm", json, "接单成功")
    }

    /**
     * 退单，场地保持锁定
     */
    fun BtnTuidanSuo(orderId: Long, memo: String) {
        // Same body as BtnTuiJie except for the lockSite value. Both post to app/order/refuse with
        // the same success text.
        val json = JSONObject()
        json.put("orderId", orderId)
        json.put("memo", memo)
        json.put("lockSite", 1)
        GoOrder(Urls.BASE_URL2 + "app/order/refuse", json, "退单成功")
    }

    /**
     * 退单并解锁场地
     */
    fun BtnTuiJie(orderId: Long, memo: String) {
        val json = JSONObject()
        json.put("orderId", orderId)
        json.put("memo", memo)
        json.put("lockSite", 0)
        GoOrder(Urls.BASE_URL2 + "app/order/refuse", json, "退单成功")
    }

    /**
     * Shared POST for the three order actions. url picks the endpoint, json goes out as the raw
     * body, and msg is the toast shown with the check-mark icon on success.
     */
    fun GoOrder(url: String, json: JSONObject, msg: String) {
        HFQLogUtils.e(json.toString())
        OkGo.post<String>(url)
            .tag(this)
            .upJson(json.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    ToastUilts.showToastStringicon(mContext, msg, R.mipmap.duihao)
                    // The list reloads so the handled order leaves the hall.
                    getVo()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
}
