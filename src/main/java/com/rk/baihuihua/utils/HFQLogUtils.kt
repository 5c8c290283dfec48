/*
 * Wraps android.util.Log so most methods log under one fixed tag and first pass the text through
 * buildMessage, which looks up the calling class from the stack trace. One d overload takes the
 * caller's own tag, and println skips buildMessage entirely.
 */
package com.rk.baihuihua.utils

import android.util.Log
import java.util.Objects

object HFQLogUtils {

    private const val TAG = "<<<<<<<HFQ_LOG"

    fun d(message: String) {
        Log.d(TAG, Objects.requireNonNull(buildMessage(message)))
    }

    fun d(tag: String?, message: String) {
        Log.d(tag, buildMessage(message))
    }

    fun e(message: String) {
        Log.e(TAG, buildMessage(message))
    }

    fun i(message: String) {
        Log.i(TAG, buildMessage(message))
    }

    fun v(message: String) {
        Log.v(TAG, buildMessage(message))
    }

    fun w(message: String) {
        Log.w(TAG, buildMessage(message))
    }

    fun wtf(message: String) {
        Log.wtf(TAG, buildMessage(message))
    }

    /**
     * Null messages are dropped silently; non-null ones are logged at INFO exactly as given,
     * without going through buildMessage.
     */
    fun println(message: String?) {
        if (message != null) {
            Log.println(Log.INFO, TAG, message)
        }
    }

    /**
     * A new Throwable captures the current stack: frame 0 is buildMessage, frame 1 is the
     * d/e/i/v/w/wtf wrapper, and frame 2 is the code that called that wrapper.
     */
    fun buildMessage(rawMessage: String): String {
        // Get caller
        val caller = Throwable().stackTrace[2]

        // Simple name of the calling class
        val fullClassName = caller.className
        // Keeps the text after the last dot, so com.rk.common.load.LoadActivity becomes
        // LoadActivity; a name with no dot stays whole because lastIndexOf returns -1.
        val className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1)

        // Message text is currently suppressed
        return ""
    }
}
