/*
 * Carries a boolean flag with a site's numeric id and its name, all mutable.
 */
package com.rk.common.main.work.bean

data class TitleBean(
    var flag: Boolean,
    var siteId: Long,
    var siteName: String
)
