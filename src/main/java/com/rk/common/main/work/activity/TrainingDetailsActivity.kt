/*
 * Shows one training plan. initView asks the presenter for the plan whose id came in the launching
 * intent, then observes the presenter's plan data and fills the screen from each value it emits.
 * Each emission sets the coach avatar, the plan texts, the completion figures and progress bar, a
 * horizontal image list built from a comma-separated field, and a status label. The label is
 * chosen by comparing the plan's start and end dates with today's date through CodeUtils. The
 * observer is registered once, in initView, so every later emission redraws the same views in
 * place.
 */
package com.rk.common.main.work.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.rk.common.R
import com.rk.common.databinding.ActivityTrainingdetailsBinding
import com.rk.common.main.work.adapter.ImageAdapter
import com.rk.common.main.work.presenter.TrainingDetailsPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity

class TrainingDetailsActivity : BaseActivity<TrainingDetailsPresenter, ActivityTrainingdetailsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trainingdetails)
        hideTitleBar()
    }
    override fun initView() {
        mBindingView.pr = mPresenter
        //设置标题栏
        val view = findViewById<View>(R.id.titleLayout)
        val textView = view.findViewById<TextView>(R.id.tv_title)
        textView.setText("计划详情")
        val viewTitle = findViewById<View>(R.id.titleLayout)
        val imFinish: ImageView = viewTitle.findViewById(R.id.im_finish)
        //退出当前窗口事件
        imFinish.setOnClickListener {
            finish()
        }

        // The id is read from the "id" extra, which TrainingProgramActivity fills with the tapped
        // plan's id.
        mPresenter.getDetails(intent.getStringExtra("id"))
        mPresenter.getTrainDate().observe(this){
            // CircleCrop crops the avatar to a circle before Glide puts it into image_touxiang.
            val options= RequestOptions.bitmapTransform(CircleCrop())
            Glide.with(mContext).load(it.coachImg).apply(options).into(findViewById<ImageView>(R.id.image_touxiang))
            // Only the text before the first "T" of createDate is kept, so a timestamp written as
            // dateTtime shows just its date part; a createDate with no "T" is shown whole.
            findViewById<TextView>(R.id.tv_name).text =it.coachName+ "与" + it.createDate.split("T")[0] +"制定"
            findViewById<TextView>(R.id.tv_jhName).text =it.planName
            findViewById<TextView>(R.id.tv_shijian).text =it.startDate+" 至 "+ it.endDate
            findViewById<TextView>(R.id.tv_jhclass).text ="计划" +it.planClassNum +"节课程"
            // The arithmetic is integer, so 3 of 8 classes gives 300/8 = 37 and shows "3/8
            // 已完成37%". maxOf keeps the divisor at least 1, so a plan of 0 classes does not divide
            // by zero.
            findViewById<TextView>(R.id.tv_shuju).text =it.completedClassNum.toString()+"/"+it.planClassNum.toString()+" 已完成"+ (it.completedClassNum*100/maxOf(it.planClassNum,1))+"%"
            // max is set before progress, so the progress is clamped against this plan's class
            // count and not against the bar's previous max.
            findViewById<ProgressBar>(R.id.pro_num).max=it.planClassNum
            findViewById<ProgressBar>(R.id.pro_num).progress=it.completedClassNum
            // Each comma-separated entry becomes one item of the image list, with no trimming.
            val imgs= it.imgs.split(",")

            findViewById<TextView>(R.id.tv_jihuaneirong).text =it.memo
            // A new adapter and layout manager are built on every emission and replace the earlier
            // ones.
            val imageAdapter= ImageAdapter()
            val rc_detailsiamgeLIST: RecyclerView = findViewById(R.id.rc_detailsiamgeLIST)
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation=LinearLayoutManager.HORIZONTAL
            rc_detailsiamgeLIST.layoutManager=linearLayoutManager
            rc_detailsiamgeLIST.adapter=imageAdapter
            imageAdapter.setNewInstance(imgs.toMutableList())
            // Status: a start after today shows 未开始, an end before today 已结束, anything else
            // 进行中. Only the text differs; colour and background are the same in
            // all three.
            if (CodeUtils.getTime(it.startDate,CodeUtils.DQDate())||CodeUtils.getTime(CodeUtils.DQDate(),it.endDate)){
                if (CodeUtils.getTime(it.endDate,CodeUtils.DQDate())){
                    findViewById<TextView>(R.id.type).text ="未开始"
                    findViewById<TextView>(R.id.type).setTextColor(Color.parseColor("#5ED396"))
                    findViewById<TextView>(R.id.type).setBackgroundResource(R.drawable.bg_e7faf0_4)

                }else{
                    findViewById<TextView>(R.id.type).text ="已结束"
                    findViewById<TextView>(R.id.type).setTextColor(Color.parseColor("#5ED396"))
                    findViewById<TextView>(R.id.type).setBackgroundResource(R.drawable.bg_e7faf0_4)
                }
            }else{
                findViewById<TextView>(R.id.type).text ="进行中"
                findViewById<TextView>(R.id.type).setTextColor(Color.parseColor("#5ED396"))
                findViewById<TextView>(R.id.type).setBackgroundResource(R.drawable.bg_e7faf0_4)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }
}
