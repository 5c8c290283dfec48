/*
 * Binds a StrationClassItemBean to an item_admin_class row. The row shows the course name, class
 * name, head teacher, trainer and trainee count, plus a status badge chosen by auditStatus.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.StrationClassItemBean

class AdministrationClassAdapter  :
    BaseQuickAdapter<StrationClassItemBean, BaseViewHolder>(R.layout.item_admin_class) {
    override fun convert(holder: BaseViewHolder, item: StrationClassItemBean) {
        holder.setText(R.id.calssname,item.courseName)
            .setText(R.id.shoukekecheng,item.className)
            .setText(R.id.banzhuren,"班主任：${item.headmaster}")
            .setText(R.id.jiangshi,"培训讲师：${item.arrangeCoachName}")
            .setText(R.id.paikeshu,"排课节数：--")
            .setText(R.id.banjixueyuan,"班级学员：${item.traineesNumber}人")

        // auditStatus 0 shows 已开课, 1 shows 开课中 and 2 shows 已结课. Each branch sets the text, colour
        // and background together, and any other value sets nothing on the badge.
        when(item.auditStatus){
            0->{

                holder.getView<TextView>(R.id.classtype).text="已开课"
                holder.getView<TextView>(R.id.classtype).setTextColor(Color.parseColor("#5ED396"))
                holder.getView<TextView>(R.id.classtype).setBackgroundResource(R.drawable.bg_e7faf0_4)
            }
            1->{
                holder.getView<TextView>(R.id.classtype).text="开课中"
                holder.getView<TextView>(R.id.classtype).setTextColor(Color.parseColor("#FF4D4F"))
                holder.getView<TextView>(R.id.classtype).setBackgroundResource(R.drawable.bg_fff1f0_4)
            }
            2->{
                holder.getView<TextView>(R.id.classtype).text="已结课"
                holder.getView<TextView>(R.id.classtype).setTextColor(Color.parseColor("#BFBFBF"))
                holder.getView<TextView>(R.id.classtype).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            }
        }
    }
}
