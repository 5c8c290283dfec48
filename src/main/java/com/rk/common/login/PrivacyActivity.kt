/*
 * Shows the privacy terms screen: it inflates the privacy layout, passes the presenter to the
 * binding and hides the base title bar. initView then titles the layout's own title row and makes
 * its back icon close the screen.
 */
package com.rk.common.login

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.rk.common.R
import com.rk.common.databinding.LayoutPrivacyBinding
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.layout_privacy.*

/**
 * 文件描述：隐私条款
 */
class PrivacyActivity : BaseActivity<PrivacyPresenter, LayoutPrivacyBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_privacy)
        mBindingView.pr = mPresenter
        hideTitleBar()
    }

    override fun initView() {
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "隐私条款"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }
}
