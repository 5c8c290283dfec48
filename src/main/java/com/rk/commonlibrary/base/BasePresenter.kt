package com.rk.commonlibrary.base

import android.content.Context

/**
 * 文件描述：Presenter 基类
 * The screen sets mView (the Activity or Fragment) and mContext (its Activity) right after
 * building the presenter, before initView runs.
 */
open class BasePresenter<V> {
    @Suppress("UNCHECKED_CAST")
    var mView: V = null as V
    lateinit var mContext: Context
}
