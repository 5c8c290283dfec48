/*
 * Shows the settings screen, which does no work of its own here: the layout is set, the presenter
 * is passed to the binding's pr variable for the layout's use, the title text and back action are
 * set in initView, and onResume reapplies the immersive status bar on every return.
 */
package com.rk.common.main.mine.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.rk.common.R
import com.rk.common.databinding.ActivitySettingBinding
import com.rk.common.main.mine.presenter.SettingPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_setting.*

/**
 * @Description：更多设置
 */
class SettingActivity : BaseActivity<SettingPresenter, ActivitySettingBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        mBindingView.pr = mPresenter

        hideTitleBar()
    }

    override fun initView() {

        titleLayout.findViewById<TextView>(R.id.tv_title).text = "更多设置"

        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish() }
    }

    override fun onResume() {
        super.onResume()
        //透明状态栏
        setImmersionStateMode(this)
    }
}
