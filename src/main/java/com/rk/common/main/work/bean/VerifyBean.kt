/*
 * Wraps an integer code and total, a message string, and one VerifyDettailsBean body.
 */
package com.rk.common.main.work.bean

data class VerifyBean (
        var code: Int,
        var total: Int,
        var body: VerifyDettailsBean,
        var msg: String
)
