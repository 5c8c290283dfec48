/*
 * Loads one booking's details by order id into a LiveData, then uses them to send the user on to
 * the next screen. GoDetails must succeed before viewOnclick or GetOrder run, because both read
 * date.value with !!. viewOnclick opens ModifyActivity in one of two modes and closes this screen.
 * GetOrder posts the booking's lock ids and opens CollectionActivity with the returned order. Each
 * path copies the field name, pass time and "selectdzfList" extras from the hosting activity's own
 * intent into the new one.
 */
package com.rk.common.main.work.presenter

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.CollectionActivity
import com.rk.common.main.work.activity.ModifyActivity
import com.rk.common.main.work.activity.UnlockDetailsActivity
import com.rk.common.main.work.bean.BookingDetailsBean
import com.rk.common.main.work.bean.LockOrderBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

import kotlinx.coroutines.delay

import org.json.JSONObject

class UnlockDetailsPresenter : BasePresenter<UnlockDetailsActivity>() {
    /**
     * Null until GoDetails succeeds, so viewOnclick and GetOrder throw NullPointerException if
     * they run first; each later success replaces the value.
     */
    val date: MutableLiveData<BookingDetailsBean> = MutableLiveData<BookingDetailsBean>()
    var newtype: Int = 0
    /**
     * GETs ORDER_DETAILS/orderId with the stored token, parses the whole body with Gson and
     * publishes it through date; the request is tagged with this presenter so OkGo can cancel it
     * by tag.
     */
    fun GoDetails(orderId: String) {
        OkGo.get<String>(Urls.ORDER_DETAILS + "/" + orderId)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e(response.body().toString())
                    val gson = Gson()
                    date.setValue(gson.fromJson(response.body(), BookingDetailsBean::class.java))

                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })


    }

    /**
     * Handles both edit buttons; the clicked view stays disabled until the launched coroutine
     * re-enables it, and the error lambda ignores any throwable.
     */
    val viewOnclick = View.OnClickListener { view ->
        view.isClickable=false
        // Block repeated clicks for 1.5 s
        CodeUtils.launch({
            delay(1500)
            view.isClickable=true
        }, { throwable -> })
        // Both branches send the same extras and differ by "type": "updateField" also passes
        // selectDate and orderType, while "updateTime" does not.
        when (view.id) {
            R.id.tvHUANCHANG -> {
                var intent = Intent(mView, ModifyActivity::class.java)
                var bundle = Bundle()
                // The list arrives under "selectdzfList" and is passed on as "selectList"; if the
                // incoming extras lack it, a null value is stored.
                bundle.putSerializable(
                    "selectList",
                    mView.intent.extras?.getSerializable("selectdzfList")
                )
                intent.putExtras(bundle)
                intent.putExtra("orderId", date.value!!.orderId)
                intent.putExtra("title", mView.intent.getStringExtra("fieldName"))
                intent.putExtra("date", mView.intent.getStringExtra("PassTime"))
                // getLongExtra falls back to 0L and getIntExtra to 0 when the incoming intent
                // lacks the key.
                intent.putExtra("selectField", mView.intent.getLongExtra("selectField", 0L))
                intent.putExtra("type", "updateField")
                intent.putExtra("selectDate", mView.intent.getStringExtra("selectDate"))
                intent.putExtra("orderType", mView.intent.getIntExtra("orderType",0))
                mView.startActivity(intent)
                // Finishing here removes this screen from the back stack, so Back from
                // ModifyActivity skips it.
                mView.finish()
            }

            R.id.tvXiugai -> {
                var intent = Intent(mView, ModifyActivity::class.java)
                var bundle = Bundle()
                bundle.putSerializable(
                    "selectList",
                    mView.intent.extras?.getSerializable("selectdzfList")
                )
                intent.putExtras(bundle)
                intent.putExtra("orderId", date.value!!.orderId)
                intent.putExtra("title", mView.intent.getStringExtra("fieldName"))
                intent.putExtra("date", mView.intent.getStringExtra("PassTime"))
                intent.putExtra("selectField", mView.intent.getLongExtra("selectField", 0L))
                intent.putExtra("type", "updateTime")
                mView.startActivity(intent)
                mView.finish()
            }
        }
    }
    /**
     * Joins every site's lockId with a trailing comma, e.g. ids "a" and "b" give "a,b,"; an empty
     * siteList sends an empty string. The result goes out as the JSON body {"lockIds": ...}.
     */
    fun GetOrder() {

        var num: String = ""
        for (item in date.value!!.siteList) {
            num += item.lockId + ","
        }
        val jb = JSONObject()
        jb.put("lockIds", num)
        OkGo.post<String>(Urls.BOOKING_GOTO_ORDER)
            .tag(this)
            .upJson(jb.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView, true) {
                // Builds CollectionActivity's extras from the returned LockOrderBean plus this
                // screen's incoming extras, with type "dzf"; unlike viewOnclick it does not finish
                // this screen.
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e(response.body().toString())
                    val gson = Gson()
                    val bean = gson.fromJson(
                        response.body(),
                        LockOrderBean::class.java
                    )
                    var intent = Intent(mView, CollectionActivity::class.java)
                    var bundle = Bundle()
                    bundle.putSerializable(
                        "selectList",
                        mView.intent.extras?.getSerializable("selectdzfList")
                    )
                    intent.putExtras(bundle)
                    intent.putExtra("title", mView.intent.getStringExtra("fieldName"))
                    intent.putExtra("date", mView.intent.getStringExtra("PassTime"))
                    intent.putExtra("orderId", bean.orderId)
                    intent.putExtra("productName", bean.productName)
                    intent.putExtra("createTime", bean.createDate)
                    intent.putExtra("phone", bean.linkPhone)
                    intent.putExtra("memberName", bean.linkMan)
                    intent.putExtra("price", bean.salePrice)
                    intent.putExtra("type", "dzf")
                    mView.startActivity(intent)

                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })


    }


}
