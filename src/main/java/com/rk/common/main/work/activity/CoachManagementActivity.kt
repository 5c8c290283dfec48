/*
 * Coach management screen that binds its presenter into the layout, sets the title text and closes
 * when the back icon is tapped; onResume only applies the immersive status-bar mode.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rk.common.R
import com.rk.common.databinding.ActivityCoachmanagmentBinding
import com.rk.common.main.work.presenter.CoachManagementPresenter
import com.rk.commonlibrary.base.BaseActivity

class CoachManagementActivity : BaseActivity<CoachManagementPresenter, ActivityCoachmanagmentBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coachmanagment)

        hideTitleBar()
    }

    override fun initView() {
        (mBindingView as ActivityCoachmanagmentBinding).pr = mPresenter

        // Title and finish icon are looked up inside the included titleLayout, after hideTitleBar
        // has been called in onCreate.
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "教练管理"//标题
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this@CoachManagementActivity)
    }
}
