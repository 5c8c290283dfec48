/*
 * Fetches the company list in a single request with the stored token, parses it with Gson into a
 * GroupListBean and publishes it through the newDate LiveData for the activity to observe.
 */
package com.rk.common.main.work.presenter

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.GroupListActivity
import com.rk.common.main.work.bean.GroupListBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

class GroupListPresenter : BasePresenter<GroupListActivity>() {
   /**
    * Assigned only in onSuccess, so a failed request leaves any earlier value in place.
    */
   val newDate=MutableLiveData<GroupListBean>()



    fun getList(){
        // Requests page 0 with size 99, so at most 99 companies are fetched, and no further pages
        // are requested.
        OkGo.get<String>(Urls.COMPANIES+"?page=0"+"&size="+99).tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true){
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    var search = Gson().fromJson(response.body(), GroupListBean::class.java)
                    newDate.value=search
                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
}
