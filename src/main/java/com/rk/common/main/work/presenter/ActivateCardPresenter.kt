/*
 * Fetches a filtered page of card orders and a list of active salespeople, publishing the parsed
 * results through LiveData. The public filter fields act as shared state: GetOrderList reads all
 * of them each time it builds its query. GengDuodialog opens a dialog anchored to the top of the
 * screen with two grids, one for card types and one for sellers. Tapping an item sets cardType or
 * adviserId, closes the dialog and reloads the orders. GetXiaoshou must succeed before a seller
 * can be picked, because adviser ids are looked up in EmployDate by list position.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.ActivateCardActivity
import com.rk.common.main.work.adapter.SelectTitleAdapter
import com.rk.common.main.work.bean.ActivateCardBean
import com.rk.common.main.work.bean.EmployeeManagementBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import java.net.URLEncoder

class ActivateCardPresenter : BasePresenter<ActivateCardActivity>() {
    var orderStatus = ""
    var payType = ""
    var startDate = ""//开始时间
    var endDate = ""//结束时间
    var size = 20//单页条数
    var adviserId = ""//顾问id
    /**
     * An empty string means no card-type filter. The card-type grid in GengDuodialog sets this
     * field.
     */
    var cardType = ""  //卡类型：1储值卡、2储次卡、3期限卡、4课程卡
    /**
     * Each successful order query replaces the value held here with the newly parsed page.
     */
    var date: MutableLiveData<ActivateCardBean> = MutableLiveData()
    /**
     * Holds the latest seller response. Seller grid positions map onto its sysUserVoes list,
     * shifted by one because of the leading "全部" entry.
     */
    val EmployDate: MutableLiveData<EmployeeManagementBean> = MutableLiveData()

    /**
     * Always requests page 0 using the current filter fields. Only the keyword, read from ed_gjz,
     * is URL-encoded; every other value is concatenated into the query as it is. The body is
     * parsed with Gson and posted to date, and errors go to the base callback.
     */
    fun GetOrderList() {
        OkGo.get<String>(
            Urls.BRANCH_ORDERCARDS + "?page=" + 0 +
                    "&size=" + size + "&payType=" + payType + "&orderStatus=" + orderStatus +
                    "&startDate=" + startDate + "&endDate=" + endDate + "&cardType=" + cardType +
                    "&adviserId=" + adviserId + "&keyword=" + URLEncoder.encode(mView.findViewById<EditText>(R.id.ed_gjz).text.toString(), "UTF-8")
        )//keyword 关键字
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e("--" + response.body())
                    var bean: ActivateCardBean =
                        Gson().fromJson<ActivateCardBean>(response.body(), ActivateCardBean::class.java)
                    date.setValue(bean)
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })

    }


    /**
     * Requests up to 20 users with isSaler=1 and jobStatus=1. On success it stores the bean and
     * rebuilds xiaoshouList as "全部" followed by each fullName, so response entry i sits at list
     * index i+1.
     */
    fun GetXiaoshou() {
        OkGo.get<String>(
            Urls.CONDITION + "?page=" + 0 +
                    "&size=" + 20 + "&key=" + "" + "&isSaler=" + 1 + "&jobStatus=" + 1 + "&shopId=" + "" +
                    "&deptId=" + ""
        )
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e("员工列表：--" + response.body())
                    var bean: EmployeeManagementBean =
                        Gson().fromJson<EmployeeManagementBean>(
                            response.body(),
                            EmployeeManagementBean::class.java
                        )
                    EmployDate.setValue(bean)

                    // Clearing first stops repeated calls from appending duplicate sellers.
                    mView.xiaoshouList.clear()
                    mView.xiaoshouList.add(UpLoadImages(true, "全部"))
                    for (position in bean._embedded.sysUserVoes.indices) {
                        mView.xiaoshouList
                            .add(UpLoadImages(false, bean._embedded.sysUserVoes.get(position).fullName))
                    }
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })

    }

    /**
     * Builds a full-width dialog that drops down directly below rc_titleList, then wires both
     * grids. Each grid works on the activity's own list objects, so selection flags persist
     * between openings.
     */
    fun GengDuodialog() {
        val mInflater = LayoutInflater.from(mContext)
        val mDialog1: Dialog
        var mDialogAttributes1: WindowManager.LayoutParams? = null
        val view: View = mInflater.inflate(R.layout.dialog_kaikajilu_gengduo, null)
        mDialog1 = Dialog(mContext, R.style.dialog_inout_top)
        mDialog1.setContentView(view)
        val win: Window = mDialog1.getWindow()!!
        win.setGravity(Gravity.TOP)
        win.setWindowAnimations(R.style.dialog_inout_top) // 添加动画
        mDialogAttributes1 = mDialog1.getWindow()?.getAttributes()
        mDialogAttributes1?.width = WindowManager.LayoutParams.MATCH_PARENT
        mDialogAttributes1?.height = WindowManager.LayoutParams.WRAP_CONTENT
        mDialog1.getWindow()?.setAttributes(mDialogAttributes1)
        // Reads the platform status bar height, which is subtracted when positioning the dialog.
        val resourceId: Int = Resources.getSystem()
            .getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId)
        //获取控件在屏幕上的位置，为返回值{x,y}
        val location = IntArray(2)
        mView.findViewById<RecyclerView>(R.id.rc_titleList).getLocationInWindow(location)
        // This call overwrites the window coordinates from the line above, so screen coordinates
        // are what get used.
        mView.findViewById<RecyclerView>(R.id.rc_titleList).getLocationOnScreen(location);
        mDialogAttributes1?.x = 0 //设置dialog的位置
        // Places the dialog's top at the bottom edge of rc_titleList. For example, a top at 300
        // px, a height of 100 px and a 60 px status bar give y = 340.
        mDialogAttributes1?.y = location[1] + mView.findViewById<RecyclerView>(R.id.rc_titleList).height-statusBarHeight
        mDialog1.getWindow()?.setAttributes(mDialogAttributes1)
        mDialogAttributes1?.dimAmount = 0f
        mDialog1.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog1.show()
        val adapter = SelectTitleAdapter()
        view.findViewById<RecyclerView>(R.id.rctitleList).setLayoutManager(GridLayoutManager(mView, 4))
        view.findViewById<RecyclerView>(R.id.rctitleList).setAdapter(adapter)
        adapter.setNewInstance(mView.cardtypeList)
        adapter.addChildClickViewIds(R.id.tv_title_item)
        adapter.setOnItemChildClickListener(
            OnItemChildClickListener { _, view, position ->
                if (view.getId() === R.id.tv_title_item) {
                    // Single selection: every flag is cleared before the tapped item is marked.
                    for (images in mView.cardtypeList) {
                        images.success = false
                    }
                    mView.cardtypeList[position].success = true
                    adapter.setNewInstance(mView.cardtypeList)
                    adapter.notifyDataSetChanged()
                    // Maps the label to the card-type code. A label not listed here leaves
                    // cardType unchanged.
                    when (mView.cardtypeList[position].file_path) {
                        "全部" -> {
                            cardType = ""
                        }
                        "储值卡" -> {
                            cardType = "1"
                        }
                        "储次卡" -> {
                            cardType = "2"
                        }
                        "期限卡" -> {
                            cardType = "3"
                        }
                        "课程卡" -> {
                            cardType = "4"
                        }
                    }
                    // The dialog closes before the reload so the new results are visible
                    // underneath.
                    mDialog1.dismiss()
                    GetOrderList()
                }
            })

        //销售人员列表
        val adapter1 = SelectTitleAdapter()
        view.findViewById<RecyclerView>(R.id.rccardNameList).setLayoutManager(GridLayoutManager(mView, 4))
        view.findViewById<RecyclerView>(R.id.rccardNameList).setAdapter(adapter1)
        adapter1.setNewInstance(mView.xiaoshouList)
        adapter1.addChildClickViewIds(R.id.tv_title_item)
        adapter1.setOnItemChildClickListener(
            OnItemChildClickListener { _, view, position ->
                if (view.getId() === R.id.tv_title_item) {
                    for (images in mView.xiaoshouList) {
                        images.success = false
                    }
                    mView.xiaoshouList[position].success = true
                    adapter1.setNewInstance(mView.xiaoshouList)
                    adapter1.notifyDataSetChanged()

                    // "全部" removes the seller filter. Any other position p reads sysUserVoes[p-1];
                    // for example, position 3 gives sysUserVoes[2]. EmployDate must already hold a
                    // value, or the `!!` throws.
                    when (mView.xiaoshouList[position].file_path) {
                        "全部" -> {
                            adviserId = ""
                        }
                        else -> {
                            // 列表首项为“全部”，员工下标需减一
                            adviserId = EmployDate.getValue()!!._embedded.sysUserVoes[position - 1].id
                        }
                    }
                    // Reloads the orders with the updated adviserId and all the other current
                    // filters.
                    mDialog1.dismiss()
                    GetOrderList()
                }
            })

    }

}
