/*
 * Holds a list of VenuesiteLockListBean entries in the linkedCaseInsensitiveMaps property.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class VenuesiteLockItemBean(var linkedCaseInsensitiveMaps: ArrayList<VenuesiteLockListBean>)
