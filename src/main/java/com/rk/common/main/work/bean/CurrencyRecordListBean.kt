/*
 * Wraps a mutable list of currency record items as orderCommons.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class CurrencyRecordListBean(var orderCommons: ArrayList<CurrencyRecordItemBean>)
