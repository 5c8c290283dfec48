/*
 * Empty presenter that ties LoadActivity to BasePresenter without adding any behaviour.
 */
package com.rk.common.load

import com.rk.commonlibrary.base.BasePresenter

class LoadActivityPresenter : BasePresenter<LoadActivity>()
{
}
