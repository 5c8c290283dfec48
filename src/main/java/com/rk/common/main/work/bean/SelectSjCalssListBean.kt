/*
 * Wraps a list of course records under the single property linkedHashMaps.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class SelectSjCalssListBean(
    var linkedHashMaps :ArrayList<SelectSjCalssItemBean>
)
