/*
 * Response envelope: a list of Data plus an error code and message.
 */
package com.rk.commonlibrary.https

data class DataBean(
    val data: List<Data>,
    val errorCode: Int,
    val errorMsg: String
)
