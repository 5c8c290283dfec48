/*
 * Builds the about screen: the layout is set and the presenter is handed to the binding's pr
 * variable, then initView fills the title bar, shows the version name and wires two taps, one
 * opening CompanyIntroductionActivity and one asking the presenter for an update; onResume
 * reapplies the immersive status bar on every return to the foreground.
 */
package com.rk.common.main.mine.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.rk.common.R
import com.rk.common.databinding.ActivityAboutsBinding
import com.rk.common.main.mine.presenter.AboutUsPresenter
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.StringUtil
import kotlinx.android.synthetic.main.activity_abouts.*

/**
 * @Description：关于我们
 */
class AboutUsActivity : BaseActivity<AboutUsPresenter, ActivityAboutsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_abouts)
        mBindingView.pr = mPresenter
        hideTitleBar()
    }

    override fun initView() {
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "关于我们"
        // The back icon in the shared title layout only finishes this activity; there is no other
        // exit logic here.
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }
        // The version name gets a literal V in front, so a version name of 1.2.0 is shown as
        // V1.2.0.
        banbenhao.text = "V" + StringUtil.getVersionName(mContext)

        //公司介绍
        gongsijieshao.setOnClickListener { mContext.startActivity(Intent(mContext, CompanyIntroductionActivity::class.java)) }
        //升级
        Update.setOnClickListener { mPresenter.GetUpdate() }
    }

    override fun onResume() {
        super.onResume()
        //透明状态栏
        setImmersionStateMode(this)
    }
}
