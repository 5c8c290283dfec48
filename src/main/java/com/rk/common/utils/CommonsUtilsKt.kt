/*
 * Launches a suspend block in GlobalScope on the main thread and passes any Throwable it throws to
 * the error callback.
 */
package com.rk.common.utils

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 描述：
 * 对GolbalScope的封装
 * 在主线程里操作数据
 * 并对错误进行监听
 */
fun ViewModel.launch(block: suspend () -> Unit, error: suspend (Throwable) -> Unit): Job {
    return GlobalScope.launch (Dispatchers.Main){
        try {
            block()
        }catch (e:Throwable){
            // Catching Throwable also catches the cancellation exception, so error runs as well
            // when the returned Job is cancelled.
            error(e)
        }
    }
}
