/*
 * Presenter for a coach detail screen. getDetails loads the coach whose id comes from the activity
 * intent, publishes it to detailsDate, and then starts three preview requests (class schedule,
 * sales records, assigned members) that fill their own LiveData fields. Status actions are
 * confirmed in the GoDialog dialog; on success each one shows a toast and finishes the activity.
 * All action methods and most click branches read `detailsDate.value!!`, so getDetails must have
 * succeeded before they run. Calling the coach uses a bottom dialog, shown only when the
 * CALL_PHONE permission is already granted.
 */
package com.rk.common.main.work.presenter

import android.Manifest
import android.annotation.SuppressLint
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
import com.rk.common.MyApplication
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.AssignUserListActivity
import com.rk.common.main.work.activity.ClassScheduleCardActivity
import com.rk.common.main.work.activity.CoachDetailsActivity
import com.rk.common.main.work.activity.EmployeeAuthorizationActivity
import com.rk.common.main.work.activity.LectureActivity
import com.rk.common.main.work.activity.SalesRecordsJiaolianActivity
import com.rk.common.main.work.bean.AssignUserBean
import com.rk.common.main.work.bean.ClassSurfaceBean
import com.rk.common.main.work.bean.CoachDetailsBean
import com.rk.common.main.work.bean.SalesecordsBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

class CoachDetailsPresenter : BasePresenter<CoachDetailsActivity>() {

    /**
     * Holds the coach record that every later request reads through its id; it stays null until
     * getDetails succeeds.
     */
    val detailsDate = MutableLiveData<CoachDetailsBean>()

    fun getDetails() {
        // The coach id is read from the "id" intent extra and appended as a path segment; a
        // missing extra becomes the text "null" in the URL. The tag(this) call marks the request
        // with this presenter, so OkGo can cancel it by that tag.
        OkGo.get<String?>(Urls.COACH_INFO + "/" + mView.intent?.getStringExtra("id"+""))
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    // Runs on the main thread, so the LiveData can be set directly. The parsed id
                    // then drives three independent requests whose responses can arrive in any
                    // order.
                    val detailsBean = Gson().fromJson(response.body(), CoachDetailsBean::class.java)
                    detailsDate.value=detailsBean
                    // These three calls are issued one after another without waiting for each
                    // other; each one writes only its own LiveData field.
                    GetClassSurface(detailsBean.id)
                    Salesecords(detailsBean.id)
                    AssignUser(detailsBean.id)
                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }


    /**
     * Filled by GetClassSurface with at most three schedule entries for the coach.
     */
    val classDate = MutableLiveData<ClassSurfaceBean>()


    fun GetClassSurface(id:String){
        // page=0&size=3 requests only the first page of three items, and the other filters are
        // left blank. For coachId=42 the query ends in "&coachId=42&keyword=&startTime=&endTime=".
        OkGo.get<String?>(Urls.ARRANGE_LIST + "?page=0&size=3&classStatus=&coachId="+id
                +"&keyword=&startTime=&endTime=")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    val detailsBean = Gson().fromJson(response.body(), ClassSurfaceBean::class.java)
                    classDate.value=detailsBean
                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * Filled by AssignUser with at most three members linked to the coach.
     */
    val userDate = MutableLiveData<AssignUserBean>()

    fun AssignUser(id:String){
        // The coach id is sent as stCoachId, with type=1 and memberStatus=-1 as fixed filters.
        // Only the first three results are requested, for the preview list.
        OkGo.get<String?>(Urls.MEMBERVISTORLIST + "?page=0&size=3&keyword=&type=1&memberStatus=-1&stCoachId="+id)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    val detailsBean = Gson().fromJson(response.body(), AssignUserBean::class.java)
                    userDate.value=detailsBean
                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }



    /**
     * Filled by Salesecords with at most three sales entries for the coach.
     */
    val secordDate = MutableLiveData<SalesecordsBean>()

    fun Salesecords(id:String) {
        // Same paging as the other previews: page 0 with three items, blank keyword and dates,
        // filtered by coachId.
        OkGo.get<String?>(Urls.STCLASS_LIST + "?page=0&size=3&keyword=&startTime=&endTime=&coachId="+id)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("销售记录"+response.body())
                    val detailsBean = Gson().fromJson(response.body(), SalesecordsBean::class.java)
                    secordDate.value=detailsBean
                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }






    fun GOQuit() {
        // The coach id is sent both in the path and as the id query parameter, with status=2. This
        // is the same endpoint GODel uses with different parameters.
        OkGo.get<String>(Urls.NEWUPDATE_STATUS + "/" + detailsDate.value!!.id + "?id=" + detailsDate.value!!.id +"&status=2")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    ToastUilts.showToastStringicon(MyApplication.GetContext(), "设置成功！", R.mipmap.duihao)
                    // Closing the activity on success means the screen is not refreshed in place;
                    // the detail data is loaded again on the next visit.
                    mView.finish()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }



    fun GOTuijian() {
        // isIndexShow=1 sets the recommended flag. ToNoTuijian calls the same endpoint with 0 to
        // clear it.
        OkGo.get<String>(Urls.INDEXSHOW + "/" + detailsDate.value!!.id + "?id=" + detailsDate.value!!.id+"&isIndexShow=1")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    ToastUilts.showToastStringicon(MyApplication.GetContext(), "推荐成功！", R.mipmap.duihao)
                    mView.finish()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }



    fun GOZhuanBan() {
        // status=1 on this endpoint sets the head-teacher role. ToNoZhuanBan sends status=0 to
        // remove it.
        OkGo.get<String>(Urls.CHANGE_TEACHER + "/" + detailsDate.value!!.id + "?id=" + detailsDate.value!!.id +"&status=1")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    ToastUilts.showToastStringicon(MyApplication.GetContext(), "设置成功！", R.mipmap.duihao)
                    mView.finish()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }




    fun GODel() {
        // Uses the same status endpoint as GOQuit, but sends status=0 with type=1 instead of
        // status=2.
        OkGo.get<String>(Urls.NEWUPDATE_STATUS + "/" + detailsDate.value!!.id + "?id=" + detailsDate.value!!.id + "&status=0&type=1")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    ToastUilts.showToastStringicon(MyApplication.GetContext(), "设置成功！", R.mipmap.duihao)
                    mView.finish()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    fun ToNoTuijian() {
        // Reverses GOTuijian by sending isIndexShow=0 for the same id.
        OkGo.get<String>(Urls.INDEXSHOW + "/" + detailsDate.value!!.id + "?id=" + detailsDate.value!!.id+"&isIndexShow=0")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    ToastUilts.showToastStringicon(MyApplication.GetContext(), "取消成功！", R.mipmap.duihao)
                    mView.finish()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }


    fun ToNoZhuanBan() {
        // Reverses GOZhuanBan by sending status=0 to the same endpoint.
        OkGo.get<String>(Urls.CHANGE_TEACHER + "/" + detailsDate.value!!.id + "?id=" + detailsDate.value!!.id + "&status=0")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    ToastUilts.showToastStringicon(MyApplication.GetContext(), "取消成功！", R.mipmap.duihao)
                    mView.finish()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * One listener shared by all clickable views on the screen, which dispatches on the view id.
     */
    val viewOnclick: View.OnClickListener = View.OnClickListener {
                // 防止重复点击：500ms 后恢复可点击
                it.isClickable = false
                // The re-enable runs in the block passed to CodeUtils.launch, so the when below
                // still runs immediately for this click. Only clicks on the same view within the
                // next 500 ms are ignored.
                CodeUtils.launch({
                    delay(500)
                    it.isClickable = true
                }, {})
                when (it.id) {
                    R.id.relativeBtn -> {
                        // Only opens the confirmation dialog; the delete request is sent only
                        // after the confirm button is tapped.
                        GoDialog("删除")
                    }

                    R.id.zhankai -> {
                        // flag records whether the detail section is expanded. It starts false, so
                        // the first tap expands the section and the second tap collapses it.
                        if (flag) {
                            flag = false
                            mView.findViewById<RecyclerView>(R.id.rcDetails).visibility = View.GONE
                            mView.findViewById<RelativeLayout>(R.id.relativeQuanxian).visibility = View.GONE
                            mView.findViewById<View>(R.id.view_show).visibility = View.GONE

                        } else {
                            flag = true
                            mView.findViewById<RecyclerView>(R.id.rcDetails).visibility = View.VISIBLE
                            // The permissions row and its divider are shown only when the coach
                            // status is 1 and the intent carries a non-empty userId. For example,
                            // status 1 with userId "7" shows them, while status 2 hides them even
                            // when the section is expanded.
                            if (detailsDate.value!!.status == 1 && !TextUtils.isEmpty(mView.intent?.getStringExtra("userId"))) {
                                mView.findViewById<RelativeLayout>(R.id.relativeQuanxian).visibility = View.VISIBLE
                                mView.findViewById<View>(R.id.view_show).visibility = View.VISIBLE
                            } else {
                                mView.findViewById<RelativeLayout>(R.id.relativeQuanxian).visibility = View.GONE
                                mView.findViewById<View>(R.id.view_show).visibility = View.GONE
                            }
                        }
                    }
                    R.id.fenpeiGengduo -> {
                        val intent = Intent(mContext, AssignUserListActivity::class.java)
                        // Each "more" page gets the coach id from the loaded record, not from the
                        // intent extra.
                        intent.putExtra("id", detailsDate.value!!.id)
                        mContext.startActivity(intent)
                    }
                    R.id.classGengduo -> {
                        val intent = Intent(mContext, ClassScheduleCardActivity::class.java)
                        intent.putExtra("id", detailsDate.value!!.id)
                        mContext.startActivity(intent)
                    }
                    R.id.xiaoshouGengduo -> {
                        val intent = Intent(mContext, SalesRecordsJiaolianActivity::class.java)
                        intent.putExtra("id", detailsDate.value!!.id)
                        mContext.startActivity(intent)
                    }
                    R.id.keshoukedan -> {
                        val intent = Intent(mContext, LectureActivity::class.java)
                        intent.putExtra("id", detailsDate.value!!.id)
                        mContext.startActivity(intent)
                    }
                    R.id.tvQuanXian -> {
                        // This page receives the userId extra instead of the coach id, so it opens
                        // for the account linked to this coach.
                        mContext.startActivity(Intent(mContext, EmployeeAuthorizationActivity::class.java)
                            .putExtra("id", mView.intent.getStringExtra("userId")),)
                    }
                    // The phone view id comes from a different R class than the other branches.
                    com.mimelia.nie.R.id.phone -> {
                        // The number is stored on the activity so that TelDialog can read it
                        // through mView.tel when it builds its text and the call URI.
                        mView.tel = detailsDate.value!!.mobile
                        //动态获取拨打电话权限
                        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            //拨打电话
                            TelDialog()
                        } else {
                            // Request code 1 identifies this request in the activity's permission
                            // result callback. No dialog opens from this branch when the
                            // permission is missing.
                            ActivityCompat.requestPermissions(mView, arrayOf(Manifest.permission.CALL_PHONE), 1)
                        }
                    }
                }
            }


    /**
     * name selects both the prompt text and the action run on confirm. The recognised keys are the
     * six Chinese labels in the when blocks below; any other value keeps the layout's default text
     * and makes confirm only close the dialog.
     */
    fun GoDialog(name: String) {
        //1.获取LayoutInflater对象
        val dialogInflater = LayoutInflater.from(mContext)
        //2.获取自定义布局的视图
        @SuppressLint("InflateParams") val dialogView: View = dialogInflater.inflate(R.layout.dialog_s_or_y, null)
        //3.创建自定义样式Dialog
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        //为Dialog设置布局
        dialog.setContentView(dialogView)
        // Clearing the decor view padding, together with MATCH_PARENT width, lets the custom
        // layout span the full window width.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        //设置宽度、高度和位置
        val lp: WindowManager.LayoutParams? = dialog.window?.attributes
        // Window attributes are applied only when a window exists; if lp is null, the assignment
        // below passes null through unchanged.
        if (lp != null) {
            lp!!.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (lp != null) {
            lp!!.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (lp != null) {
            lp!!.gravity = Gravity.CENTER
        }
        dialog.window?.attributes = lp

        //背景设置为透明
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The dialog is shown before its text is set. The TextView still updates, because the view
        // tree is already attached to the dialog.
        dialog.show()
        when (name) {
            "删除"->{
                // Each branch writes its own question into the same tv_content view.
                val wxContent = dialogView.findViewById<TextView>(R.id.tv_content)
                wxContent.text = "是否确认将该教练信息删除？"
            }
            "离职"->{
                val wxContent = dialogView.findViewById<TextView>(R.id.tv_content)
                wxContent.text = "是否确认将该教练设为离职？"
            }
            "推荐"-> {
                val wxContent = dialogView.findViewById<TextView>(R.id.tv_content)
                wxContent.text = "是否确认将该教练设为推荐教练呢？"
            }
            "取消推荐"-> {
                val wxContent = dialogView.findViewById<TextView>(R.id.tv_content)
                wxContent.text = "确认取消推荐教练吗？"
            }
            "转班主任" -> {
                val wxContent = dialogView.findViewById<TextView>(R.id.tv_content)
                wxContent.text = "是否确认将该教练同步转为班主任？"
            }
            "取消班主任"->{
                val wxContent = dialogView.findViewById<TextView>(R.id.tv_content)
                wxContent.text = "确认取消班主任吗？"
            }
        }
        val quxiao = dialogView.findViewById<TextView>(R.id.tv_quxiao)
        quxiao.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }

        })
        val queding = dialogView.findViewById<TextView>(R.id.tv_queding)
        queding.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The dialog is closed before the request starts, so a slow or failed request does
                // not leave it on screen.
                dialog.dismiss()
                // The same key that chose the prompt chooses the request here, so prompt and
                // action always match.
                when (name) {
                    "删除" -> {
                        GODel()
                    }
                    "推荐" -> {
                        GOTuijian()
                    }
                    "离职" -> {
                        GOQuit()
                    }
                    "取消推荐" -> {
                        ToNoTuijian()
                    }
                    "转班主任" -> {
                        GOZhuanBan()
                    }
                    "取消班主任" -> {
                        ToNoZhuanBan()
                    }
                }
            }

        })
    }

    //拨打电话Dialog
    fun TelDialog() {
        //1.获取LayoutInflater对象
        val dialogInflater = LayoutInflater.from(mContext)
        //2.获取自定义布局的视图
        @SuppressLint("InflateParams") val dialogView: View = dialogInflater.inflate(R.layout.dialog_tel, null)
        //3.创建自定义样式Dialog
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        //为Dialog设置布局
        dialog.setContentView(dialogView)
        // Same full-width setup as GoDialog, but this dialog is anchored to the bottom of the
        // screen and uses an enter/exit animation.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)

        //获取对话框当前的参数值
        val lp: WindowManager.LayoutParams? = dialog.window?.attributes

        if (lp != null) {
            lp!!.width= WindowManager.LayoutParams.MATCH_PARENT
        }
        if (lp != null) {
            lp!!.height= WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (lp != null) {
            // The dialog style resource is also used as the window animation style.
            lp!!.windowAnimations = R.style.dialog_inout_buttom
        }
        if (lp != null) {
            lp!!.gravity= Gravity.BOTTOM
        }
        dialog.window?.attributes = lp

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        dialogView.findViewById<TextView>(R.id.dialog_quxiao).setOnClickListener {
            dialog.dismiss()
        }
        // The label shows the stored number after the fixed call prefix.
        val s = dialogView.findViewById(R.id.tv_phone) as TextView
        s.text = "呼叫 " + mView.tel
        // ACTION_CALL dials directly without opening the dialer, which needs CALL_PHONE. In this
        // file, the phone click branch opens the dialog only when that permission is granted.
        dialogView.findViewById<TextView>(R.id.tv_phone).setOnClickListener {
            val intent = Intent("android.intent.action.CALL")
            intent.data = Uri.parse("tel://" + mView.tel)
            mView.startActivity(intent)
            dialog.dismiss()
        }
    }




    var index: Int? = null
    /**
     * Expanded state for the zhankai toggle; it is read and flipped only in the click listener.
     */
    var flag: Boolean=false

}
