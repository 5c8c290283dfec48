/*
 * Pairs one TrainingItemBean with a PageBean describing paging.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class TrainingProgramBean(
        var _embedded: TrainingItemBean,
        var page: PageBean
)
