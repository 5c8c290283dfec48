/*
 * Holds course resource data together with a list of per-type course counts.
 */
package com.rk.common.main.work.bean

data class ClassListBean(
    /** 课程数据 */
    var resources: ResourcesBean,

    /** 店铺课程信息 */
    var typeCount: ArrayList<TypeCountBean>

)
