/*
 * Lets the user pick group or private classes and hands the picks back to the calling screen. The
 * top-anchored dialog built in GoDialog sets type and size from the tapped title, then calls
 * GetCalssList. GetCalssList fetches one page and posts it to SelectDate for type 1 or to
 * SelectsjDate for type 2. The confirm tap in viewOnclick reads whichever LiveData matches the
 * current type, joins the flagged entries into id, name and courseType, and returns them with
 * result code 120. A list must therefore have loaded for the current type before confirm does
 * anything.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.AddCardTypeActivity
import com.rk.common.main.work.activity.ChooseACourseActivity
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.bean.SelectCalssBean
import com.rk.common.main.work.bean.SelectSjCalssBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.mimelia.nie.R
import kotlinx.coroutines.delay

class ChooseACoursePresenter : BasePresenter<ChooseACourseActivity>() {
    /**
     * Chooses both the endpoint in GetCalssList and which LiveData confirm reads: 1 means the team
     * list in SelectDate, and 2 means the coach list in SelectsjDate. Only the dialog's item click
     * changes it.
     */
    var type: Int = 1
    /**
     * Sent as the size query parameter, and each dialog pick sets it back to 20.
     */
    var size: Int = 20
    var SelectDate = MutableLiveData<SelectCalssBean>()
    var SelectsjDate = MutableLiveData<SelectSjCalssBean>()
    /**
     * Comma-joined results built on confirm, where each selected entry adds its value plus a
     * trailing comma. Confirm does not clear these first, so anything appended by an earlier tap
     * stays at the front.
     */
    var id: String = ""
    var name: String = ""
    var courseType: String = ""
    val viewOnclick = View.OnClickListener { v: View ->
        // block repeated clicks for 500 ms
        v.isClickable = false
        CodeUtils.launch({
            delay(500)
            v.isClickable = true
        }, {})
        when (v.id) {
            R.id.tvClassselsct -> GoDialog(mView.list)

            R.id.tvqueding -> {
                when (type) {
                    1 -> {
                        // This needs GetCalssList to have succeeded for type 1 first. While
                        // SelectDate.value is null, the tap is ignored.
                        for (item in SelectDate.value?._embedded?.linkedHashMaps ?: return@OnClickListener) {
                            // Only entries whose flag is set are taken; for example, flagged ids 3
                            // and 7 give id = "3,7,".
                            if (item.flag) {
                                id += item.id + ","
                                name += item.teamName + ","
                                courseType += item.courseType.toString() + ","
                            }
                        }
                    }
                    2 -> {
                        for (item in SelectsjDate.value?._embedded?.linkedHashMaps ?: return@OnClickListener) {
                            if (item.flag) {
                                id += item.id + ","
                                // Private-class entries contribute coachName where group entries
                                // use teamName.
                                name += item.coachName + ","
                                courseType += item.courseType.toString() + ","
                            }
                        }
                    }
                    else -> {
                    }
                }
                // A type other than 1 or 2 skips both loops, so id, name and courseType are
                // returned as they currently stand.
                val intent = Intent()
                intent.setClass(mView, AddCardTypeActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("name", name)
                intent.putExtra("courseType", courseType)
                // The calling screen receives result code 120 with the extras id, name and
                // courseType, and finish then closes this screen.
                mView.setResult(120, intent)
                mView.finish()
            }
            R.id.tv_quxiao -> {
                // Cancel clears id and name, leaves courseType as it is, and finishes without
                // setting a result here.
                id = ""
                name = ""
                mView.finish()
            }
        }
    }

    fun GetCalssList() {
        // Always requests page 0, so only the first size entries are loaded.
        var path: String = when (type) {
            1 -> Urls.TEAM_LIST + "?page=0&size=$size"
            2 -> Urls.COACHCLASS + "?page=0&size=$size"
            else -> ""
        }
        val reqType = type
        OkGo.get<String>(path)
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>?) {
                        HFQLogUtils.e("${response!!.body()}")
                        val gson = Gson()
                        // type is read when the request was sent, not when the response arrives.
                        when (reqType) {
                            1 -> {
                                // The body is parsed with Gson straight into the bean, and each
                                // success replaces the previous value and notifies the LiveData's
                                // observers.
                                SelectDate.value = gson.fromJson(response.body(), SelectCalssBean::class.java)
                            }
                            2 -> {
                                SelectsjDate.value = gson.fromJson(response.body(), SelectSjCalssBean::class.java)
                            }
                            else -> {
                            }
                        }
                    }

                    override fun onError(response: Response<String>?) {
                        // No handling beyond what the base StringCallback does.
                        super.onError(response)
                    }
                })
    }

    fun GoDialog(list: ArrayList<OrderTitleBean>) {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.dialog_layout, null)
        // The same style serves both as the dialog theme and as the window animation.
        val dialog = Dialog(mContext, R.style.dialog_inout_top)
        dialog.setContentView(view)
        val dialogWindow: Window = dialog.window!!
        dialogWindow.setGravity(Gravity.TOP)
        dialogWindow.setWindowAnimations(R.style.dialog_inout_top) //设置窗口弹出动画
        var lp: WindowManager.LayoutParams? = null
        lp = dialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT //设置高度
        dialog.window?.attributes = lp
        //减去状态栏的高度

        val statusBarID = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        // Status bar height in pixels, read from the system dimen resource and used to shift the
        // dialog up.
        var statusBarHeight = Resources.getSystem().getDimensionPixelSize(statusBarID)

        val location = IntArray(2)

        mView.findViewById<TextView>(R.id.tvClassselsct).getLocationInWindow(location)

        // This second call overwrites location with screen coordinates, so the in-window values
        // from the call above are not used.
        mView.findViewById<TextView>(R.id.tvClassselsct).getLocationOnScreen(location)

        lp?.x = 0 //新位置X坐标

        // Places the dialog just under tvClassselsct; for example, a view whose top is at 300 px
        // on screen, 120 px tall, with a 72 px status bar gives y = 300 + 120 - 72 = 348.
        lp?.y = location[1] + mView.findViewById<TextView>(R.id.tvClassselsct).height - statusBarHeight // 新位置Y坐标

        dialog.window?.attributes = lp

        lp?.dimAmount = 0.0f //去背景遮盖

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.show()
        val djalogAdapter = DialogstateAdapter()
        val recyclerView = view.findViewById<RecyclerView>(R.id.rc_djskldasdjllist)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = djalogAdapter
        // The list here is mView.list from the click on tvClassselsct, and the handler below edits
        // its items' type flags in place.
        djalogAdapter.setNewInstance(list)
        djalogAdapter.addChildClickViewIds(R.id.tv_item_state)
        djalogAdapter.setOnItemChildClickListener { baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            when (view.id) {
                R.id.tv_item_state -> {
                    // A title other than these two strings keeps the current type and size, but it
                    // still relabels the button and triggers a refetch.
                    when (list[position].title) {
                        "团课" -> {
                            type = 1
                            size = 20
                        }
                        "私教课" -> {
                            type = 2
                            size = 20
                        }
                        else -> {
                        }
                    }
                    var tv: TextView = mView.findViewById<TextView>(R.id.tvClassselsct)
                    tv.text = list[position].title
                    // Clears every item's type flag and then sets only the tapped one, so exactly
                    // one title stays marked.
                    for (item in list) {
                        item.type = false
                    }
                    list[position].type = true
                    // Refetches with the new type before dismissing; the result arrives later in
                    // SelectDate or SelectsjDate.
                    GetCalssList()
                    dialog.dismiss()
                }
            }
        }
    }
}
