/*
 * Copies the stored-value card's price field into the presenter's newPrice on every edit, reaching
 * the presenter through observer.activity; a cleared field stores an empty string.
 */
package com.rk.common.main.work.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * 储值卡：修改 ed_xianzhijine 的售价后记到 newPrice，提交时发送
 */
class StoredValueCardPriceWatcher(private val observer: CardTypeDetailsObserver) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        observer.activity.mPresenter.newPrice = s.toString()
    }
}
