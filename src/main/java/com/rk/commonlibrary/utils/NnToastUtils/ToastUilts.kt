/*
 * Shows messages as toasts: either a plain long system toast, or a toast whose view is inflated
 * from a layout, filled with the text, optionally given an image through Glide, and placed near
 * the center. The two text-only variants show nothing when the string is null.
 */
package com.rk.commonlibrary.utils.NnToastUtils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.rk.commonlibrary.R

object ToastUilts {

    /**
     * 普通文本
     */
    fun showToastString(context: Context, str: String?) {
        if (str != null) {
            Toast.makeText(context, str, Toast.LENGTH_LONG).show()
        }
    }

    /**
     *   吐丝信息纯文本
     */
    fun showToastString02(context: Context, str: String?) {
        if (str != null) {
            val view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null)
            val textView: TextView = view.findViewById(R.id.tv_toast)
            textView.text = str

            val toast = Toast(context)
            toast.view = view
            // With CENTER gravity, a y offset of 550 pixels moves the toast below the screen
            // center.
            toast.setGravity(Gravity.CENTER, 0, 550)
            toast.show()
        }
    }
    /**
     *   吐丝信息带图标
     */
    fun showToastStringicon(context: Context, str: String, iamge: Int) {
        val view = LayoutInflater.from(context).inflate(R.layout.toast_layout_success, null)
        // Glide treats the Int as a drawable resource id and loads it into im_biao.
        Glide.with(context).load(iamge).into(view.findViewById<ImageView>(R.id.im_biao))

        val textView: TextView = view.findViewById(R.id.tv_toast_content)
        textView.text = str

        val toast = Toast(context)
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 550)
        toast.show()
    }

}
