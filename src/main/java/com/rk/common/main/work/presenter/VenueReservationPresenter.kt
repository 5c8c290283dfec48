/*
 * Runs a venue booking form. Text watchers and the member/non-member toggle keep isBooking equal
 * to isCompete(). A confirm or pay click checks the input, then GoBooking posts a lock request for
 * the chosen sites. Its returned lock ids go to GoOrder, which either finishes the screen (type 1)
 * or opens CollectionActivity with the order (type 2). vipFlag is shared state: it picks which
 * views supply the contact name and phone in isCompete, GoBooking and GoOrder. PassList and
 * PassTime must be filled before any booking click.
 */
package com.rk.common.main.work.presenter

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.CollectionActivity
import com.rk.common.main.work.activity.MemberActivity
import com.rk.common.main.work.activity.VenueReservationActivity
import com.rk.common.main.work.bean.LockBookBean
import com.rk.common.main.work.bean.LockOrderBean
import com.rk.common.main.work.bean.SelectItemBean
import com.rk.common.main.work.bean.SiteInfoBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.DES
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.mimelia.nie.R

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class VenueReservationPresenter : BasePresenter<VenueReservationActivity>() {

    /**
     * Rebuilt on every GoBooking call from the siteInfo of each PassList entry, then sent as the
     * items field.
     */
    var StockInfosItemList: ArrayList<SiteInfoBean> = ArrayList<SiteInfoBean>()
    /**
     * Must hold a value before GoBooking runs, since it is read with !!. Entries whose item is
     * null are skipped, but an item with a null siteInfo throws.
     */
    var PassList: MutableLiveData<ArrayList<SelectItemBean>> = MutableLiveData()
    /**
     * Holds the latest isCompete() result and is refreshed after every text change and every mode
     * switch; it starts as false.
     */
    var isBooking: MutableLiveData<Boolean> = MutableLiveData(false)
    var PassTitle = ""
    /**
     * GoBooking splits this on "date" and sends the part after the first match as lockDate. For
     * "Xdate Y" that is " Y". A value without "date" makes index 1 throw.
     */
    var PassTime = ""

    /**
     * Sent as memberId only while vipFlag is true; in non-member mode an empty string goes
     * instead.
     */
    var memberId = ""
    /**
     * Collects the lock ids from the lock response, each followed by a comma. Ids 7 and 9 give
     * "7,9,".
     */
    var newLockId = ""
    /**
     * True means member mode, which is the default. Contact data then comes from the member
     * display views instead of the input fields.
     */
    var vipFlag = true


    /**
     * Adds a watcher to the name, phone and remark fields. Calling this again adds a second set of
     * watchers, so it belongs once after the view exists.
     */
    fun initOnclick() {
        mView.findViewById<EditText>(R.id.ed_bookingName).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isBooking.value = isCompete()
            }

        })

        mView.findViewById<EditText>(R.id.ed_ed_bookingPhone).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                isBooking.value = isCompete()
            }
        })

        mView.findViewById<EditText>(R.id.ed_remarks).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The remark watcher also refreshes isBooking, although isCompete never reads the
            // remark field.
            override fun afterTextChanged(s: Editable?) {
                isBooking.value = isCompete()
                s?.run {
                    // Only the counter is capped: 57 characters shows "57/200", while 200 or more
                    // shows "200/200". The text itself is not trimmed here.
                    if (length < 200) mView.findViewById<TextView>(R.id.tv_num).text =
                        length.toString() + "/200"
                    else mView.findViewById<TextView>(R.id.tv_num).text = "200/200"
                }

            }
        })

    }

    /**
     * type is handed on to GoOrder: 1 finishes after a success toast, and any other value (2 from
     * the click handler) opens the payment screen.
     */
    fun GoBooking(type: Int) {
        var HfBookDate = PassTime.split("date")

        StockInfosItemList.clear()
        for (i in PassList.value!!.indices) {
            PassList.value!![i].item?.run {
                StockInfosItemList.add(this.siteInfo!!)
            }
        }

        HFQLogUtils.e("" + PassList.value.toString())
        val gson1 = Gson()
        val jsonObject = JSONObject()
        // items is stored as a string that holds the Gson JSON array, not as a nested JSON array.
        jsonObject.put("items", gson1.toJson(StockInfosItemList).toString())
        // The contact fields follow vipFlag, matching the views that isCompete checked.
        if (vipFlag) {
            jsonObject.put("linkMan", mView.findViewById<TextView>(R.id.tv_vipNewName).text.toString())
            jsonObject.put("linkPhone", mView.findViewById<TextView>(R.id.tv_vipPhone).text.toString())
        } else {
            jsonObject.put("linkMan", mView.findViewById<EditText>(R.id.ed_bookingName).text.toString())
            jsonObject.put("linkPhone", mView.findViewById<EditText>(R.id.ed_ed_bookingPhone).text.toString())
        }

        jsonObject.put("lockDate", HfBookDate[1])
        jsonObject.put("memberId", if (vipFlag) memberId else "")
        jsonObject.put("remark", mView.findViewById<EditText>(R.id.ed_remarks).text.toString())

        HFQLogUtils.e("items:" + gson1.toJson(StockInfosItemList).toString())
        HFQLogUtils.e("linkMan:" + mView.findViewById<EditText>(R.id.ed_bookingName).text.toString())
        HFQLogUtils.e("linkPhone:" + mView.findViewById<EditText>(R.id.ed_ed_bookingPhone).text.toString())
        HFQLogUtils.e("lockDate:" + HfBookDate[1])
        HFQLogUtils.e("memberId:" + memberId)
        HFQLogUtils.e("remark:" + mView.findViewById<EditText>(R.id.ed_remarks).text.toString())

        // Cleared before the request so that lock ids from an earlier attempt are not sent again
        // to GoOrder.
        newLockId = ""
        // The path takes the site id from the screen's intent; a missing extra gives 0 in the URL.
        OkGo.post<String>(Urls.BOOKING_GOTO + "/" + mView.intent.getLongExtra("siteId", 0L) + "/lockBook")
            .tag(this)
            .upJson(jsonObject.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    if (response.body() != null) {
                        // The body must be a JSON array. Each element becomes a LockBookBean, and
                        // its lockId is added to newLockId.
                        val data2: JsonArray = JsonParser().parse(response.body()).asJsonArray
                        var data: ArrayList<LockBookBean> = ArrayList()
                        data.clear()
                        val gson = Gson()
                        for (i in 0 until data2.size()) {
                            data.add(gson.fromJson(data2[i], LockBookBean::class.java))
                            newLockId = newLockId + data[i].lockId + ","
                        }

                        // Runs even when the array is empty, in which case lockIds is sent as an
                        // empty string.
                        GoOrder(newLockId, type)

                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })

    }


    /**
     * Each clicked view is disabled at once and re-enabled by a coroutine after 1500 ms, so a
     * quick second tap does not start a second booking.
     */
    val viewOnclick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            v.isClickable = false
            CodeUtils.launch({
                delay(1500)
                v.isClickable = true
            }, {})

            when (v.id) {
                R.id.tv_Confirm_reservation -> {
                    // Member mode skips validation. Non-member mode needs a name that passes
                    // DES.isLegalName and a phone of at least 11 characters; only the length is
                    // checked, so anything shorter shows an error toast.
                    if (vipFlag) {
                        GoBooking(1)
                    } else {
                        if (DES.isLegalName(mView.findViewById<EditText>(R.id.ed_bookingName).text.toString())) {
                            if (mView.findViewById<EditText>(R.id.ed_ed_bookingPhone).text.toString().length < 11) {
                                ToastUilts.showToastString02(mContext, "手机号格式错误！")
                            } else {
                                GoBooking(1)
                            }
                        } else {
                            ToastUilts.showToastString02(mContext, "姓名不可以有符号数字！")
                        }
                    }
                }
                R.id.tv_Direct_payment -> {
                    if (vipFlag) {
                        GoBooking(2)
                    } else {
                        if (DES.isLegalName(mView.findViewById<EditText>(R.id.ed_bookingName).text.toString())) {
                            if (mView.findViewById<EditText>(R.id.ed_ed_bookingPhone).text.toString().length < 11) {
                                ToastUilts.showToastString02(mContext, "手机号格式错误！")
                            } else {
                                GoBooking(2)
                            }
                        } else {
                            ToastUilts.showToastString02(mContext, "姓名不可以有符号数字！")
                        }
                    }
                }
                // Member mode shows the member block and hides the two non-member input rows and
                // their divider. linear_vip_btn is hidden in both branches.
                R.id.tv_vip -> { // 会员
                    mView.findViewById<TextView>(R.id.tv_vip).setTextColor(Color.parseColor("#FFFFFF"))
                    mView.findViewById<TextView>(R.id.tv_vip).setBackgroundResource(R.drawable.bg_0a64ff_22)
                    mView.findViewById<TextView>(R.id.tv_vip_f).setTextColor(Color.parseColor("#333333"))
                    mView.findViewById<TextView>(R.id.tv_vip_f).setBackgroundResource(R.drawable.kuang_dcdee0_22)
                    mView.findViewById<RelativeLayout>(R.id.relative_vip).visibility = View.VISIBLE
                    mView.findViewById<LinearLayout>(R.id.linear_vip_btn).visibility = View.GONE
                    mView.findViewById<RelativeLayout>(R.id.relative_fvip_name).visibility =
                        View.GONE
                    mView.findViewById<View>(R.id.view_show).visibility = View.GONE
                    mView.findViewById<RelativeLayout>(R.id.relative_fvip_phone).visibility =
                        View.GONE

                    vipFlag = true
                    // Recomputed at once because the switch changes which fields isCompete reads.
                    isBooking.value = isCompete()
                }
                R.id.tv_vip_f -> { // 非会员
                    mView.findViewById<TextView>(R.id.tv_vip_f).setTextColor(Color.parseColor("#FFFFFF"))
                    mView.findViewById<TextView>(R.id.tv_vip_f).setBackgroundResource(R.drawable.bg_0a64ff_22)
                    mView.findViewById<TextView>(R.id.tv_vip).setTextColor(Color.parseColor("#333333"))
                    mView.findViewById<TextView>(R.id.tv_vip).setBackgroundResource(R.drawable.kuang_dcdee0_22)
                    mView.findViewById<RelativeLayout>(R.id.relative_vip).visibility = View.GONE
                    mView.findViewById<LinearLayout>(R.id.linear_vip_btn).visibility = View.GONE
                    mView.findViewById<RelativeLayout>(R.id.relative_fvip_name).visibility =
                        View.VISIBLE
                    mView.findViewById<View>(R.id.view_show).visibility = View.VISIBLE
                    mView.findViewById<RelativeLayout>(R.id.relative_fvip_phone).visibility =
                        View.VISIBLE

                    // The picked member is kept for member mode. GoBooking sends it only in member
                    // mode, so a booking made in non-member mode is not tied to it.
                    vipFlag = false
                    isBooking.value = isCompete()
                }
                R.id.tv_vipName -> {
                    // Opens the member picker with type "1". The result comes back to the activity
                    // under request code 100.
                    mView.startActivityForResult(Intent(mView, MemberActivity::class.java).putExtra("type", "1"), 100)
                }
                R.id.linear_vip_btn -> {
                    mView.startActivityForResult(Intent(mView, MemberActivity::class.java).putExtra("type", "1"), 100)
                }
            }
        }
    }


    /**
     * Posts the comma-joined lock ids to turn the locks into an order; only called from
     * GoBooking's success callback.
     */
    fun GoOrder(newLockId: String, type: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("lockIds", newLockId)

        OkGo.post<String>(Urls.BOOKING_GOTO_ORDER)
            .tag(this)
            .upJson(jsonObject.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("" + response.body())
                    // Parsed from the body without a null check, and used only in the type 2
                    // branch.
                    var ResultSubmissionBean =
                        Gson().fromJson(response.body(), LockOrderBean::class.java)
                    if (type == 1) {
                        ToastUilts.showToastStringicon(
                            mContext,
                            "预订成功",
                            R.mipmap.duihao
                        )
                        // The finish waits 800 ms so the toast can be seen. The "update" event is
                        // posted straight away, before the screen closes.
                        CodeUtils.launch({
                            delay(800)
                            mView.finish()
                        }, {})
                        EventBus.getDefault().post("update")
                    } else {
                        // The payment screen gets selectList, title and date from this screen's
                        // intent, plus the order id, product name, creation date and price from
                        // the response. The contact name and phone are picked by vipFlag as in
                        // GoBooking, and type is "yd".
                        val intent = Intent(mView, CollectionActivity::class.java)
                        val bundle = Bundle()
                        bundle.putSerializable("selectList", mView.intent.extras?.getSerializable("selectList"))
                        intent.putExtras(bundle)
                        intent.putExtra("title", mView.intent.getStringExtra("title"))
                        intent.putExtra("date", mView.intent.getStringExtra("date"))
                        intent.putExtra("orderId", ResultSubmissionBean.orderId)
                        intent.putExtra("productName", ResultSubmissionBean.productName)
                        intent.putExtra("createTime", ResultSubmissionBean.createDate)
                        if (vipFlag) {
                            intent.putExtra("phone", mView.findViewById<TextView>(R.id.tv_vipPhone).text.toString())
                            intent.putExtra("memberName", mView.findViewById<TextView>(R.id.tv_vipNewName).text.toString())
                        } else {
                            intent.putExtra("phone", mView.findViewById<EditText>(R.id.ed_ed_bookingPhone).text.toString())
                            intent.putExtra("memberName", mView.findViewById<EditText>(R.id.ed_bookingName).text.toString())
                        }

                        intent.putExtra("price", ResultSubmissionBean.salePrice)
                        intent.putExtra("type", "yd")
                        mView.startActivity(intent)
                        // This screen is closed right after the payment screen is started, so back
                        // navigation skips the booking form.
                        mView.finish()
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }


            })
    }

    /**
     * True only when both the name and phone of the current mode are non-empty. Spaces count as
     * content, so "  " passes.
     */
    fun isCompete(): Boolean {
        if (vipFlag)
            return mView.findViewById<TextView>(R.id.tv_vipNewName).text.toString().isNotEmpty() && mView.findViewById<TextView>(
                R.id.tv_vipPhone
            ).text.toString().isNotEmpty()
        else return mView.findViewById<EditText>(R.id.ed_bookingName).text.toString().isNotEmpty() &&
                mView.findViewById<EditText>(R.id.ed_ed_bookingPhone).text.toString().isNotEmpty()
    }

}
