package com.rk.common.main.work.bean

/**
 * @类描述: 　约场地标题实体类
 */
data class BookingtitleBean(
    var isCheck: Boolean,//是否选中的是当前类的
    var siteId: Long,//场地Id
    var venueId: String,//场馆ID
    var siteName: String,//标题
    var orderType: Int,//订场时间类型
    var openTime: String,
    var endTime: String
)
