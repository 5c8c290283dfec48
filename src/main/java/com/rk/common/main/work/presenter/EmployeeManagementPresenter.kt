/*
 * Presenter for EmployeeManagementActivity that builds a bottom-anchored dialog offering to call
 * the number in mView.tel, and a shared click listener that disables the clicked view for 500 ms.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.rk.common.R
import com.rk.common.main.work.activity.EmployeeManagementActivity
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import kotlinx.coroutines.delay

class EmployeeManagementPresenter : BasePresenter<EmployeeManagementActivity>() {
    var size = 20

    fun TelDialog() {
        val factory = LayoutInflater.from(mContext) //获取布局加载器
        val view = factory.inflate(R.layout.dialog_tel, null)
        // The same style serves as the dialog theme and, below, as the window animation.
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        //通过对象的方式显示dialog
        dialog.setContentView(view)
        //获取Dialog所在的窗体
        val dialogWindow = dialog.getWindow()
        // Zeroing the decor padding lets the MATCH_PARENT width reach the screen edges.
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        //获得窗体的属性
        val layoutParams = dialogWindow?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.windowAnimations = R.style.dialog_inout_buttom //设置窗口弹出动画
        layoutParams?.gravity = Gravity.BOTTOM
        // Writing the attributes back applies the width, height, animation and gravity changes.
        dialogWindow?.attributes = layoutParams
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
        //显示dialog
        dialog.show()
        view.findViewById<TextView>(R.id.dialog_quxiao).setOnClickListener {
            dialog.dismiss()
        }
                // mView.tel is read once here for the label and again on click for the call.
                view.findViewById<TextView>(R.id.tv_phone).setText("呼叫 "+mView.tel)

        view.findViewById<TextView>(R.id.tv_phone).setOnClickListener (View.OnClickListener {


            // ACTION_CALL places the call directly rather than opening the dialer.
            val phoneIntent =  Intent("android.intent.action.CALL",  Uri.parse("tel://"+mView.tel));
            //拨打电话
            mView.startActivity(phoneIntent)
            dialog.dismiss()
        })
    }

    // 点击后暂时禁用该控件，500毫秒后恢复，防止重复点击
    val viewOnlcik = View.OnClickListener { v ->
        v.isClickable = false
        // The first block waits 500 ms, restores clickability, then breaks, so the loop body runs
        // only once.
        CodeUtils.launch(
            { loop@ while (true) {
                delay(500)
                v.isClickable = true
                break }
                },
            {

            }

        )
        when (v.id) {
        }
    }

}
