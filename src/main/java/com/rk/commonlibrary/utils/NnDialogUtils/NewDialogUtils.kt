/*
 * Shows a centered dialog with the toast layout as its content and the window's decor padding
 * cleared, creating a new Dialog on each ToastsDialog call.
 */
package com.rk.commonlibrary.utils.NnDialogUtils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import com.rk.commonlibrary.R

class NewDialogUtils {

    companion object {
        fun ToastsDialog(context: Context) {
            //填充布局
            val view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null)
            //定义Dialog布局和参数
            var dialogWindow: Window
            val dialog = Dialog(context, R.style.ActionSheetDialogStyle)
            //将布局设置给Dialog
            dialog.setContentView(view)
            //获取Dialog所在的窗体
            dialogWindow = dialog.window!!
            dialogWindow.setGravity(Gravity.CENTER)
            // Clearing the decor view padding lets the inflated layout fill the window instead of
            // sitting inside the theme's inset.
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            //显示Dialog
            dialog.show()
        }
    }

}
