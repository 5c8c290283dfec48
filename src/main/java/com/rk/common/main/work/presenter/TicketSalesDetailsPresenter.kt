/*
 * Presenter bound to the ticket sales details screen that adds nothing to BasePresenter.
 */
package com.rk.common.main.work.presenter

import com.rk.common.main.work.activity.TicketSalesDetailsActivity
import com.rk.commonlibrary.base.BasePresenter

class TicketSalesDetailsPresenter : BasePresenter<TicketSalesDetailsActivity>() {

}
