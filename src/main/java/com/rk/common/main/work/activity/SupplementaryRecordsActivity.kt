/*
 * Sets up a list screen backed by SupplementaryRecordsPresenter. The presenter is bound into the
 * data-binding layout, and the custom title bar gets its text and back action. GetList runs once
 * in initView and again whenever the ed_gjz field sends a qualifying key-down action.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import com.rk.common.R
import com.rk.common.databinding.ActivitySupplementaryBinding
import com.rk.common.main.work.presenter.SupplementaryRecordsPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_supplementary.*

class SupplementaryRecordsActivity : BaseActivity<SupplementaryRecordsPresenter, ActivitySupplementaryBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_supplementary)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "补卡记录"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }
        mPresenter.GetList()
    }


    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)

        // The listener is reinstalled on each onResume, replacing the previous one, and returning
        // false leaves the event unconsumed. A null event fails the ACTION_DOWN check, so only a
        // key-down event with an unspecified action triggers the reload.
        ed_gjz.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event?.action == KeyEvent.ACTION_DOWN) {
                CodeUtils.hideInputWindow(this)
                mPresenter.GetList()
            }
            false
        })
    }

}
