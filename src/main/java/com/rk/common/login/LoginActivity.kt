/*
 * Shows the login screen: it inflates the login layout, passes the presenter to the binding so the
 * layout can reach it, hides the base title bar, and reapplies the immersive status bar on every
 * resume.
 */
package com.rk.common.login

import android.os.Bundle
import com.rk.common.R
import com.rk.common.databinding.LayoutLoginBinding
import com.rk.commonlibrary.base.BaseActivity

/**
 * 文件描述：登录
 */
class LoginActivity : BaseActivity<LoginPresenter, LayoutLoginBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_login)
        mBindingView.pr = mPresenter
        hideTitleBar()
    }

    override fun initView() {
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }
}
