/*
 * Reports whether the user currently lets this app post notifications, as
 * NotificationManagerCompat sees it.
 */
package com.rk.common.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationUtil {
    /**
     * 是否开启了通知权限
     */
    fun isNotifyEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
