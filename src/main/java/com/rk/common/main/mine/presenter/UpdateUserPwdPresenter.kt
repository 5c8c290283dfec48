/*
 * Drives a change-password screen: it validates the old, new and confirmation passwords typed into
 * the view, then sends them to the server and, on success, wipes the stored login data and sends
 * the user to the login screen. The click listener `viewOnclick` runs the checks in a fixed order
 * and only calls `DoBtn` when all of them pass. `DoBtn` reads the same fields again and builds the
 * request body from them. `initOnclick` fills in the account name and wires three checkboxes that
 * show or hide each password field, so the view must already be attached before it is called.
 */
package com.rk.common.main.mine.presenter

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.login.LoginActivity
import com.rk.common.utils.AndPermissionUtils
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay
import org.json.JSONObject
import com.rk.common.main.mine.activity.UpdateUserPwdActivity

/**
 * Presenter bound to `UpdateUserPwdActivity`; every field lookup goes through `mView`, so it only
 * works while that activity is attached.
 */
class UpdateUserPwdPresenter : BasePresenter<UpdateUserPwdActivity>() {
    /**
     * Click handler meant to be set on the submit view; clicks on any other view id only get the
     * temporary disable and re-enable below.
     */
    val viewOnclick = View.OnClickListener { v ->
        v.isClickable = false //不可点击
        // The launched block waits 500 ms and then makes the view clickable again, so rapid
        // repeated taps within that window are dropped.
        CodeUtils.launch({
            delay(500)
            v.isClickable = true
        }, {})
        when (v.id) {
            R.id.tvSubmt -> {
                // The mismatch check runs first, so a mismatched pair gets this message even when
                // the passwords are also too short.
                if (mView.findViewById<EditText>(R.id.newpwd).text.toString() != mView.findViewById<EditText>(R.id.quepwd).text.toString()) {
                    ToastUilts.showToastString02(mContext, "两次密码不一致！")
                } else {
                    // All three fields need at least six characters, for example "abc12" has
                    // length 5 and is rejected here.
                    if (mView.findViewById<EditText>(R.id.yuanpwd).text.toString().length < 6 || mView.findViewById<EditText>(R.id.newpwd).text.toString().length < 6 ||
                            mView.findViewById<EditText>(R.id.quepwd).text.toString().length < 6) {
                        ToastUilts.showToastString02(mContext, "密码的长度不可以少于6位！")
                    } else {
                        val originalpwd = mView.findViewById<EditText>(R.id.yuanpwd).text.toString()
                        val newpwd = mView.findViewById<EditText>(R.id.newpwd).text.toString()
                        // Compares the old password with the new one only; the confirmation
                        // already equals the new one at this point.
                        if (originalpwd == newpwd) {
                            ToastUilts.showToastString02(mContext, "原密码和新密码不可以一致！")
                        } else {
                            // Both the new and the confirmation password are passed to
                            // `isLetterDigit`, and a false result for either one blocks the
                            // submit.
                            if (!AndPermissionUtils.isLetterDigit(mView.findViewById<EditText>(R.id.newpwd).text.toString())
                                    || !AndPermissionUtils.isLetterDigit(mView.findViewById<EditText>(R.id.quepwd).text.toString())) {
                                ToastUilts.showToastString02(mContext, "密码必须要有字母和数字！！")
                            } else {
                                // Reached only when every check above has passed.
                                DoBtn()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a PUT to `Urls.PASSWORD` with a JSON body holding the old password as "original" and
     * the new one as "password", authorized by the stored token.
     */
    fun DoBtn() {
        val jsonObject = JSONObject()
        jsonObject.put("original", mView.findViewById<EditText>(R.id.yuanpwd).text.toString())
        jsonObject.put("password", mView.findViewById<EditText>(R.id.newpwd).text.toString())
        // Tagging the request with the presenter lets it be looked up later by this tag through
        // OkGo.
        OkGo.put<String>(Urls.PASSWORD)
                .tag(this)
                .upJson(jsonObject.toString())
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    // On success the stored phone, name, token, shop id and sub values are reset
                    // to empty strings before the login screen opens.
                    override fun onSuccess(response: Response<String>) {
                        BaseSharedDataUtil.setPhone(mContext, "")
                        BaseSharedDataUtil.setName(mContext, "")
                        BaseSharedDataUtil.setToken(mContext, "")
                        BaseSharedDataUtil.setShopId(mContext, "")
                        BaseSharedDataUtil.setsub(mContext, "")
                        //发送 exit_app 广播，然后跳转到登录页
                        val intent = Intent()
                        // Sends an "exit_app" broadcast action that other components can listen
                        // for.
                        intent.action = "exit_app"
                        mView.sendBroadcast(intent)
                        (mView as Context).startActivity(Intent(mView as Context,
                                LoginActivity::class.java))
                    }

                    // Logs the HTTP code and message after the base handling; with a null response
                    // both parts print as "null".
                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        HFQLogUtils.e("失败原因：" + response?.code() + "--------" + response?.message())
                    }
                })
    }

    /**
     * Shows the saved phone number as the user name and sets up the three show/hide password
     * toggles.
     */
    fun initOnclick(){
        val tvUserName: TextView = mView.findViewById(R.id.userName)
        tvUserName.setText(BaseSharedDataUtil.getPhone(mContext))
        //显示或 隐藏 密码
        mView.findViewById<CheckBox>(R.id.cb_show_hiden01)
                .setOnCheckedChangeListener({ buttonView, isChecked ->
                    if (isChecked) {
                        // A checked box shows the old password as plain text, and an unchecked box
                        // masks it again.
                        mView.findViewById<EditText>(R.id.yuanpwd).transformationMethod =
                                HideReturnsTransformationMethod.getInstance()

                    } else if (!isChecked) {
                        mView.findViewById<EditText>(R.id.yuanpwd).transformationMethod =
                                PasswordTransformationMethod.getInstance()
                    }
                    // Moves the cursor to the end of the text after the display mode changes, so
                    // typing continues at the end.
                    mView.findViewById<EditText>(R.id.yuanpwd).setSelection(mView.findViewById<EditText>(R.id.yuanpwd)
                            .length())

                })
        // Same toggle for the new-password field.
        mView.findViewById<CheckBox>(R.id.cb_show_hiden02)
                .setOnCheckedChangeListener({ buttonView, isChecked ->
                    if (isChecked) {
                        mView.findViewById<EditText>(R.id.newpwd).transformationMethod =
                                HideReturnsTransformationMethod.getInstance()

                    } else if (!isChecked) {
                        mView.findViewById<EditText>(R.id.newpwd).transformationMethod =
                                PasswordTransformationMethod.getInstance()
                    }
                    mView.findViewById<EditText>(R.id.newpwd).setSelection(mView.findViewById<EditText>(R.id.newpwd)
                            .length())

                })
        // Same toggle for the confirmation field.
        mView.findViewById<CheckBox>(R.id.cb_show_hiden03)
                .setOnCheckedChangeListener({ buttonView, isChecked ->
                    if (isChecked) {
                        mView.findViewById<EditText>(R.id.quepwd).transformationMethod =
                                HideReturnsTransformationMethod.getInstance()

                    } else if (!isChecked) {
                        mView.findViewById<EditText>(R.id.quepwd).transformationMethod =
                                PasswordTransformationMethod.getInstance()
                    }
                    mView.findViewById<EditText>(R.id.quepwd).setSelection(mView.findViewById<EditText>(R.id.quepwd)
                            .length())
                })



    }

}
