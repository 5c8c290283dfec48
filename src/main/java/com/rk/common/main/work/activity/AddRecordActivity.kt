/*
 * Shows a form for adding a follow-up record for one member, whose name and ID arrive as Intent
 * extras. initView fills the custom title bar, shows the name and seeds the presenter's memberId.
 * onActivityResult overwrites both the shown name and memberId when a result with request code 100
 * and result code 110 comes back from another screen.
 */
package com.rk.common.main.work.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityAddfollowupBinding
import com.rk.common.main.work.presenter.AddRecordPresenter
import com.rk.commonlibrary.base.BaseActivity

class AddRecordActivity : BaseActivity<AddRecordPresenter, ActivityAddfollowupBinding>(){


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addfollowup)
        hideTitleBar()
    }
    override fun initView() {
        (mBindingView as ActivityAddfollowupBinding).pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "添加跟进记录"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish)
            .setOnClickListener(
                object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        finish()
                    }
                }
            )
        findViewById<TextView>(R.id.tv_obtainName).text  = intent.getStringExtra("name")
        // The !! makes a launch without the "memberId" extra crash here, so every caller has to
        // supply it.
        mPresenter.memberId = intent.getStringExtra("memberId")!!

    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null){
            return
        }else{
            // The returning screen has to finish with result code 110 and the extras "name" and
            // "memberId"; any other pair is only logged. The new name is redrawn in #333333, and a
            // missing "memberId" throws at the !!.
            if (requestCode == 100 && resultCode == 110){
                 findViewById<TextView>(R.id.tv_obtainName).setText(data.getStringExtra("name"))
                findViewById<TextView>(R.id.tv_obtainName).setTextColor( Color.parseColor("#333333"))
                mPresenter.memberId = data.getStringExtra("memberId")!!
            }else{
                HFQLogUtils.e("错误！！！")
            }
        }
    }

}
