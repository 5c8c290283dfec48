/*
 * Presenter for the record-details screen; it adds nothing to BasePresenter.
 */
package com.rk.common.main.work.presenter

import com.rk.common.main.work.activity.SetRecordDetailsActivity
import com.rk.commonlibrary.base.BasePresenter

class SetRecordDetailsPresenter : BasePresenter<SetRecordDetailsActivity>()
