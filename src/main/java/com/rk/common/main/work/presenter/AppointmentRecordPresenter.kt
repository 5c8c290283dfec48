/*
 * Loads a member's course records that match the keyword in ed_classKey and publishes the parsed
 * ClassListBean through calssdate. getClassList reads the member from the "memberId" intent extra
 * and requests page 0 with size rows, using the stored token as the Authorization header. On
 * success it logs the body, sets the LiveData and empties the keyword field.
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
import com.rk.common.main.work.activity.AppointmentRecordActivity
import com.rk.common.main.work.bean.ClassListBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

class AppointmentRecordPresenter:BasePresenter<AppointmentRecordActivity>() {
    val calssdate=MutableLiveData<ClassListBean>()
    /**
     * Only page 0 is ever requested, so raising size before calling getClassList again is how more
     * rows are fetched.
     */
    var size = 20
    fun getClassList(){
        // Uri.encode percent-encodes the keyword, so "a b" becomes "a%20b" rather than the "+"
        // form used by URLEncoder.
        OkGo.get<String>(Urls.RECORDLIST+"?memberId=${mView.intent.getStringExtra("memberId")}&keyword=${Uri.encode(mView.findViewById<EditText>(R.id.ed_classKey).text.toString())}&page=0&size=${size}")
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("课程记录："+"${response.body()}")
                        val class_List_Bean=Gson().fromJson<ClassListBean>(response.body(),ClassListBean::class.java)
                        calssdate.setValue(class_List_Bean)
                        // The field is emptied only after a successful response, so a failed
                        // search keeps the user's text.
                        mView.findViewById<EditText>(R.id.ed_classKey).setText("")
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })

    }
}
