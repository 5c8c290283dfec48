/*
 * Serializable holder whose only field, siteInfo, stays null until assigned.
 */
package com.rk.common.main.work.bean

import java.io.Serializable

class StockInfosItemBean : Serializable {
    var siteInfo: SiteInfoBean? = null
}
