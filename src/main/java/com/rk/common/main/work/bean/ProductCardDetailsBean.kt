package com.rk.common.main.work.bean

/**
 * Card detail record. Every property is a non-null val, so values are fixed at construction and
 * any change needs copy(). The generated equals and hashCode compare every field, so two beans
 * with the same id but a different status or price are not equal. Flag-like fields such as
 * transfer and isLimit are Int, not Boolean.
 */
data class ProductCardDetailsBean(
    val id: String,//	string	卡id
    val name: String,//	string	卡名称
    val type: Int,//	integer	卡类型
    val transfer: Int,//	integer	是否允许转增
    val transferFee: Double,//	number	转赠费率
    val periodOfValidity: Int,//	integer	有效期
    val price: Double,//	number	卡价格
    val applyShop: String,//	string	适用店铺
    val useScope: String,//	string	适用范围
    val goodsClasses: String,//	string	适用课程
    val sportsClasses: String,//	string
    val courseId: String,//	string
    val beforeStartTimeNum: String,//	string	生效时间前
    val afterStartTimeNum: String,//	string	生效时间后
    val beforeEndTimeNum: String,//	string	失效时间前
    val afterEndTimeNum: String,//	string	失效时间后
    val signImg: String,//	string	标识图
    val delayDays: Int,//	integer	顺延天数
    val lineType: Int,//	integer
    val appId: String,//	string	appId
    val shopId: String,//	string	shopId
    val createDate: String,//	string	创建时间
    val createBy: String,//	string	创建人
    val modifyDate: String,//	string	修改时间
    val modifyBy: String,//	string	修改人
    val status: Int,//	integer	状态
    val useRule: String,//	string	用户协议
    val rechargeRule: String,//	string	RechargeRule
    val donateRule: String,//	string	DonateRule
    val orderDesc: String,//	string	排序
    val orderNum: String,//	string	订单号
    val rechargeNum: String,//	string	RechargeNum
    val pr: Int,//	integer	PR
    val applyChannel: String,//	string	ApplyChannel
    val serviceFee: Int,//	integer	ServiceFee
    val cardIntroduce: String,//	string	CardIntroduce
    val applicationCourse: Int,//	integer	ApplicationCourse
    val isLimit: Int,//	integer	IsLimit
    val limitDay: Int,//	integer	LimitDay
    val limitNum: Int,//	integer	LimitNum
    val origianlClass: String,//	string	OrigianlClass
    val supportType: Int,//	integer	SupportType
    val coachNum: Int,//	integer	CoachNum
    val teamNum: Int,//	integer	TeamNum
    val allNum: Int,//	integer	AllNum
    val thirdCardId: String //	string	ThirdCardId
)
