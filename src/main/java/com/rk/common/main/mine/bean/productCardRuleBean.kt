/*
 * Holds four string fields: recharge and donate amounts, plus a start and an end time.
 */
package com.rk.common.main.mine.bean

data class productCardRuleBean(
    var rechargeMoney: String, var donateMoney: String, var startTime: String, var endTime: String
)
