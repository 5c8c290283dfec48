/*
 * Shows the screen for freezing a member card. The presenter is bound in initView, and each
 * onResume sets the title, makes the back icon finish the activity and fills tvName from the
 * "name" extra.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rk.common.R
import com.rk.common.databinding.ActivityFrozenvipcardBinding
import com.rk.common.main.work.presenter.FrozenvipCardPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_frozenvipcard.*

class FrozenvipCardActivity : BaseActivity<FrozenvipCardPresenter, ActivityFrozenvipcardBinding>() {
    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frozenvipcard)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
    }
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        titleLayout.findViewById<TextView>(R.id.tv_title).setText("冻结会员卡")
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // With no "name" extra the intent returns null, and the name field shows no text.
        tvName.text=intent.getStringExtra("name")
    }
}
