/*
 * Binds a training plan into an item_rtain row, writing dashes wherever a date or the class count
 * is missing.
 */
package com.rk.common.main.work.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.TrainingListBean
import com.rk.common.utils.CodeUtils

class TrainAdapter: BaseQuickAdapter<TrainingListBean, BaseViewHolder>(R.layout.item_rtain){

    override fun convert(helper: BaseViewHolder, item: TrainingListBean) {
        if (TextUtils.isEmpty(item.createDate)) {
            helper.setText(R.id.tv_riqi,"--");
        } else {
            // Only the text before the first T is shown, so a value shaped <date>T<time> displays
            // just the date part.
            val split = item.createDate.split("T")
            helper.setText(R.id.tv_riqi, split[0]);
        }

        if (TextUtils.isEmpty(item.startDate) || TextUtils.isEmpty(item.endDate)) {
            helper.setText(R.id.tv_jhsj, "计划时间:" + "--")
        }else{
            // Parts 1 and 2 of each dash-split date are shown, which for a year-month-day string
            // gives month-day. CodeUtils.Datedifference supplies the number placed between 共 and
            // 天.
            var sda: List<String> = item.startDate.split("-");

            var sdb: List<String> = item.endDate.split("-")
            helper.setText(
                R.id.tv_jhsj,
                "计划时间: " + sda[1] + "-" + sda[2] + " 至 " + sdb[1] + "-" + sdb[2]
                        + "  共" + CodeUtils.Datedifference(item.startDate, item.endDate) + "天"
            )
        }
        helper.setText(com.mimelia.nie.R.id.tv_name, item.planName)
            .setText(R.id.tv_vipmember, "会员: " + item.memberName)

        // Checking planClassNum first keeps a zero count out of the division. The division
        // truncates: 3 of 8 classes gives 300 / 8 = 37, shown as 已完成37%.
        if (item.planClassNum > 0) {
            val i = item.completedClassNum * 100 / item.planClassNum
            helper.setText(
                R.id.tv_jhkc,
                "计划课程: " + item.completedClassNum + "/" + item.planClassNum + "节 已完成" + i + "%"
            )
        } else {
            helper.setText(R.id.tv_jhkc, "计划课程: " + "--")
        }

    }
}
