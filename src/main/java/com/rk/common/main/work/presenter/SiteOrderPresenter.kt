/*
 * Loads a paged order list into CheckOrderData and lets the user cancel or refund an order through
 * two dialogs. The public fields hold the list filters, and GetOrderList reads them each time it
 * builds its URL. The keyword comes from the activity's ed_gjz field at call time. Each dialog's
 * confirm button sends its request with the typed reason, and on success that request calls
 * GetOrderList again with the same filters, so the observed LiveData refreshes.
 */
package com.rk.common.main.work.presenter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.SiteOrderActivity
import com.rk.common.main.work.bean.CheckOrderBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

import java.net.URLEncoder

class SiteOrderPresenter:BasePresenter<SiteOrderActivity>() {

    /**
     * page, size and the filters below go into the query string raw, with no URL-encoding; empty
     * strings yield bare keys such as "&orderType=".
     */
    var page = 0
    var size = 20
    var orderType = ""
    var startDate = ""
    var endDate = ""
    var payType = ""
    /**
     * Receives each parsed list response; an observer on this LiveData sees every reload,
     * including those after a cancel or refund.
     */
    var CheckOrderData = MutableLiveData<CheckOrderBean>()
    var flagData = MutableLiveData<Boolean>(false)
    fun GetOrderList(){
        // With defaults the URL ends
        // "?page=0&size=20&productTypes=1&keyword=<encoded>&orderType=&startDate=&endDate=&payType=&orderId=";
        // only the keyword is UTF-8 encoded, so a space becomes "+".
        val url = Urls.CKECK_ORDER + "?page=$page&size=$size" + "&productTypes=1&keyword=${URLEncoder.encode(mView.findViewById<EditText>(R.id.ed_gjz).text.toString(), "UTF-8")}&orderType=$orderType&startDate=$startDate&endDate=$endDate&payType=$payType&orderId="
        // tag(this) files the request under this presenter so OkGo can cancel it by tag; the token
        // header goes on every request here.
        OkGo.get<String>(url)
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("${response.body().toString()}")
                        // Gson returns null for an empty body, so the LiveData can receive null; a
                        // malformed body throws inside the callback instead.
                        val  bean = Gson().fromJson(response.body(), CheckOrderBean::class.java)
                        CheckOrderData.value = bean
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }
    
    //取消订单
    fun Goquxiao(id:String,content:String){
        // The order id goes in the path and the encoded reason in the memo query parameter; the
        // POST carries no body.
        OkGo.post<String>(Urls.ORDER_QUXIAO +"/$id?memo=${URLEncoder.encode(content, "UTF-8")}")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object :StringCallback<String>(mView,true){
                override fun onSuccess(response: Response<String>) {
                   // The reload keeps the current page and filters, so the list shown stays on the
                   // same page.
                   GetOrderList()
                }

                override fun onError(response: Response<String>) {
                super.onError(response)
                }

            })
    }
    //退款
    fun Gotuikuan(id:String,content:String){
        // Refund is sent as a GET, with the id and the encoded reason both as query parameters.
        OkGo.get<String>(Urls.REFUSE_TUIKAUN + "?orderId=$id&memo=${URLEncoder.encode(content, "UTF-8")}")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    GetOrderList()
                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })


    }
    //取消订单的提示框
    fun GoOrderQX(id: String){
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_item_quxiao, null)
        val dialog = android.app.Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        // Clearing the decor padding and setting a transparent background let the inflated layout
        // span the full width with its own drawable showing.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val params = dialog.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        dialog.window?.attributes = params
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // This button only closes the dialog and sends no request.
        view.findViewById<TextView>(R.id.tv_quxiao).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })

        view.findViewById<TextView>(R.id.tv_zouzhe).setOnClickListener {
            // The reason is read when the button is clicked; an empty field is sent as "memo=".
            Goquxiao(id,view.findViewById<EditText>(R.id.ed_yuanyin).text.toString())
             dialog.dismiss()
        }

    }
    //退款的弹窗
    fun GoOrderTK(id: String){
        // Same window setup as the cancel dialog, with the refund layout and its button ids.
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_tuikuan, null)
        val dialog = android.app.Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val params = dialog.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        dialog.window?.attributes = params
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        view.findViewById<TextView>(R.id.tv_tkqx).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })

        view.findViewById<TextView>(R.id.tv_Gotk).setOnClickListener {
            Gotuikuan(id,view.findViewById<EditText>(R.id.ed_reason).text.toString())
            dialog.dismiss()
        }
    }

}
