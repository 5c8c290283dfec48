/*
 * Wraps the list of body-test records in one mutable ArrayList property.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class BodyDataItemBean(
    var linkedHashMaps: ArrayList<BodyDataListBean>,
)
