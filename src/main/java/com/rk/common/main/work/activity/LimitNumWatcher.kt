/*
 * Copies every edit of the watched count field into limitNum on the presenter of the observer's
 * activity, as text; an empty field stores an empty string.
 */
package com.rk.common.main.work.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * 课程卡约课限制：修改 ed_xianzhijieshu 的次数后记到 limitNum，提交时发送
 */
class LimitNumWatcher(private val observer: CardTypeDetailsObserver) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        observer.activity.mPresenter.limitNum = s.toString()
    }
}
