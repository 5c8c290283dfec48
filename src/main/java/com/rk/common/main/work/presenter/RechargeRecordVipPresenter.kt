/*
 * A presenter for an order and recharge record screen: it keeps the current filter values, builds
 * a GET query from them plus the keyword field, and posts the parsed result to LiveData.
 * GetXiaoshou loads the salesperson list and the product card list. It rebuilds the activity's
 * xiaoshouList and kaleixingList with an "all" entry at index 0. GengDuodialog shows a dialog
 * under the title list with three selectable grids. Each tap sets one filter, dismisses the dialog
 * and calls GetOrderList again. Choosing a salesperson or card needs a successful GetXiaoshou
 * first, because those handlers read EmployDate.value and ProDate.value with !!.
 */
package com.rk.common.main.work.presenter

import android.annotation.SuppressLint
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
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.RechargeRecordVipActivity
import com.rk.common.main.work.adapter.SelectTitleAdapter
import com.rk.common.main.work.bean.EmployeeManagementBean
import com.rk.common.main.work.bean.ProductCardsBean
import com.rk.common.main.work.bean.RechargeRecordVipBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import java.net.URLEncoder

class RechargeRecordVipPresenter : BasePresenter<RechargeRecordVipActivity>() {

    /**
     * Filters are concatenated into the query as raw strings, and an empty string sends the
     * parameter with no value. They persist between calls, so a choice made in one grid stays in
     * effect when another grid triggers a refetch.
     */
    var orderStatus= "";//订单状态
    var payType="";//支付方式
    var startDate="";//开始时间
    var endDate="";//结束时间
    /**
     * Page size for GetOrderList; the request always asks for page 0.
     */
    var size:Int=20
    var adviserId="";//销售id
    var orderSource="";//订单来源
    var cardId="";//产品卡id


    /**
     * Holds the last successfully parsed order list; a failed request leaves it unchanged.
     */
    var date = MutableLiveData<RechargeRecordVipBean>()

    /**
     * Kept so the salesperson click handler can turn a grid position back into an employee id.
     */
    val EmployDate=MutableLiveData<EmployeeManagementBean>()//员工列表

    /**
     * Kept so the card click handler can turn a grid position back into a product card id.
     */
    val ProDate=MutableLiveData<ArrayList<ProductCardsBean>>()//产品卡类型

    /**
     * Fetches the first page of orders using every current filter and the text in ed_gjz at call
     * time.
     */
    fun GetOrderList() {

           // Only the keyword is URL-encoded; the other values are appended as they are. mView
           // must still be attached, or the !! throws before any request is sent.
           OkGo.get<String>(Urls.RECHARGELOGLIST+"?page=0&size="+size+"&payType="+payType+"&orderStatus="+
               orderStatus+"&startDate="+startDate+"&endDate="+endDate+"&adviserId="+adviserId+"&orderSource="+orderSource+
               "&cardId="+cardId+"&keyword="+URLEncoder.encode(mView!!.findViewById<EditText>(R.id.ed_gjz).text.toString(), "UTF-8"))
                    .tag(this)
                    .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                    .execute(object : StringCallback<String>(mView, true) {
                        override fun onSuccess(response: Response<String>) {
                            HFQLogUtils.e("--" + response.body())

                            // A body that does not match RechargeRecordVipBean makes Gson throw
                            // here, and date is not updated.
                            val date_ = Gson().fromJson(
                                    response.body(),
                                    RechargeRecordVipBean::class.java
                            )


                            date.value = date_

                        }

                        // Error handling is left to the base StringCallback; observers keep the
                        // previous list.
                        override fun onError(response: Response<String>) {
                            super.onError(response)

                        }
                    })
    }





    /**
     * Sends two independent requests whose callbacks may finish in either order; each rebuilds
     * only its own list.
     */
    fun GetXiaoshou() {

            // Fixed query for active salespeople with size=20, so the grid can show at most 20
            // names after "all".
            OkGo.get<String>(Urls.CONDITION+"?page=0&size=20&key=&isSaler=1&jobStatus=1&shopId=&deptId=")
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("员工列表：--" + response.body())

                        val date_ = Gson().fromJson(
                            response.body(),
                            EmployeeManagementBean::class.java
                        )

                        EmployDate.value = date_


                        // The list is rebuilt so that index 0 is "all" and index i+1 is
                        // sysUserVoes[i]. The click handler relies on this with position - 1; for
                        // example, tapping position 3 selects sysUserVoes[2].
                        mView!!.xiaoshouList
                            .clear()
                        mView.xiaoshouList.add(UpLoadImages(true,"全部"))

                        for (employee in date_._embedded.sysUserVoes) {
                            mView.xiaoshouList.add(UpLoadImages(false,employee.fullName))


                        }



                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)

                    }
                })

            // This endpoint returns a bare JSON array of cards rather than an object.
            OkGo.get<String>(Urls.MEMBERCARD_CARDLIST)
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {

                        // With no body, a toast is shown and ProDate and kaleixingList keep their
                        // old contents.
                        if (response.body() == null) {
                            ToastUilts.showToastString02(mContext, "没有数据！")
                        } else {
                            // Each array element is converted to ProductCardsBean separately.
                            val array = JsonParser().parse(response.body()).asJsonArray
                            val date_ = ArrayList<ProductCardsBean>()

                            date_.clear()

                            val gson = Gson()
                            for (i in 0 until array.size()) {
                                val vehicle = gson.fromJson(array[i], ProductCardsBean::class.java)
                                date_.add(vehicle)
                            }


                            ProDate.value = date_


                            // Same layout as the salesperson list: index 0 is "all" and index i+1
                            // is card i of ProDate, matching the position - 1 lookup in the card
                            // grid.
                            mView!!.kaleixingList
                                    .clear()
                            mView.kaleixingList.add(UpLoadImages(true, "全部"))

                            for (card in date_) {
                                mView.kaleixingList.add(UpLoadImages(false, "${card.productCard.name}"))


                            }
                        }

                        HFQLogUtils.e("成功：" + response.body())
                    }

                    // The response may be null here, hence the safe calls in the log line.
                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        HFQLogUtils.e("失败原因：" + response?.code() + "--------" + response?.message())
                    }
                })


    }




    /**
     * Builds a new dialog and new adapters on each call, so every open reflects the current
     * contents of the activity's lists.
     */
    @SuppressLint("InflateParams")
    fun GengDuodialog() {

        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_chongzhijilu_, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_top)
        dialog.setContentView(view)


        // A dialog without a window throws immediately instead of being shown unpositioned.
        val window = dialog.window ?: throw NullPointerException()

        //对话框显示在屏幕顶部，使用style对话框出现和消失的动画
        window.setGravity(Gravity.TOP)
        window.setWindowAnimations(R.style.dialog_inout_top)

        //获取当前窗体对象params
        val params: WindowManager.LayoutParams? = dialog.window?.attributes
        //宽度占满全屏
        if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.window?.attributes = params

        //获取状态栏高度
        val statusBarHeight = Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        )

        //获取指定控件的location
        //坐标相对于屏幕左上角
        val location = IntArray(2)//x,y
        mView!!.findViewById<RecyclerView>(R.id.rc_titleList).getLocationInWindow(location)
        mView.findViewById<RecyclerView>(R.id.rc_titleList).getLocationOnScreen(location)
        if (params != null) {
            params.x = 0
        } //坐标-y坐标，窗口位置应该在控件正下方（如果在上方，必须知道控件高度）
        if (params != null) {
            // With TOP gravity, y is an offset from the top of the area below the status bar. For
            // a list at screen y 300 with height 120 and a 60 px status bar, y = 300 + 120 - 60 =
            // 360, so the dialog sits just under the list.
            params.y = location[1] + mView.findViewById<RecyclerView>(R.id.rc_titleList).height - statusBarHeight
        }
        dialog.window?.attributes = params

        //设置对话框昏暗度
        if (params != null) {
            params.dimAmount = 0.0f
        }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()


        // A 4-column grid backed directly by the activity's xiaoshouList, so selection flags
        // change that shared list.
        val adapter = SelectTitleAdapter()
        view.findViewById<RecyclerView>(R.id.rcxiaoshourenyuanList).layoutManager = GridLayoutManager(mView, 4)
        view.findViewById<RecyclerView>(R.id.rcxiaoshourenyuanList).adapter = adapter
        adapter.setNewInstance(mView.xiaoshouList)
        adapter.addChildClickViewIds(R.id.tv_title_item)
        // Single selection: every flag is cleared, then only the tapped item is marked.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_title_item) {
                for (item in mView.xiaoshouList) {
                    item.success = false

                }

                mView.xiaoshouList[position].success = true
                adapter.setNewInstance(mView.xiaoshouList)
                adapter.notifyDataSetChanged()

                val strings = mView.xiaoshouList[position].file_path

                // The choice is made by label text. "全部" clears the filter; any other label uses
                // its grid position to find the employee id.
                when (strings) {

                    "全部" -> adviserId = ""
                    else -> {
                        // 列表首项为"全部"，员工下标需减一
                        adviserId = EmployDate.value!!._embedded.sysUserVoes[position - 1].id



                    }
                }


            // Closing the dialog and refetching applies the new filter together with every filter
            // already set.
            dialog.dismiss()
            GetOrderList()

            }
        }



        val adapter1 = SelectTitleAdapter()
        view.findViewById<RecyclerView>(R.id.rcdingdanlaiyuanList).layoutManager = GridLayoutManager(mView, 4)
        view.findViewById<RecyclerView>(R.id.rcdingdanlaiyuanList).adapter = adapter1
        // Backed by the activity's dingdanlaiyuanList, with the same single-selection handling as
        // the salesperson grid.
        adapter1.setNewInstance(mView.dingdanlaiyuanList)
        adapter1.addChildClickViewIds(R.id.tv_title_item)
        adapter1.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_title_item) {
                for (item in mView.dingdanlaiyuanList) {
                    item.success = false

                }

                mView.dingdanlaiyuanList[position].success = true
                adapter1.setNewInstance(mView.dingdanlaiyuanList)
                adapter1.notifyDataSetChanged()

                val strings = mView.dingdanlaiyuanList[position].file_path

                when (strings) {

                    "全部" -> orderSource = ""
                    else -> {
                        // The label is mapped back to its code by scanning 0..18 for the first
                        // code whose GetorderSource label matches, so a label matching code 5
                        // gives "5". A label that matches no code makes first() throw
                        // NoSuchElementException.
                        orderSource=(0..18).first{com.rk.common.utils.ListUtils.GetorderSource(it)==strings}.toString()
                    }
                }


                dialog.dismiss()
                GetOrderList()

            }
        }




        // The card grid follows the same pattern, backed by kaleixingList.
        val adapter2 = SelectTitleAdapter()
        view.findViewById<RecyclerView>(R.id.rccardmingchengList).layoutManager = GridLayoutManager(mView, 4)
        view.findViewById<RecyclerView>(R.id.rccardmingchengList).adapter = adapter2
        adapter2.setNewInstance(mView.kaleixingList)
        adapter2.addChildClickViewIds(R.id.tv_title_item)
        adapter2.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_title_item) {
                for (item in mView.kaleixingList) {
                    item.success = false

                }

                mView.kaleixingList[position].success = true
                adapter2.setNewInstance(mView.kaleixingList)
                adapter2.notifyDataSetChanged()

                val strings = mView.kaleixingList[position].file_path

                // "全部" clears cardId; any other position p uses ProDate.value[p - 1], so p = 1
                // gives the first card.
                when (strings) {

                    "全部" -> cardId = ""
                    else -> {
                        // 列表首项为"全部"，产品卡下标需减一
                        cardId = ProDate.value!![position - 1].productCard.id



                    }
                }


                // As with the other grids, every card choice closes the dialog and reloads the
                // orders.
                dialog.dismiss()
                GetOrderList()

            }
        }















    }


}
