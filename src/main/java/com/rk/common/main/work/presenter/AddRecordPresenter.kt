/*
 * Drives the screen for adding a follow-up record to a member. A single click listener, dispatched
 * by view id, gathers the member, the follow-up method, the follow-up status, an optional next
 * date and a yes/no continue choice, keeping them in the activity's views and in this presenter's
 * fields. The method and status are picked from fixed label lists in a bottom dialog and written
 * back as view text; at submit those labels are mapped to numeric codes. Submission requires three
 * pickers to have left their placeholder text, then posts the fields as JSON with the stored token
 * and closes the activity on success.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.AddRecordActivity
import com.rk.common.main.work.activity.SelectUserActivity
import com.rk.common.main.work.adapter.DialogSelectAdapter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.android.synthetic.main.activity_add_record.*
import kotlinx.android.synthetic.main.dialog_select_item.view.*
import kotlinx.coroutines.delay
import org.json.JSONObject

class AddRecordPresenter :BasePresenter<AddRecordActivity>() {
    /**
     * Starts empty and is sent as-is in the request's memberId field; this class only reads it.
     */
    var memberId:String = ""
    /**
     * Continue flag sent to the server: "1" means yes, "2" means no; it starts as "2", matching
     * the unselected state.
     */
    var isContinue:String = "2"
    /**
     * Shared by every clickable view on the screen, so each branch below is chosen by the clicked
     * view's id.
     */
    val viewOnclick:View.OnClickListener = object : View.OnClickListener{
        override fun onClick(v: View?) {
            // block repeated taps; the view is clickable again after a short delay
            v!!.isClickable = false
            CodeUtils.launch({
                delay(800)
                v.isClickable = true
            },{
            })
            when(v!!.id){
                // Selects "yes": highlights this box and its label blue, greys the other pair and
                // sets isContinue to "1", which lets GoBtn send the picked date.
                R.id.im_check01->{
                    Glide.with(mContext).load(R.mipmap.icon_xuanze_sel).into(mView.im_check01)
                    mView.tv_shi.setTextColor(Color.parseColor("#0a64ff"))
                    Glide.with(mContext).load(R.mipmap.weixuanzhong).into(mView.im_check02)
                    mView.tv_fou.setTextColor(Color.parseColor("#333333"))
                    isContinue = "1"
                }
                // Mirror of the branch above for "no"; isContinue "2" makes GoBtn send an empty
                // nextTime even if a date was picked.
                R.id.im_check02->{
                    Glide.with(mContext).load(R.mipmap.icon_xuanze_sel).into(mView.im_check02)
                    mView.tv_shi.setTextColor(Color.parseColor("#333333"))
                    Glide.with(mContext).load(R.mipmap.weixuanzhong).into(mView.im_check01)
                    mView.tv_fou.setTextColor(Color.parseColor("#0a64ff"))
                    isContinue = "2"
                }
                R.id.tv_addBtn->{
                    // Only the member, method and status are required; the date and both free-text
                    // fields may stay empty or unchanged.
                    if (!"请选择".equals(mView.tv_obtainName.text.toString()) && !"请选择".equals(mView.tv_genjinfangshi.text.toString()) && !"请选择".equals(mView.tv_genjinzhuangtai.text.toString())){
                        GoBtn()
                    }else{
                        ToastUilts.showToastString02(mContext,"请完善信息！！")
                    }
                }
                R.id.tv_genjinfangshi->{
                    SelectDialog(1)
                }
                R.id.tv_genjinzhuangtai->{
                    SelectDialog(2)
                }
                R.id.tv_date->{
                    PickCityUtil.showTimePickView02(mView,object : PickCityUtil.ChooseCityListener{
                        override fun chooseCity(time: String?) {
                            mView.tv_date.text = time
                            // The text stays grey only if it still reads as the placeholder; any
                            // picked time turns it dark.
                            if ("请选择".equals(mView.tv_date.text.toString()) ){
                                mView.tv_date.setTextColor(Color.parseColor("#999999"))
                            }else{
                                mView.tv_date.setTextColor(Color.parseColor("#333333"))

                            }
                        }

                    })
                }
                R.id.tv_obtainName->{
                    // Opens the member picker with type "gjjl" and request code 100.
                    val intent = Intent(mView,SelectUserActivity::class.java)
                    intent.putExtra("type","gjjl")
                    mView.startActivityForResult(intent,100)
                }
            }

        }

    }
    /**
     * Builds the request body from the current view text and presenter fields. The method and
     * status labels are turned back into codes by GoRetName and GetName, coachId is fixed to "0"
     * and memberType to the number 2. The call is tagged with this presenter and sends the stored
     * token as Authorization.
     */
    fun GoBtn(){
        val json = JSONObject()
        json.put("followType",GoRetName(mView.tv_genjinfangshi.text.toString()))
        json.put("followStatus",GetName(mView.tv_genjinzhuangtai.text.toString()))
        json.put("content",mView.ed_gjnr.text.toString())
        json.put("memberFeedback",mView.ed_fknr.text.toString())
        json.put("isContinue",isContinue)
        // A next time is sent only when continuing ("1"). The picked date gets a midnight time
        // appended. When not continuing or no date is picked, an empty string is sent.
        if (isContinue == "1" && !"请选择".equals(mView.tv_date.text.toString())){
            json.put("nextTime",mView.tv_date.text.toString()+" 00:00:00")
        }else{
            json.put("nextTime","")
        }
        json.put("memberId",memberId)
        json.put("coachId","0")
        json.put("memberType",2)
        HFQLogUtils.e("---"+json.toString())
        OkGo.post<String>(Urls.FOLLOW_ADD)
            .tag(this)
            .upJson(json.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object :StringCallback<String>(mView,true){
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString()+"")
                    ToastUilts.showToastStringicon(mContext,"添加成功！",R.mipmap.duihao)
                    // On success the screen closes after the toast; onError only defers to the
                    // callback's base handling.
                    mView.finish()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }

            })
    }
    /**
     * Maps a follow-up method label to its code by its order in fsList, for example "微信" gives
     * "2"; any label not listed, including the placeholder, gives an empty string.
     */
    fun GoRetName(name:String):String{
        var value = ""
        when(name){
            "电话"->
                value = "1"
            "微信" -> value =  "2"
            "客户到访" -> value =  "3"
            "上门拜访" -> value =  "4"

        }
        return value
    }
    /**
     * Maps a follow-up status label to its code by its order in ztList, for example "邀约成功" gives
     * "3"; unknown labels give an empty string.
     */
    fun GetName(name:String):String{
        var value = ""
        when(name){
            "已电话"->
                value = "1"
            "已邀约" -> value =  "2"
            "邀约成功" -> value =  "3"
            "实际到访" -> value =  "4"
            "已签约" -> value =  "5"
            "已购卡" -> value =  "6"
        }
        return value
    }
    /**
     * num 1 shows the method list and num 2 the status list; any other value leaves the title
     * unset and the list empty.
     */
    fun SelectDialog(num:Int){
        val inflater = LayoutInflater.from(mContext)
        val select_view = inflater.inflate(R.layout.dialog_select_item, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(select_view)
        val window = dialog!!.window
        // Zero padding plus full width and bottom gravity below make the dialog span the screen's
        // bottom edge.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val wlp = window?.attributes
        wlp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wlp?.windowAnimations = R.style.dialog_inout_buttom
        wlp?.gravity = Gravity.BOTTOM
        window?.attributes = wlp
        // A transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        when(num){
            1-> select_view.title_dialog.text = "跟进方式"
            2-> select_view.title_dialog.text = "跟进状态"
        }
        val dialogSelectAdapter = DialogSelectAdapter()
        select_view?.rc_zhuangtaiList?.layoutManager = LinearLayoutManager(mView)
        select_view.rc_zhuangtaiList.adapter = dialogSelectAdapter
        when(num){
            1-> dialogSelectAdapter.setNewInstance(fsList)
            2->{
                dialogSelectAdapter.setNewInstance(ztList)
            }
        }
        // Without registering tv_item, the child click listener below would never receive taps on
        // the item text.
        dialogSelectAdapter.addChildClickViewIds(R.id.tv_item)
        dialogSelectAdapter.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when(view!!.id){
                    R.id.tv_item->{
                        when(num){
                            1-> {
                                // The position indexes the same list that was given to the
                                // adapter, so the tapped row's label is the one copied into the
                                // view.
                                mView!!.tv_genjinfangshi.text = fsList.get(position)
                                mView!!.tv_genjinfangshi.setTextColor(Color.parseColor("#333333"))
                            }
                            2-> {
                                mView!!.tv_genjinzhuangtai.text = ztList.get(position)
                                mView!!.tv_genjinzhuangtai.setTextColor(Color.parseColor("#333333"))
                            }
                        }
                        // The dialog is closed only after a row's text is tapped; taps elsewhere
                        // inside it do not dismiss it here.
                        dialog.dismiss()
                    }
                }
            }

        })
    }
    /**
     * Follow-up method labels; their order must match the codes "1" to "4" in GoRetName.
     */
    val fsList = arrayListOf(
        "电话",
        "微信",
        "客户到访",
        "上门拜访"
    )
    /**
     * Follow-up status labels; their order must match the codes "1" to "6" in GetName.
     */
    val ztList = arrayListOf(
        "已电话",
        "已邀约",
        "邀约成功",
        "实际到访",
        "已签约",
        "已购卡"
    )
}
