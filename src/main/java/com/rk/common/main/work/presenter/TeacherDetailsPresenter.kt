/*
 * Backs a coach details screen. GetDetails loads the coach record named by the "id" intent extra
 * into detailsDate, then starts three follow-up requests for schedule, sales records and assigned
 * members, each keyed by the returned coach id and published to its own LiveData for the activity
 * to observe. A shared click listener maps view ids to navigation, to expanding or collapsing a
 * section, or to a confirm dialog whose confirm button sends a status request and closes the
 * screen on success. Most click branches and both status requests read detailsDate.value with !!,
 * so they depend on GetDetails having succeeded first. Every request is tagged with this presenter
 * and sends the stored token as the Authorization header.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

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
import com.rk.common.main.work.activity.AdministrationClassActivity
import com.rk.common.main.work.activity.AssignUserListActivity
import com.rk.common.main.work.activity.ClassScheduleCardActivity
import com.rk.common.main.work.activity.EmployeeAuthorizationActivity
import com.rk.common.main.work.activity.SalesRecordsJiaolianActivity
import com.rk.common.main.work.activity.TeacherDetailsActivity
import com.rk.common.main.work.bean.AssignUserBean
import com.rk.common.main.work.bean.ClassSurfaceBean
import com.rk.common.main.work.bean.CoachDetailsBean
import com.rk.common.main.work.bean.SalesecordsBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

class TeacherDetailsPresenter : BasePresenter<TeacherDetailsActivity>() {
    /**
     * Tracks whether the zhankai section is expanded; it starts false, so the first click expands.
     */
    var flag:Boolean = false
    /**
     * Only detailsDate is read back in this class, for the coach id and status; the other three
     * LiveData are only written here for the view to consume.
     */
    val detailsDate = MutableLiveData<CoachDetailsBean>()
    val classDate = MutableLiveData<ClassSurfaceBean>()
    val userDate = MutableLiveData<AssignUserBean>()
    val secordDate = MutableLiveData<SalesecordsBean>()
    /**
     * A single listener serves every clickable view on the screen; it dispatches on view.id, and
     * ids not listed fall through with no action.
     */
    val viewOnclick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            // Block repeated clicks for 800 ms
            view.isClickable = false
            // The coroutine turns the view clickable again after the delay; the second lambda is
            // empty, so no extra handling is attached there.
            CodeUtils.launch({
                delay(800)
                view.isClickable = true
            }, { })
            when (view.id) {
                R.id.relativeBtn ->{
                    // This listener only passes the delete label, so the other label that GoDialog
                    // handles is never passed from here.
                    GoDialog("删除")
                }
                R.id.fuzebanji ->{
                    // Passes the coach id from the loaded details rather than the intent's "id"
                    // extra.
                    mContext.startActivity(Intent(mContext,AdministrationClassActivity::class.java).putExtra("id",detailsDate.value!!.id))
                }
                R.id.zhankai ->{
                    // Collapsing hides all three views whatever the status is; expanding always
                    // shows the list but shows the permission row only under the checks below.
                    if (flag){
                        flag = false
                        mView.findViewById<RecyclerView>(R.id.rcDetails).visibility = View.GONE
                        mView.findViewById<RelativeLayout>(R.id.relativeQuanxian).visibility = View.GONE
                        mView.findViewById<View>(R.id.view_show).visibility = View.GONE
                    }else{
                        flag = true
                        mView.findViewById<RecyclerView>(R.id.rcDetails).visibility = View.VISIBLE
                        // The permission row appears only when status is 1 and the "userId" extra
                        // is non-empty; for example, status 1 with a missing or empty userId keeps
                        // it hidden, because TextUtils.isEmpty is true for both null and "".
                        if (detailsDate.value!!.status == 1){
                            if (!TextUtils.isEmpty(mView.intent.getStringExtra("userId"))){
                                mView.findViewById<RelativeLayout>(R.id.relativeQuanxian).visibility = View.VISIBLE
                                mView.findViewById<View>(R.id.view_show).visibility = View.VISIBLE
                            }else{
                                mView.findViewById<RelativeLayout>(R.id.relativeQuanxian).visibility = View.GONE
                                mView.findViewById<View>(R.id.view_show).visibility = View.GONE
                            }
                        }else{
                            mView.findViewById<RelativeLayout>(R.id.relativeQuanxian).visibility = View.GONE
                            mView.findViewById<View>(R.id.view_show).visibility = View.GONE
                        }
                    }

                }
                R.id.fenpeiGengduo ->{
                    mContext.startActivity(Intent(mContext,AssignUserListActivity::class.java).putExtra("id",detailsDate.value!!.id))
                }
                R.id.classGengduo ->{
                    mContext.startActivity(Intent(mContext,ClassScheduleCardActivity::class.java).putExtra("id",detailsDate.value!!.id))
                }
                R.id.xiaoshouGengduo ->{
                    mContext.startActivity(Intent(mContext,SalesRecordsJiaolianActivity::class.java).putExtra("id",detailsDate.value!!.id))
                }
                R.id.tvQuanXian ->{
                    // Sends the "userId" extra instead of the coach id; this is the same extra
                    // that decides whether this row is visible.
                    mContext.startActivity(Intent(mContext,EmployeeAuthorizationActivity::class.java).putExtra("id",mView.intent.getStringExtra("userId")))
                }
            }
        }
    }
    fun GetDetails(){
        // The path is the base URL plus "/" plus the intent's "id" extra.
        OkGo.get<String>(Urls.COACH_INFO + "/" + mView.intent.getStringExtra("id"))
            .tag(this@TeacherDetailsPresenter)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    val data = Gson().fromJson(response.body(),CoachDetailsBean::class.java)
                    detailsDate.value = data
                    // The three follow-up requests use the id from the response and are started
                    // back to back, so their callbacks may arrive in any order.
                    GetClassSurface(data.id)
                    Salesecords(data.id)
                    AssignUser(data.id)
                }

                override fun onError(response: Response<String>) {
                    // Failures go only to the base callback; detailsDate keeps its previous value,
                    // so later !! reads fail if no load has ever succeeded.
                    super.onError(response)

                }
            })
    }
    fun GetClassSurface(id:String){
        // Asks for page 0 with size 3, a three-item preview, and sends the other filters as empty
        // parameters.
        OkGo.get<String>(Urls.ARRANGE_LIST + "?page=0&size=3&classStatus=&coachId="+id+"&keyword=&startTime=&endTime=")
            .tag(this@TeacherDetailsPresenter)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    val data = Gson().fromJson(response.body(),ClassSurfaceBean::class.java)
                    classDate.value = data
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)

                }
            })
    }
    //销售记录
    fun Salesecords(id:String){
        // Same three-item preview query for sales records, filtered only by coachId.
        OkGo.get<String>(Urls.STCLASS_LIST + "?page=0&size=3&keyword=&startTime=&endTime=&coachId="+id)
            .tag(this@TeacherDetailsPresenter)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("销售记录"+response.body())
                    val data = Gson().fromJson(response.body(),SalesecordsBean::class.java)
                    secordDate.value = data
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)

                }
            })
    }

    fun AssignUser(id:String){//会员列表
        // Member preview query with type=1 and memberStatus=-1, filtered by stCoachId.
        OkGo.get<String>(Urls.MEMBERVISTORLIST + "?page=0&size=3&keyword=&type=1&memberStatus=-1&stCoachId="+id)
            .tag(this@TeacherDetailsPresenter)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    val data = Gson().fromJson(response.body(),AssignUserBean::class.java)
                    userDate.value = data
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)

                }
            })
    }

    /**
     * The label picks both the prompt text and the request sent on confirm; any other label keeps
     * the layout's default text, and confirm then only dismisses.
     */
    fun GoDialog(name: String) {//离职 删除
        val inflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.dialog_s_or_y, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        val window = dialog.window
        if (window != null) {
            val decorView = window.decorView
            // Clearing the decor padding together with the MATCH_PARENT width below lets the
            // dialog content span the full window width.
            decorView?.setPadding(0, 0, 0, 0)
        }
        val p = dialog.window?.attributes
        p?.width = WindowManager.LayoutParams.MATCH_PARENT
        p?.height = WindowManager.LayoutParams.WRAP_CONTENT
        p?.gravity = Gravity.CENTER
        dialog.window?.attributes = p
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        when(name){
            "离职" ->{
                view.findViewById<TextView>(R.id.tv_content).text = "是否确认将该教练设为离职？"
            }
            "删除" ->{
                view.findViewById<TextView>(R.id.tv_content).text = "是否确认将该教练信息删除？"
            }
        }
        view.findViewById<TextView>(R.id.tv_quxiao).setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })
        // The dialog is dismissed before the request is sent, so it closes whether or not the
        // request succeeds.
        view.findViewById<TextView>(R.id.tv_queding).setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            when(name){
                "离职" ->{
                   GOQuit()
                }
                "删除" ->{
                    GODel()
                }
            }

        })

    }
    fun GOQuit(){//教练改状态
        // Sends status=2 with the coach id both in the path and as the id query parameter.
        OkGo.get<String>(Urls.NEWUPDATE_STATUS + "/" +detailsDate.value!!.id+"?id="+detailsDate.value!!.id+"&status=2")
            .tag(this@TeacherDetailsPresenter)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    // The toast uses the application context, and then the activity is finished,
                    // which closes the details screen.
                    ToastUilts.showToastStringicon(MyApplication.GetContext(), "设置成功！", R.mipmap.duihao);
                    mView.finish()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
    fun GODel(){//教练删除
        // Uses the same endpoint as GOQuit but with status=0 and type=2, and the id again in both
        // path and query.
        OkGo.get<String>(Urls.NEWUPDATE_STATUS + "/" +detailsDate.value!!.id+"?id="+detailsDate.value!!.id+"&status=0&type=2")
            .tag(this@TeacherDetailsPresenter)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    ToastUilts.showToastStringicon(MyApplication.GetContext(), "删除成功！", R.mipmap.duihao);
                    // On success the screen closes the same way as after GOQuit; on error the base
                    // callback handles it and the screen stays open.
                    mView.finish()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

}
