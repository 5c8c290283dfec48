package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.ProductCardFixesBean

import java.util.ArrayList

/**
 *@description 修改卡
 */
data class UpdateCardTypeBean(
    var productCard: UpdateCardItem01Bean,
    var productCardFixes: ArrayList<ProductCardFixesBean>,
    var productCardRules: ArrayList<productItemBean>
)
