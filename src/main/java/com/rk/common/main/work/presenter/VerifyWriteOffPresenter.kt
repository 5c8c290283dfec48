/*
 * Runs the ticket verification screen in two modes. The scan tab shows saoView, and BtnSao taps go
 * to the activity's GetXj. The code tab shows the result label and the keypad, whose keys edit
 * code and mirror it in tvScanResult. tvVerify sends a non-empty code to GoYanzheng, which calls
 * the same FINISH_CODE endpoint as the scanner screen. A successful verification clears both the
 * field and the label; a failed one leaves the typed code in place for another try.
 */
package com.rk.common.main.work.presenter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.VerifyWriteOffActivity
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

import java.net.URLEncoder

/**
 * 验证核销：扫码或输入门票码核销
 */
class VerifyWriteOffPresenter : BasePresenter<VerifyWriteOffActivity>() {
    /**
     * The code typed on the keypad, shown in tvScanResult.
     */
    var code = ""

    /**
     * Same double-tap guard as the other screens, but with a 300 ms pause.
     */
    val viewOnclick = View.OnClickListener { v ->
        // 防止重复点击，300ms 后恢复可点击
        v.isClickable = false
        CodeUtils.launch({
            delay(300)
            v.isClickable = true
        }, {})
        when (v.id) {
            R.id.rbVerifyScan -> { // 扫码核销
                mView.findViewById<RelativeLayout>(R.id.saoView).visibility = View.VISIBLE
                mView.findViewById<RelativeLayout>(R.id.rlScanResult).visibility = View.GONE
                mView.findViewById<LinearLayout>(R.id.llOrdercodeBottom).visibility = View.GONE
            }
            R.id.rbVerifyOrdercode -> { // 输码核销
                mView.findViewById<RelativeLayout>(R.id.saoView).visibility = View.GONE
                mView.findViewById<RelativeLayout>(R.id.rlScanResult).visibility = View.VISIBLE
                mView.findViewById<LinearLayout>(R.id.llOrdercodeBottom).visibility = View.VISIBLE
            }
            R.id.BtnSao -> {
                mView.GetXj()
            }
            // Each digit key appends one character. tvNone is the key that enters "9".
            R.id.tvOne -> Input("1")
            R.id.tvTwo -> Input("2")
            R.id.tvThree -> Input("3")
            R.id.tvFour -> Input("4")
            R.id.tvFive -> Input("5")
            R.id.tvSix -> Input("6")
            R.id.tvSeven -> Input("7")
            R.id.tvEight -> Input("8")
            R.id.tvNone -> Input("9")
            R.id.tvZero -> Input("0")
            R.id.ivDelete -> {
                if (code.isNotEmpty()) {
                    // Drops the last character. On an empty code nothing changes, but the label is
                    // still refreshed.
                    code = code.substring(0, code.length - 1)
                }
                mView.findViewById<TextView>(R.id.tvScanResult).text = code
            }
            R.id.tvClear -> {
                code = ""
                mView.findViewById<TextView>(R.id.tvScanResult).text = code
            }
            R.id.tvVerify -> {
                if (TextUtils.isEmpty(code)) {
                    ToastUilts.showToastString02(mContext, "请输入验证码！")
                } else {
                    GoYanzheng(code)
                }
            }
        }
    }

    /**
     * Appends with no length limit and refreshes the label right away.
     */
    fun Input(num: String) {
        code += num
        mView.findViewById<TextView>(R.id.tvScanResult).text = code
    }

    /**
     * 验证
     */
    fun GoYanzheng(code: String) {
        // finishUser is always sent as "sys", as on the ticket order screens.
        OkGo.get<String>(Urls.FINISH_CODE + "?code=" + URLEncoder.encode(code, "UTF-8") + "&finishUser=sys")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    ToastUilts.showToastStringicon(mContext, "验证成功！", R.mipmap.duihao)
                    // The qualifier is needed because the parameter code shadows the field. It
                    // clears the presenter's field, not the argument.
                    this@VerifyWriteOffPresenter.code = ""
                    mView.findViewById<TextView>(R.id.tvScanResult).text = ""
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
}
