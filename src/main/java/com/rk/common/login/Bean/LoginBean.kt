/*
 * Mutable data holder for login results: identity strings, two Long values and the shop's name,
 * type and id.
 */
package com.rk.common.login.Bean

data class LoginBean(
    var sub: String,
    var iat: Long,
    var exp: Long,
    var authorities: String,
    var shopName: String,
    var shopType: Int,
    var shopId: Long
)
