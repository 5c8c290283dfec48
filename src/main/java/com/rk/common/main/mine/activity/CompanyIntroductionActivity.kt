/*
 * Shows the company introduction screen, which has no logic of its own beyond the title bar: the
 * title text is set, the back icon finishes the activity, the presenter is exposed to the layout
 * through the binding's pr variable, and the immersive status bar is applied again each time
 * onResume runs.
 */
package com.rk.common.main.mine.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.rk.common.R
import com.rk.common.databinding.ActivityCompanyBinding
import com.rk.common.main.mine.presenter.CompanyIntroductionPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_company.*

/**
 * @Description：公司信息
 */
class CompanyIntroductionActivity : BaseActivity<CompanyIntroductionPresenter, ActivityCompanyBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company)
        // Must run after setContentView, because the layout variable pr is what the layout's own
        // expressions use to reach the presenter.
        mBindingView.pr = mPresenter
        hideTitleBar()
    }

    override fun initView() {
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "公司介绍"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        //透明状态栏
        setImmersionStateMode(this)
    }

}
