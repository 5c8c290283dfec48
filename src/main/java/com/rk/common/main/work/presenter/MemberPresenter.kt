/*
 * Fetches one page of cards for MemberActivity. It filters on fixed status and cardType values,
 * the ed_key keyword and the page and size fields. The parsed CardListBean goes straight to the
 * activity's setDate rather than through LiveData.
 */
package com.rk.common.main.work.presenter

import android.widget.EditText

import androidx.annotation.NonNull

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.MemberActivity
import com.rk.common.main.work.bean.CardListBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

class MemberPresenter : BasePresenter<MemberActivity>() {
    /**
     * Nothing here changes this value, so the caller chooses which page GetCard loads.
     */
    var page: Int = 0
    var size: Int = 20

    fun GetCard() {
        // OkGo URL-encodes params and appends them to a GET's query, so the keyword needs no
        // manual encoding. With the defaults, page=0 and size=20 are sent.
        val get = OkGo.get<String?>(Urls.SEARCH)
            .tag(this)!!
            .params("status", "1")
            .params("cardType", "1")
            .params("memberStatus", "")
            .params(
                "keyword",
                mView!!.findViewById<EditText>(R.id.ed_key)!!
                    .text.toString()
            ).params("page", page)
            .params("size", size)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
        get.execute(object : StringCallback<String?>(
            mView!!,
                true as Boolean
            ) {
                public override fun onSuccess(@NonNull response: Response<String?>) {
                    HFQLogUtils.e("${response.body()}")
                    val gson = Gson()
                    val gsonBean = gson.fromJson<CardListBean>(
                        response.body(),
                        CardListBean::class.java
                    )
                    // setDate is called directly, so mView must still be attached when the
                    // response arrives.
                    mView!!.setDate(gsonBean)
                }

                public override fun onError(@NonNull response: Response<String?>) {
                    super.onError(response)
                }
            })
    }
}
