/*
 * Holds one page of site records together with its paging details.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class SiteRecordBean (var _embedded : SiteRecordItemBean, var page : PageBean)
