/*
 * Builds and shows a centered, full-width prompt dialog for MainActivity from the dialog_tongzhi
 * layout. The quxiao button only dismisses it. The kaiqi button dismisses it and opens the system
 * app-details settings screen for this app's package.
 */
package com.rk.common.main

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.alibaba.sdk.android.utils.AMSConfigUtils
import com.rk.common.R
import com.rk.commonlibrary.base.BasePresenter

/**
 * 文件描述：MainActivityPresenter
 */
class MainPresenter : BasePresenter<MainActivity>() {
    //跳转到通知设置
    fun Gotongzhi() {
        val inflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.dialog_tongzhi, null)
        val builder = Dialog(mContext, R.style.dialog_inout_center)
        builder.setContentView(view)
        // Zero decor padding lets the MATCH_PARENT width set below fill the window edge to edge.
        builder.window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes: WindowManager.LayoutParams? =
            builder.window?.attributes
        attributes?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        attributes?.windowAnimations = R.style.dialog_inout_center

        attributes?.gravity = Gravity.CENTER
        builder.window?.attributes = attributes
        // Transparent window background so only the inflated layout's own background is drawn.
        builder.window?.setBackgroundDrawableResource(android.R.color.transparent)
        builder.show()
        // Listeners are attached after show(); this works because they bind to the inflated view
        // the dialog already holds.
        view.findViewById<TextView>(R.id.quxiao).setOnClickListener {
            builder.dismiss()
        }
        view.findViewById<TextView>(R.id.kaiqi).setOnClickListener {
            builder.dismiss()
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            // The settings action expects a "package:" URI naming the app whose details screen is
            // opened.
            var uri: Uri = Uri.fromParts("package", AMSConfigUtils.getPackageName(mContext), null)
            intent.setData(uri)
            mView.startActivity(intent)
        }
    }
}
