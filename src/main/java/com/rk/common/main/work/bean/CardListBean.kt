/*
 * Wraps a paged orderCardList with total, delay and thirty values, all held as strings.
 */
package com.rk.common.main.work.bean

data class CardListBean(
    var orderCardList: CardDetailsBean,
    var total: String,
    var delay: String,
    var thirty: String
)
