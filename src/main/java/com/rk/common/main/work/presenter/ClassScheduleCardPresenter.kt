/*
 * Loads the first page of scheduled classes for one coach and publishes it through classDate.
 * GetClassSurfaceList builds the query from the activity's id extra and the text typed in
 * ed_classKey. On success it parses the body with Gson into classDate and then empties the keyword
 * field.
 */
package com.rk.common.main.work.presenter

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.ClassScheduleCardActivity
import com.rk.common.main.work.bean.ClassSurfaceBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import java.net.URLEncoder

class ClassScheduleCardPresenter : BasePresenter<ClassScheduleCardActivity>() {
    var size: Int = 20
    val classDate = MutableLiveData<ClassSurfaceBean>()

    fun GetClassSurfaceList() {
        // The keyword is URL-encoded as UTF-8, classStatus, startTime and endTime are sent empty,
        // and page is always 0.
        val path = "${Urls.ARRANGE_LIST}?page=0&size=$size" + "&classStatus=&coachId=${mView.intent.getStringExtra("id")}&keyword=${URLEncoder.encode(mView.findViewById<EditText>(R.id.ed_classKey).text.toString(), "UTF-8")}&startTime=&endTime="
        OkGo.get<String>(path)
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>?) {
                        HFQLogUtils.e("${response!!.body()}")
                        val gson = Gson()
                        classDate.value = gson.fromJson(response.body(), ClassSurfaceBean::class.java)
                        // Clearing the field after each load means the next call searches with an
                        // empty keyword unless new text is typed.
                        mView.findViewById<EditText>(R.id.ed_classKey).setText("")

                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                    }
                })
    }
}
