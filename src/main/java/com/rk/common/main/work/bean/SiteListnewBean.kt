/*
 * Serializable holder of a content text, a memo and a price, all null until set.
 */
package com.rk.common.main.work.bean

import java.io.Serializable

class SiteListnewBean : Serializable {
    var content: String? = null
    var contentMemo: String? = null
    var price:Double? = null
}
