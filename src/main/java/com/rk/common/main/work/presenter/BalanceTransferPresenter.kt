/*
 * Drives a balance-transfer screen from its button clicks. One click listener routes taps to
 * choosing the receiving card, two bottom-sheet pickers, cancel, or submit. The transfer-type
 * picker stores a code in pay and relabels the screen, while Did and DmemberId hold the receiving
 * card and member and are only read here. GoBtn merges these with the screen's input fields and
 * the outgoing card ids from the launching intent into one JSON body, posts it with the stored
 * token, and closes the screen on success. Fields not yet chosen are sent as empty strings.
 */
package com.rk.common.main.work.presenter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.BalanceTransferActivity
import com.rk.common.main.work.activity.TransferCardActivity
import com.rk.common.main.work.adapter.PayitemAdapter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

import org.json.JSONObject

/**
 * 余额转账
 */
class BalanceTransferPresenter : BasePresenter<BalanceTransferActivity>() {

    /**
     * Picker labels whose order matches the transType codes 1 to 5 that GoDialog assigns by
     * position, so reordering them changes what is sent for each label.
     */
    val PayList = arrayListOf(
        "会员卡“余额”转“余额”",
        "会员卡“赠送余额”转“赠送余额”",
        "会员卡“余额”转“赠送余额”",
        "会员卡“赠送余额”转“余额”",
        "会员卡“总余额”转“总余额”"
    )
    /**
     * Picker labels for the collection method; choosing one only relabels shoukuanfangshi and adds
     * nothing to the request.
     */
    val newlist = arrayListOf("现金", "会员卡", "转账")
    /**
     * pay, Did and DmemberId start empty and go into the request unchanged if they are never set.
     */
    var pay: String = ""
    var Did: String = ""
    var DmemberId: String = ""

    val viewOnclick = View.OnClickListener {
        // Disables the tapped view and re-enables it 800 ms later in a coroutine, so repeat taps
        // in that window are ignored; the error handler does nothing.
        it.isClickable = false
        CodeUtils.launch({ delay(800);it.isClickable = true }, { e -> })
        when (it.id) {
            R.id.gotoSelectVip -> {
                // TransferCardActivity gets the "type" extra "yezz", and request code 100 returns
                // through the activity's onActivityResult.
                var intent = Intent(mView, TransferCardActivity::class.java)
                intent.putExtra("type", "yezz")
                mView.startActivityForResult(intent, 100)

            }
            R.id.zzType -> {
                GoDialog(1)
            }
            R.id.shoukuanfangshi -> {
                GoDialog(2)
            }
            R.id.tv_quxiao -> {
                ToastUilts.showToastStringicon(mContext, "操作已取消", R.mipmap.gantanhao)
                // Waits 300 ms so the toast is shown before the screen closes.
                CodeUtils.launch({ delay(300);mView.finish() }, { e -> })

            }
            R.id.tv_queding -> {
                GoBtn()
            }
        }

    }

    /**
     * 确定转账
     */
    fun GoBtn() {

        // Fee, memo and amount are sent as the exact text typed, so an empty field gives an empty
        // string; transCardType is always "1".
        var jsONObject = JSONObject()
        jsONObject.put("brokerage", mView.findViewById<EditText>(R.id.ed_sxf).text.toString())
        jsONObject.put("memo", mView.findViewById<EditText>(R.id.ed_shuoming).text.toString())
        jsONObject.put("transCardType", "1")
        jsONObject.put("transMoney", mView.findViewById<EditText>(R.id.ed_zzje).text.toString())
        jsONObject.put("transType", pay)
        jsONObject.put("transinCardId", Did)
        jsONObject.put("transinManId", DmemberId)
        // The outgoing card and member ids come from the "id" and "memberId" extras of the intent
        // that opened the screen.
        jsONObject.put("transoutCardId", mView.intent.getStringExtra("id"))
        jsONObject.put("transoutManId", mView.intent.getStringExtra("memberId"))
        HFQLogUtils.e("乐专场：：--"+jsONObject.toString())
        // Tagging with this presenter lets the request be cancelled by tag; the token is read from
        // shared data on each submit.
        OkGo.post<String>(Urls.TRANSFER)
            .tag(this)
            .upJson(jsONObject.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    ToastUilts.showToastStringicon(mContext, "转账成功", R.mipmap.duihao)
                    // Closes the screen 300 ms after the success toast.
                    CodeUtils.launch({ delay(300);mView.finish() }, { e -> })

                }

                override fun onError(response: Response<String>) {
                    // Only the base callback handles errors, so a failed transfer keeps the screen
                    // open with the input intact.
                    super.onError(response)

                }
            })
    }


    @SuppressLint("SetTextI18n")
    fun GoDialog(type: Int) {
        // Builds a new dialog on every call, pinned to the bottom, full width, content height,
        // with a transparent background.
        var params: WindowManager.LayoutParams? = null
        val from = LayoutInflater.from(mContext)
        val inflate = from.inflate(R.layout.dialog_choice_pay, null)
        val mBottomSheetDialog = Dialog(mContext, R.style.dialog_inout_buttom)
        mBottomSheetDialog.setContentView(inflate)
        mBottomSheetDialog.window?.decorView?.setPadding(0, 0, 0, 0)
        params = mBottomSheetDialog.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.dialog_inout_buttom
        params?.gravity = Gravity.BOTTOM
        mBottomSheetDialog.window?.attributes = params
        mBottomSheetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mBottomSheetDialog.show()
        inflate.findViewById<TextView>(R.id.tv_quxiao).setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
        val commonAdapter = PayitemAdapter()
        inflate.findViewById<RecyclerView>(R.id.rc_payList).layoutManager = LinearLayoutManager(mView)
        inflate.findViewById<RecyclerView>(R.id.rc_payList).adapter = commonAdapter
        // Only type 1 shows the transfer list; any other value shows the collection list.
        if (type == 1) {
            commonAdapter.setNewInstance(PayList)
        } else {
            commonAdapter.setNewInstance(newlist)

        }
        commonAdapter.addChildClickViewIds(R.id.tv_payfangshi)
        // Only the transfer-type list sets pay (its position gives transType "1" to "5"); the
        // collection list only relabels shoukuanfangshi.
        commonAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_payfangshi) {
                if (type == 1) when (position) {
                    0 -> {
                        pay = "1"
                    }
                    1 -> {
                        pay = "2"
                    }
                    2 -> {
                        pay = "3"
                    }
                    3 -> {
                        pay = "4"

                    }
                    4 -> {
                        pay = "5"
                    }

                }
                // Copies the chosen label onto the matching field and sets its text colour to
                // #333333.
                if (type == 1) {
                    mView.findViewById<TextView>(R.id.zzType).text = PayList[position]
                    mView.findViewById<TextView>(R.id.zzType).setTextColor(Color.parseColor("#333333"))

                } else {
                    mView.findViewById<TextView>(R.id.shoukuanfangshi).text = newlist[position]
                    mView.findViewById<TextView>(R.id.shoukuanfangshi).setTextColor(Color.parseColor("#333333"))


                }
                // Closes the sheet once an item is chosen; tv_quxiao closes it without changing
                // anything.
                mBottomSheetDialog.dismiss()
            }
        }

    }
}
