package com.rk.common.api.okgo

/**
 * Every field is a non-null String, so status is text, not a number.
 */
data class NieResponeBean(
    var timestamp: String,
    var status:String,
    var error:String,
    var message:String,
    var path:String,
)
