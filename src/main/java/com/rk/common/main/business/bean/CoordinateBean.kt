/*
 * Holds one point as a pair of integer X and Y values.
 */
package com.rk.common.main.business.bean

data class CoordinateBean(var X: Int, var Y: Int)
