/*
 * Shows an order-details screen's venue info and runs its order actions through dialogs that
 * confirm, then send authorized GET requests. Every request reads the token from
 * BaseSharedDataUtil, sends it as the Authorization header, and uses the presenter as its OkGo
 * tag. Button taps reach viewOnclick, which uses the activity's "flag" extra to pick the "ff" path
 * (refund with reason, or verify by order) or the "mf" path (cancel, or verify by code). Each
 * dialog's confirm button calls the matching Go… request method. A successful request shows a
 * toast and finishes the activity, while a failure leaves the activity open.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.MyApplication
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.TicketOrderDetailsActivity
import com.rk.common.main.work.bean.ChangguanBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import java.net.URLEncoder

import kotlinx.coroutines.delay

/**
 * Presenter bound to TicketOrderDetailsActivity through BasePresenter. mView is that activity and
 * is used for views, intent extras, tel and finish(); mContext is the context used for dialogs and
 * shared preferences.
 */
class TicketOrderDetailsPresenter : BasePresenter<TicketOrderDetailsActivity>()
{
    /**
     * Appends the stored shop id to Urls.APP_SYSSHOPS as a path segment. It fills the
     * changguanName and changguandizhi text views from the parsed ChangguanBean.
     */
    fun getChangGuanxinxi() {
        OkGo.get<String>(Urls.APP_SYSSHOPS+"/"+BaseSharedDataUtil.getShopId(mContext)).tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e(response.body().toString())
                        // Gson maps the raw body onto ChangguanBean, so only its name and address
                        // fields are read here.
                        val bean = Gson().fromJson(response.body(), ChangguanBean::class.java)
                        mView.findViewById<TextView>(R.id.changguanName).text = bean.name
                        mView.findViewById<TextView>(R.id.changguandizhi).text =bean.address

                    }

                    // Adds nothing of its own; error handling is whatever StringCallback does.
                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }
    /**
     * Opens a full-width dialog anchored to the bottom of the screen that offers to call
     * mView.tel. The cancel button only dismisses it.
     */
    fun TelDialog()
    {
        val layout: View  = View.inflate(mContext, R.layout.dialog_tel, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(layout)
        var dialogWindow = dialog.window
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        // Window attributes are edited on this object and only take effect once they are assigned
        // back to the window below.
        var lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        dialogWindow?.attributes = lp
        // The transparent window background lets the inflated layout's own background show,
        // without the default dialog frame.
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show()
        layout.findViewById<TextView>(R.id.dialog_quxiao).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })
        // The label is built once when the dialog opens, so it shows the tel value from that
        // moment.
        layout.findViewById<TextView>(R.id.tv_phone).text="呼叫 "+ mView.tel
        layout.findViewById<TextView>(R.id.tv_phone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With an empty or null tel the tap does nothing and the dialog stays open.
                if (!TextUtils.isEmpty(mView.tel))
                {
                    // ACTION_CALL places the call directly instead of opening the dialer, which on
                    // Android needs the CALL_PHONE permission.
                    val intent = Intent(Intent.ACTION_CALL)
                    val data = Uri.parse("tel://" + mView.tel)
                    intent.data = data
                    mView.startActivity(intent)
                    dialog.dismiss()
                }

            }
        })
    }
    /**
     * One listener shared by the tuikuan and yanpiao views; it branches first on the view id, then
     * on the intent's "flag" extra.
     */
    val viewOnclick = object : View.OnClickListener {
        override fun onClick(v: View) {
            v.isClickable = false
            CodeUtils.launch({
                v.isClickable = true
                delay(500)
            }, { })
            when (v.id) {
                com.mimelia.nie.R.id.tuikuan -> {
                    // A flag other than "ff" or "mf", or a missing flag, matches no branch and the
                    // tap does nothing.
                    val flag = mView.intent.getStringExtra("flag")
                    when (flag) {
                        "ff" -> {
                            var id = mView.intent.getStringExtra("id")
                            DialogTuipiao(id)
                        }
                        "mf" -> {
                            // On this path the id is read as a Long, and getLongExtra returns 0
                            // when the extra is missing.
                            var id = mView.intent.getLongExtra("id",0)
                            mfDialogTuipiao(id)
                        }
                    }
                }
                com.mimelia.nie.R.id.yanpiao -> {
                    val flag = mView.intent.getStringExtra("flag")
                    when (flag) {
                        "ff" -> {
                            var id = mView.intent.getStringExtra("id")
                            val appId = mView.intent.getStringExtra("appId")
                            val shopId = mView.intent.getStringExtra("shopId")
                            // The "ff" path needs id, appId and shopId as string extras; orderNum
                            // falls back to 0 when it is absent.
                            DialogYanpiao(id,appId,shopId,mView.intent.getIntExtra("orderNum",0))
                        }
                        "mf" -> {
                            var code = mView.intent.getStringExtra("orderCode")//核销
                            // The 0 passed here is only the remaining count shown in the dialog;
                            // the count actually sent starts at 1.
                            mfDialogYanpiao(code,0)
                        }
                    }
                }
            }
        }
    }



    /**
     * Centered confirm dialog for the "ff" tuikuan path. Cancel shows a toast and dismisses;
     * confirm sends the order id together with the typed reason.
     */
    fun DialogTuipiao(id: String) {
        //门票退款确认
        val inflater: LayoutInflater = LayoutInflater.from(mContext)

        //解析xml类型的文件获取整个view对象
        var view = inflater.inflate(R.layout.dialog_item_quxiao, null)

        //获取dialog对象
        var dialog = Dialog(mContext, R.style.dialog_inout_center)
        //获取dialog的window  便于设置属性 如弹窗大小
        dialog.setContentView(view)
        var dialogWindow = dialog.window
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        var lp = dialogWindow?.attributes

        //布局设置属性
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_center
        lp?.gravity = Gravity.CENTER
        //设置属性
        dialogWindow?.attributes = lp
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent);
        //显示
        dialog.show()
        // The same dialog_item_quxiao layout is reused by mfDialogTuipiao, so only this prompt
        // text tells the two apart.
        view.findViewById<TextView>(R.id.tvContent).text ="是否确认退款？"

        view.findViewById<TextView>(R.id.tv_quxiao).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ToastUilts.showToastStringicon(mContext,"操作已取消！",R.mipmap.gantanhao)
                dialog.dismiss()

            }
        })



        view.findViewById<TextView>(R.id.tv_zouzhe).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The reason is read when confirm is tapped; an empty field is sent as an empty
                // reason.
                var tex = view.findViewById<EditText>(R.id.ed_yuanyin)
                GoTuiKuan(id,tex.text.toString())

                //跳到退款功能
                dialog.dismiss()
            }
        })

    }

    //去退款
    fun GoTuiKuan(id:String,content:String) {
        // Only the reason is URL-encoded (UTF-8), since it is free text; the order id is appended
        // as given.
        OkGo.get<String>(Urls.REFUSE+"?orderId="+id+"&reason="+URLEncoder.encode(content, "UTF-8")).tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e(response.body().toString())
                        // Uses the application context because finish() follows immediately and
                        // closes the activity.
                        ToastUilts.showToastStringicon(MyApplication.GetContext(),"退款成功！",R.mipmap.duihao)
                        mView.finish()
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }

    //门票核销
    fun DialogYanpiao(id: String, appId: String, shopId: String, orderNum: Int) {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)

        //解析xml类型的文件获取整个view对象
        var view = inflater.inflate(R.layout.dialog_menpiao_yanpiao, null)

        //获取dialog对象
        var dialog = Dialog(mContext, R.style.dialog_inout_center)
        //获取dialog的window  便于设置属性 如弹窗大小
        dialog.setContentView(view)
        var dialogWindow = dialog.window
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        var lp = dialogWindow?.attributes

        //布局设置属性
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_center
        lp?.gravity = Gravity.CENTER
        //设置属性
        dialogWindow?.attributes = lp
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent);
        //显示
        dialog.show()
        // Shows orderNum as the remaining count; the num field shows the same value.
        view.findViewById<TextView>(R.id.content).text = "剩余可验证门票数量：${orderNum}张"


        view.findViewById<TextView>(R.id.num).text ="${orderNum}"


        view.findViewById<RelativeLayout>(R.id.jianjian).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

            }
        })

        view.findViewById<RelativeLayout>(R.id.jiajia).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

            }
        })

        view.findViewById<TextView>(R.id.tvquxiao).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ToastUilts.showToastStringicon(mContext, "操作已取消！", R.mipmap.gantanhao)
                dialog.dismiss()

            }
        })



        view.findViewById<TextView>(R.id.tvqueding).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The request is started before the dialog is dismissed; the result arrives later
                // through GoYanpiao's callback.
                GoYanpiao(id, appId, shopId, orderNum)
                dialog.dismiss()
            }
        })
    }
//去门票核销
    fun GoYanpiao(id: String, appId: String, shopId: String, orderNum: Int) {
        // finishUser is fixed to "sys"; the order id, appId, shopId and count are inserted into
        // the query directly.
        OkGo.get<String>(Urls.ORDERTICKETFINISH+"?orderId="+id+"&finishUser=sys&appId=${appId}&shopId=${shopId}&num=${orderNum}").tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e(response.body().toString())
                        ToastUilts.showToastStringicon(MyApplication.GetContext(), "验证成功！", R.mipmap.duihao)
                        mView.finish()
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }

    //按核销码核销
    fun mfDialogYanpiao(code: String,no:Int) {
        // number is a local var captured by the click listeners below, so plus, minus and confirm
        // all share this one count.
        var number : Int = 1
        val inflater: LayoutInflater = LayoutInflater.from(mContext)

        //解析xml类型的文件获取整个view对象
        var view = inflater.inflate(R.layout.dialog_menpiao_yanpiao, null)

        //获取dialog对象
        var dialog = Dialog(mContext, R.style.dialog_inout_center)
        //获取dialog的window  便于设置属性 如弹窗大小
        dialog.setContentView(view)
        var dialogWindow = dialog.window
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        var lp = dialogWindow?.attributes

        //布局设置属性
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_center
        lp?.gravity = Gravity.CENTER
        //设置属性
        dialogWindow?.attributes = lp
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent);
        //显示
        dialog.show()
        // The content line shows no, while the num field starts from number.
        view.findViewById<TextView>(R.id.content).text = "剩余可验证门票数量：${no}张"


        view.findViewById<TextView>(R.id.num).text ="$number"


        view.findViewById<RelativeLayout>(R.id.jianjian).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The count never drops below 0. Starting at 1, two minus taps give 0, then 0
                // again, and confirm would send num=0.
                if (number>0)
                {
                    number --
                    view.findViewById<TextView>(R.id.num).text ="$number"
                }
            }
        })

        view.findViewById<RelativeLayout>(R.id.jiajia).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // There is no upper limit here; the count is not checked against no.
                number ++
                view.findViewById<TextView>(R.id.num).text ="$number"

            }
        })

        view.findViewById<TextView>(R.id.tvquxiao).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ToastUilts.showToastStringicon(mContext, "操作已取消！", R.mipmap.gantanhao)
                dialog.dismiss()

            }
        })



        view.findViewById<TextView>(R.id.tvqueding).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sends whatever number holds at the moment of the tap.
                GomfYanpiao(code, number)
                dialog.dismiss()
            }
        })
    }

    //去按核销码核销
    fun GomfYanpiao(code: String, num: Int) {
        // The code goes into the query as given, and finishUser is always "sys"; num is the count
        // chosen in the dialog.
        OkGo.get<String>(Urls.FINISH_CODE+"?code="+code+"&finishUser=sys&num="+num).tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    // Same success handling as the other requests: an application-context toast,
                    // then finish().
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e(response.body().toString())
                        ToastUilts.showToastStringicon(MyApplication.GetContext(), "验证成功！", R.mipmap.duihao)
                        mView.finish()
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }
    /**
     * Cancel confirmation for the "mf" path. It reuses the layout with the reason field but never
     * reads that field, and confirm sends only the Long id.
     */
    fun mfDialogTuipiao(id: Long) {
        //取消预约确认
        val inflater: LayoutInflater = LayoutInflater.from(mContext)

        //解析xml类型的文件获取整个view对象
        var view = inflater.inflate(R.layout.dialog_item_quxiao, null)

        //获取dialog对象
        var dialog = Dialog(mContext, R.style.dialog_inout_center)
        //获取dialog的window  便于设置属性 如弹窗大小
        dialog.setContentView(view)
        var dialogWindow = dialog.window
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        var lp = dialogWindow?.attributes

        //布局设置属性
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_center
        lp?.gravity = Gravity.CENTER
        //设置属性
        dialogWindow?.attributes = lp
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent);
        //显示
        dialog.show()
        view.findViewById<TextView>(R.id.tvContent).text ="是否确认取消预约？"

        view.findViewById<TextView>(R.id.tv_quxiao).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ToastUilts.showToastStringicon(mContext,"操作已取消！",R.mipmap.gantanhao)
                dialog.dismiss()

            }
        })



        view.findViewById<TextView>(R.id.tv_zouzhe).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The id is the Long from the intent, so 0 is sent when the extra was missing.
                GomfTuiKuan(id)
                //跳到退款功能
                dialog.dismiss()
            }
        })


    }

    //去退款
    fun GomfTuiKuan(id: Long) {
        // Passes the single id as the ids query parameter.
        OkGo.get<String>(Urls.PRIDUCTICKETS_DEL+"?ids="+id).tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e(response.body().toString())
                        ToastUilts.showToastStringicon(MyApplication.GetContext(),"退款成功！",R.mipmap.duihao)
                        mView.finish()
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })

    }

}
