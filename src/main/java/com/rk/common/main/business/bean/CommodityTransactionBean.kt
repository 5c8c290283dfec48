/*
 * Groups commodity transaction results: an overall sale total plus sales and leasing totals, each
 * paired with its own list of detail entries.
 */
package com.rk.common.main.business.bean

import java.util.ArrayList

data class CommodityTransactionBean(
    var saleTotalDetail: ArrayList<SaleTotalDetailBean>,
    var saleTotal: Double,
    var commoditySalesDetail: ArrayList<SaleTotalDetailBean>,
    var commodityLeasingDetail: ArrayList<SaleTotalDetailBean>,
    var commodityLeasing: Double,
    var commoditySales: Double
)
