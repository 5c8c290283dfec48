/*
 * Mutable data holder pairing an image and a name with a sell total kept as a string.
 */
package com.rk.common.main.business.bean

data class SellTotalBean(var img: String, var sellTotal: String, var name: String)
