/*
 * Binds BusinessSettlementActivity to BasePresenter without adding any members of its own.
 */
package com.rk.common.main.work.presenter

import com.rk.common.main.work.activity.BusinessSettlementActivity
import com.rk.commonlibrary.base.BasePresenter

class BusinessSettlementPresenter:BasePresenter<BusinessSettlementActivity>() {
}
