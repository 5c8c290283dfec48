/*
 * Suspends for 500 ms, then makes the given view clickable again.
 */
package com.rk.common.main.work.presenter

import android.view.View

import kotlinx.coroutines.delay

suspend fun enableClickAfterDelay(v:View){
    delay(500)
    v.isClickable = true
}
