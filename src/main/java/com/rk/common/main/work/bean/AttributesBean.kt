/*
 * Carries two integer flags, isBase and shopType, that AuthorityTreesBean nests per node.
 */
package com.rk.common.main.work.bean

data class AttributesBean(
    var isBase: Int,
    var shopType: Int
)
