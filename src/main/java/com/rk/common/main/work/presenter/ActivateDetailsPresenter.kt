/*
 * Presenter for ActivateDetailsActivity, adding nothing to what BasePresenter provides.
 */
package com.rk.common.main.work.presenter

import com.rk.common.main.work.activity.ActivateDetailsActivity
import com.rk.commonlibrary.base.BasePresenter

class ActivateDetailsPresenter : BasePresenter<ActivateDetailsActivity>() {
}
