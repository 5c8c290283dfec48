package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.TrainingListBean
import com.rk.common.utils.CodeUtils

/**
 * Shows the same row text as TrainAdapter, but without the "--" fallbacks for empty dates or zero
 * planned classes.
 */
class TrainingAdapter : BaseQuickAdapter<TrainingListBean, BaseViewHolder>(R.layout.item_training) {
    override fun convert(helper: BaseViewHolder, item: TrainingListBean) {
        // An empty createDate splits to one empty part, so the date text is blank rather than
        // failing.
        val split = item.createDate.split("T")
        // A plan without classes counts as 0% done
        val i = if (item.planClassNum > 0) item.completedClassNum * 100 / item.planClassNum else 0
        // startDate and endDate are split on "-". An empty string splits to one part, so any
        // missing part is shown as blank text.
        val sda: List<String> = item.startDate.split("-")
        val sdb: List<String> = item.endDate.split("-")
        helper.setText(com.mimelia.nie.R.id.tv_name, item.planName)
            .setText(
                R.id.tv_jhsj,
                "计划时间: " + sda.getOrElse(1) { "" } + "-" + sda.getOrElse(2) { "" } + " 至 " + sdb.getOrElse(1) { "" } + "-" + sdb.getOrElse(2) { "" } + "  共" + CodeUtils.Datedifference(
                    item.startDate,
                    item.endDate
                ) + "天"
            )
            .setText(
                R.id.tv_jhkc,
                "计划课程: " + item.completedClassNum + "/" + item.planClassNum + "节 已完成" + i + "%"
            )
            .setText(R.id.tv_vipmember, "会员: " + item.memberName)
            .setText(R.id.tv_riqi, split[0])

    }
}
