package com.rk.common.main.business.bean

/**
 * 营收统计页 数据bean
 */
data class RevenueStatisticsBean(
    // 总营收
    var totalSales: Double,
    //较上月同日增长率
    var growthLastMonth: Double,
    // 场次流水
    var venueTransactionFlow: ArrayList<TransactionFlowBean>,
    //次卡流水销售情况
    var ticketTransactionFlowVoList: ArrayList<TransactionFlowVoListBean>,
    // 会员流水
    var memberTransactionFlow: TransFlowBean,
    // 商品流水
    var commodityTransactionFlow: CommodityTransactionBean
)
