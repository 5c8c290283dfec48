/*
 * Holds one product card, its rule list and five string fields, all non-null and mutable.
 */
package com.rk.common.main.work.bean

data class SaleVipDetailsBean(
    var productCard: ProductCardBean,
    var productCardRules: ArrayList<ProductCardRulesBean>,
    var discount: String,
    var custom: String,
    var siteName: String,
    var rechargeList: String,
    var shopName: String
)
