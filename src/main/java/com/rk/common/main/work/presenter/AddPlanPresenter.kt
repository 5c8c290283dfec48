/*
 * Runs the add-plan screen for AddPlanActivity. One shared click listener sends taps to the date
 * pickers, the coach chooser, the image action and submit. Values gathered across several taps
 * (the uploaded image path and the chosen coach id and name) are kept in presenter fields. GoBtn
 * reads them along with the on-screen text and posts the plan as JSON; a successful post closes
 * the activity. Choosing a coach takes two steps: GetJlList fetches and stores the list in
 * newDate, then GoDilaog builds a bottom dialog from that stored result. Every request sends the
 * stored token as the Authorization header and is tagged with this presenter.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.AddPlanActivity
import com.rk.common.main.work.adapter.CoachAdapter
import com.rk.common.main.work.bean.CoachBean
import com.rk.common.main.work.bean.CoachItemBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.NpFileUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.delay

import org.json.JSONObject

/**
 * Presenter whose mView is used as the activity itself, for findViewById, its intent, finish and
 * as a dialog context.
 */
class AddPlanPresenter: BasePresenter<AddPlanActivity>() {
    /**
     * Server path saved by the last successful UploadImage; GoBtn sends it as imgs, and until an
     * upload succeeds it keeps its initial value.
     */
    var iamge = ""
    /**
     * coachId and coachName change only when a coach row is tapped in GoDilaog, and GoBtn sends
     * them unchanged, so a plan posted without picking a coach carries the initial values.
     */
    var coachId = ""
    var coachName = ""
/**
 * Latest coach list from GetJlList. GoDilaog and its row clicks dereference it with !!, so they
 * rely on GetJlList having set it first.
 */
val newDate = MutableLiveData<CoachBean>()
    // Shared click handler; the clicked view stays disabled for 800 ms to block repeated taps
    val viewOnclick = View.OnClickListener{
        it.isClickable =false
        CodeUtils.launch(block = {
            delay(800)
            it.isClickable =true
        }, catchBlock = { it2 ->

        })
        // Dispatch happens at once; the 800 ms wait runs inside the launched coroutine and does
        // not hold back this when.
        when(it.id){
            R.id.add_image->{
                mView.GoXJ()
            }
            com.mimelia.nie.R.id.tvBtn->{
                GoBtn()
            }
            com.mimelia.nie.R.id.tv_startTime->{
                PickCityUtil.showTimePickView02(mView,object : PickCityUtil.ChooseCityListener {
                    override fun chooseCity(strings: String?) {

                        // A true result from CodeUtils.getTime(today, pick) is treated as an
                        // invalid pick: a toast is shown and the label keeps its previous text.
                        if (CodeUtils.getTime(CodeUtils.DQDate(), strings!!)) {
                            ToastUilts.showToastString02(mContext, "选择时间错误")
                            return
                        } else {
                            mView.findViewById<TextView>(R.id.tv_startTime).text = strings
                        }
                    }
                })
            }
            com.mimelia.nie.R.id.tv_endTime->{
                // If the start label still shows its placeholder, no start has been picked, so the
                // end picker is not opened; return@OnClickListener leaves only this lambda.
                if (mView.findViewById<TextView>(R.id.tv_startTime).text.toString()=="开始日期"){
                    ToastUilts.showToastString02(mContext, "请选择开始日期！")
                    return@OnClickListener
                }
                PickCityUtil.showTimePickView02(mView,object : PickCityUtil.ChooseCityListener {

                    override fun chooseCity(strings: String?) {
                        if (CodeUtils.getTime(mView.findViewById<TextView>(R.id.tv_startTime).text.toString(), strings!!)) { // 开始时间 大于 结束时间  Toast
                            ToastUilts.showToastString02(mContext, "结束时间需要大于开始时间！")
                            return
                        } else {
                            // The end label is written only when the check against the displayed
                            // start passes, so the shown end is never one the check rejected.
                            mView.findViewById<TextView>(R.id.tv_endTime).text = strings
                        }
                    }
                })
            }
            com.mimelia.nie.R.id.tv_jiaolianName->{
                // Each tap fetches the list again and opens a new dialog only when the response
                // arrives.
                GetJlList()
            }
        }
    }

    /**
     * Builds the plan body from the current on-screen text as-is; only the two dates are checked
     * to have been picked, and nothing is trimmed before posting.
     */
    fun GoBtn() {
        // The placeholder comparison works because the labels keep this text until a pick passes
        // the checks in viewOnclick.
        if (mView.findViewById<TextView>(R.id.tv_startTime).text.toString()=="开始日期"){
            ToastUilts.showToastString02(mContext, "请选择开始日期！")
            return
        }
        if (mView.findViewById<TextView>(R.id.tv_endTime).text.toString()=="结束日期"){
            ToastUilts.showToastString02(mContext, "请选择结束日期！")
            return
        }
        // ArrayList.toString turns the pair into one string of the form "[start, end]", which
        // becomes date1 beside the separate startDate and endDate fields.
        var map = arrayListOf(mView.findViewById<TextView>(R.id.tv_startTime).text.toString(),mView.findViewById<TextView>(R.id.tv_endTime).text.toString())
        val ja = JSONObject()
        ja.put("planName",mView.findViewById<EditText>(R.id.tv_jihuamingcheng).text.toString())
        ja.put("date1",map.toString())
        ja.put("planClassNum",mView.findViewById<EditText>(R.id.tv_jihuakeshi).text.toString())
        ja.put("imgs",iamge)
        ja.put("memo",mView.findViewById<EditText>(R.id.ed_beizhu).text.toString())
        ja.put("coachId",coachId)
        ja.put("coachName",coachName)
        // If the activity was started without memberId, getStringExtra returns null and org.json's
        // put removes the key rather than storing a null.
        ja.put("memberId",mView.intent.getStringExtra("memberId"))
        ja.put("startDate",mView.findViewById<TextView>(R.id.tv_startTime).text.toString())
        ja.put("endDate",mView.findViewById<TextView>(R.id.tv_endTime).text.toString())
        OkGo.post<String>(Urls.TRAINPLAN_ADD)
            .tag(this)
            .upJson(ja.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e("${response.body().toString()}")
                    // Any success callback closes the screen; the body is only logged, never
                    // checked.
                    mView.finish()
                }
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }

    fun UploadImage(bitmap: Bitmap) {
        // Sends the image as a single data-URL string body, a fixed prefix followed by the Base64
        // text from NpFileUtils.
        OkGo.post<String>(Urls.UPLOAD_PICTURES)
            .tag(this)
            .upString("data:image/png;base64,"+NpFileUtils.bitmapToBase64(bitmap))
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e("---" + response.body())
                    val result = Gson().fromJson(response.body(), UpLoadImages::class.java)
                    // Only a successful result replaces the preview and iamge, so after a failed
                    // upload the previous path and preview stay.
                    if (result.success) {
                        Glide.with(mContext).load(result.file_path).into(mView.findViewById<ImageView>(R.id.xuanzhongtupian))
                        iamge = result.file_path
                    } else {
                        ToastUilts.showToastString02(mView, "图片上传失败，请重新上传")
                    }
                }
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }

    /**
     * Opens a bottom sheet offering two image-source actions on the activity, plus cancel.
     */
    fun updatePicture() {
        var inflater = LayoutInflater.from(mContext)
        var lp:WindowManager.LayoutParams?=null
        val myCenterDialogView: View = inflater.inflate(R.layout.dialog_portrait, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(myCenterDialogView)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        // The window's own params are edited and then assigned back so that width, height, gravity
        // and animation take effect; full width with wrap height makes the dialog a bottom sheet.
        lp = dialog.window?.attributes;
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp?.windowAnimations = R.style.dialog_inout_buttom;
        lp?.gravity = Gravity.BOTTOM;
        dialog.window?.attributes = lp
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        // Both source choices call back into the activity and then dismiss; tv_qx only dismisses.
        myCenterDialogView.findViewById<TextView>(R.id.tv_xj).setOnClickListener {
            (mView).getxj()
            dialog.dismiss()
        }
        myCenterDialogView.findViewById<TextView>(R.id.tv_xc).setOnClickListener {
            (mView).getxc()
            dialog.dismiss()
        }
        myCenterDialogView.findViewById<TextView>(R.id.tv_qx).setOnClickListener {
            dialog.dismiss()
        }
    }
    fun GetJlList() {
        // Asks for the first page with up to 99 entries, an empty keyword and status=1; coaches
        // beyond that page are never offered in the dialog.
        OkGo.get<String>( Urls.SEARCH_LIST +"?page=0&size=99&keyword=&status=1")
            .tag(this)
            .headers( "Authorization" , BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body().toString()}")
                    var result = Gson().fromJson(response.body(),CoachBean::class.java)
                    // setValue makes the new value readable at once, so the GoDilaog call on the
                    // next line reads this response rather than an older one.
                    newDate.value =result
                    GoDilaog()
                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })

    }
    /**
     * Builds the coach chooser from whatever newDate currently holds; a new dialog and adapter are
     * created on every call.
     */
    fun GoDilaog() {
        val inflater = LayoutInflater.from(mContext)
        var lp: WindowManager.LayoutParams? = null
        val myCenterDialogView: View = inflater.inflate(R.layout.dialog_select_item, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(myCenterDialogView)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        lp = dialog.window?.attributes;
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp?.windowAnimations = R.style.dialog_inout_buttom;
        lp?.gravity = Gravity.BOTTOM;
        dialog.window?.attributes = lp
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        myCenterDialogView.findViewById<TextView>(R.id.title_dialog).text = "选择跟进教练"
        val adapter = CoachAdapter()
        myCenterDialogView.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).layoutManager = LinearLayoutManager(mView)
        myCenterDialogView.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).adapter = adapter
        // The adapter shows the stored list as it is, so a click position indexes the same list
        // inside newDate that the row handler reads below.
        adapter.setNewInstance(newDate.value!!._embedded.linkedHashMaps as MutableList<CoachItemBean>?)
        adapter.addChildClickViewIds(com.mimelia.nie.R.id.tv_name)
        adapter.setOnItemChildClickListener(object: OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when(view.id){
                    com.mimelia.nie.R.id.tv_name->{
                        // Picking a coach overwrites the id, the name and the label together;
                        // picking again just replaces all three.
                        coachId = (newDate.value!!._embedded.linkedHashMaps.get(position) as CoachItemBean).id
                        coachName = (newDate.value!!._embedded.linkedHashMaps.get(position) as CoachItemBean).name
                        mView.findViewById<TextView>(R.id.tv_jiaolianName).text = (newDate.value!!._embedded.linkedHashMaps.get(position) as CoachItemBean).name
                        // Once a coach is chosen, the label switches to dark text.
                        mView.findViewById<TextView>(R.id.tv_jiaolianName).setTextColor(Color.parseColor("#333333"))
                        dialog.dismiss()
                    }
                }
            }
        })
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 and returns the bytes as Base64.
     */
    fun bitmapToBase64(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val bitmapBytes: ByteArray = baos.toByteArray()
        // NO_WRAP keeps the Base64 output on a single line, with no inserted line breaks.
        return Base64.encodeToString(bitmapBytes,Base64.NO_WRAP)
    }
}
