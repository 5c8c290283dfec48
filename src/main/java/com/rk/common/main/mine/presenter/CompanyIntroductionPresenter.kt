/*
 * Binds a presenter to CompanyIntroductionActivity and adds no members beyond BasePresenter.
 */
package com.rk.common.main.mine.presenter

import com.rk.common.main.mine.activity.CompanyIntroductionActivity
import com.rk.commonlibrary.base.BasePresenter

class CompanyIntroductionPresenter : BasePresenter<CompanyIntroductionActivity>() {




}
