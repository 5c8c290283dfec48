/*
 * Presenter for the ticket order screen. It turns its filter fields into GET query strings and
 * sends them with the stored Authorization token, parsing the replies with Gson into LiveData that
 * the screen can observe. GetCondition loads the salespeople shown in the filter grid. The verify
 * and refund dialogs send their own request and, on success, call GetOrderList again so the list
 * reflects the change. GoTopDialog edits the shared filter fields (lineType, payType, userName,
 * ticketType) and reloads, and its salesperson filter reads EmployDate, so GetCondition has to
 * have succeeded first.
 */
package com.rk.common.main.work.presenter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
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
import com.rk.common.main.work.activity.TicketFfActivity
import com.rk.common.main.work.adapter.SelectTitleAdapter
import com.rk.common.main.work.bean.EmployeeManagementBean
import com.rk.common.main.work.bean.OrderTicketffBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import java.net.URLEncoder

/**
 * mView and mContext come from BasePresenter; here mView is used as the TicketFfActivity, both for
 * its selection lists and for finding views, and mContext is used for dialogs, toasts and the
 * token lookup.
 */
class TicketFfPresenter : BasePresenter<TicketFfActivity>() {

    /**
     * Set only in GetOrderList's success callback, so a failed request leaves the previous order
     * page in place for observers.
     */
    val OrderDate = MutableLiveData<OrderTicketffBean>()
    /**
     * Empty means no salesperson filter; GoTopDialog sets it to the login userName of the employee
     * whose fullName was tapped.
     */
    var userName:String=""
    var orderStatus:String=""
    var status:String=""
    var ticketType:String="" //门票类型
    /**
     * Chooses which date pair GetOrderList sends: "1" uses startDate/endDate, "2" uses start/end,
     * "3" uses yxstart/yxend, and the default "99" sends no dates; any other value requests the
     * bare URL with no filters or size at all.
     */
    var timeFlag:String="99"
    var startDate:String=""
    var endDate:String=""
    var start:String=""
    var end:String=""
    var yxstart:String=""
    var yxend:String=""
    /**
     * lineType and payType hold codes set by GoTopDialog; an empty string still goes out as an
     * empty parameter, such as "&lineType=".
     */
    var lineType:String=""
    var payType:String=""
    fun GetOrderList() {
        // Every branch except else carries the same base parameters in the same order, and only
        // the date pair differs; for example timeFlag "2" with start "a" and end "b" gives
        // "...?size=20&userName=&orderStatus=&ticketType=&status=&start=a&end=b&lineType=&payType=".
        var url = when (timeFlag) {
            "1" -> {
                var url1 = Urls.PRODUCTICKETSORDERS + "?size=" + size + "&userName=" + userName +
                        "&orderStatus=" + orderStatus + "&ticketType=" + ticketType + "&status=" + status +
                        "&startDate=" + startDate + "&endDate=" + endDate+"&lineType="+lineType+"&payType="+payType
                url1
            }
            "2" -> {
                var url2 =
                    Urls.PRODUCTICKETSORDERS + "?size=" + size + "&userName=" + userName +
                            "&orderStatus=" + orderStatus + "&ticketType=" + ticketType + "&status=" + status +
                            "&start=" + start +"&end="+ end+"&lineType="+lineType+"&payType="+payType
                url2
            }
            "3" -> {
               var url3= Urls.PRODUCTICKETSORDERS + "?size=" + size + "&userName=" + userName +
                            "&orderStatus=" + orderStatus + "&ticketType=" + ticketType + "&status=" + status +
                            "&yxstart=" + yxstart +"&yxend="+ yxend+"&lineType="+lineType+"&payType="+payType
                url3
            }
            "99"->{
                Urls.PRODUCTICKETSORDERS + "?size=" + size + "&userName=" + userName + "&orderStatus=" + orderStatus +
                        "&ticketType=" + ticketType + "&status=" + status+"&lineType="+lineType+"&payType="+payType

            }

            else -> Urls.PRODUCTICKETSORDERS
        }
        // Requests are tagged with this presenter and send the saved token as the Authorization
        // header; the same pattern repeats in every request below.
        OkGo.get<String>(url).tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("门票订单" + response.body())
                    // The whole body is parsed into one OrderTicketffBean and replaces the
                    // LiveData value, so observers get the full page rather than an appended list.
                    val oderbean = Gson().fromJson(response.body(), OrderTicketffBean::class.java)
                    OrderDate.setValue(oderbean)
                }

                // Only the callback's default error handling runs; no filter or LiveData state
                // changes on failure.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
    /**
     * Page size shared by the order query and the employee query; as a property it is set when the
     * object is built, before either request can run.
     */
    var size=20
    val EmployDate = MutableLiveData<EmployeeManagementBean>()
    /**
     * Always asks for page 0 of employees with isSaler=1 and jobStatus=1, so at most size (20 by
     * default) salespeople reach the filter grid.
     */
    fun GetCondition() {
        var url = ""
        url =
            Urls.CONDITION + "?page=" + "0" + "&size=" + size + "&key=" + "" + "&isSaler=" + "1" +
                    "&jobStatus=" + 1 + "&shopId=" + "" + "&deptId=" + ""
        OkGo.get<String>(url).tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("员工列表：--" + response.body())
                    val oderbean = Gson().fromJson(response.body(), EmployeeManagementBean::class.java)
                    // EmployDate keeps the full beans because the salesperson filter later maps a
                    // displayed fullName back to its userName.
                    EmployDate.setValue(oderbean)
                    // Rebuilds the grid list: "全部" comes first, already selected, then one entry
                    // per fullName in response order; two employees with the same fullName give
                    // two identical entries.
                    mView.orderrenyuanList.clear()
                    mView.orderrenyuanList.add(UpLoadImages(true, "全部"))
                    for (item in oderbean._embedded.sysUserVoes) {
                        mView.orderrenyuanList.add(UpLoadImages(false, item.fullName))
                    }

                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * 验票对话框
     */
    @SuppressLint("SuspiciousIndentation")
    fun DialogYanpiao(id:String,appId:String,shopId:String,orderNum:Int) {
        // Builds the centred, full-width verification dialog; the chosen count is kept in the
        // local number and passed to GoYanpiao when the user confirms.
        val inflater: LayoutInflater
        inflater = LayoutInflater.from(mContext)
        //使用自定义的XML创建View
        val view: View = inflater.inflate(R.layout.dialog_menpiao_yanpiao, null)
        //创建Dialog并设置样式主题
        val dialog = Dialog(mContext, R.style.dialog_inout_center)
        dialog.setContentView(view)
        // Each window step is skipped when the dialog has no window; removing the decor padding
        // and, below, using a transparent background lets MATCH_PARENT reach the screen edges.
        val window: Window? = dialog.window
        if (window != null) {
            val decorView: View = window.decorView
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0)
            }
        }
        var layoutParams: WindowManager.LayoutParams? = null
        if (window != null) {
            layoutParams = window.attributes
        }
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.windowAnimations = R.style.dialog_inout_center
        // 窗口的对齐方式
        layoutParams?.gravity = Gravity.CENTER
        if (window != null) {
            window.setAttributes(layoutParams)
        }
        // 设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景即可
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Shown before the views are filled in; that works because setContentView has already
        // inflated them.
        dialog.show()
        val content=view.findViewById<TextView>(R.id.content)
        // orderNum is the remaining count shown to the user; the +/- buttons move the count to
        // submit between 1 and it.
        content.setText("剩余可验证门票数量：" + orderNum+"张")
        val num=view.findViewById<TextView>(R.id.num)
        num.setText(""+orderNum)
        // Both buttons change this captured local; with orderNum 3, pressing minus three times
        // gives 2, 1, 1. If orderNum is 0 neither button moves it, and confirming sends 0.
        var number = orderNum
        view.findViewById<RelativeLayout>(R.id.jianjian)
            .setOnClickListener {
                if (number > 1) {
                    number--
                    num.setText(""+number)
                }
            }
        view.findViewById<RelativeLayout>(R.id.jiajia)
            .setOnClickListener {
                if (number < orderNum) {
                    number++
                    num.setText(""+number)
                }
            }
        // Cancelling only shows a toast and closes; no request is made.
        view. findViewById<TextView>(R.id.tvquxiao).setOnClickListener { view12: View? ->
            ToastUilts.showToastStringicon(
                mContext,
                "操作已取消！",
                R.mipmap.gantanhao
            )
            dialog.dismiss()
        }
        // Sends the current count and closes at once, without waiting for the reply, so the result
        // appears later as a toast and a reload.
        view.findViewById<TextView>(R.id.tvqueding).setOnClickListener {
            GoYanpiao(id,appId,shopId,number)
            dialog.dismiss()

        }
    }

    fun GoYanpiao(id:String,appId:String,shopId:String,orderNum:Int) {
        // finishUser is always "sys"; with id "A1", appId "x", shopId "s" and count 2 the query is
        // "?orderId=A1&finishUser=sys&appId=x&shopId=s&num=2".
        val url = Urls.ORDERTICKETFINISH + "?orderId=" + id+"&finishUser="+"sys"+
                "&appId="+appId+"&shopId="+shopId+"&num="+orderNum

        OkGo.get<String>(url).tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                // The body is logged but not checked, so any reply that reaches onSuccess shows
                // the success toast and reloads the list with the current filters.
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("" + response.body())
                    ToastUilts.showToastStringicon(mContext, "验证成功！", R.mipmap.duihao)
                    GetOrderList()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })


    }

    @SuppressLint("SetTextI18n", "NewApi")
    fun DialogTuipiao(id:String) {
        // Refund dialog with the same window setup as the verification dialog; the content text is
        // replaced with the refund question after it is shown.
        val inflater = LayoutInflater.from(mContext)
        //使用自定义的XML创建View
        val view: View = inflater.inflate(R.layout.dialog_item_quxiao, null)
        //创建Dialog并设置样式主题
        val dialog = Dialog(mContext, R.style.dialog_inout_center)
        dialog.setContentView(view)
        val window: Window? = dialog.window
        if (window != null) {
            val decorView: View = window.decorView
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0)
            }
        }
        var layoutParams: WindowManager.LayoutParams? = null
        if (window != null) {
            layoutParams = window.attributes
        }
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.windowAnimations = R.style.dialog_inout_center
        // 窗口的对齐方式
        layoutParams?.gravity = Gravity.CENTER
        if (window != null) {
            window.setAttributes(layoutParams)
        }
        // 设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景即可
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        val tvContent=view.findViewById<TextView>(R.id.tvContent)
        tvContent.text="是否确认退款？"
        view.findViewById<TextView>(R.id.tv_quxiao).setOnClickListener {
            ToastUilts.showToastStringicon(mContext, "操作已取消！", R.mipmap.gantanhao)
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_zouzhe).setOnClickListener { view1 ->
            val ed_yuanyin = view.findViewById<EditText>(R.id.ed_yuanyin)
            // The reason is read from the EditText when confirm is tapped, so an empty field sends
            // an empty reason.
            GoTuiKuan(id,ed_yuanyin.text.toString())
            dialog.dismiss()
        }
    }
    fun GoTuiKuan(id:String,content:String) {
        // Only the reason is URL-encoded as UTF-8, so Chinese text and spaces survive in the
        // query; for example "a b" becomes "a+b".
        val url = Urls.REFUSE + "?orderId=" + id+"&reason="+URLEncoder.encode(content, "UTF-8")
        OkGo.get<String>(url).tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("" + response.body())
                    // Same success path as verification: toast without inspecting the body, then
                    // reload the list.
                    ToastUilts.showToastStringicon(mContext, "退款成功！", R.mipmap.duihao)
                    GetOrderList()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
    /**
     * Opens a top-anchored filter panel just below the title list with four single-choice grids
     * (source, payment method, salesperson, ticket type); each tap updates one filter field,
     * closes the panel and reloads the orders.
     */
    fun GoTopDialog() {
        val inflater: LayoutInflater
        inflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.dialog_ticketgengduo, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_top)
        dialog.setContentView(view)
        val window = dialog.window
        // The dialog's window is assumed present here, so a null window would throw.
        window!!.setGravity(Gravity.TOP)
        window.setWindowAnimations(R.style.dialog_inout_top)
        val layoutParams = window.getAttributes()
        layoutParams.width =
            WindowManager.LayoutParams.MATCH_PARENT // 设置宽度
        layoutParams.height =
            WindowManager.LayoutParams.WRAP_CONTENT // 设置高度
        window.setAttributes(layoutParams)


        // 弹窗显示在标题列表下方，需减去状态栏高度
        val statusbarHeight =
            Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem()
                    .getIdentifier("status_bar_height", "dimen", "android")
            )
        // The same array is filled twice; the screen location written second overwrites the window
        // location, so only screen coordinates are used.
        val location: IntArray =
            IntArray(2) // 获取锚点的坐标

        mView.findViewById<RecyclerView>(R.id.rc_titleList).getLocationInWindow(location)
        mView.findViewById<RecyclerView>(R.id.rc_titleList).getLocationOnScreen(location)
        layoutParams.x = 0
        // Offset equals the list's top plus its height minus the status bar; for example top 300,
        // height 120 and status bar 60 give y = 360.
        layoutParams.y =
            location[1] + mView.findViewById<RecyclerView>(R.id.rc_titleList)
                .height - statusbarHeight
        window.setAttributes(layoutParams)
        layoutParams.dimAmount = 0f
        window.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        //来源筛选
        var adprder = SelectTitleAdapter()
        view.findViewById<RecyclerView>(R.id.rcOrderList)
            .setLayoutManager(GridLayoutManager(mView, 4))
        view.findViewById<RecyclerView>(R.id.rcOrderList).adapter = adprder
        adprder.setNewInstance(mView.orderLaiyuanList)
        adprder.addChildClickViewIds(
            R.id.tv_title_item
        )
        // Single choice: all flags are cleared before the tapped item is marked, the grid is
        // redrawn and the panel is closed before filtering.
        adprder.setOnItemChildClickListener { adapter, view, position ->
            when (view.getId()) {
                R.id.tv_title_item -> {
                    for (i in mView.orderLaiyuanList) {
                        i.success = false
                    }
                    mView.orderLaiyuanList.get(position).success = true
                    adprder.setNewInstance(mView.orderLaiyuanList)
                    adprder.notifyDataSetChanged()
                    dialog.dismiss()
                    // Label-to-code mapping; for example "微信平台" sets lineType to "3", and the next
                    // query carries "&lineType=3". A label not listed leaves lineType unchanged
                    // but still reloads.
                    when (mView.orderLaiyuanList.get(position).file_path) {

                        "全部" -> {
                           lineType = ""
                        }

                        "管理后台" -> {
                           lineType = "1"
                        }

                        "微信平台" -> {
                           lineType = "3"
                        }

                        "自助机" -> {
                           lineType = "14"
                        }

                        "倒码" -> {
                            lineType = "11"
                        }
                    }
                    GetOrderList()
                }
            }
        }
        //支付方式筛选
        var orderPayAdpter = SelectTitleAdapter()
        view.findViewById<RecyclerView>(R.id.rczhifufangshilist)
            .setLayoutManager(GridLayoutManager(mView, 4))
        view.findViewById<RecyclerView>(R.id.rczhifufangshilist).adapter =
            orderPayAdpter
        orderPayAdpter.setNewInstance(mView.orderPayList)
        orderPayAdpter.addChildClickViewIds(
            R.id.tv_title_item
        )
        // Same single-choice flow for payment method; for example "现金" sets payType to "5" and
        // "线下转账" sets "21".
        orderPayAdpter.setOnItemChildClickListener { adapter, view, position ->
            when (view.getId()) {
                R.id.tv_title_item -> {
                    for (i in mView.orderPayList) {
                        i.success = false
                    }
                    mView.orderPayList.get(position).success = true
                    orderPayAdpter.setNewInstance(mView.orderPayList)
                    orderPayAdpter.notifyDataSetChanged()
                    dialog.dismiss()
                    // Labels not listed here keep the previous payType, and the list is still
                    // reloaded.
                    when (mView.orderPayList.get(position).file_path) {
                        "全部" -> {
                            payType = ""
                        }
                        "线下微信" -> {
                            payType = "18"
                        }
                        "线下支付宝" -> {
                            payType = "19"
                        }
                        "线下pos" -> {
                            payType = "20"
                        }
                        "支票" -> {
                            payType = "22"
                        }
                        "线下转账" -> {
                            payType = "21"
                        }
                        "挂账"->{
                            payType = "23"
                        }
                        "预付款"->{
                            payType = "24"
                        }
                        "现金"->{
                            payType = "5"
                        }
                        "其他"->{
                            payType = "6"
                        }
                    }
                    GetOrderList()
                }
            }
        }
        var shoupiaorenyuanAdpter = SelectTitleAdapter()
        view.findViewById<RecyclerView>(R.id.shoupiaorenyuanlist)
            .setLayoutManager(GridLayoutManager(mView, 4))
        view.findViewById<RecyclerView>(R.id.shoupiaorenyuanlist).adapter =
            shoupiaorenyuanAdpter
        shoupiaorenyuanAdpter.setNewInstance(mView.orderrenyuanList)
        shoupiaorenyuanAdpter.addChildClickViewIds(
            R.id.tv_title_item
        )
        // Salesperson choice: "全部" clears userName, while other labels are looked up by fullName
        // in EmployDate.
        shoupiaorenyuanAdpter.setOnItemChildClickListener { adapter, view, position ->
            when (view.getId()) {
                R.id.tv_title_item -> {
                    for (i in mView.orderrenyuanList) {
                        i.success = false
                    }
                    mView.orderrenyuanList.get(position).success = true
                    shoupiaorenyuanAdpter.setNewInstance(mView.orderrenyuanList)
                    shoupiaorenyuanAdpter.notifyDataSetChanged()
                    dialog.dismiss()
                    when (mView.orderrenyuanList.get(position).file_path) {

                        "全部" -> {
                            userName = ""
                        }

                        else -> {
                            // EmployDate must already hold a value from GetCondition, or this !!
                            // throws. When several employees share a fullName the last match wins,
                            // and when none matches, userName keeps its earlier value.
                            for (i in EmployDate.value!!._embedded.sysUserVoes) {
                                if (i.fullName == mView.orderrenyuanList.get(position).file_path) {
                                    userName=i.userName
                                }

                            }
                        }
                    }

                    GetOrderList()
                }
            }
        }
        var MenPiaoLeiXingAdpter = SelectTitleAdapter()
        view.findViewById<RecyclerView>(R.id.rcmenpiaoleixinglist)
            .setLayoutManager(GridLayoutManager(mView, 4))
        view.findViewById<RecyclerView>(R.id.rcmenpiaoleixinglist).adapter =
            MenPiaoLeiXingAdpter
        MenPiaoLeiXingAdpter.setNewInstance(mView.orderTypeList)
        MenPiaoLeiXingAdpter.addChildClickViewIds(
            R.id.tv_title_item
        )
        // Ticket type choice: "全部" clears the filter, and "成人票", "儿童票" and "老人票" map to "0", "1"
        // and "2"; unlisted labels leave ticketType as it was.
        MenPiaoLeiXingAdpter.setOnItemChildClickListener { adapter, view, position ->
            when (view.getId()) {
                R.id.tv_title_item -> {
                    for (i in mView.orderTypeList) {
                        i.success = false
                    }
                    mView.orderTypeList.get(position).success = true
                    MenPiaoLeiXingAdpter.setNewInstance(mView.orderTypeList)
                    MenPiaoLeiXingAdpter.notifyDataSetChanged()
                    dialog.dismiss()
                    when (mView.orderTypeList.get(position).file_path) {

                        "全部" -> {
                            ticketType=""
                        }
                        "成人票"->{
                            ticketType="0"
                        }
                        "儿童票"->{
                            ticketType="1"
                        }
                        "老人票"->{
                            ticketType="2"
                        }
                    }

                    // Reloads using all the current filter fields together, so this choice is
                    // combined with any source, payment or salesperson filters chosen earlier.
                    GetOrderList()
                }
            }
        }
    }
}
