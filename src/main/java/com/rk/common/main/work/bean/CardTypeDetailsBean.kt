/*
 * Bundles one card product's details with its rule and reissue-rule lists and discount, site and
 * shop strings; every field is non-null.
 */
package com.rk.common.main.work.bean

data class CardTypeDetailsBean(
        var productCard: ProductCardDetailsBean,                //卡详情
        var productCardRules: ArrayList<ProductCardRulesItemBean>,           //卡规则
        var productCardFixes: ArrayList<ProductCardFixesItemBean>,           //补卡规则
        var discount:String,                            //交易折扣
        var custom:String,
        var siteName:String,                           //网点
        var shopName:String                            //门店

)
