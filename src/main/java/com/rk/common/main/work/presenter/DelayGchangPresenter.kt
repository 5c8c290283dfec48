package com.rk.common.main.work.presenter

import android.view.View
import com.lzy.okgo.OkGo
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.DelayGchangActivity
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay

/**
 * Presenter for DelayGchangActivity: all taps go through viewOnclick, and the confirm button sends
 * a GET request that closes the screen once it succeeds.
 */
class DelayGchangPresenter : BasePresenter<DelayGchangActivity>(){
    var newDay=90
    var newDate=""
    /**
     * GoBtn sends this as the endDate query parameter, so it must be set before the confirm tap;
     * if it is still empty, the URL ends in "endDate=".
     */
    var endDate=""
    val viewOnclick = object  : View.OnClickListener {
        override fun onClick(v: View) {
            // Block repeated taps for a short moment
            v.isClickable = false
            // A coroutine turns clicks back on after 500 ms, so a second tap within that window is
            // ignored.
            CodeUtils.launch( {
                delay(500)
                v.isClickable = true
            },{

            })
            when (v.id) {
                com.mimelia.nie.R.id.tvBtn -> {
                    GoBtn()
                }

                R.id.tvQuxiao -> {
                    ToastUilts.showToastStringicon(mContext,"操作已取消", com.rk.common.R.mipmap.gantanhao)
                    // The 1500 ms pause lets the cancel toast show before the activity finishes.
                    CodeUtils.launch( {
                        delay(1500)
                        mView.finish()
                    },{

                    })
                }


            }

        }

    }

    fun GoBtn(){
        // The path is Urls.DELAYLOCK plus the "id" intent extra; if that extra is missing, the
        // template puts the text "null" in the path.
        OkGo.get<String>("${Urls.DELAYLOCK}/${mView.intent.getStringExtra("id")}?endDate=${endDate}").tag(this)
            .headers(
                "Authorization", BaseSharedDataUtil.getToken(mContext)
            )
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    ToastUilts.showToastStringicon(mContext,"延期成功",com.rk.common.R.mipmap.duihao)
                    // As with cancel, the screen closes only after the success toast has had 1500
                    // ms to show.
                    CodeUtils.launch({
                        delay(1500)
                        mView.finish()
                    },{

                    })
                }
                // Only the base StringCallback error handling runs here, and the screen stays
                // open.
                override fun onError(response: com.lzy.okgo.model.Response<String>) {
                    super.onError(response)

                }
            })
    }
}
