/*
 * Wraps a mutable ArrayList of SysdeptItemBean records under the field sysDepts.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class SysdeptListBean(
    var sysDepts:ArrayList<SysdeptItemBean>
)
