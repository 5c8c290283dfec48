/*
 * Loads the employee list for StaffFragment into EmployDate and clears the fragment's search box
 * once a load succeeds. It also offers a shared click listener that opens AddEmployeeActivity in
 * add mode, and a bottom dialog that calls the fragment's tel number. The fragment's view must
 * exist when GetYuanGong runs and again when its response arrives, because both steps reach it
 * through view!!.
 */
package com.rk.common.main.work.presenter

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import com.rk.common.main.work.activity.AddEmployeeActivity
import com.rk.common.main.work.bean.EmployeeManagementBean
import com.rk.common.main.work.fragment.StaffFragment
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

import kotlinx.coroutines.delay

import java.net.URLEncoder

class StaffPresenter:BasePresenter<StaffFragment>() {

    /**
     * Only the page size varies; GetYuanGong always asks for page 0.
     */
    var size = 20
    val EmployDate = MutableLiveData<EmployeeManagementBean>()
     fun GetYuanGong(){
         // view!! throws if the fragment's view has not been created or has been destroyed;
         // jobStatus, shopId and deptId are sent empty.
         OkGo.get<String>(Urls.CONDITION + "?page=0&size=$size&key=${URLEncoder.encode(mView.view!!.findViewById<EditText>(R.id.ed_gjz).text.toString(), "UTF-8")}&jobStatus=&shopId=&deptId=")
             .tag(this)
             .headers("Authorization",BaseSharedDataUtil.getToken(mContext))
             .execute(object: StringCallback<String>(mView.activity,true){
                 override fun onSuccess(response: Response<String>) {
                     HFQLogUtils.e("员工列表：--" + response.body().toString())
                     val bean =Gson().fromJson(response.body(), EmployeeManagementBean::class.java)
                     EmployDate.value = bean
                     // The keyword is cleared after success, so the next call without new input
                     // sends "key=".
                     mView.view!!.findViewById<EditText>(R.id.ed_gjz).setText("")
                 }
                 override fun onError(response: Response<String>) {
                     super.onError(response)
                 }
             })

     }

    val viewOnclick = View.OnClickListener { p0 ->

        // 防止重复点击，500ms 后恢复可点击
        p0!!.isClickable = false
        CodeUtils.launch({
            delay(500)
            p0.isClickable = true
        },{})
        when (p0!!.id) {
            R.id.addYuangong ->{
                val intent = Intent(mContext, AddEmployeeActivity::class.java)
                // The "flag" extra tells AddEmployeeActivity this is an add, using the value
                // "tianjia".
                intent.putExtra("flag","tianjia")
                mContext.startActivity(intent)
            }
        }
    }

    fun TelDialog(){
        var inflater = LayoutInflater.from(mContext)
        var view = inflater.inflate(R.layout.dialog_tel, null)
        val dialog = android.app.Dialog(mContext!!, R.style.dialog_inout_buttom)
        dialog.setContentView(view!!)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The same style serves as the dialog theme and as its window animation; with BOTTOM
        // gravity the sheet sits at the screen's bottom edge.
        params?.windowAnimations = R.style.dialog_inout_buttom
        params?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()

        view?.findViewById<TextView>(R.id.dialog_quxiao)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })
        // The label shows the fragment's tel after the text "呼叫 ".
        view.findViewById<TextView>(R.id.tv_phone)!!.text ="呼叫 ${mView.tel}"
        view.findViewById<TextView>(R.id.tv_phone)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // ACTION_CALL places the call without opening the dialer; Android requires the
                // CALL_PHONE permission for it.
                var intent = Intent(Intent.ACTION_CALL)
                var data: Uri = Uri.parse("tel://" + mView.tel)
                intent.data = data
                mView.startActivity(intent)
               dialog.dismiss()
            }
        })

    }
}
