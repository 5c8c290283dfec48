/*
 * Carries the list of EntryRecordListBean rows held in an EntryRecordBean's _embedded field.
 */
package com.rk.common.main.work.bean

data class EntryRecordItemBean(
    var linkedHashMaps: ArrayList<EntryRecordListBean>
)
