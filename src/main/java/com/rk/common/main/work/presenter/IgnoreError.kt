package com.rk.common.main.work.presenter

//出错时不做处理
@Suppress("RedundantSuspendModifier")
suspend fun ignoreError(e: Throwable?) {

}
