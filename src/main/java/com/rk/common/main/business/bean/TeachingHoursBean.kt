/*
 * Groups DetaiLBean lists for small, group and private classes, and every list property is
 * reassignable.
 */
package com.rk.common.main.business.bean

data class TeachingHoursBean(
    var smallClass: ArrayList<DetaiLBean>,
    var groupClass: ArrayList<DetaiLBean>,
    var privateClass: ArrayList<DetaiLBean>
)
