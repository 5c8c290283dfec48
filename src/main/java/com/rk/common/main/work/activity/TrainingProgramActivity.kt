/*
 * Lists a member's training plans and opens TrainingDetailsActivity for the one tapped. Each
 * onResume asks the presenter for the plans of the "memberId" passed in the intent and re-attaches
 * a single observer. That observer fills rc_trainList with a fresh TrainingAdapter, or hides the
 * list and shows noLayout when the page reports no elements.
 */
package com.rk.common.main.work.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rk.common.R
import com.rk.common.databinding.ActivityTrainingprogramBinding
import com.rk.common.main.work.adapter.TrainingAdapter
import com.rk.common.main.work.presenter.TrainingProgramPresenter
import com.rk.commonlibrary.base.BaseActivity

class TrainingProgramActivity : BaseActivity<TrainingProgramPresenter, ActivityTrainingprogramBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trainingprogram)
        hideTitleBar()
    }
    override fun initView() {
        mBindingView.pr=mPresenter
        //设置标题栏
        val view = findViewById<View>(R.id.titleLayout)
        val textView = view.findViewById<TextView>(R.id.tv_title)
        textView.setText("训练计划记录")
        val viewTitle = findViewById<View>(R.id.titleLayout)
        val imFinish: ImageView = viewTitle.findViewById(R.id.im_finish)
        //退出当前窗口事件
        imFinish.setOnClickListener {
            finish()
        }
    }
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        // Fetching here and not in initView reloads the list every time the screen returns to the
        // foreground, for example after coming back from a plan's details.
        mPresenter.GetXljh(intent.getStringExtra("memberId"))
        // onResume can run many times. Dropping the earlier observers first keeps only one
        // attached, so a single update does not rebuild the list once for every past resume.
        mPresenter.getTrainDate().removeObservers(this)
        mPresenter.getTrainDate().observe(this){
            // totalElements decides between the list and the empty view, while the rows themselves
            // come from _embedded.linkedHashMaps.
            if(it.page.totalElements>0){
                findViewById<RecyclerView>(R.id.rc_trainList).visibility=View.VISIBLE
                findViewById<View>(R.id.noLayout).visibility=View.GONE
                val trainingAdapter= TrainingAdapter()
                findViewById<RecyclerView>(R.id.rc_trainList).layoutManager=LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rc_trainList).adapter=trainingAdapter
                trainingAdapter.setNewInstance(it._embedded.linkedHashMaps)
                // Child clicks fire only for ids registered here. This id comes from
                // com.mimelia.nie.R, and the check below must use the same one.
                trainingAdapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
                trainingAdapter.setOnItemChildClickListener { rv, view, position ->
                    if (view.id==com.mimelia.nie.R.id.linearBtn){
                        // position indexes the list from the same emission that built this
                        // adapter, which is the list the adapter shows, so it picks the tapped
                        // plan's id.
                        mContext.startActivity(Intent(mContext,TrainingDetailsActivity::class.java).putExtra("id", it._embedded.linkedHashMaps[position].id))
                    }
                }
            }else{
                findViewById<RecyclerView>(R.id.rc_trainList).visibility=View.GONE
                findViewById<View>(R.id.noLayout).visibility=View.VISIBLE
            }
        }
    }
}
