package com.rk.common.main.work.bean

/**
 * 产品卡
 */
data class ProductCardBean(

        /**
         * 主键
         */
        var id: String,

        /**
         * 产品卡名称
         */
        var name: String,

        /**
         * 产品卡类型，课程卡：0，效果卡：1
         */
        var type: Int,

        /**
         * 是否可转赠，否：0，是：1
         */
        var transfer: Int,

        /**
         * 手续费
         */
        var transferFee: Int,

        /**
         * 有效期
         */
        var periodOfValidity: Int,

        /**
         * 售价
         */
        var price: Double,

        /**
         * 可适用的门店
         */
        var applyShop: String,

        /**
         * 适用范围 未使用：0，兑换：1，赠送：2，兑换&，赠送3，转卡4，转卡&赠送6
         */
        var useScope: Int,

        /**
         * 商品适用类型
         */
        var goodsClasses: String,

        /**
         * 适用服务范围，无为空，如：“私教，体测”的形式
         */
        var sportsClasses: String,

        /**
         * 指定课程ID，多个以逗号隔开
         */
        var courseId: String,

        /**
         * 课程前
         */
        var beforeStartTimeNum: String,

        /**
         * 课程后
         */
        var afterStartTimeNum: String,

        /**
         * 课程前
         */
        var beforeEndTimeNum: String,

        /**
         * 课程后
         */
        var afterEndTimeNum: String,

        /**
         * 产品卡照片
         */
        var signImg: String,

        /**
         * 允许续卡延期的天数
         */
        var delayDays: Int,

        /**
         * 连续性 允许续卡断档 否：0，是：1
         */
        var lineType: Int,

        /**
         * 创建时间
         */
        var createDate: String,

        /**
         * 创建人
         */
        var createBy: String,

        /**
         * 修改时间
         */
        var modifyDate: String,

        /**
         * 修改人
         */
        var modifyBy: String,

        /**
         * 状态 上架：1，下架：0
         */
        var status: Int,

        /**
         * 使用规则
         */
        var useRule: String,

        /**
         * 充值规则
         */
        var rechargeRule: String,

        /**
         * 赠送规则
         */
        var donateRule: String,

        /**
         * 简介
         */
        var orderDesc: String,

        /**
         * 排序
         */
        var orderNum: Int,

        /**
         * 是否允许重复充值 否：0，是：1
         */
        var rechargeNum: Int,

        /**
         * 推荐权重，0不推荐，v大，推荐权重高，排在前面
         */
        var pr: Int,

        /**
         * 适用渠道 交易购卡：0，俱乐部预约：1，公众号预约：2
         */
        var applyChannel: String,

        /**
         * 手续费，预约支持定金的情况赋值5%
         */
        var serviceFee: Int,

        var cardIntroduce: String
) {
}
