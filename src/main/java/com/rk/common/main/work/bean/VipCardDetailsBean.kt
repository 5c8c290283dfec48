package com.rk.common.main.work.bean

/**
 * Every property is a non-null var with no default, so each one must be passed when constructing.
 * Equality and hashCode cover all of them, so changing any field of an instance already used as a
 * map key or set member breaks lookups.
 */
data class VipCardDetailsBean(//会员卡详情
        var cardIntroduce: String, //会员卡介绍 支持pdf视频
        var supportType: String, //支持门店类型（0：适用于所有门店 1：适用于部分门店）
        var linkPhone: String, //联系电话
        var img: String, //卡面图片
        var applyShop: String, //激活/适用门店
        var cardName: String, //卡面名称
        var pauseDays: Int, //暂停使用天数
        var donateRule: String, //赠送充值规则
        var shopName: String, //发卡门店
        var productCardId: String, //产品卡主键
        var linkMan: String, //联系人
        var memberShipId: String, //会籍ID
        var useRule: String, //会员卡使用规则
        var rechargeRule: String, //充值主题规则
        var transferFee: Int, //是否收取转卡手续费 0：否 1：有
        var startTime: String, //有效期始时间
        var id: String, //会员卡主键
        var syDays: String, //剩余天数
        var shopId: String, //门店
        var memberId: String, //会员ID
        var createDate: String, //创建时间
        var pauseTimes: Int, //暂停使用次数
        var cardType: Int, //卡项类别
        var contractNumber: String, //合同编号
        var residue: Double, //可用余额
        var companyId: String, //企业ID
        var transfer: Int, //是否收取转卡手续费 0：否 1：有
        var donateRuleName: String, //赠送充值规则名称
        var endTime: String, //有效期止时间
        var memberType: Int, //会员卡类型 1普通 2磨具 3 体验
        var rechargeBalance: Double, //充值金额
        var giftBalance: Double, //赠送金额
        var rechargeRuleName: String, //充值规则名称
        var status: Int//状态 0：停用已激活可用 1：未激活 2：冻结 3：可用 ,4已过期"
)
