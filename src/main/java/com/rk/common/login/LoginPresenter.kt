/*
 * Turns the login form into a stored session. The click listener reads the phone and password
 * fields, rejects empty ones with a toast and calls GoLogin. GoLogin posts both values as JSON to
 * the login endpoint. On success it takes the token from the reply, decodes the token's payload
 * into LoginBean, and saves the token, the credentials and the shop fields in shared data. It then
 * opens MainActivity and closes the login screen.
 */
package com.rk.common.login

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.login.Bean.LoginBean
import com.rk.common.main.MainActivity
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay
import org.json.JSONObject

class LoginPresenter : BasePresenter<LoginActivity>() {
    /**
     * The layout reaches this listener through the binding. Only tvLogin has a case, so a click on
     * any other view only triggers the one-second lock.
     */
    val viewOnclick = View.OnClickListener { v ->
        v.isClickable = false //不可点击
        // The view becomes clickable again only after the one-second delay, so taps in between are
        // ignored. The checks below do not wait for the delay.
        CodeUtils.launch({
            delay(1000)
            v.isClickable = true
        }, {})
        when (v.id) {
            R.id.tvLogin -> {
                val phone = mView.findViewById<EditText>(R.id.ed_phone).text.toString()
                val pwd = mView.findViewById<EditText>(R.id.ed_pwd).text.toString()
                // The phone is checked before the password, so with both fields empty only the
                // phone prompt shows. TextUtils.isEmpty counts whitespace-only input as filled.
                if (TextUtils.isEmpty(phone)) {
                    ToastUilts.showToastString(mContext, "请输入手机号")
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUilts.showToastString(mContext, "请输入密码")
                } else {
                    GoLogin(phone, pwd)
                }
            }
        }
    }

    /**
     * 登录：成功后保存 token 和其中的门店信息，进入首页。
     * 账号或密码错误时，StringCallback 显示服务端的提示。
     */
    fun GoLogin(phone: String, pwd: String) {
        // The request body is {"username": phone, "password": pwd}.
        val json = JSONObject()
        json.put("username", phone)
        json.put("password", pwd)
        OkGo.post<String>(Urls.LOGIN)
            .tag(this)
            .upJson(json.toString())
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("登录成功")
                    // getString throws a JSONException when the reply has no token field, and then
                    // none of the steps below run.
                    val token = JSONObject(response.body()).getString("token")
                    // The token is a JWT; its middle part (base64url JSON) is LoginBean.
                    val payload = String(Base64.decode(token.split(".")[1], Base64.URL_SAFE), Charsets.UTF_8)
                    val bean = Gson().fromJson(payload, LoginBean::class.java)
                    // The phone is saved as both phone and user name, next to the plain password.
                    // sub, shopId (converted to text) and shopName come from the decoded payload.
                    BaseSharedDataUtil.setToken(mContext, token)
                    BaseSharedDataUtil.setPhone(mContext, phone)
                    BaseSharedDataUtil.setUserName(mContext, phone)
                    BaseSharedDataUtil.setPwd(mContext, pwd)
                    BaseSharedDataUtil.setsub(mContext, bean.sub)
                    BaseSharedDataUtil.setShopId(mContext, bean.shopId.toString())
                    BaseSharedDataUtil.setShopName(mContext, bean.shopName)
                    mView.startActivity(Intent(mContext, MainActivity::class.java))
                    // Finishing removes login from the back stack, so Back from MainActivity does
                    // not return here.
                    mView.finish()
                }
            })
    }
}
