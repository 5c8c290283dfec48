/*
 * Presenter for FixedRecordActivity that loads booking titles, loads one page of lock records for
 * a site, and cancels a single record through a confirmation dialog. Titles arrive as a JSON
 * array, are turned into beans, and go to BookingDate and the view; records are parsed into one
 * FixedRecordBean and posted to fiexdDate. GetOrderList reads siteID, startDate, endDate and size,
 * so those must be set before calling it. A successful cancel calls GetOrderList again, so the
 * list refreshes with the current filters.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.FixedRecordActivity
import com.rk.common.main.work.bean.BookingtitleBean
import com.rk.common.main.work.bean.FixedRecordBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import java.net.URLEncoder

class FixedRecordPresenter : BasePresenter<FixedRecordActivity>() {

    var payType = ""
    var startDate = ""
    var endDate = ""
    /**
     * Used twice in the record URL, as the path segment and as the id query parameter; it stays 0
     * until set.
     */
    var siteID = 0L
    var fiexdDate = MutableLiveData<FixedRecordBean>()
    var BookingDate = MutableLiveData<ArrayList<BookingtitleBean>>()
    /**
     * Page size for GetOrderList, which always asks for page 0, so at most this many records are
     * loaded.
     */
    var size = 20

    //    获取标题数据
    fun GetTileType() {
        OkGo.get<String>(Urls.BOOKING_TITLE).tag(this)
            .params("venueId", BaseSharedDataUtil.getvenueId(mContext))
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    if (response.body() == null) {
                        ToastUilts.showToastString02(mContext, "没有数据！")
                    } else {
                        // The body must be a JSON array; any other shape makes this call throw
                        // inside onSuccess.
                        val jsonArray: JsonArray = JsonParser().parse(response.body()).getAsJsonArray()
                        //解析json数据
                        val bookingDate = ArrayList<BookingtitleBean>()
                        bookingDate.clear()
                        val gson = Gson()
                        // Each array element is converted separately, so the list order matches
                        // the server's order.
                        for (i in 0 until jsonArray.size()) {
                            val user: BookingtitleBean = gson.fromJson(jsonArray.get(i), BookingtitleBean::class.java)
                            bookingDate.add(user)
                        }

                        // Both the LiveData and, unless it is empty, the view get the same list.
                        BookingDate.value = bookingDate
                        // An empty list still reaches BookingDate but leaves the view's titles
                        // unchanged.
                        if (bookingDate.isEmpty()) return
                        mView.setTitleDate(bookingDate)
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)

                }

            })
    }

    fun GetOrderList() {

        // Reads the keyword field from the activity; the `!!` throws if mView is null when this
        // runs.
        val mView2 = mView!!.findViewById<EditText>(R.id.ed_gjz)
        // the keyword is user input, so it is encoded before going into the query string
        val keyword = URLEncoder.encode(mView2!!.text.toString(), "UTF-8")

        // Only the keyword is encoded; the dates go in as stored. For siteID 7 and size 20 the
        // path is ".../7/locks?id=7&page=0&size=20&...&type=4".
        OkGo.get<String>("${Urls.BOOKING_FIELD_LIST}/${siteID}/locks?id=${siteID}&page=0&size=${size}&" +
                "startDate=${this.startDate}&endDate=${this.endDate}&keyword=${keyword}&type=4").tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    // Gson returns null for a null body, so observers of fiexdDate may receive
                    // null.
                    val dataDate = Gson().fromJson(response.body(), FixedRecordBean::class.java)

                    fiexdDate.value = dataDate
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }

            })
    }

    fun Goquxiao(id:String){
        val years = ArrayList<String>()

        // The body is the list's toString, so an id of 15 is sent as [15].
        years.add(id)
        HFQLogUtils.e("取消：${years.toString()}")
        OkGo.patch<String>(Urls.BATCHUNLOCK).tag(this)
            .upJson(years.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    // Reloads the records with the current filters so the cancelled entry is
                    // reflected.
                    GetOrderList()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }

            })
    }
    fun quxiaoDialog(id:String) {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_yanqilayout, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_center)
        dialog.setContentView(view)

        dialog.window?.apply {
            // Removing the decor padding lets the MATCH_PARENT width fill the screen edge to edge.
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.show()

        view.findViewById<ImageView>(R.id.image_guanbi).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                dialog.dismiss()
            }

        })

        view.findViewById<TextView>(R.id.tvtijiao).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                val mView2 = view.findViewById<EditText>(R.id.ed_yuanyin)
                // The reason is only checked for being non-empty; Goquxiao receives just the id.
                if (TextUtils.isEmpty(mView2.text.toString())){
                    ToastUilts.showToastString02(mContext, "请输入退款原因")
                }else{
                    Goquxiao(id)
                    // The dialog closes right after the request is started, without waiting for
                    // its result.
                    dialog.dismiss()
                }
            }

        })

    }
}
