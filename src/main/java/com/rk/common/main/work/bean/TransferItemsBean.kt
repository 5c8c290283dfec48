/*
 * Wraps a mutable ArrayList of TransferListsBean entries as one value.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class TransferItemsBean(
    var linkedHashMaps: ArrayList<TransferListsBean>
)
