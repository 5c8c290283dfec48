/*
 * Bundles a product card with related details, each held as a plain string, including the recharge
 * list.
 */
package com.rk.common.main.work.bean

data class ProductCardsBean(
    var productCard: ProductCardItemBean,
    var productCardFixes: String,
    var discount: String, // 折扣
    var custom: String,
    var siteName: String,
    var rechargeList: String,
    var shopName: String
)
