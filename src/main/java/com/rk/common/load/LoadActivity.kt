/*
 * Splash screen that waits 1.5 seconds after each resume, then opens LoginActivity if no token is
 * stored and MainActivity otherwise, and finishes itself. splashLaunchId is a generation counter
 * shared by onResume and onPause, so only the newest pending launch may navigate.
 */
package com.rk.common.load

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.LayoutLoadBinding
import com.rk.common.login.LoginActivity
import com.rk.common.main.MainActivity
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import kotlinx.coroutines.delay

class LoadActivity : BaseActivity<LoadActivityPresenter, LayoutLoadBinding>()
{
    /**
     * Incremented on every pause and every resume; each delayed launch compares its captured value
     * against this field.
     */
    private var splashLaunchId = 0

    override fun onPause()
    {
        super.onPause()
        // Bumping the counter here cancels the launch scheduled by the last resume. For example,
        // resume sets it to 1 and pause sets it to 2; when the launch wakes, 1 != 2, so it returns
        // without navigating.
        splashLaunchId++
    }
    override fun initView()
    {
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_load)

        hideTitleBar()
    }

    override fun onResume()
    {
        super.onResume()
        setImmersionStateMode(this)
        // Logs only whether a token exists and masks its actual value.
        HFQLogUtils.e("TOken:"+(if (TextUtils.isEmpty(BaseSharedDataUtil.getToken(mContext))) "" else "***"))
        // After a short splash delay, go to login or main depending on the stored token
        val launchId = ++splashLaunchId
        CodeUtils.launch({
            delay(1500)
            if (launchId != splashLaunchId) return@launch
            // The token is read again after the delay, so a token stored during the wait is taken
            // into account.
            if (TextUtils.isEmpty(BaseSharedDataUtil.getToken(mContext)))
            {
                mContext.startActivity(Intent(mContext, LoginActivity::class.java))
            } else
            {
                mContext.startActivity(Intent(mContext,MainActivity::class.java))
            }
            // Finishing the splash means Back on the next screen does not return here.
            finish()
        },

        {})

    }
}
