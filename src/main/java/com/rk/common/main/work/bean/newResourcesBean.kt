/*
 * Groups a list of ResourcesListBean entries under a time string and a sumjie string.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class newResourcesBean (
  var  time:String,
  var  sumjie:String,
  var  content:ArrayList<ResourcesListBean>
)
