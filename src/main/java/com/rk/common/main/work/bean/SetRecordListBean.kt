/*
 * Wraps a list of SetRecordItemBean records in the single field settleAccountses.
 */
package com.rk.common.main.work.bean

data class SetRecordListBean(
    var settleAccountses:ArrayList<SetRecordItemBean>)
