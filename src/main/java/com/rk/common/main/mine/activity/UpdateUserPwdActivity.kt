/*
 * Change-password screen: it binds the presenter to the layout, sets the title and back button,
 * and hands the remaining click handling to the presenter.
 */
package com.rk.common.main.mine.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rk.common.R
import com.rk.common.databinding.LayoutUpdateuserpwdBinding
import com.rk.common.main.mine.presenter.UpdateUserPwdPresenter
import com.rk.commonlibrary.base.BaseActivity

class UpdateUserPwdActivity : BaseActivity<UpdateUserPwdPresenter, LayoutUpdateuserpwdBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_updateuserpwd)
        mBindingView.pr = mPresenter
        hideTitleBar()
    }
    override fun initView() {
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).setText("修改密码")
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        // Click wiring for the password form lives in the presenter's initOnclick, so it is set up
        // only once the title bar has been configured.
        mPresenter.initOnclick()
    }
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }

}
