/*
 * Manages the companions attached to one order for EntourageActivity. It fetches the companion
 * list for the activity's "orderId" intent extra, sends adds or edits through one POST and deletes
 * by id, and refetches the list after each successful add or delete. The bottom dialog collects
 * card number, name and phone for GoAdd, while the centered dialog confirms a delete through
 * GoDel. Every request sends the stored token as the Authorization header and is tagged with this
 * presenter. Observers of OrderPlayerDate see each refreshed list.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.EntourageActivity
import com.rk.common.main.work.bean.OrderPlayerBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay
import org.json.JSONObject

class EntouragePresenter :BasePresenter<EntourageActivity?>() {
    /**
     * Holds the latest parsed list response and is written through value, which LiveData only
     * accepts on the main thread. It is replaced whole on every successful fetch.
     */
    val OrderPlayerDate= MutableLiveData<OrderPlayerBean>()
    fun GoSxList(){
        // mView!! throws if the view is already detached. If the "orderId" extra is missing,
        // string concatenation puts the text null into the path.
        OkGo.get<String>(Urls.ORDERPLAYER+"/"+mView!!.getIntent().getStringExtra("orderId")).tag(this).apply {
            headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e(response.body().toString()+"")
                    // Gson returns null for a null body, so observers can receive a null bean.
                    // That null still replaces the previous list.
                    val bean: OrderPlayerBean? =
                        Gson().fromJson(response.body(), OrderPlayerBean::class.java)
                   OrderPlayerDate.value = bean
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
        }
    }
    /**
     * Edits and new entries share this POST and differ only in id, which is an empty string for a
     * new companion. papersType is always sent as 1, and the orderId comes from the same intent
     * extra that GoSxList uses.
     */
    fun GoAdd(number:String,name:String,phone:String,id:String){
        val jsonObject = JSONObject()
        jsonObject.put("id",id)
        jsonObject.put("mobile",phone)
        jsonObject.put("name",name)
        jsonObject.put("papersNumber",number)
        jsonObject.put("papersType",1)
        jsonObject.put("orderId",mView!!.getIntent().getStringExtra("orderId"))

        HFQLogUtils.e(jsonObject.toString())
        OkGo.post<String>(Urls.ORDERPLAYER).tag(this).apply {
            upJson(jsonObject.toString())
            headers("Authorization",
                BaseSharedDataUtil.getToken(mContext))
            execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e(response.body().toString()+"")
                    // Reloading after the save is what pushes the change into OrderPlayerDate.
                    // Without it the screen would keep showing the old list.
                    GoSxList()
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
        }
    }
    /**
     * The delete is a GET with the companion id appended to the path. The list is reloaded on
     * success just as it is after GoAdd.
     */
    fun GoDel(id:String){
        OkGo.get<String>(Urls.DELORDERPLAYER+"/"+id).tag(this).apply {
            headers("Authorization",
                BaseSharedDataUtil.getToken(mContext))
            execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e(response.body().toString()+"")
                    GoSxList()
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
        }
    }

    /**
     * Opens a full-width bottom dialog whose fields are pre-filled from the arguments. The title
     * text selects the branch taken on submit, so a title matching neither string sends nothing
     * but still closes the dialog.
     */
    fun GoAddDialog(cardId:String,name:String,phone:String,title:String,id:String){
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.dialog_add_sx, null) //开启视图
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        val dialogWindow = dialog.window
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        dialogWindow?.attributes = lp
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        val tv_dialog_title =view.findViewById<TextView>(R.id.tv_dialog_title)
         tv_dialog_title.setText(title)
        view.findViewById<ImageView>(R.id.im_guanbi).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<EditText>(R.id.ed_cardnumber).setText(cardId)
        view.findViewById<EditText>(R.id.ed_sx_Name).setText(name)
        view.findViewById<EditText>(R.id.ed_sx_phone).setText(phone)
        view.findViewById<TextView>(R.id.tv_Gobtn).setOnClickListener {
            // If any of the three fields is empty, a toast is shown and the dialog stays open for
            // correction.
            if (TextUtils.isEmpty(view.findViewById<EditText>(R.id.ed_cardnumber).text.toString())
                || TextUtils.isEmpty(view.findViewById<EditText>(R.id.ed_sx_Name).text.toString())||
                TextUtils.isEmpty(view.findViewById<EditText>(R.id.ed_sx_phone).text.toString())){
                ToastUilts.showToastString02(mContext, "请完善信息！")
            }else{
                // For example, viewOnclick passes the title "新增随行人员" with id "", which calls GoAdd
                // with an empty id. Both branches make the identical call.
                when(title){
                    "编辑随行人员信息"->{
                        GoAdd(view.findViewById<EditText>(R.id.ed_cardnumber).text.toString(),
                            view.findViewById<EditText>(R.id.ed_sx_Name).text.toString(),
                            view.findViewById<EditText>(R.id.ed_sx_phone).text.toString(),
                            id)
                    }
                    "新增随行人员"->{
                        GoAdd(view.findViewById<EditText>(R.id.ed_cardnumber).text.toString(),
                            view.findViewById<EditText>(R.id.ed_sx_Name).text.toString(),
                            view.findViewById<EditText>(R.id.ed_sx_phone).text.toString(),
                            id)
                    }
                }
                // The dialog closes as soon as the request is started, so a failed save is not
                // shown in it.
                dialog.dismiss()
            }
        }
    }
    /**
     * Shows a centered confirmation naming the companion. Cancel only closes the dialog, while
     * confirm starts GoDel and closes the dialog without waiting for the result.
     */
    fun delDialog(id: String, name: String){
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.dialog_s_or_y, null) //开启视图
        val dialog = Dialog(mContext, R.style.dialog_inout_center)
        dialog.setContentView(view)
        val dialogWindow = dialog.window
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.CENTER
        dialogWindow?.attributes = lp
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        view.findViewById<TextView>(R.id.tv_content).setText("是否要删除$name"+"的信息？")
        view.findViewById<TextView>(R.id.tv_quxiao).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_queding).setOnClickListener {
            GoDel(id)
            dialog.dismiss()
        }
    }
    /**
     * Blocks repeat taps by making the tapped view unclickable. A coroutine then re-enables it
     * after 800 ms, and the second lambda passed to launch is empty.
     */
    val viewOnclick = View.OnClickListener {
        //短时间按钮不可点击
        it.isClickable = false
        CodeUtils.launch({
            delay(800)
            it.isClickable = true
        }, { })
        //执行相应点击监听
        when (it.id) {
            R.id.tv_sx_add ->{
                // Empty values open a blank dialog in add mode, so the later save posts an empty
                // id.
                GoAddDialog("","","","新增随行人员","")
            }
        }
    }
}
