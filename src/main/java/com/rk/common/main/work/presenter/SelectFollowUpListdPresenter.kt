/*
 * Loads the staff list used to pick a follow-up person. GetYuanGong requests the first page of
 * size employees with fixed filters and the saved token, then parses the reply into an
 * EmployeeManagementBean. It posts the result to EmployDate for the activity to observe.
 */
package com.rk.common.main.work.presenter

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.SelectFollowUpListdActivity
import com.rk.common.main.work.bean.EmployeeManagementBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

//选择跟进人列表
class SelectFollowUpListdPresenter : BasePresenter<SelectFollowUpListdActivity>() {
    /**
     * Number of employees requested; only page 0 is ever asked for.
     */
    var size = 20
    val EmployDate = MutableLiveData<EmployeeManagementBean>()
    //获取员工数据
    fun GetYuanGong() {
        val gsonrequest = OkGo.get<String>(Urls.CONDITION
                + "?page=0&size=" + size
                + "&key=&isSaler=1&jobStatus=1&shopId=&deptId=")
                .tag(this)
                .headers("Authorization",BaseSharedDataUtil. getToken(mContext))
        gsonrequest.execute(object : StringCallback<String>(mView, true) {
            override fun onSuccess(response: Response<String>) {
                HFQLogUtils.e("员工列表：--" +response.body())
                // A body Gson cannot map throws here, so EmployDate keeps its previous value.
                var data : EmployeeManagementBean  = Gson().fromJson(response.body(), EmployeeManagementBean::class.java)
                EmployDate.value=data
            }
            override fun onError(response: Response<String>) {
                super.onError(response)
            }
        })
    }
}
