/*
 * Lists the staff cards that belong to the id passed in DaughterCardActivity's intent, filtered by
 * status, date range and the keyword typed into the screen's text field, and posts the parsed
 * StaffCardListBean to the `date` LiveData. Toastdialog shows a confirmation dialog, and its OK
 * button calls GoJy. GoJy sends a status change for one card and, on success, calls GetList again.
 * That reload is how the screen picks up the change, because no other code in the file updates
 * `date`.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.DaughterCardActivity
import com.rk.common.main.work.bean.StaffCardListBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import kotlinx.android.synthetic.main.activity_daughter.*
import java.net.URLEncoder

class DaughterCardPresenter:BasePresenter<DaughterCardActivity>() {
    /**
     * These filters are read only when GetList builds its query, so they must be set before it is
     * called; empty strings are sent as empty parameters.
     */
    var startDate = ""
    var endDate = ""
    var status = ""
    var date = MutableLiveData<StaffCardListBean>()
    fun GetList(){
        // mView must be non-null here, or `!!` throws. Only the keyword is URL-encoded (as UTF-8);
        // the status and date values go into the query unchanged.
        OkGo.get<String>(Urls.STAFF_CARDLIST+"/${mView!!.intent.getStringExtra("id")}?status=$status&startDate=$startDate&endDate=$endDate&keyword=${URLEncoder.encode(mView.ed_gjz.text.toString(), "UTF-8")}")
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object :StringCallback<String>(mView,true){
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("${response.body()}")
                        var bean = Gson().fromJson(response.body(),StaffCardListBean::class.java)
                        date.value = bean
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }

                })
    }
    /**
     * The status value from the dialog goes into the query as it stands, with no check on its
     * range.
     */
    fun GoJy(id:String,status:Int){
        OkGo.get<String>(Urls.UPDATE_STATUS+"/${id}?status=$status")
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object :StringCallback<String>(mView,true){
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("${response.body()}")
                        // The reload reuses the current filter fields and keyword text, so the
                        // list keeps the filters the user already chose.
                        GetList()
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }

                })
    }
    /**
     * Builds a new dialog on every call, sized to full width and wrapped height, centered, on a
     * transparent window background.
     */
    fun Toastdialog(id:String,status:Int,content:String){
        var inflater : LayoutInflater = LayoutInflater.from(mContext)
        var view : View = inflater.inflate(R.layout.dialog_s_or_y, null)

        var dialog : Dialog =  Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        dialog
                .window?.decorView
                    ?.setPadding(0, 0, 0, 0)

        var params:WindowManager.LayoutParams? = dialog.window?.attributes

        params?.width = WindowManager.LayoutParams.MATCH_PARENT

        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER

        // The attributes must be assigned back to the window for the width, height and gravity
        // changes to take effect.
        dialog.window?.attributes = params
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.show()


        var tv_content = view.findViewById(R.id.tv_content) as TextView
        tv_content.text = content
        var cancel = view.findViewById(R.id.tv_quxiao) as TextView
        cancel.setOnClickListener(View.OnClickListener { dialog.dismiss()
        })

        var ok = view.findViewById(R.id.tv_queding) as TextView
        // The dialog is dismissed at once, without waiting for the status request to finish.
        ok.setOnClickListener(View.OnClickListener {
            GoJy(id,status)
            dialog.dismiss()
        })

    }
}
