/*
 * Fetches one staff member's sales records and hands them to the screen through LiveData.
 * GetStaffList builds the query from the activity's "id" extra and the search box, sends it with
 * the stored token, parses the reply with Gson and sets XsDate, which the activity can observe.
 */
package com.rk.common.main.work.presenter

import android.net.Uri
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.StaffSalesRecordsActivity
import com.rk.common.main.work.bean.SysUserSaleBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

/*
员工销售记录
 */
class StaffSalesRecordsPresenter : BasePresenter<StaffSalesRecordsActivity>() {

    var XsDate=MutableLiveData<SysUserSaleBean>()

    /**
     * Each call asks for page 0 only, so this is the full number of rows fetched at once.
     */
    var size =20
    //员工销售记录
    fun GetStaffList(){
        // Uri.encode turns a space into %20, so a keyword "a b" is sent as keyword=a%20b.
        OkGo.get<String>(Urls.SYSUSERSALELIST+"?userId="+mView.intent.getStringExtra("id")+"&keyword="+Uri.encode(mView.findViewById<EditText>(R.id.ed_gjz).text.toString())+"&page=0&size=$size")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true){
                override fun onSuccess(response: Response<String>?) {
                    HFQLogUtils.e("销售记录："+response!!.body());
                    var toJson = Gson().fromJson(response.body(), SysUserSaleBean::class.java);
                    XsDate.value=toJson

                    // After this, a later call sends an empty keyword unless the user types again.
                    mView.findViewById<EditText>(R.id.ed_gjz).setText("")

                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)

                }
            })
    }

}
