/*
 * Binds a presenter to StoreDetailsActivity, with no members of its own.
 */
package com.rk.common.main.mine.presenter

import com.rk.common.main.mine.activity.StoreDetailsActivity
import com.rk.commonlibrary.base.BasePresenter

class StoreDetailsPresenter : BasePresenter<StoreDetailsActivity>() {

}
