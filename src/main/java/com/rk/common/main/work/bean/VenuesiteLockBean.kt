/*
 * Pairs an embedded VenuesiteLockItemBean with PageBean paging data in one holder.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class VenuesiteLockBean(var _embedded:VenuesiteLockItemBean,
                             var page: PageBean)
