/*
 * Suspending function that takes a possibly null throwable and does nothing.
 */
package com.rk.common.main.work.presenter

suspend fun noOpCoroutine(throwable: Throwable?){
}
