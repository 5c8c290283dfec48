/*
 * Shows a screen with a shared title bar whose text is set in code and whose im_finish image
 * closes the activity. The presenter is handed to the data binding, and immersive status-bar mode
 * is applied again on every resume.
 */
package com.rk.common.main.success

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rk.common.R
import com.rk.common.databinding.ActivitySuccessBinding
import com.rk.commonlibrary.base.BaseActivity

class SuccessActivity : BaseActivity<SuccessPresenter, ActivitySuccessBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success)
        hideTitleBar()

    }

    override fun initView() {
        mBindingView.pr = mPresenter

        val titleLayout = findViewById<View>(R.id.titleLayout)
        val title = titleLayout.findViewById<TextView>(R.id.tv_title)
        title.text ="支付成功"
        // The titleLayout include is looked up a second time for the close image; it resolves to
        // the same view as above.
        val titleLayout2 = findViewById<View>(R.id.titleLayout)
        val finish = titleLayout2.findViewById<ImageView>(R.id.im_finish)
        finish.setOnClickListener {
            finish()
        }

    }
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this@SuccessActivity)
    }
}
