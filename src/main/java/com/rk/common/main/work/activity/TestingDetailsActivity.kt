/*
 * Shows one record's details. initView asks TestingDetailsPresenter for them, and each emission of
 * newDate is flattened into label/value rows for Content02Adapter. The same emission also loads
 * four images with Glide and sets the memo text. The list field belongs to the activity and is
 * rebuilt on every emission, while onResume only reapplies the immersive status-bar mode.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rk.common.R
import com.rk.common.databinding.ActivityTestingdetailsBinding
import com.rk.common.main.work.adapter.Content02Adapter
import com.rk.common.main.work.bean.ContentBean
import com.rk.common.main.work.presenter.TestingDetailsPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_testingdetails.*

class TestingDetailsActivity : BaseActivity<TestingDetailsPresenter, ActivityTestingdetailsBinding>() {

    // Holds the rows for the details RecyclerView; it is cleared before each rebuild so repeated
    // emissions don't append duplicates.
    val list: ArrayList<ContentBean> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_testingdetails)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "体测记录详情"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }
        // The request is issued before the observer is attached; if newDate is set in between,
        // LiveData still delivers the latest value once the observer becomes active.
        mPresenter.GetDetails()
        mPresenter.newDate.observe(this, Observer {
            list.clear()
            // Each value is embedded by string template with a unit suffix, so a null field would
            // render as the text null followed by the unit, e.g. nullKG.
            list.add(ContentBean("体重", "${it.weight}KG"))
            list.add(ContentBean("身高", "${it.height}CM"))
            list.add(ContentBean("BMI(身体质量指数)", "${it.bmi}KG/㎡"))
            list.add(ContentBean("腰围", "${it.waist}cm"))
            list.add(ContentBean("臀围", "${it.hipline}cm"))
            list.add(ContentBean("胸围", "${it.bust}cm"))
            list.add(ContentBean("上臂围（左）", "${it.muacLeft}cm"))
            list.add(ContentBean("上臂围（右）", "${it.muacRight}cm"))
            list.add(ContentBean("大腿围（左）", "${it.thighsLeft}cm"))
            list.add(ContentBean("大腿围（右）", "${it.thighsRight}cm"))
            list.add(ContentBean("小腿围（左）", "${it.calfGirthLeft}cm"))
            list.add(ContentBean("小腿围（右）", "${it.calfGirthRight}cm"))
            list.add(ContentBean("WHR（腰臀比）", "${it.whr}"))
            list.add(ContentBean("仰卧起坐", "${it.sitUp}次/分钟"))
            // sitForward maps 1, 2 and 3 to three grades. Any other value adds no row, so the list
            // has 28 rows instead of 29.
            when (it.sitForward) {
                1 -> list.add(ContentBean("立体前屈", "合格(摸脚趾)"))
                2 -> list.add(ContentBean("立体前屈", "优秀(超出)"))
                3 -> list.add(ContentBean("立体前屈", "满分(超一掌)"))
            }
            list.add(ContentBean("单腿站立髋屈伸", "${it.hfae}次/分钟"))
            list.add(ContentBean("俯卧撑", "${it.pushUp}次/分钟"))
            list.add(ContentBean("靠墙静蹲", "${it.squatWall}秒"))
            list.add(ContentBean("台阶指数", "${it.stepIndex}次/分钟"))
            list.add(ContentBean("深蹲", "${it.squat}次/分钟"))
            list.add(ContentBean("肺活量", "${it.vitalCapacity}毫升"))
            list.add(ContentBean("握力(左)", "${it.gripLeft}千克"))
            list.add(ContentBean("握力(右)", "${it.gripRight}千克"))
            list.add(ContentBean("骨骼肌", "${it.skeletalMuscle}%"))
            list.add(ContentBean("体脂肪", "${it.bodyFat}%"))
            list.add(ContentBean("去脂体重", "${it.fatFreeWeight}千克"))
            list.add(ContentBean("身体水分含量", "${it.humidity}%"))
            list.add(ContentBean("PBF(体脂率)", "${it.pbf}%"))
            list.add(ContentBean("BMR(基础代谢率)", "${it.bmr}千卡"))

            // A new adapter and layout manager are set on each emission, replacing the previous
            // ones.
            val content02Adapter = Content02Adapter()
            rcdetailsList.layoutManager = LinearLayoutManager(this)
            rcdetailsList.adapter = content02Adapter
            content02Adapter.setNewInstance(list)

            // CenterCrop runs before RoundedCorners(6), so the 6-pixel corner radius is cut on the
            // already cropped bitmap. The same transform applies to all four images.
            Glide.with(mContext).load(it.bodyAnalysisReport).apply(
                RequestOptions().transforms(
                    CenterCrop(), RoundedCorners(6)
                )
            ).into(baogao)
            Glide.with(mContext).load(it.staminaTestImgs).apply(
                RequestOptions().transforms(
                    CenterCrop(), RoundedCorners(6)
                )
            ).into(image_zhengmian)
            Glide.with(mContext).load(it.backImgs).apply(
                RequestOptions().transforms(
                    CenterCrop(), RoundedCorners(6)
                )
            ).into(image_beimian)
            Glide.with(mContext).load(it.sideImgs).apply(
                RequestOptions().transforms(
                    CenterCrop(), RoundedCorners(6)
                )
            ).into(image_cemian)
            tvmeno.text = it.memo
        })
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }
}
