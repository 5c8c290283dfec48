/*
 * Waits 500 ms without blocking, then makes the view clickable again.
 */
package com.rk.common.main.work.presenter

import android.view.View
import kotlinx.coroutines.delay

suspend fun reenableClick(view: View) {
    delay(500.toLong())
    view.isClickable = true
}
