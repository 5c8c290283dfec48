/*
 * Drives an employee detail screen. It loads one employee record by the hosting activity's "id"
 * extra into newDate, then fetches two short lists keyed by that record's id into XsDate and
 * FpDate. One shared click listener routes taps by view id: it toggles a section, opens other
 * activities with fields from the loaded record, sends a job-status request, or starts a call flow
 * gated on the CALL_PHONE permission. Most click branches read newDate.value, so they depend on
 * GetDetails having succeeded first. Every request sends the stored token as an Authorization
 * header and is tagged with this presenter.
 */
package com.rk.common.main.work.presenter

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.AddEmployeeActivity
import com.rk.common.main.work.activity.EmployeeAuthorizationActivity
import com.rk.common.main.work.activity.EmployeeDetailsActivity
import com.rk.common.main.work.activity.FollowUpUserscardActivity
import com.rk.common.main.work.activity.StaffSalesRecordsActivity
import com.rk.common.main.work.bean.EmployeeDetailsBean
import com.rk.common.main.work.bean.MemberUserBean
import com.rk.common.main.work.bean.SysUserSaleBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

import kotlinx.coroutines.delay

class EmployeeDetailsPresenter : BasePresenter<EmployeeDetailsActivity>() {

    /**
     * Tracks whether the zhankai section is expanded; it starts false, so the first tap expands
     * it.
     */
    var flag= false
    /**
     * These three LiveData fields are assigned only in the network success callbacks; errors leave
     * whatever value was there before.
     */
    var XsDate = MutableLiveData<SysUserSaleBean>()
    var FpDate = MutableLiveData<MemberUserBean>()
    var newDate = MutableLiveData<EmployeeDetailsBean>()



    /**
     * One listener is shared by several views. It disables the tapped view at once and restores it
     * 500 ms later, whatever branch runs.
     */
    val viewOnclick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(p0: View?) {
            // The !! throws if the listener is ever invoked with a null view.
            p0!!.setClickable(false)
            // re-enable the clicked view after a short delay to block double clicks
            CodeUtils.launch({
                delay(500)
                p0!!.setClickable(true)
            },

                {})

            when (p0.id) {

                R.id.zhankai -> {
                    // Collapsing hides the list, the permission row and its divider together,
                    // whatever state they were in.
                    if (flag) {
                        flag=false
                    mView.findViewById<RecyclerView>(R.id.rcDetails).visibility = View.GONE
                    mView.findViewById<RelativeLayout>(R.id.relativeQuanxian).visibility = View.GONE
                    mView.findViewById<View>(R.id.view_show).visibility = View.GONE
                    }else{
                        flag=true
                        // Expanding always shows the list. The permission row also needs newDate
                        // loaded, because a null value compares unequal to 1 and the row stays
                        // hidden.
                        mView.findViewById<RecyclerView>(R.id.rcDetails).visibility = View.VISIBLE
                        //如果在职且有来源页面id则显示员工权限
                        if (newDate.value?.jobStatus==1&&!TextUtils.isEmpty(mView.intent.getStringExtra("id"))){
                            mView.findViewById<RelativeLayout>(R.id.relativeQuanxian).visibility = View.VISIBLE
                            mView.findViewById<View>(R.id.view_show).visibility = View.VISIBLE
                        }else{
                            mView.findViewById<RelativeLayout>(R.id.relativeQuanxian).visibility = View.GONE
                            mView.findViewById<View>(R.id.view_show).visibility = View.GONE
                        }

                    }
                }

                R.id.xiaoshouGengduo -> {
                    val intent = Intent(mContext, StaffSalesRecordsActivity::class.java)
                    // If details have not loaded yet, the "id" extra sent here is null.
                    intent.putExtra("id", newDate.value?.id)
                    mContext.startActivity(intent)
                }
                R.id.fenpeiGengduo -> {
                    val intent = Intent(mContext, FollowUpUserscardActivity::class.java)
                    intent.putExtra("id", newDate.value?.id)
                    mContext.startActivity(intent)
                }
                R.id.lizhi -> {

                GoToLizhi()
                }
                R.id.Bianji -> {
                    //去编辑
                    var intent = Intent(mContext, AddEmployeeActivity::class.java)
                    // The "bianji" flag travels with the record copied field by field; each of
                    // these extras is null while newDate is still null.
                    intent.putExtra("flag", "bianji")
                    intent.putExtra("id", newDate.value?.id)
                    intent.putExtra("shopId", newDate.value?.shopId)
                    intent.putExtra("shopName", newDate.value?.shopName)
                    intent.putExtra("avatar", newDate.value?.avatar)
                    intent.putExtra("fullName", newDate.value?.fullName)
                    intent.putExtra("mobile", newDate.value?.mobile)
                    intent.putExtra("gender", newDate.value?.gender)
                    intent.putExtra("jobNumber", newDate.value?.jobNumber)
                    intent.putExtra("deptName", newDate.value?.deptName)
                    intent.putExtra("deptId", newDate.value?.deptId)
                    intent.putExtra("isBaisAuth","1")
                    mContext.startActivity(intent)
                }
                com.mimelia.nie.R.id.phone -> {
                    // Returns from onClick before any permission check when the details are not
                    // loaded, so nothing happens on that tap.
                    val details = newDate.value ?: return
                    // Stores the number on the activity because TelDialog takes no arguments and
                    // reads it from there.
                    mView.tel = details.mobile
                    if (ContextCompat.checkSelfPermission(
                            mContext,
                            Manifest.permission.CALL_PHONE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Without the permission, this branch only requests it with request code 1
                        // and does not open the dialog.
                        ActivityCompat.requestPermissions(
                            mView,
                            arrayOf(Manifest.permission.CALL_PHONE),
                            1
                        )
                    } else {
                        TelDialog()

                    }
                }
                R.id.tvQuanXian -> {
                    val intent = Intent(mContext, EmployeeAuthorizationActivity::class.java)
                    // Uses the activity's own "id" extra rather than the id from the loaded
                    // record.
                    intent.putExtra("id", mView.intent.getStringExtra("id"))
                    mContext.startActivity(intent)
                }

            }
        }
    }

    /**
     * Requests SYSUSERS plus "/" plus the id extra. On success it parses the body with Gson,
     * publishes the result, and then chains both list requests using the parsed id. Errors get
     * only the base callback's handling.
     */
    fun GetDetails() {
        OkGo.get<String>(Urls.SYSUSERS + "/" + mView.intent.getStringExtra("id"))
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {


                override fun onError(response: Response<String>) {
                    super.onError(response)


                }

                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("详情：" + response.body())
                    var BDate = Gson().fromJson(response.body(), EmployeeDetailsBean::class.java)
                    newDate.value = BDate
                    // The two list requests start back to back, so their responses can arrive in
                    // either order.
                    GetXsList(BDate.id)
                    GetFpList(BDate.id)

                }
            })
    }
    fun GetXsList(id:String){
        // Asks for page 0 with size 3 and an empty keyword, so at most the first three entries are
        // shown here.
        OkGo.get<String>(Urls.SYSUSERSALELIST+"?userId="+id+"&keyword=&page=0&size=3")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {


                override fun onError(response: Response<String>) {
                    super.onError(response)


                }

                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("销售记录：" + response.body())
                    var BDate = Gson().fromJson(response.body(), SysUserSaleBean::class.java)
                    // Replaces the whole value on each success; no merging with earlier pages
                    // happens.
                    XsDate.value = BDate

                }
            })
    }
    fun GetFpList(id:String){
        // Same paging as GetXsList, page 0 and size 3, but with no keyword parameter.
        OkGo.get<String>(Urls.MEMBERLSIT+"?userId="+id+"&page=0&size=3")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {


                override fun onError(response: Response<String>) {
                    super.onError(response)


                }

                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("分配用户：" + response.body())
                    var BDate = Gson().fromJson(response.body(), MemberUserBean::class.java)
                    // Replaces the whole value on each success, like XsDate.
                    FpDate.value = BDate

                }
            })
    }
    fun GoToLizhi() {
        // The same id extra appears both in the path and as the id query parameter, alongside
        // status=2.
        OkGo.get<String>(
            Urls.JOBSTATUS + "/" + mView.intent.getStringExtra("id") + "?id=" + mView.intent.getStringExtra("id") + "&status=2"
        )
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {


                override fun onError(response: Response<String>) {
                    super.onError(response)


                }

                override fun onSuccess(response: Response<String>) {
                    // The activity closes only on success; on error it stays open with its current
                    // data.
                    mView.finish()
                }
            })

    }


    //拨打电话
    public fun TelDialog() {
        // Builds a full-width dialog anchored to the bottom of the screen. It has a cancel button
        // and a button that places the call to mView.tel.
        val inflater = LayoutInflater.from(mContext)
        var v = inflater.inflate(R.layout.dialog_tel, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(v)
        // Zero padding on the decor view, together with the MATCH_PARENT width, lets the content
        // reach both screen edges.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        var lp = dialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        // Assigning the attributes back to the window applies the changed width, height, animation
        // and gravity.
        dialog.window?.attributes = lp
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()


        v.findViewById<TextView>(R.id.dialog_quxiao).setOnClickListener {
            dialog.dismiss()
        }

        // The label is the number prefixed with "呼叫 "; a null tel appears in the label as the text
        // "null".
        v.findViewById<TextView>(R.id.tv_phone).text = "呼叫 " + mView.tel
        v.findViewById<TextView>(R.id.tv_phone).setOnClickListener {
            // ACTION_CALL places the call directly instead of opening the dialer, which is why the
            // CALL_PHONE permission is checked before this dialog opens.
            val intent = Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel://" + (mView.tel))
            intent.data = data
            mView.startActivity(intent)
            dialog.dismiss()
        }
    }


}
