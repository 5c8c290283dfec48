/*
 * Wraps a RechargeListBean under _embedded together with its PageBean page data.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class RechargeBean (var _embedded: RechargeListBean, var page: PageBean)
