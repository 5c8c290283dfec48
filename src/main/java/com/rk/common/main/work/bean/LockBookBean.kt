package com.rk.common.main.work.bean

/**
 * Series-lock fields and single-lock times sit side by side and are all non-null, so each booking
 * carries both sets; dates and times stay unparsed strings.
 */
data class LockBookBean(
    var lockId: String,    //预约锁场ID
    var lockType: Int, //锁场类型
    var targetLockId: String,   //目标锁场ID
    var siteId: String, //场地ID
    var itemId: String,  //项目ID
    var siteItemId: String,  //组合ID
    var venueId: String,  //场馆ID
    var week: String, //系列锁场的星期
    var startDate: String,   //系列锁场开始日期
    var endDate: String,    //系列锁场结束日期
    var startTime: String, //单次锁场开始时间
    var endTime: String, //单次锁场结束时间
    var orderId: String,  //订单id
    var linkMan: String,  //联系人
    var linkPhone: String,  //联系人电话
    var remark: String, //备注
    var createDate: String, //下单时间
    var createBy: String,   //下单人ID
    var status: Int,   //预约状态
    var memberId: String,  //会员ID
    var lineType : Int,
    var payStatus: Int,   //支付状态
    var fixedId: String,   //包月Id
    var payType: Int
)
