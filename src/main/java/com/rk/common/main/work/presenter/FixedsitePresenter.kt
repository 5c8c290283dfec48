/*
 * Books a fixed venue site for a chosen member. A click listener handles member selection, cancel,
 * the paid/unpaid image pair (stored in isPay) and submit. Submit builds a JSON body from the
 * activity's item list, the weekday of its booked day, this presenter's contact, member and date
 * properties and the remark field, then posts it with OkGo. All of these are read at send time, so
 * they must be set before the submit tap.
 */
package com.rk.common.main.work.presenter

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.FixedsiteActivity
import com.rk.common.main.work.activity.MemberActivity
import com.rk.common.main.work.bean.GcBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import java.text.ParseException

import kotlinx.coroutines.delay

import org.json.JSONObject

class FixedsitePresenter @Throws(ParseException::class) constructor() :
    BasePresenter<FixedsiteActivity>() {

    /**
     * Sent as payStatus: tapping im_fou sets 1 and tapping im_shi sets 2, so the default means the
     * im_shi choice.
     */
    var isPay = 2
    var memberId = ""
    var linkMan = ""
    var linkPhone = ""
    var startTime = "2022-05-29"
    /**
     * Evaluated once when the presenter is constructed, so the end date does not change while the
     * screen stays open.
     */
    var endTime = CodeUtils.getOldDate(90).toString()
    var week = 1

    val viewOnclick = View.OnClickListener {
        // Disables the tapped view and re-enables it 1500 ms later on a coroutine, so rapid repeat
        // taps are ignored; the when below still runs for this tap.
        it.setClickable(false)
        CodeUtils.launch({
            delay(1500)
            it.setClickable(true)
        }, {

        })
        var select = R.mipmap.select_lan
        var weixuanzhong = R.mipmap.weixuanzhong
        when (it.id) {
            R.id.tv_select_vip ->{
                val intent = Intent(mView, MemberActivity::class.java)
                intent.putExtra("type", "2")
                mView.startActivityForResult(intent, 100)
            }
            R.id.tv_GoBtn -> {
                var tv_select_vip = mView.findViewById<TextView>(R.id.tv_select_vip)
                // While the label still shows its placeholder prompt, submit is blocked with a
                // toast; any other text counts as a chosen member.
                if("请选择会员"==tv_select_vip.text.toString()){
                    ToastUilts.showToastString(mContext,"请选择会员！")
                }else{
                    GoGcyd()
                }

            }

            R.id.tv_quxiao -> {
                mView.finish()
            }

            // The two images act as a radio pair: the tapped one gets the selected icon and the
            // other is reset.
            R.id.im_fou -> {
                Glide.with(mContext).load(select).into(mView.findViewById<ImageView>(R.id.im_fou))
                Glide.with(mContext).load(weixuanzhong).into(mView.findViewById<ImageView>(R.id.im_shi))
                isPay = 1
            }
            R.id.im_shi -> {
                Glide.with(mContext).load(select).into(mView.findViewById<ImageView>(R.id.im_shi))
                Glide.with(mContext).load(weixuanzhong).into(mView.findViewById<ImageView>(R.id.im_fou))
                isPay = 2
            }
        }
    }

    /**
     * 固场预订
     */
    fun GoGcyd(){
        val list = ArrayList<GcBean>()
        list.clear()
        val size = mView.list.size
        for(i in 0 until size){
            val itemId = mView.list[i].itemId
            val startTime = mView.list[i].startTime
            val endTime = mView.list[i].endTime
            // Any item missing itemId, startTime or endTime throws a NullPointerException here,
            // before any request is sent.
            list.add(GcBean(itemId!!,startTime!!,endTime!!))
        }
        val gson = Gson()
        val jsonobj = JSONObject()
        // A missing extra gives siteId 0, and the same default is used in the URL below.
        jsonobj.put("siteId",mView.intent.getLongExtra("siteId",0))
        // gson.toJson returns a String, so "items" is stored as a quoted JSON string inside the
        // body, not as a nested array.
        jsonobj.put("items",gson.toJson(list))
        // The weekday of the booked day becomes a digit with a trailing comma, Monday "1," through
        // Sunday "7,". Any other result leaves "week" out of the body.
        when(CodeUtils.getWeek(mView.Day)){
            "一"->{
                jsonobj.put("week","1,")
            }
            "二"->{
                jsonobj.put("week","2,")
            }
            "三"->{
                jsonobj.put("week","3,")
            }
            "四"->{
                jsonobj.put("week","4,")
            }
            "五"->{
                jsonobj.put("week","5,")
            }
            "六"->{
                jsonobj.put("week","6,")
            }
            "日"->{
                jsonobj.put("week","7,")
            }
        }
        jsonobj.put("linkMan",linkMan)
        jsonobj.put("linkPhone",linkPhone)
        var ed_bz = mView.findViewById<EditText>(R.id.ed_bz)
        jsonobj.put("remark",ed_bz.text.toString())
        jsonobj.put("startDate",startTime)
        jsonobj.put("endDate",endTime)
        jsonobj.put("status",0)
        jsonobj.put("memberId",memberId)
        jsonobj.put("venueId",BaseSharedDataUtil.getvenueId(mContext))
        jsonobj.put("payStatus",isPay)
        HFQLogUtils.e("固场预订"+jsonobj.toString())
        // With siteId 12 the path becomes BASE_URL + "app/branch/venue/sites/12/lockItemsNew";
        // tagging with this presenter lets OkGo cancel the request by that tag.
        val request = OkGo.post<String>(Urls.BASE_URL + "app/branch/venue/sites/" + mView.intent.getLongExtra(
                "siteId",
                0
            ) + "/lockItemsNew").tag(this)
            .upJson(jsonobj.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
        request.execute(object : StringCallback<String>(mView, true) {
            override fun onSuccess(response: Response<String>) {
                ToastUilts.showToastStringicon(mContext,"预订成功",R.mipmap.duihao)
                // Waits 800 ms before closing the screen so the success toast can be seen.
                CodeUtils.launch({
                    delay(800)
                    mView.finish()
                }, {

                })
            }
            // Error handling is left entirely to the base callback.
            override fun onError(response: Response<String>) {
                super.onError(response)

            }
        })
    }


}
