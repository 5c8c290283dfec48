/*
 * Groups a date string with a mutable list of PreservationBean entries.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class SumbitBean(var date:String,var venueSiteItemSwapNodes:ArrayList<PreservationBean>)
