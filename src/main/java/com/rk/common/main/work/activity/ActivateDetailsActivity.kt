/*
 * Shows the details of one member-card activation order, built only from Intent extras and without
 * any network call in this code. initView first fills three row lists: card info, order info and
 * operation info. Which rows appear depends on the "orderStatus" extra. Each list is then handed
 * to its own ContentAdapter and RecyclerView. After that, the header views are set from the card
 * type, the member type, the name and mobile, and the gender. The presenter is attached to the
 * data binding but is not called here.
 */
package com.rk.common.main.work.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rk.common.R
import com.rk.common.databinding.ActivityActivatedetailsBinding
import com.rk.common.main.work.adapter.ContentAdapter
import com.rk.common.main.work.bean.ContentBean
import com.rk.common.main.work.presenter.ActivateDetailsPresenter
import com.rk.commonlibrary.base.BaseActivity

/**
 * 激活详情
 */
class ActivateDetailsActivity :BaseActivity<ActivateDetailsPresenter,ActivityActivatedetailsBinding>() {
    /**
     * Rows of the card-info section: card number, open, start and end times, and transferability.
     * Each ContentBean is a label paired with a display value.
     */
    var vipCardList:ArrayList<ContentBean> = ArrayList()
    /**
     * Rows of the order-info section. Only status 4 adds the payment method, transaction detail
     * and payment time rows.
     */
    var orderList:ArrayList<ContentBean> = ArrayList()
    /**
     * Rows of the operation section: the operator and the operation time.
     */
    var CaozuoList:ArrayList<ContentBean> = ArrayList()

    /**
     * Inflates the layout with setContentView, then hides the base title bar, because the screen
     * uses its own titleLayout instead.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activatedetails)
        hideTitleBar()
    }

    /**
     * Reads every value from the launching Intent. Whatever screen starts this activity must put
     * the extras under exactly these keys and with these types: Int for the status codes, Double
     * for the money and String for the rest.
     */
    override fun initView() {
        // Binds the presenter to the layout's "pr" variable so that layout expressions can reach
        // it.
        mBindingView.pr=mPresenter

        // The title and back button live inside the included titleLayout, so they are looked up
        // through that container.
        val title = findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title)
        title.text="订单详情"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish() }
        // The lists are cleared before any rows are added. If initView runs again on the same
        // instance, the rows would otherwise be appended a second time.
        vipCardList.clear()
        orderList.clear()
        CaozuoList.clear()
        //订单状态
        when(intent.getIntExtra("orderStatus",99)){
            // Only orderStatus 1, 3 and 4 are handled. For any other value, including the default
            // 99 when the extra is missing, no rows are added and the three RecyclerViews get no
            // adapter.
            1->{
//                待支付
                findViewById<TextView>(R.id.detailsType).text="待支付"
//                引入被激活会员卡详细信息
                vipCardList.add(ContentBean("会员卡号",intent.getStringExtra("orderCardId")))
                // An empty or missing date shows "--" instead of a formatted value.
                if (TextUtils.isEmpty(intent.getStringExtra("createDate"))){
                    vipCardList.add(ContentBean("开卡时间","--"))
                }else{
                    // The timestamp is expected to contain a "T" between date and time. For
                    // example, "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd HH:mm:ss" by joining the
                    // first two split pieces with a space.
                    val split = intent.getStringExtra("createDate").split("T")
                    vipCardList.add(ContentBean("开卡时间",split[0]+" "+split[1]))
                }
                if (TextUtils.isEmpty(intent.getStringExtra("startTime"))){
                    vipCardList.add(ContentBean("生效时间","--"))
                }else{
                    val split = intent.getStringExtra("startTime").split("T")
                    vipCardList.add(ContentBean("生效时间",split[0]+" "+split[1]))
                }
                if (TextUtils.isEmpty(intent.getStringExtra("endTime"))){
                    vipCardList.add(ContentBean("有效期至","--"))
                }else{
                    val split = intent.getStringExtra("endTime").split("T")
                    vipCardList.add(ContentBean("有效期至",split[0]+" "+split[1]))
                }
                // The "transfer" extra is a String, not an Int. Only "1" and "0" add a
                // transferability row; any other value, or null, adds nothing.
                when(intent.getStringExtra("transfer")){
                    "1"->{
                        vipCardList.add(ContentBean("是否可转让","是"))
                    }
                    "0"->{
                        vipCardList.add(ContentBean("是否可转让","否"))
                    }
                }
            // Each section gets a new adapter and a LinearLayoutManager. setNewInstance hands the
            // adapter this activity's list.
            val rchuiyuankaxinxiadapter = ContentAdapter()
                findViewById<RecyclerView>(R.id.rchuiyuankaxinxiList).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rchuiyuankaxinxiList).adapter = rchuiyuankaxinxiadapter
                rchuiyuankaxinxiadapter.setNewInstance(vipCardList)
//                引入订单详细
                orderList.add(ContentBean("订单编号",intent.getStringExtra("orderId")))
                // The money is appended with Kotlin's Double-to-String conversion, with no
                // rounding or fixed decimals. So 12.5 shows "￥12.5", 10.0 shows "￥10.0", and a
                // missing extra shows "￥0.0".
                val s = "￥"+
                        intent.getDoubleExtra("orderMoney",0.0)
                orderList.add(ContentBean("订单金额",s))
                if (TextUtils.isEmpty(intent.getStringExtra("createDate"))){
                    orderList.add(ContentBean("下单时间","--"))
                }else{
                    val split = intent.getStringExtra("createDate").split("T")
                    orderList.add(ContentBean("下单时间",split[0]+" "+split[1]))
                }


                val OrderListadapter = ContentAdapter()
                findViewById<RecyclerView>(R.id.rcorderList).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rcorderList).adapter = OrderListadapter
                OrderListadapter.setNewInstance(orderList)
//                引入操作详细
                if (TextUtils.isEmpty(intent.getStringExtra("caozuoren"))){
                    CaozuoList.add(ContentBean("操作人","- -"))
                }else{
                    CaozuoList.add(ContentBean("操作人",intent.getStringExtra("caozuoren")))
                }


                // The operation time reuses createDate, which also fills the open time and the
                // order time in this branch.
                if (TextUtils.isEmpty(intent.getStringExtra("createDate"))){
                    CaozuoList.add(ContentBean("操作时间","--"))
                }else{
                    val split = intent.getStringExtra("createDate").split("T")
                    CaozuoList.add(ContentBean("操作时间",split[0]+" "+split[1]))
                }
                val CaozuoListadapter = ContentAdapter()
                findViewById<RecyclerView>(R.id.rccaozuoList).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rccaozuoList).adapter = CaozuoListadapter
                CaozuoListadapter.setNewInstance(CaozuoList)

            }
            // The cancelled status builds the same three sections as status 1. The only difference
            // is that the operator name comes from "adviserName".
            3->{
//                已取消
                findViewById<TextView>(R.id.detailsType).text="已取消"
//                引入被激活会员卡详细信息
                vipCardList.add(ContentBean("会员卡号",intent.getStringExtra("orderCardId")))

                if (TextUtils.isEmpty(intent.getStringExtra("createDate"))){
                    vipCardList.add(ContentBean("开卡时间","--"))
                }else{
                    val split = intent.getStringExtra("createDate").split("T")
                    vipCardList.add(ContentBean("开卡时间",split[0]+" "+split[1]))
                }

                if (TextUtils.isEmpty(intent.getStringExtra("startTime"))){
                    vipCardList.add(ContentBean("生效时间","--"))
                }else{
                    val split = intent.getStringExtra("startTime").split("T")
                    vipCardList.add(ContentBean("生效时间",split[0]+" "+split[1]))
                }
                if (TextUtils.isEmpty(intent.getStringExtra("endTime"))){
                    vipCardList.add(ContentBean("有效期至","--"))
                }else{
                    val split = intent.getStringExtra("endTime").split("T")
                    vipCardList.add(ContentBean("有效期至",split[0]+" "+split[1]))
                }


                when(intent.getStringExtra("transfer")){
                    "1"->{
                        vipCardList.add(ContentBean("是否可转让","是"))
                    }
                    "0"->{
                        vipCardList.add(ContentBean("是否可转让","否"))
                    }
                }

                // Same wiring as the pending branch. Each status branch creates its own adapters
                // and attaches them to the same three RecyclerView ids.
                val rchuiyuankaxinxiadapter = ContentAdapter()
                findViewById<RecyclerView>(R.id.rchuiyuankaxinxiList).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rchuiyuankaxinxiList).adapter = rchuiyuankaxinxiadapter
                rchuiyuankaxinxiadapter.setNewInstance(vipCardList)
//                引入订单详细
                orderList.add(ContentBean("订单编号",intent.getStringExtra("orderId")))
                val s = "￥"+
                        intent.getDoubleExtra("orderMoney",0.0)
                orderList.add(ContentBean("订单金额",s))
                if (TextUtils.isEmpty(intent.getStringExtra("createDate"))){
                    orderList.add(ContentBean("下单时间","--"))
                }else{
                    val split = intent.getStringExtra("createDate").split("T")
                    orderList.add(ContentBean("下单时间",split[0]+" "+split[1]))
                }


                val OrderListadapter = ContentAdapter()
                findViewById<RecyclerView>(R.id.rcorderList).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rcorderList).adapter = OrderListadapter
                OrderListadapter.setNewInstance(orderList)
//                引入操作详细
                if (TextUtils.isEmpty(intent.getStringExtra("adviserName"))){
                    CaozuoList.add(ContentBean("操作人","- -"))
                }else{
                    CaozuoList.add(ContentBean("操作人",intent.getStringExtra("adviserName")))
                }
                if (TextUtils.isEmpty(intent.getStringExtra("createDate"))){
                    CaozuoList.add(ContentBean("操作时间","--"))
                }else{
                    val split = intent.getStringExtra("createDate").split("T")
                    CaozuoList.add(ContentBean("操作时间",split[0]+" "+split[1]))
                }

                val CaozuoListadapter = ContentAdapter()
                findViewById<RecyclerView>(R.id.rccaozuoList).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rccaozuoList).adapter = CaozuoListadapter
                CaozuoListadapter.setNewInstance(CaozuoList)
            }
            // The completed status adds payment rows to the order section: payment method,
            // transaction detail and payment time.
            4->{
//                已完成
                findViewById<TextView>(R.id.detailsType).text="已完成"
//                引入被激活会员卡详细信息
                vipCardList.add(ContentBean("会员卡号",intent.getStringExtra("orderCardId")))

                if (TextUtils.isEmpty(intent.getStringExtra("createDate"))){
                    vipCardList.add(ContentBean("开卡时间","--"))
                }else{
                    val split = intent.getStringExtra("createDate").split("T")
                    vipCardList.add(ContentBean("开卡时间",split[0]+" "+split[1]))
                }

                if (TextUtils.isEmpty(intent.getStringExtra("startTime"))){
                    vipCardList.add(ContentBean("生效时间","--"))
                }else{
                    val split = intent.getStringExtra("startTime").split("T")
                    vipCardList.add(ContentBean("生效时间",split[0]+" "+split[1]))
                }
                if (TextUtils.isEmpty(intent.getStringExtra("endTime"))){
                    vipCardList.add(ContentBean("有效期至","--"))
                }else{
                    val split = intent.getStringExtra("endTime").split("T")
                    vipCardList.add(ContentBean("有效期至",split[0]+" "+split[1]))
                }


                when(intent.getStringExtra("transfer")){
                    "1"->{
                        vipCardList.add(ContentBean("是否可转让","是"))
                    }
                    "0"->{
                        vipCardList.add(ContentBean("是否可转让","否"))
                    }
                }

                val rchuiyuankaxinxiadapter = ContentAdapter()
                findViewById<RecyclerView>(R.id.rchuiyuankaxinxiList).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rchuiyuankaxinxiList).adapter = rchuiyuankaxinxiadapter
                rchuiyuankaxinxiadapter.setNewInstance(vipCardList)
//                引入订单详细
                orderList.add(ContentBean("订单编号",intent.getStringExtra("orderId")))
                // The money is formatted the same way as in the other branches: the Double's
                // default string form after "￥".
                val s = "￥"+ intent.getDoubleExtra("orderMoney",0.0)
                orderList.add(ContentBean("订单金额",s))
                // The order time row is built from createDate, in the same way as the card's open
                // time above.
                if (TextUtils.isEmpty(intent.getStringExtra("createDate"))){
                    orderList.add(ContentBean("下单时间","--"))
                }else{
                    val split = intent.getStringExtra("createDate").split("T")
                    orderList.add(ContentBean("下单时间",split[0]+" "+split[1]))
                }
//                支付方式
                when(intent.getIntExtra("payType",99)){
                    // The payment code maps to a label for the codes 1, 2, 4, 5, 6, 7, 10 and 13.
                    // Any other code, including 3, 8, 9, 11, 12 and the default 99 for a missing
                    // extra, falls to the else branch and shows "- -".
                    1->{
                        orderList.add(ContentBean("支付方式","微信支付"))
                    }
                    2->{
                        orderList.add(ContentBean("支付方式","支付宝支付"))
                    }
                    4->{
                        orderList.add(ContentBean("支付方式","会员卡支付"))
                    }
                    5->{
                        orderList.add(ContentBean("支付方式","现金支付"))
                    }
                    6->{
                        orderList.add(ContentBean("支付方式","线上支付"))
                    }
                    7->{
                        orderList.add(ContentBean("支付方式","银联支付"))
                    }
                    10->{
                        orderList.add(ContentBean("支付方式","转账"))
                    }
                    13->{
                        orderList.add(ContentBean("支付方式","微信代理"))
                    }
                    else->{
                        orderList.add(ContentBean("支付方式","- -"))
                    }
                }
                // The transaction detail is shown exactly as passed, or "--" when it is empty or
                // absent.
                if (TextUtils.isEmpty(intent.getStringExtra("transactionDetail"))){
                    orderList.add(ContentBean("交易明细","--"))
                }else{
                    orderList.add(ContentBean("交易明细",intent.getStringExtra("transactionDetail")))
                }
                // The payment time is also taken from createDate, so in this status it matches the
                // order time and the operation time.
                if (TextUtils.isEmpty(intent.getStringExtra("createDate"))){
                    orderList.add(ContentBean("支付时间","--"))
                }else{
                    val split = intent.getStringExtra("createDate").split("T")
                    orderList.add(ContentBean("支付时间",split[0]+" "+split[1]))
                }


                // The order adapter is created only after every payment row is added, so the list
                // it receives already holds the full section.
                val OrderListadapter = ContentAdapter()
                findViewById<RecyclerView>(R.id.rcorderList).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rcorderList).adapter = OrderListadapter
                OrderListadapter.setNewInstance(orderList)
//                引入操作详细
                if (TextUtils.isEmpty(intent.getStringExtra("adviserName"))){
                    CaozuoList.add(ContentBean("操作人","- -"))
                }else{
                    CaozuoList.add(ContentBean("操作人",intent.getStringExtra("adviserName")))
                }
                // The operation time falls back to "--" when createDate is empty, like the other
                // date rows.
                if (TextUtils.isEmpty(intent.getStringExtra("createDate"))){
                    CaozuoList.add(ContentBean("操作时间","--"))
                }else{
                    val split = intent.getStringExtra("createDate").split("T")
                    CaozuoList.add(ContentBean("操作时间",split[0]+" "+split[1]))
                }

                // This wires the operation section for the completed status, using the same
                // RecyclerView id as the other branches.
                val CaozuoListadapter = ContentAdapter()
                findViewById<RecyclerView>(R.id.rccaozuoList).layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rccaozuoList).adapter = CaozuoListadapter
                CaozuoListadapter.setNewInstance(CaozuoList)
            }
        }

//        卡名称
        findViewById<TextView>(R.id.cardName).text=intent.getStringExtra("cardName")
       // This runs after the status branch, so the header is filled for every status, even one
       // with no rows. Card types 1 to 4 each set a label and a coloured rounded background. Any
       // other value leaves the cardType view as the layout defines it.
       when(intent.getIntExtra("cardType",99)){
           1->{
//               储值卡
               findViewById<TextView>(R.id.cardType).text="储值卡"
               findViewById<TextView>(R.id.cardType).setBackgroundResource(R.drawable.bg_007afd_4)
           }
           2->{
//               储次卡
               findViewById<TextView>(R.id.cardType).text="储次卡"
               findViewById<TextView>(R.id.cardType).setBackgroundResource(R.drawable.bg_00a76e_4)
           }
           3->{
//               期限卡
               findViewById<TextView>(R.id.cardType).text="期限卡"
               findViewById<TextView>(R.id.cardType).setBackgroundResource(R.drawable.bg_8540f8_4)
           }
           4->{
//               课程卡
               findViewById<TextView>(R.id.cardType).text="课程卡"
               findViewById<TextView>(R.id.cardType).setBackgroundResource(R.drawable.bg_fa9c00_4)
           }

       }
//        是否为集团会员
        when(intent.getIntExtra("memberType",99)){
            // Member type 0 is shown as a personal card with white text. Type 1 uses dark text on
            // a light background. Any other value leaves the view unchanged.
            0->{
//                个人卡
                findViewById<TextView>(R.id.cardGuiShu).text="个人卡"
                findViewById<TextView>(R.id.cardGuiShu).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<TextView>(R.id.cardGuiShu).setBackgroundResource(R.drawable.bg_0a64ff_4)
            }
            // "subCardNum" is read as a String and inserted between the group-card prefix and the
            // count unit. For example, "3" gives the prefix followed by "3" and then "张".
            1->{
//                集团卡子卡
                findViewById<TextView>(R.id.cardGuiShu).text="集团卡：子卡"+intent.getStringExtra("subCardNum")+"张"
                findViewById<TextView>(R.id.cardGuiShu).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.cardGuiShu).setBackgroundResource(R.drawable.bg_f2f3f5_4)
            }
        }
//        名字：电话
        findViewById<TextView>(R.id.userName).text=intent.getStringExtra("memberName") +":"+intent.getStringExtra("memberMobile")
//        性别
       when(intent.getStringExtra("gender")){
           "1"->{
//               男
               findViewById<TextView>(R.id.sex).text="男"
           }
           "2"->{
//               女
               findViewById<TextView>(R.id.sex).text="女"
           }
       }


    }

    /**
     * Reapplies the immersive status-bar mode from the base class each time the activity comes
     * back to the foreground, not only when it is first created.
     */
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }
}
