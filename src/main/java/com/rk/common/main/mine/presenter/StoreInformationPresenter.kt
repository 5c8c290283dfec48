/*
 * Loads store data for the information screen by sending two independent GET requests, both
 * authorized with the stored token. The shop request, keyed by the stored shop id, parses a
 * ChangguanBean and puts its address into newAdress. The venue request, keyed by the stored venue
 * id, parses a ShareVenueBean into newDate. The two responses can arrive in either order, so
 * observers should treat the two LiveData values separately.
 */
package com.rk.common.main.mine.presenter

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.mine.activity.StoreInformationActivity
import com.rk.common.main.mine.bean.ShareVenueBean
import com.rk.common.main.work.bean.ChangguanBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

class StoreInformationPresenter : BasePresenter<StoreInformationActivity>() {
    //获取场馆信息
    val newDate: MutableLiveData<ShareVenueBean> = MutableLiveData()
    //获取地址信息
    val newAdress=MutableLiveData<String>()

    fun GetStore() {
        // The path is APP_SYSSHOPS, a slash, then the shop id; an empty stored id leaves a
        // trailing slash.
        OkGo.get<String>(Urls.APP_SYSSHOPS + "/" + BaseSharedDataUtil.getShopId(mContext))
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    var data = Gson().fromJson(response.body(), ChangguanBean::class.java)
                    newAdress.value=data.address
                    // When newDate already holds a value, this assigns it to itself, which
                    // notifies its observers again; when the value is null, nothing happens.
                    newDate.value?.let { newDate.value = it }

                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })


        OkGo.get<String>(Urls.SHAREVENUE + "/" + BaseSharedDataUtil.getvenueId(mContext))
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("VENUE:----------"+response.body())
                    var data = Gson().fromJson(response.body(), ShareVenueBean::class.java)
                    newDate.value = data
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })

    }



}
