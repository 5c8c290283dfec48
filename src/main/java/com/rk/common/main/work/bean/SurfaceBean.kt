/*
 * Wraps one mutable list of SurfaceItemBean rows in a single value.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class SurfaceBean(var linkedHashMaps:ArrayList<SurfaceItemBean>)
