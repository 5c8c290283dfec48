/*
 * Carries the site records of one page as a mutable list.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class SiteRecordItemBean (var hashMaps : ArrayList<SiteRecordListBean>)
