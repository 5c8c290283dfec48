/*
 * Wraps a mutable ArrayList of AssignUserItemBean records as one property.
 */
package com.rk.common.main.work.bean

data class AssignUserZiBean(
    var linkedCaseInsensitiveMaps:ArrayList<AssignUserItemBean>
)
