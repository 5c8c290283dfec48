/*
 * Backs a member-picker screen. GetCardList searches member cards using the current search-box
 * text and publishes the parsed result to managementDate. The click listener then uses
 * Selectposition to pick one member from that result. When the screen was opened with type "gjjl",
 * it returns that member's memberId and name to the caller and finishes. A search must have
 * delivered data, and Selectposition must be set, before the confirm button is pressed, because
 * both are read with !!.
 */
package com.rk.common.main.work.presenter

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.AddRecordActivity
import com.rk.common.main.work.activity.SelectUserActivity
import com.rk.common.main.work.bean.MemberMangementBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.mimelia.nie.R
import kotlinx.coroutines.delay

class SelectUserPresenter : BasePresenter<SelectUserActivity>() {

    /**
     * Holds the latest parsed search response; each new response replaces it completely, so
     * results from an earlier search are dropped.
     */
    val managementDate = MutableLiveData<MemberMangementBean>()
    val isSelect = MutableLiveData<Boolean>(false)
    /**
     * Index into managementDate's _embedded.linkedHashMaps that marks the chosen member.
     */
    var Selectposition = MutableLiveData<Int>()

    fun GetCardList(){
        // Keyword is read from the search box when the call is made and appended URL-encoded; an
        // empty box sends an empty keyword. status=1 is always sent.
        val url = Urls.MEMBERCARD_SEARCH+"?status=1&keyword=" + java.net.URLEncoder.encode(mView.findViewById<EditText>(com.rk.common.R.id.ed_lookup).text.toString(), "UTF-8")
        // tag(this) lets this request be matched to the presenter; the Authorization header
        // carries the token stored in shared data.
        OkGo.get<String>(url)      // 请求方式和请求url
                .tag(this)
                .headers("Authorization",BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView,true){
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("会员卡列表---"+response.body())
                        val bean = Gson().fromJson(response.body(), MemberMangementBean::class.java)
                        managementDate.value = bean
                    }
                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }

    /**
     * Each click disables the view and re-enables it 800 ms later in a coroutine, so a second tap
     * within that window is ignored.
     */
    val viewOnclick = View.OnClickListener { view ->
        // 防止重复点击，800ms 后恢复
        view.isClickable = false
        CodeUtils.launch({
            delay(800)
            view.isClickable = true
        }, {
        })

        when (view.id) {
            R.id.tv_btn_selectUser -> {
                // Only type "gjjl" sets a result; any other or missing type just finishes with no
                // result set.
                when(mView.intent.getStringExtra("type")){
                    "gjjl" -> {//跟进记录
                        val  intent = Intent()
                        intent.setClass(mView, AddRecordActivity::class.java)
                        intent.putExtra("memberId",managementDate.value!!._embedded.linkedHashMaps[Selectposition.value!!].memberId)
                        intent.putExtra("name",managementDate.value!!._embedded.linkedHashMaps[Selectposition.value!!].fullName)
                        // The caller receives result code 110 with memberId and name extras.
                        mView.setResult(110, intent)
                    }
                }
                mView.finish()
            }
        }
    }

}
