/*
 * Binds a presenter with no members of its own to StaffSaleDetailsActivity.
 */
package com.rk.common.main.work.presenter

import com.rk.common.main.work.activity.StaffSaleDetailsActivity
import com.rk.commonlibrary.base.BasePresenter

class StaffSaleDetailsPresenter :BasePresenter<StaffSaleDetailsActivity>() {
}
