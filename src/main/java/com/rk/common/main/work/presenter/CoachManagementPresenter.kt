/*
 * Holds no logic of its own; it only binds BasePresenter to CoachManagementActivity.
 */
package com.rk.common.main.work.presenter

import com.rk.common.main.work.activity.CoachManagementActivity
import com.rk.commonlibrary.base.BasePresenter

class CoachManagementPresenter : BasePresenter<CoachManagementActivity>() {
}
