/*
 * Routes taps on the settings screen through one shared click listener. Each tap first makes the
 * tapped view unclickable and hands CodeUtils.launch a block that waits 500 ms and restores
 * clickability, so quick repeat taps are ignored meanwhile. The view id then picks a screen to
 * open, or logout. Logout broadcasts the "exit_app" action through the view, opens LoginActivity
 * and clears the stored token and shop id.
 */
package com.rk.common.main.mine.presenter

import android.content.Intent
import android.view.View
import com.rk.common.R
import com.rk.common.login.LoginActivity
import com.rk.common.login.PrivacyActivity
import com.rk.common.main.mine.activity.AboutUsActivity
import com.rk.common.main.mine.activity.SettingActivity
import com.rk.common.main.mine.activity.UpdateUserPwdActivity
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import kotlinx.coroutines.delay

class SettingPresenter : BasePresenter<SettingActivity>() {

    //click事件
    val viewOnclick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            view.isClickable = false

            // The first block suspends on delay before re-enabling the view; the second block
            // passed to launch is empty.
            CodeUtils.launch({
                delay(500)
                view.isClickable = true
            }, {

            })
       when (view.id) {
        //点击事件处理
           R.id.linear_updatePwd -> {
               mContext.startActivity(
                   Intent(
                       mContext,
                       UpdateUserPwdActivity::class.java
                   )
               )
           }
           R.id.linear_guanyuwomen ->{
               mContext.startActivity(Intent(
                   mContext,
                   AboutUsActivity::class.java))
           }
           R.id.linear_yinsitiaokuan ->{
               mContext.startActivity(Intent(
                   mContext,
                   PrivacyActivity::class.java))
           }

           R.id.tvOutLogin -> {
               //退出登陆
               var i = Intent()
               i.setAction("exit_app")
               mView.sendBroadcast(i)
               mContext.startActivity(Intent(mContext, LoginActivity::class.java))
               // Token and shop id are set to empty strings only after LoginActivity has been
               // started.
               BaseSharedDataUtil.setToken(mContext, "")
               BaseSharedDataUtil.setShopId(mContext, "")
           }

           else -> {
           }
       }

        }
    }
}
