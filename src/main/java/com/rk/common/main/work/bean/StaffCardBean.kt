/*
 * Holds a list of staff card entries, with no paging data.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class StaffCardBean (var hashMaps : ArrayList<StaffCardItemBean>)
