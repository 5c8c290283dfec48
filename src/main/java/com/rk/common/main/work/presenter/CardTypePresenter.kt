/*
 * Presenter for the card-type list screen. GetList reads the public filter fields and the keyword
 * typed into ed_gjz at call time, fetches page 0, and publishes the parsed CardTypeBean to
 * cardListDate. The tvAddBtn tap opens AddCardTypeActivity. Callers set the filters before calling
 * GetList.
 */
package com.rk.common.main.work.presenter

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.AddCardTypeActivity
import com.rk.common.main.work.activity.CardTypeActivity
import com.rk.common.main.work.bean.CardTypeBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

import kotlinx.coroutines.delay

class CardTypePresenter : BasePresenter<CardTypeActivity>() {
    /**
     * An empty value is still sent, as "&cardType=" with nothing after it; the same holds for both
     * dates.
     */
    public var cardType = ""
    public var startDate = ""
    public var endDate = ""
    /**
     * The page is fixed at 0, so size is the only control over how many rows one call returns.
     */
    public var size = 20

    //卡信息列表
    val cardListDate = MutableLiveData<CardTypeBean>()

    /**
     * Same 500 ms tap lock as the detail screen.
     */
    val viewonclick = View.OnClickListener { v ->
        v.isClickable = false
        CodeUtils.launch({
            delay(500)
            v.isClickable = true
        }, {
        })
        when (v.id) {
            R.id.tvAddBtn -> {
                mContext.startActivity(Intent(mContext, AddCardTypeActivity::class.java))
            }
        }
    }

    /**
     * 卡信息列表
     */
    public fun GetList() {
        // Only the keyword is URL-encoded, status is always 1, and the dates and cardType are
        // appended raw. With size 20 and keyword "a b", the query becomes
        // ?page=0&size=20&keyword=a%20b&status=1&startDate=&endDate=&cardType=.
        OkGo.get<String>(Urls.PRODUCTCARDSLIST + "?page=0&size=" + size +
                "&keyword=" + Uri.encode(mView.findViewById<EditText>(R.id.ed_gjz).text.toString()) + "&status=" + 1 +
                "&startDate=" + startDate + "&endDate=" + endDate + "&cardType=" + cardType)
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("${response.body()}")
                        var data = Gson().fromJson(response.body(), CardTypeBean::class.java)
                        // Each call replaces the whole list value rather than appending to it.
                        cardListDate.value = data
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }


}
