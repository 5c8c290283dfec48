package com.rk.common.main.work.presenter

import com.rk.common.main.work.activity.RechargeRecordVipDetailsActivity
import com.rk.commonlibrary.base.BasePresenter

/**
 * 充值订单详情：页面只展示上一页传来的数据，不发请求
 */
class RechargeRecordVipDetailsPresenter : BasePresenter<RechargeRecordVipDetailsActivity>()
