/*
 * Fetches the first page of classes for one user, filtered by the keyword typed in the search box,
 * and publishes the parsed AdministrationClassBean through classDate for the activity to observe.
 * GETCLASS reads the user id from the activity's "id" intent extra and the keyword from ed_gjz,
 * then sends the request with the stored token as the Authorization header. On success it logs the
 * body, sets the LiveData and clears the search box.
 */
package com.rk.common.main.work.presenter

import android.widget.EditText
import java.net.URLEncoder

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.AdministrationClassActivity
import com.rk.common.main.work.bean.AdministrationClassBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

class AdministrationClassPresenter:BasePresenter<AdministrationClassActivity>() {


    /**
     * The request always asks for page 0, so a longer list comes from raising size and calling
     * GETCLASS again; 20 and then 40 returns the first 40 rows.
     */
    var size = 20
    val classDate = MutableLiveData<AdministrationClassBean>()

    fun  GETCLASS(){

        // URLEncoder form-encodes the keyword, so "a b" is sent as "a+b". A missing "id" extra is
        // written into the query as the text "null".
        OkGo.get<String>(Urls.COACH_CLASS+"/query?page=0&size=$size&userId=${mView.intent.getStringExtra("id")}&keyword=${URLEncoder.encode(mView.findViewById<EditText>(R.id.ed_gjz).text.toString(), "UTF-8")}")
            .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object :StringCallback<String>(mView,true){
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("${response.body()}")
                        val  appointmentBean=Gson().fromJson<AdministrationClassBean>(response.body(),AdministrationClassBean::class.java)
                        classDate.setValue(appointmentBean)
                        // The keyword is cleared only on success, so after a failed request the
                        // typed text stays for a retry.
                        mView.findViewById<EditText>(R.id.ed_gjz).setText("")
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)

                    }

                })
    }


}
