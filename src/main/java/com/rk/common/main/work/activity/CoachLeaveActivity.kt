/*
 * Screen for filing a staff leave: it sets the title, shows the name passed in the starting intent
 * under the "name" extra, and keeps a live character counter under the content box. The presenter
 * is bound into the layout in initView, while the text watcher is attached in onResume.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.rk.common.R
import com.rk.common.databinding.ActivityCoachleaveBinding
import com.rk.common.main.work.presenter.CoachLeavePresenter
import com.rk.commonlibrary.base.BaseActivity

class CoachLeaveActivity : BaseActivity<CoachLeavePresenter, ActivityCoachleaveBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coachleave)

        hideTitleBar()
    }

    override fun initView() {
        (mBindingView as ActivityCoachleaveBinding).pr = mPresenter

        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "员工请假"//标题
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })

        //请假人姓名
        findViewById<TextView>(R.id.tvName).text = intent.getStringExtra("name").toString()
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this@CoachLeaveActivity)


        //最多填200个字 统计当前字数
        findViewById<EditText>(R.id.edContent).addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // The label shows the length as n/200 up to 199 characters; at 200 or more it always
            // reads 200/200, so a pasted 250-character text shows 200/200. This watcher only
            // updates the label and does not shorten the text.
            override fun afterTextChanged(s: Editable) {
                if(s.length < 200){
                    findViewById<TextView>(R.id.num).text = s.length.toString() + "/200"
                }else{
                    findViewById<TextView>(R.id.num).text = "200/200"
                }
            }
        })


    }
}
