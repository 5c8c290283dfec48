/*
 * Shows the detail page for one membership-card recharge order, built entirely from Intent extras.
 * onCreate installs the layout and initView wires the presenter and title bar. Each onResume then
 * empties the three row lists, fills the header text views and, by the "type" extra, fills the
 * lists and binds each to its RecyclerView through a fresh ContentAdapter. The three lists are
 * shared activity state that only onResume writes.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.rk.common.R
import com.rk.common.databinding.ActivityRrvipdetailsBinding
import com.rk.common.main.work.adapter.ContentAdapter
import com.rk.common.main.work.bean.ContentBean
import com.rk.common.main.work.presenter.RechargeRecordVipDetailsPresenter
import com.rk.common.utils.ListUtils
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_rrvipdetails.*

/**
 * 会员卡详情
 */
class RechargeRecordVipDetailsActivity : BaseActivity<RechargeRecordVipDetailsPresenter, ActivityRrvipdetailsBinding>() {

    // Rows for the card, order and operation RecyclerViews. They live as fields and are cleared at
    // the top of onResume, so each resume rebuilds them from scratch.
    var vipCardList: ArrayList<ContentBean> = ArrayList()
    var orderList: ArrayList<ContentBean> = ArrayList()
    var CaozuoList: ArrayList<ContentBean> = ArrayList()

    // The layout set here supplies the synthetic views (titleLayout, cardName, the RecyclerViews)
    // that initView and onResume reach through kotlinx.android.synthetic, so it must be in place
    // before they run.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rrvipdetails)
        hideTitleBar()
    }

    // Binds the presenter to the layout's pr variable. It also sets the title text and makes the
    // back icon close the activity.
    override fun initView() {
        mBindingView.pr = mPresenter

        titleLayout.findViewById<TextView>(R.id.tv_title).text = "订单详情"

        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }
    }

    // All content is rebuilt here, not in onCreate, so it runs again each time the activity
    // returns to the foreground. The clear calls below keep rows from piling up on a second
    // resume.
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        vipCardList.clear()
        orderList.clear()
        CaozuoList.clear()

        //设置会员卡名称
        cardName.text = intent.getStringExtra("vipName")
        //设置用户名和手机号
        userName.text = intent.getStringExtra("username") + ":" + intent.getStringExtra("userphone")

        //设置会员卡类型
        when (intent.getIntExtra("cardType", 0)) {
            // The cardType extra defaults to 0. A value outside 1–4 matches no branch and leaves
            // the text view as the layout set it.
            1 -> cardType.text = "储值卡"
            2 -> cardType.text = "储次卡"
            3 -> cardType.text = "期限卡"
            4 -> cardType.text = "课程卡"
        }

        //设置状态
        when (intent.getIntExtra("type", 99)) {
            // The type extra defaults to 99. Only 1, 2, 3 and 4 are handled. Any other value fills
            // no list and attaches no adapter, so the three lists stay blank.
            1 -> {
                //待支付
                detailsType.text = "待支付"
                // payTime is split on "T" and parts 0 and 1 are joined with a space. A value of
                // the form XTY is shown as "X Y". The same result feeds both the order-time and
                // operation-time rows.
                val time = intent.getStringExtra("payTime").split("T")
                vipCardList.add(ContentBean("会员卡号", intent.getStringExtra("cardId")))
                // A Double concatenated into a string uses Kotlin's default formatting. For
                // example, czMoney 100.0 renders as "￥100.0元", not "￥100元".
                vipCardList.add(ContentBean("充值金额", "￥" + intent.getDoubleExtra("czMoney", 0.0) + "元"))
                vipCardList.add(ContentBean("赠送金额", "￥" + intent.getDoubleExtra("zsMoney", 0.0) + "元"))
                vipCardList.add(ContentBean("卡余额", "￥" + intent.getDoubleExtra("sxMoney", 0.0) + "元"))
                vipCardList.add(ContentBean("赠送金额", "￥" + intent.getDoubleExtra("czsMoney", 0.0) + "元"))

                // Each resume builds a new adapter and layout manager and hands it the list
                // through setNewInstance, so there is never a stale adapter to refresh.
                val adapter_1 = ContentAdapter()
                rchuiyuankaxinxiList.layoutManager = LinearLayoutManager(this)
                rchuiyuankaxinxiList.adapter = adapter_1
                adapter_1.setNewInstance(vipCardList)

                orderList.add(ContentBean("订单编号", intent.getStringExtra("orderId")))
                orderList.add(ContentBean("下单时间", time[0] + " " + time[1]))
                orderList.add(ContentBean("订单金额", "￥" + intent.getDoubleExtra("czMoney", 0.0) + "元"))
                // ListUtils.GetorderSource maps the orderSource code to its label. The code
                // defaults to 0 when the extra is absent.
                orderList.add(ContentBean("充值渠道", ListUtils.GetorderSource(intent.getIntExtra("orderSource", 0))))

                // payType defaults to 99. Codes without a branch (for example 3, 8, 9, 11 or 12)
                // fall to else and show the "- -" placeholder.
                when (intent.getIntExtra("payType", 99)) {
                    1 -> orderList.add(ContentBean("支付方式", "微信支付"))
                    2 -> orderList.add(ContentBean("支付方式", "支付宝支付"))
                    4 -> orderList.add(ContentBean("支付方式", "会员卡支付"))
                    5 -> orderList.add(ContentBean("支付方式", "现金支付"))
                    6 -> orderList.add(ContentBean("支付方式", "线上支付"))
                    7 -> orderList.add(ContentBean("支付方式", "银联支付"))
                    10 -> orderList.add(ContentBean("支付方式", "转账"))
                    13 -> orderList.add(ContentBean("支付方式", "微信代理"))
                    else -> orderList.add(ContentBean("支付方式", "- -"))
                }

                // Combines three amounts into a two-line value. For czMoney 100.0, zsMoney 20.0
                // and sxMoney 120.0 it reads "充值100.0元，赠送20.0元" on one line and "剩余120.0元" on the
                // next.
                orderList.add(ContentBean("交易明细", "充值" + intent.getDoubleExtra("czMoney", 0.0) + "元，赠送" + intent.getDoubleExtra("zsMoney", 0.0) + "元\n剩余" + intent.getDoubleExtra("sxMoney", 0.0) + "元"))

                // TextUtils.isEmpty is true for both null and "", so either shows the "- -"
                // placeholder.
                if (TextUtils.isEmpty(intent.getStringExtra("payMemo")))
                    orderList.add(ContentBean("备注", "- -"))
                else
                    orderList.add(ContentBean("备注", intent.getStringExtra("payMemo")))

                val adapter_2 = ContentAdapter()
                rcorderList.layoutManager = LinearLayoutManager(this)
                rcorderList.adapter = adapter_2
                adapter_2.setNewInstance(orderList)

                // Same empty-or-null check as the memo: an absent adviserId shows "- -".
                if (TextUtils.isEmpty(intent.getStringExtra("adviserId")))
                    CaozuoList.add(ContentBean("操作人", "- -"))
                else
                    CaozuoList.add(ContentBean("操作人", intent.getStringExtra("adviserId")))

                // Operation time reuses the payTime parts split above; there is no separate extra
                // for it.
                CaozuoList.add(ContentBean("操作时间", time[0] + " " + time[1]))
                val adapter_3 = ContentAdapter()
                rccaozuoList.layoutManager = LinearLayoutManager(this)
                rccaozuoList.adapter = adapter_3
                adapter_3.setNewInstance(CaozuoList)
            }
            // The cancelled state shows fewer rows. The card list omits the czMoney and zsMoney
            // rows. The order list has only number, amount and time, in that order, with no
            // channel, pay type, breakdown or memo.
            3 -> {
                //已取消
                detailsType.text = "已取消"

                val time = intent.getStringExtra("payTime").split("T")
                vipCardList.add(ContentBean("会员卡号", intent.getStringExtra("cardId")))
                vipCardList.add(ContentBean("卡余额", "￥" + intent.getDoubleExtra("sxMoney", 0.0) + "元"))
                vipCardList.add(ContentBean("赠送金额", "￥" + intent.getDoubleExtra("czsMoney", 0.0) + "元"))

                val adapter_1 = ContentAdapter()
                rchuiyuankaxinxiList.layoutManager = LinearLayoutManager(this)
                rchuiyuankaxinxiList.adapter = adapter_1
                adapter_1.setNewInstance(vipCardList)

                orderList.add(ContentBean("订单编号", intent.getStringExtra("orderId")))
                orderList.add(ContentBean("订单金额", "￥" + intent.getDoubleExtra("czMoney", 0.0) + "元"))
                orderList.add(ContentBean("下单时间", time[0] + " " + time[1]))

                val adapter_2 = ContentAdapter()
                rcorderList.layoutManager = LinearLayoutManager(this)
                rcorderList.adapter = adapter_2
                adapter_2.setNewInstance(orderList)

                if (TextUtils.isEmpty(intent.getStringExtra("adviserId")))
                    CaozuoList.add(ContentBean("操作人", "- -"))
                else
                    CaozuoList.add(ContentBean("操作人", intent.getStringExtra("adviserId")))

                CaozuoList.add(ContentBean("操作时间", time[0] + " " + time[1]))
                val adapter_3 = ContentAdapter()
                rccaozuoList.layoutManager = LinearLayoutManager(this)
                rccaozuoList.adapter = adapter_3
                adapter_3.setNewInstance(CaozuoList)
            }
            // Types 2 and 4 build exactly the same rows as type 1. Only the status text in
            // detailsType differs.
            2, 4 -> {
                // Reads the type extra again with the same default, so 2 yields "已支付" and 4 yields
                // "已完成".
                detailsType.text = if (intent.getIntExtra("type", 99) == 2) "已支付" else "已完成"

                val time = intent.getStringExtra("payTime").split("T")
                vipCardList.add(ContentBean("会员卡号", intent.getStringExtra("cardId")))
                vipCardList.add(ContentBean("充值金额", "￥" + intent.getDoubleExtra("czMoney", 0.0) + "元"))
                vipCardList.add(ContentBean("赠送金额", "￥" + intent.getDoubleExtra("zsMoney", 0.0) + "元"))
                vipCardList.add(ContentBean("卡余额", "￥" + intent.getDoubleExtra("sxMoney", 0.0) + "元"))
                vipCardList.add(ContentBean("赠送金额", "￥" + intent.getDoubleExtra("czsMoney", 0.0) + "元"))

                val adapter_1 = ContentAdapter()
                rchuiyuankaxinxiList.layoutManager = LinearLayoutManager(this)
                rchuiyuankaxinxiList.adapter = adapter_1
                adapter_1.setNewInstance(vipCardList)

                orderList.add(ContentBean("订单编号", intent.getStringExtra("orderId")))
                orderList.add(ContentBean("下单时间", time[0] + " " + time[1]))
                orderList.add(ContentBean("订单金额", "￥" + intent.getDoubleExtra("czMoney", 0.0) + "元"))
                orderList.add(ContentBean("充值渠道", ListUtils.GetorderSource(intent.getIntExtra("orderSource", 0))))

                when (intent.getIntExtra("payType", 99)) {
                    1 -> orderList.add(ContentBean("支付方式", "微信支付"))
                    2 -> orderList.add(ContentBean("支付方式", "支付宝支付"))
                    4 -> orderList.add(ContentBean("支付方式", "会员卡支付"))
                    5 -> orderList.add(ContentBean("支付方式", "现金支付"))
                    6 -> orderList.add(ContentBean("支付方式", "线上支付"))
                    7 -> orderList.add(ContentBean("支付方式", "银联支付"))
                    10 -> orderList.add(ContentBean("支付方式", "转账"))
                    13 -> orderList.add(ContentBean("支付方式", "微信代理"))
                    else -> orderList.add(ContentBean("支付方式", "- -"))
                }

                orderList.add(ContentBean("交易明细", "充值" + intent.getDoubleExtra("czMoney", 0.0) + "元，赠送" + intent.getDoubleExtra("zsMoney", 0.0) + "元\n剩余" + intent.getDoubleExtra("sxMoney", 0.0) + "元"))

                if (TextUtils.isEmpty(intent.getStringExtra("payMemo")))
                    orderList.add(ContentBean("备注", "- -"))
                else
                    orderList.add(ContentBean("备注", intent.getStringExtra("payMemo")))

                val adapter_2 = ContentAdapter()
                rcorderList.layoutManager = LinearLayoutManager(this)
                rcorderList.adapter = adapter_2
                adapter_2.setNewInstance(orderList)

                if (TextUtils.isEmpty(intent.getStringExtra("adviserId")))
                    CaozuoList.add(ContentBean("操作人", "- -"))
                else
                    CaozuoList.add(ContentBean("操作人", intent.getStringExtra("adviserId")))

                CaozuoList.add(ContentBean("操作时间", time[0] + " " + time[1]))
                val adapter_3 = ContentAdapter()
                rccaozuoList.layoutManager = LinearLayoutManager(this)
                rccaozuoList.adapter = adapter_3
                // After this, all three RecyclerViews show the rows for the current extras.
                // Nothing else in this class changes them until the next onResume.
                adapter_3.setNewInstance(CaozuoList)
            }
        }
    }
}
