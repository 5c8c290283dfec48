/*
 * Runs a daily cash-register settlement screen for a fragment. Picking a date stores it in GetDate
 * and triggers GetSettle, which loads that day's per-category totals into SettlementDate for the
 * fragment to observe. Tapping submit opens a password dialog; GoYanzheng checks the password with
 * the server, and only an exact "true" reply leads to GoBtn. GoBtn posts the settlement built from
 * the fragment's amounts, then broadcasts "SettlementSuccess" over EventBus. All three requests
 * read the stored token and GetDate, so a date must be picked before submitting.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.rk.common.main.work.bean.SettlementBean
import com.rk.common.main.work.fragment.SettlementFragment
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject


class SettlementPresenter : BasePresenter<SettlementFragment>() {

    /**
     * Receives the parsed category totals from GetSettle; it is replaced with a new list on each
     * successful load and never appended to.
     */
    var SettlementDate: MutableLiveData<ArrayList<SettlementBean>> = MutableLiveData()
    /**
     * Holds the date string chosen in the picker; GetSettle sends it as both range ends, and GoBtn
     * adds a fixed noon time to it.
     */
    var GetDate: MutableLiveData<String> = MutableLiveData()


    /**
     * Only GoYanzheng calls this, after the server accepts the admin password.
     */
    fun GoBtn() {

        var js: JSONObject = JSONObject()
        js.put("id", "")
        // A picked value s is sent as s + "T12:00:00", and createDate below gets the same value,
        // so both use the chosen day rather than the current time.
        js.put("settleDate", GetDate.value + "T12:00:00")
        js.put("user", BaseSharedDataUtil.getPhone(mContext))
        js.put("userId", "")
        js.put("memberMoney", mView!!.huiyuan)
        js.put("xianjinMoney", mView!!.xinajin)
        js.put("weixinMoney", mView!!.weixin)
        js.put("zhifubaoMoney", mView!!.zhifubao)
        js.put("yinlianMoney", mView!!.yinlian)
        js.put("zhuanzhangMoney", mView!!.zhuanzhang)
        js.put("posMoney", mView!!.pos)
        js.put("settleMoney", mView!!.sum)

        // Requires the fragment's view to exist; the actual amount and memo are sent as the raw
        // text typed, with no parsing.
        var xvniMoney = mView!!.view!!.findViewById<EditText>(R.id.ed_xvniMoney).text.toString()

        js.put("actualMoney", xvniMoney)
        var memo = mView!!.view!!.findViewById<EditText>(R.id.ed_beizhu).text.toString()

        js.put("memo", memo)
        js.put("shopId", BaseSharedDataUtil.getShopId(mContext))
        js.put("appId", "")
        js.put("createDate", GetDate.value + "T12:00:00")
        js.put("createBy", BaseSharedDataUtil.getPhone(mContext))

        // Tagging with the presenter lets OkGo cancel all of this presenter's requests by that one
        // tag.
        OkGo.post<String>(Urls.SETTLEACCOUNTS).tag(this).upJson(js.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView!!.activity, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response!!.body()}")
                    // The fragment or other subscribers learn of success only through this plain
                    // string event; the response body is logged, not parsed.
                    EventBus.getDefault().post("SettlementSuccess")
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    fun GetSettle() {
        // Sending the same date as start and end limits the query to the single chosen day.
        OkGo.get<String>(Urls.CATEGORYGATHER + "?startDate=" + GetDate.value + "&endDate=" + GetDate.value)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView!!.activity, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response!!.body()}")
                    if (response!!.body() == null) {
                        ToastUilts.showToastString02(mContext, "没有数据！")
                    } else {
                        var mJsonParser: JsonParser = JsonParser();
                        // Expects the body to be a top-level JSON array, with each element mapped
                        // to a SettlementBean.
                        var array: JsonArray = mJsonParser.parse(response!!.body()).asJsonArray
                        var array2 = ArrayList<SettlementBean>()

                        array2.clear()
                        var gson = Gson();
                        // For an empty array the range is 0..-1, so the loop body never runs and
                        // an empty list is still posted below.
                        for (i in 0..(array.size() - 1)) {
                            var data = gson.fromJson(array[i], SettlementBean::class.java)

                            array2.add(data)
                        }

                        SettlementDate.value = array2
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * 管理员密码验证弹窗
     */


    fun VerificationDialog() {


        val inflater = LayoutInflater.from(mContext)  //获取系统服务
        // Inflating with a null parent drops the root's XML layout size, so the width and height
        // are set on the window attributes below.
        val view = inflater.inflate(R.layout.dialog_verification, null)

        val dialog = Dialog(mContext, R.style.dialog_inout_center)
        dialog.setContentView(view)

        val dialogWindow = dialog.window
        // Zeroing the decor padding lets the MATCH_PARENT width reach the screen edges.
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT //设置宽度
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_center //设置窗口弹出动画
        lp?.gravity = Gravity.CENTER
        dialogWindow?.attributes = lp

        // The transparent window background leaves only the inflated layout visible.
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.show()

        view.findViewById<ImageView>(R.id.gunabi).setOnClickListener {
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.quxiao).setOnClickListener {
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.queding).setOnClickListener {
            // The password text is read before dismiss runs, so closing the dialog right away does
            // not lose the input.
            GoYanzheng(view.findViewById<EditText>(R.id.edmima).text.toString())
            dialog.dismiss()


        }

    }

    /**
     * 验证密码
     */
    fun GoYanzheng (content:String) {
        HFQLogUtils.e("账号："+ BaseSharedDataUtil.getPhone(mContext))
        // The account and password go in the POST form body, not the URL.
        OkGo.post<String>(Urls.SYSUSERSPASSWORD).params("userName", BaseSharedDataUtil.getPhone(mContext)).params("password", content)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView!!.activity, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response!!.body()}")
                    // Any body other than exactly "true", including null, counts as a wrong
                    // password and shows the error toast.
                    if (response?.body().equals("true")) {
                        GoBtn()
                    } else {
                        ToastUilts.showToastString02(mContext, "管理员密码错误！")
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    val viewOnclick = View.OnClickListener {

        // Disables the tapped view and turns it back on 800 ms later in CodeUtils.launch, so a
        // double tap within that window is ignored.
        it.isClickable = false
        CodeUtils.launch({
            delay(800L)
            it.isClickable = true
        }, {
        })
        when (it.id) {

            com.mimelia.nie.R.id.tvRijixuanze -> {
                PickCityUtil.showTimePickView03(mContext, "开始时间",
                    object : PickCityUtil.ChooseCityListener {
                        override fun chooseCity(s: String?) {
                            // The non-null assertion means the picker must pass a value; the load
                            // starts only after a date is chosen.
                            GetDate.value = s!!
                            GetSettle()
                        }

                    })
            }

            R.id.tvSumbit -> {
                // Submitting always goes through the password dialog first; GoBtn is never called
                // directly from a click.
                VerificationDialog()
            }

        }


    }

}
