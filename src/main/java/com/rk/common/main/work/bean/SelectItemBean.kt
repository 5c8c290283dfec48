package com.rk.common.main.work.bean

import java.io.Serializable

/**
 * 点击场次格子时发出的事件，也是已选场次列表的一项
 * type: yd 预订 / js 解锁 / dzf 待支付 / yzf 已支付 / gcdzf 固场待支付；flag: 1 选中，0 取消
 */
class SelectItemBean : Serializable {
    var type: String? = null
    var flag: Int? = null
    var time: String? = null
    var item: StockInfosItemBean? = null
    var price: Double? = null
    var fieldName: String? = null
}
