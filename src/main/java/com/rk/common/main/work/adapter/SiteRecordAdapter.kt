/*
 * Shows one site usage record by joining fields into single lines: site with session, date with
 * start and end time, contact with phone, plus the member type and the operator.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.SiteRecordListBean

/**
 * 场地使用记录的一项：场地、场次、使用日期时段、联系人和操作人
 */
class SiteRecordAdapter : BaseQuickAdapter<SiteRecordListBean, BaseViewHolder>(R.layout.item_siterecord) {
    override fun convert(holder: BaseViewHolder, item: SiteRecordListBean) {
        // tv_vipType reads 散客 when memberId is null or empty, and 会员 otherwise.
        holder.setText(R.id.tv_siteName, item.siteName + " " + item.itemName)
            .setText(R.id.tv_siteTime, item.stockDate + " " + item.startTime + "-" + item.endTime)
            .setText(R.id.tv_linkMan, item.linkMan + " " + item.linkPhone)
            .setText(R.id.tv_vipType, if (item.memberId.isNullOrEmpty()) "散客" else "会员")
            .setText(R.id.tv_czr, "操作人：" + item.createBy)
    }
}
