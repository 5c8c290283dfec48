package com.rk.common.main.work.bean

/**
 * 固场选择场次的事件：type 1 选中，0 取消
 */
class FieldCheckBean {
    var type: Int = 0
    var item: SiteInfoBean? = null
}
