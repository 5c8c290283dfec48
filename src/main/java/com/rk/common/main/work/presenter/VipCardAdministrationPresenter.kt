/*
 * Presenter for the member card management screen: it queries the member card list and pushes the
 * parsed result into cardListDate for the activity to observe. The query combines the filter
 * fields held here with the keyword typed into the screen's search box. GetDialogList loads the
 * product cards into cardList, and GoDialog shows a drop-down of two selectable grids under the
 * title bar. One grid sets memberType and the other puts a card name into the search box, and
 * either choice dismisses the drop-down and calls GetList again. GoDialog only shows the card
 * names that GetDialogList has already loaded.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.VipCardAdministrationActivity
import com.rk.common.main.work.adapter.SelectTitleAdapter
import com.rk.common.main.work.bean.CardListBean
import com.rk.common.main.work.bean.CardTypeBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import java.net.URLEncoder

/**
 * 会员卡管理
 */
class VipCardAdministrationPresenter : BasePresenter<VipCardAdministrationActivity>() {
    /**
     * Sent unchanged as the status parameter on every GetList call unless a caller reassigns it.
     */
    var status: String = "4"

    //    卡类型
    var cardType = ""

    //    开始时间
    var startDate = ""

    //    结束时间
    var endDate = ""

    //    产品卡id
    var productCardId: String = ""

    //    客户类型
    var memberType: String = ""

    /**
     * The request always asks for page 0, so this caps how many cards one GetList call can return.
     */
    var size: Int = 20

    /**
     * 会员卡数据
     */
    val cardListDate = MutableLiveData<CardListBean>()

    fun GetList() {
        // Only the keyword is URL-encoded, as UTF-8; the other filters are appended raw. Empty
        // filters go out as empty parameters, such as "&cardType=".
        OkGo.get<String>(Urls.MEMBERCARD + "?keyword=" + URLEncoder.encode(mView.findViewById<EditText>(R.id.ed_gjz).text.toString(), "UTF-8") + "&status=" + status +
                "&cardType=" + cardType +
                "&productCardId=" + productCardId +
                "&memberType=" + memberType +
                "&startDate=" + startDate +
                "&endDate=" + endDate +
                "&page=0&size=" + size)
                .tag(this@VipCardAdministrationPresenter)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("会员卡---" + response.body())
                        val mBean = Gson().fromJson(response.body(), CardListBean::class.java)
                        cardListDate.value = mBean
                        // Clearing the search box means a later GetList sends an empty keyword
                        // unless text is entered again.
                        mView.findViewById<EditText>(R.id.ed_gjz).setText("")
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }

    /**
     * 弹窗显示的疗程卡
     */
    val carddialogListDate = MutableLiveData<CardTypeBean>()

    fun GetDialogList() {
        // Asks for page 0 with size 999 so that the whole card catalogue arrives in one response.
        OkGo.get<String>(Urls.PRODUCTCARDSLIST + "?page=0&size=" + 999)
                .tag(this@VipCardAdministrationPresenter)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e(response.body().toString())
                        val mBean = Gson().fromJson(response.body(), CardTypeBean::class.java)
                        carddialogListDate.value = mBean
                        // cardList is rebuilt from scratch so repeated calls do not duplicate
                        // entries.
                        cardList.clear()
                        // The "全部" entry is always index 0 and starts selected; server card names
                        // follow in response order with nothing selected.
                        cardList.add(UpLoadImages(true, "全部"))
                        for (item in carddialogListDate.value!!._embedded.linkedHashMaps) {
                            cardList.add(UpLoadImages(false, item.name))
                        }
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }

    /**
     * Shared between GetDialogList, which fills it, and GoDialog, which shows it and flips its
     * selection flags in place.
     */
    var cardList = ArrayList<UpLoadImages>()

    /**
     * 客户类型、卡名更多弹窗
     */
    fun GoDialog() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_gengduo, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_top)
        dialog.setContentView(view)
        val window = dialog.window
        window!!.setGravity(Gravity.TOP)
        //设置dialog的进入退出动画
        window.setWindowAnimations(R.style.dialog_inout_top)
        //设置dialog的位置和边距
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT //宽
        params.height = WindowManager.LayoutParams.WRAP_CONTENT //高
        window.attributes = params
        // The system status bar height is subtracted from the screen position below, so the dialog
        // lines up under the list.
        var statusBarHeight: Int = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"))
        val location = IntArray(2)
        mView.findViewById<RecyclerView>(R.id.rc_titleList).getLocationInWindow(location) //获取在当前窗口内的绝对坐标
        // This call overwrites the result of getLocationInWindow, so location[1] holds the list's
        // top edge in screen coordinates.
        mView.findViewById<RecyclerView>(R.id.rc_titleList).getLocationOnScreen(location) //获取在整个屏幕内的绝对坐标
        params.x = 0 //设置x坐标
        //设置y坐标
        params.y = location[1] + mView.findViewById<RecyclerView>(R.id.rc_titleList).height - statusBarHeight
        window.attributes = params
        params.dimAmount = 0f //设置背景透明度
        window.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()//显示对话框

        val typeAdapter = SelectTitleAdapter()
        // The member-type options come from the activity's cardtypeList and are shown in 3
        // columns.
        view.findViewById<RecyclerView>(R.id.rctitleList).layoutManager = GridLayoutManager(mView, 3)
        view.findViewById<RecyclerView>(R.id.rctitleList).adapter = typeAdapter
        typeAdapter.setNewInstance(mView.cardtypeList)
        typeAdapter.addChildClickViewIds(R.id.tv_title_item)
        // Single selection: every flag is cleared and only the tapped item is marked. Its label
        // then picks memberType, and a label other than the three below leaves memberType
        // unchanged before the list is reloaded.
        typeAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_title_item) {
                for (item in mView.cardtypeList) {
                    item.success = false
                }
                mView.cardtypeList[position].success = true
                typeAdapter.setNewInstance(mView.cardtypeList)
                typeAdapter.notifyDataSetChanged()
                when (mView.cardtypeList[position].file_path) {
                    "全部" -> {
                        memberType = ""
                    }
                    "个人" -> {
                        memberType = "0"
                    }
                    "集团" -> {
                        memberType = "1"
                    }
                }
                dialog.dismiss()
                GetList()
            }
        }

        val typeAdapter2 = SelectTitleAdapter()
        // Card names from cardList are shown in 4 columns.
        view.findViewById<RecyclerView>(R.id.rccardNameList).layoutManager = GridLayoutManager(mView, 4)
        view.findViewById<RecyclerView>(R.id.rccardNameList).adapter = typeAdapter2
        typeAdapter2.setNewInstance(cardList)
        typeAdapter2.addChildClickViewIds(R.id.tv_title_item)
        typeAdapter2.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_title_item) {
                for (item in cardList) {
                    item.success = false
                }
                cardList[position].success = true
                typeAdapter2.setNewInstance(cardList)
                typeAdapter2.notifyDataSetChanged()
                // GetList reads the search box, so choosing a card filters by its name as the
                // keyword, while "全部" clears it and sends an empty keyword.
                if (cardList[position].file_path == "全部") {
                    mView.findViewById<EditText>(R.id.ed_gjz).setText("")
                } else {
                    mView.findViewById<EditText>(R.id.ed_gjz).setText(cardList[position].file_path)
                }
                dialog.dismiss()
                GetList()
            }
        }
    }
}
