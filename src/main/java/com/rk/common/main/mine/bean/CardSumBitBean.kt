/*
 * Bundles one product card with its lists of rules and fixes.
 */
package com.rk.common.main.mine.bean

import java.util.ArrayList

data class CardSumBitBean(
    var productCard: CardItemBean,
    var productCardRules:ArrayList<productCardRuleBean>,
    var productCardFixes:ArrayList<ProductCardFixesBean>
)
