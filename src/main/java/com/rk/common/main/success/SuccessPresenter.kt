/*
 * Presenter for the success screen; it adds nothing to BasePresenter.
 */
package com.rk.common.main.success

import com.rk.commonlibrary.base.BasePresenter

class SuccessPresenter: BasePresenter<SuccessActivity>() {
}
