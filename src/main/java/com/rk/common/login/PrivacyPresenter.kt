package com.rk.common.login

import com.rk.commonlibrary.base.BasePresenter

/**
 * Holds no logic; the privacy text is fixed in the layout.
 */
class PrivacyPresenter : BasePresenter<PrivacyActivity>()
{
}
