/*
 * Binds EntryRecordListBean rows in item_entry, turning the date-time strings scanTime,
 * intoShopTime and goShopTime into short labels, with - - shown for null or empty values. It
 * writes memberName after 操作人： into both tv_czr and tv_czr2.
 */
package com.rk.common.main.work.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.EntryRecordListBean

class EntryAdapter:BaseQuickAdapter<EntryRecordListBean,BaseViewHolder>(R.layout.item_entry) {
    override fun convert(holder: BaseViewHolder, item: EntryRecordListBean) {
        if (TextUtils.isEmpty(item.scanTime)){
            holder.setText(com.mimelia.nie.R.id.riqi,"- -")
        }else{
            // A scanTime shaped yyyy-MM-ddTHH:mm:ss becomes MM月dd日, built from parts 1 and 2 of
            // the date split on "-".
            val riqi=item.scanTime.split("T")[0].split("-")
            holder.setText(com.mimelia.nie.R.id.riqi,riqi[1]+"月"+riqi[2]+"日")
        }
        if (TextUtils.isEmpty(item.intoShopTime)){
            holder.setText(R.id.tv_rcTime,"- -")
        }else {
            // Needs a T followed by a time containing at least one colon. yyyy-MM-ddTHH:mm:ss
            // shows as yyyy-MM-dd HH:mm, without the seconds, and goShopTime below follows the
            // same rule.
            val rcTime=item.intoShopTime.split("T")
            val shiJian=rcTime[1].split(":")
            holder.setText(R.id.tv_rcTime,rcTime[0]+" "+shiJian[0]+":"+shiJian[1])
        }
        if (TextUtils.isEmpty(item.goShopTime)){
            holder.setText(R.id.tv_ccTime,"- -")
        }else {
            val ccTime=item.goShopTime.split("T")
            val shiJian=ccTime[1].split(":")
            holder.setText(R.id.tv_ccTime,ccTime[0]+" "+shiJian[0]+":"+shiJian[1])
        }
        holder.setText(R.id.tv_czr,"操作人："+item.memberName)
            .setText(R.id.tv_czr2,"操作人："+item.memberName)
    }
}
