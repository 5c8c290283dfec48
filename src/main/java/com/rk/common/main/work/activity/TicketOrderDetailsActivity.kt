/*
 * Builds an order-detail screen for one ticket order entirely from extras on the launching Intent.
 * initView reads the "flag" extra ("mf" or "ff") and then the integer "orderStatus", and each
 * combination fills up to four ContentBean lists. Each filled list is handed to a fresh
 * ContentAdapter on its own RecyclerView: rc_ticketList, rc_orderList, rc_caozuorenList or
 * rc_tuikuanList. Tapping the contact line stores the phone number in tel and then either calls
 * the presenter's TelDialog or asks for CALL_PHONE. A permission request returns through
 * onRequestPermissionsResult under request code 1 and, if granted, reaches the same TelDialog
 * call. The four lists are activity fields that outlive one initView pass, so they are cleared
 * before being refilled.
 */
package com.rk.common.main.work.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.rk.common.R
import com.rk.common.databinding.ActivityTicketdetailsBinding
import com.rk.common.main.work.adapter.ContentAdapter
import com.rk.common.main.work.bean.ContentBean
import com.rk.common.main.work.presenter.TicketOrderDetailsPresenter
import com.rk.common.utils.ListUtils
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_ticketdetails.*

class TicketOrderDetailsActivity : BaseActivity<TicketOrderDetailsPresenter, ActivityTicketdetailsBinding>(){
    // Rows for the ticket section shown in rc_ticketList; each ContentBean pairs a fixed Chinese
    // label with a display string built from the Intent.
    var vipCardList : ArrayList<ContentBean> = ArrayList()
    // Rows for the order section shown in rc_orderList: creation time and source in every branch,
    // plus amount, payment time and payment method in the paid "ff" states.
    var orderList   : ArrayList<ContentBean> = ArrayList()
    // Rows for the operator section shown in rc_caozuorenList; only the "ff" branches add to it,
    // and the "mf" branches hide that section instead.
    var CaozuoList  : ArrayList<ContentBean> = ArrayList()
    // Rows for the refund section shown in rc_tuikuanList; only "ff" status 5 fills it, and it is
    // cleared there rather than with the other three lists at the top of initView.
    var tuikuanList  : ArrayList<ContentBean> = ArrayList()
    // Phone number copied from the "linkPhone" extra when the contact line is tapped; it stays
    // empty until that first tap, and it is written before either path can reach TelDialog.
    var tel : String = ""
    // Inflates the ticket-details layout and hides the base title bar; the page shows its own back
    // icon and title inside titleLayout, which initView fills.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticketdetails)
        hideTitleBar()
    }
    override fun onResume() {
        super.onResume()
        // Re-applies the immersive status-bar mode on every return to the foreground, not only on
        // first creation.
        setImmersionStateMode(this)
    }
    // Fills the whole screen in one pass. The flag extra picks the row layout, orderStatus picks
    // the status text and which rows and sections appear, and every branch ends by binding each
    // filled list to a new adapter.
    override fun initView() {
        // Passes the presenter into the data-binding layout as its "pr" variable, so layout
        // expressions can reach it.
        mBindingView.setPr(mPresenter)
        // The title text view is looked up inside titleLayout rather than the root, since the
        // title bar is a nested layout of this screen.
        var title = titleLayout.findViewById<TextView>(R.id.tv_title)
        title.setText("订单详情")
        var im_finish = titleLayout.findViewById<ImageView>(R.id.im_finish)
        // The back icon only finishes this activity; no result is set for the caller.
        im_finish.setOnClickListener{
            finish()
        }
        // Clearing here keeps rows from doubling if initView runs again on the same instance,
        // because the lists are fields and every branch only appends.
        vipCardList.clear()
        orderList.clear()
        CaozuoList.clear()
        // Any flag other than "mf" or "ff", including a missing extra (null), matches no branch,
        // so no text is set and no adapter is attached.
        when(intent.getStringExtra("flag")){

            "mf"->{

                // Both flag branches begin with this presenter call, made before any view on the
                // page is filled.
                mPresenter.getChangGuanxinxi()

                // The string template turns a missing ticketName extra into the literal text
                // "null" rather than throwing.
                findViewById<TextView>(R.id.menpiaoName)
                    .setText("${intent.getStringExtra("ticketName")}")
                // The contact line reads "linkMan: linkPhone"; for example, a name "A" and a phone
                // "123" show "A: 123", and a missing value shows "null" in its place.
                findViewById<TextView>(R.id.userxinxi)
                    .setText("${intent.getStringExtra("linkMan")}: ${intent.getStringExtra("linkPhone")}")
                // tel is set first so that it holds the number whichever path reaches TelDialog.
                // The !! throws on tap if the linkPhone extra is absent.
                findViewById<TextView>(R.id.userxinxi).setOnClickListener {
                    tel = intent.getStringExtra("linkPhone")!!
                    // With CALL_PHONE already granted, the dialog opens at once; otherwise the
                    // request uses code 1, which onRequestPermissionsResult checks before opening
                    // the same dialog.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        mPresenter.TelDialog()
                    } else {
                        //申请权限
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 1)
                    }
                }

                // The default 99 matches none of the cases 0 to 4, so an order with no orderStatus
                // extra shows only the ticket name and the contact line.
                when(intent.getIntExtra("orderStatus",99)){
                    // Status 0 is the only "mf" state that reveals the showcaozuo action bar,
                    // captioned for ticket check and cancelling the reservation.
                    0->{
                        findViewById<TextView>(R.id.orderType).setText("未使用")

                        // ticketNo is read as an Int and converted to text; a missing extra shows
                        // "0".
                        var ticketNo = intent.getIntExtra("ticketNo",0).toString()
                        vipCardList.add(ContentBean("门票票号",ticketNo))
                        var typeName = "${intent.getStringExtra("typeName")}"
                        vipCardList.add(ContentBean("门票类型",typeName))
                        // The validity row shows the raw periodOfValidityE string in this state,
                        // without splitting it.
                        var validity ="${intent.getStringExtra("periodOfValidityE")}"
                        vipCardList.add(ContentBean("有效期",validity))
                        // Usable period is "start-end"; for example, "09:00" and "17:00" give
                        // "09:00-17:00", and a missing end shows "09:00-null".
                        var usableTime = "${intent.getStringExtra("startTime")}"+"-"+
                                "${intent.getStringExtra("endTime")}"
                        vipCardList.add(ContentBean("可用时段",usableTime))
                        // In statuses 0 to 2 and 4, the use-time row comes from periodOfValidityS;
                        // an empty string shows "--".
                        var useTime = intent.getStringExtra("periodOfValidityS")
                        if(useTime.isEmpty()){
                            vipCardList.add(ContentBean("门票使用时间","--"))
                        }else{
                            // Splits a timestamp at "T" and rejoins the halves with a space, so
                            // "yyyy-MM-ddTHH:mm:ss" shows as "yyyy-MM-dd HH:mm:ss". Text after a
                            // second "T" is dropped.
                            var useTimeParts = useTime.split("T")
                            var useTimeText = useTimeParts[0]+" "+useTimeParts[1]
                            vipCardList.add(ContentBean("门票使用时间",useTimeText))
                        }

                       // Each section gets a new adapter and a new vertical LinearLayoutManager,
                       // and setNewInstance hands it the list filled above.
                       var adapter = ContentAdapter()
                        rc_ticketList.setLayoutManager(LinearLayoutManager(this))
                        rc_ticketList.setAdapter(adapter)
                        adapter.setNewInstance(vipCardList)

                        // Every "mf" order shows a fixed reservation count of "1张" (one ticket),
                        // whatever the extras hold.
                        orderList.add(ContentBean("预约数量","1张"))
                        // TextUtils.isEmpty treats both a null and an empty createDate as missing,
                        // so either case shows "--".
                        if(TextUtils.isEmpty(intent.getStringExtra("createDate"))){
                            orderList.add(ContentBean("下单时间","--"))
                        }else{
                            // createDate goes through the same "T" split as the use time, so it
                            // displays date and time separated by a space.
                            var createParts = intent.getStringExtra("createDate").split("T")
                            var createText = createParts[0]+" "+createParts[1]
                            orderList.add(ContentBean("下单时间",createText))
                        }
                        // The source text is whatever ListUtils.GetorderSource returns for
                        // lineType, with 99 passed when the extra is absent; a null result shows
                        // as "null".
                        var source = "${ListUtils.GetorderSource(intent.getIntExtra("lineType",99))}"
                        orderList.add(ContentBean("订单来源",source))
                        var adapter1 = ContentAdapter()
                        rc_orderList.setLayoutManager(LinearLayoutManager(this))
                        rc_orderList.setAdapter(adapter1)
                        adapter1.setNewInstance(orderList)

                        // The operator section stays hidden for "mf" orders. The action bar's two
                        // buttons are given their captions here, and their click handling is not
                        // set in this activity.
                        findViewById<LinearLayout>(R.id.caozuoxinxi).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.showcaozuo).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.yanpiao).setText("验票")
                        findViewById<TextView>(R.id.tuikuan).setText("取消预约")
                    }
                    // Status 1 builds the same ticket and order rows as status 0 and changes only
                    // the status text; the action bar is not made visible from here.
                    1->{
                        findViewById<TextView>(R.id.orderType).setText("已出票")

                        // Ticket rows here repeat the status 0 construction, with the same
                        // defaults and the same "T" split on periodOfValidityS.
                        var ticketNo = intent.getIntExtra("ticketNo",0).toString()
                        vipCardList.add(ContentBean("门票票号",ticketNo))
                        var typeName = "${intent.getStringExtra("typeName")}"
                        vipCardList.add(ContentBean("门票类型",typeName))
                        var validity ="${intent.getStringExtra("periodOfValidityE")}"
                        vipCardList.add(ContentBean("有效期",validity))
                        var usableTime = "${intent.getStringExtra("startTime")}"+"-"+
                                "${intent.getStringExtra("endTime")}"
                        vipCardList.add(ContentBean("可用时段",usableTime))
                        var useTime = intent.getStringExtra("periodOfValidityS")
                        if(useTime.isEmpty()){
                            vipCardList.add(ContentBean("门票使用时间","--"))
                        }else{
                            var useTimeParts = useTime.split("T")
                            var useTimeText = useTimeParts[0]+" "+useTimeParts[1]
                            vipCardList.add(ContentBean("门票使用时间",useTimeText))
                        }

                        var adapter = ContentAdapter()
                        rc_ticketList.setLayoutManager(LinearLayoutManager(this))
                        rc_ticketList.setAdapter(adapter)
                        adapter.setNewInstance(vipCardList)

                        // The order rows repeat the status 0 set: fixed count, formatted creation
                        // time and source.
                        orderList.add(ContentBean("预约数量","1张"))
                        if(TextUtils.isEmpty(intent.getStringExtra("createDate"))){
                            orderList.add(ContentBean("下单时间","--"))
                        }else{
                            var createParts = intent.getStringExtra("createDate").split("T")
                            var createText = createParts[0]+" "+createParts[1]
                            orderList.add(ContentBean("下单时间",createText))
                        }
                        var source = "${ListUtils.GetorderSource(intent.getIntExtra("lineType",99))}"
                        orderList.add(ContentBean("订单来源",source))

                        var adapter1 = ContentAdapter()
                        rc_orderList.setLayoutManager(LinearLayoutManager(this))
                        rc_orderList.setAdapter(adapter1)
                        adapter1.setNewInstance(orderList)

                        // Only the operator section is hidden; showcaozuo keeps whatever
                        // visibility the layout gives it.
                        findViewById<LinearLayout>(R.id.caozuoxinxi).setVisibility(View.GONE)
                    }
                    // Status 2 renders exactly the rows of status 1, and only the status text
                    // differs.
                    2->{
                        findViewById<TextView>(R.id.orderType).setText("已完成")

                        var ticketNo = intent.getIntExtra("ticketNo",0).toString()
                        vipCardList.add(ContentBean("门票票号",ticketNo))
                        var typeName = "${intent.getStringExtra("typeName")}"
                        vipCardList.add(ContentBean("门票类型",typeName))
                        var validity ="${intent.getStringExtra("periodOfValidityE")}"
                        vipCardList.add(ContentBean("有效期",validity))
                        var usableTime = "${intent.getStringExtra("startTime")}"+"-"+
                                "${intent.getStringExtra("endTime")}"
                        vipCardList.add(ContentBean("可用时段",usableTime))

                        var useTime = intent.getStringExtra("periodOfValidityS")
                        // An empty periodOfValidityS gives "--"; otherwise the value is shown as
                        // date and time around the "T".
                        if(useTime.isEmpty()){
                            vipCardList.add(ContentBean("门票使用时间","--"))
                        }else{
                            var useTimeParts = useTime.split("T")
                            var useTimeText = useTimeParts[0]+" "+useTimeParts[1]
                            vipCardList.add(ContentBean("门票使用时间",useTimeText))
                        }

                        var adapter = ContentAdapter()
                        rc_ticketList.setLayoutManager(LinearLayoutManager(this))
                        rc_ticketList.setAdapter(adapter)
                        adapter.setNewInstance(vipCardList)

                        orderList.add(ContentBean("预约数量","1张"))
                        if(TextUtils.isEmpty(intent.getStringExtra("createDate"))){
                            orderList.add(ContentBean("下单时间","--"))
                        }else{
                            var createParts = intent.getStringExtra("createDate").split("T")
                            var createText = createParts[0]+" "+createParts[1]
                            orderList.add(ContentBean("下单时间",createText))
                        }
                        var source = "${ListUtils.GetorderSource(intent.getIntExtra("lineType",99))}"
                        orderList.add(ContentBean("订单来源",source))

                        var adapter1 = ContentAdapter()
                        rc_orderList.setLayoutManager(LinearLayoutManager(this))
                        rc_orderList.setAdapter(adapter1)
                        adapter1.setNewInstance(orderList)

                        // As in the other "mf" states, the operator rows are never filled and
                        // their container is hidden.
                        findViewById<LinearLayout>(R.id.caozuoxinxi).setVisibility(View.GONE)
                    }
                    // Status 3 shows validity as a date range and always shows "--" for use time,
                    // without reading any timestamp.
                    3->{
                        findViewById<TextView>(R.id.orderType).setText("已取消")

                        var ticketNo = intent.getIntExtra("ticketNo",0).toString()
                        vipCardList.add(ContentBean("门票票号",ticketNo))
                        var typeName = "${intent.getStringExtra("typeName")}"
                        vipCardList.add(ContentBean("门票类型",typeName))
                        var validityEnd = intent.getStringExtra("periodOfValidityE")
                        var validityStart = intent.getStringExtra("periodOfValidityS")
                        // Keeps only the text before the first space of each value and joins them
                        // with "至". With E "A 00:00" and S "B 00:00", the result is "A至B": the
                        // periodOfValidityE part comes first in this branch.
                        var validity = validityEnd.split(" ")[0]+"至"+validityStart.split(" ")[0]
                        vipCardList.add(ContentBean("有效期",validity))
                        var usableTime = "${intent.getStringExtra("startTime")}"+"-"+
                                "${intent.getStringExtra("endTime")}"
                        vipCardList.add(ContentBean("可用时段",usableTime))
                        // Use time is fixed to "--" here, with no lookup of periodOfValidityS for
                        // it.
                        vipCardList.add(ContentBean("门票使用时间","--"))

                        var adapter = ContentAdapter()
                        rc_ticketList.setLayoutManager(LinearLayoutManager(this))
                        rc_ticketList.setAdapter(adapter)
                        adapter.setNewInstance(vipCardList)



                        // Order rows are the same set as in the other "mf" states.
                        orderList.add(ContentBean("预约数量","1张"))
                        if(TextUtils.isEmpty(intent.getStringExtra("createDate"))){
                            orderList.add(ContentBean("下单时间","--"))
                        }else{
                            var createParts = intent.getStringExtra("createDate").split("T")
                            var createText = createParts[0]+" "+createParts[1]
                            orderList.add(ContentBean("下单时间",createText))
                        }
                        var source = "${ListUtils.GetorderSource(intent.getIntExtra("lineType",99))}"
                        orderList.add(ContentBean("订单来源",source))

                        var adapter1 = ContentAdapter()
                        rc_orderList.setLayoutManager(LinearLayoutManager(this))
                        rc_orderList.setAdapter(adapter1)
                        adapter1.setNewInstance(orderList)

                        // The operator section is hidden, and no action-bar captions are set for
                        // this state.
                        findViewById<LinearLayout>(R.id.caozuoxinxi).setVisibility(View.GONE)
                    }
                    // Status 4 combines the range-style validity of status 3 with the use-time row
                    // built from periodOfValidityS, as in statuses 0 to 2.
                    4->{
                        findViewById<TextView>(R.id.orderType).setText("已过期")

                        var ticketNo = intent.getIntExtra("ticketNo",0).toString()
                        vipCardList.add(ContentBean("门票票号",ticketNo))
                        var typeName = "${intent.getStringExtra("typeName")}"
                        vipCardList.add(ContentBean("门票类型",typeName))
                        var validityEnd = intent.getStringExtra("periodOfValidityE")
                        var validityStart = intent.getStringExtra("periodOfValidityS")
                        // Same E-then-S date join as status 3.
                        var validity = validityEnd.split(" ")[0]+"至"+validityStart.split(" ")[0]
                        vipCardList.add(ContentBean("有效期",validity))
                        var usableTime = "${intent.getStringExtra("startTime")}"+"-"+
                                "${intent.getStringExtra("endTime")}"
                        vipCardList.add(ContentBean("可用时段",usableTime))
                        // The same periodOfValidityS value that was cut at its first space for the
                        // validity range is split on "T" here for the use-time row.
                        var useTime = intent.getStringExtra("periodOfValidityS")
                        if(useTime.isEmpty()){
                            vipCardList.add(ContentBean("门票使用时间","--"))
                        }else{
                            var useTimeParts = useTime.split("T")
                            var useTimeText = useTimeParts[0]+" "+useTimeParts[1]
                            vipCardList.add(ContentBean("门票使用时间",useTimeText))
                        }


                        var adapter = ContentAdapter()
                        rc_ticketList.setLayoutManager(LinearLayoutManager(this))
                        rc_ticketList.setAdapter(adapter)
                        adapter.setNewInstance(vipCardList)



                        // Order rows are unchanged from the other "mf" states.
                        orderList.add(ContentBean("预约数量","1张"))
                        if(TextUtils.isEmpty(intent.getStringExtra("createDate"))){
                            orderList.add(ContentBean("下单时间","--"))
                        }else{
                            var createParts = intent.getStringExtra("createDate").split("T")
                            var createText = createParts[0]+" "+createParts[1]
                            orderList.add(ContentBean("下单时间",createText))
                        }
                        var source = "${ListUtils.GetorderSource(intent.getIntExtra("lineType",99))}"
                        orderList.add(ContentBean("订单来源",source))

                        var adapter1 = ContentAdapter()
                        rc_orderList.setLayoutManager(LinearLayoutManager(this))
                        rc_orderList.setAdapter(adapter1)
                        adapter1.setNewInstance(orderList)

                        // As in every "mf" state, the operator section is hidden.
                        findViewById<LinearLayout>(R.id.caozuoxinxi).setVisibility(View.GONE)
                    }
                }
            }
            "ff"->{

                // The "ff" branch makes the same presenter call as "mf", then builds a richer
                // layout: a mapped ticket type, counts, price, payment and operator rows.
                mPresenter.getChangGuanxinxi()

                findViewById<TextView>(R.id.menpiaoName)
                    .setText("${intent.getStringExtra("ticketName")}")
                findViewById<TextView>(R.id.userxinxi)
                    .setText("${intent.getStringExtra("linkMan")}: ${intent.getStringExtra("linkPhone")}")
                // The contact behaviour is identical to the "mf" branch: tel is stored, then the
                // dialog opens or the permission request is made.
                findViewById<TextView>(R.id.userxinxi).setOnClickListener {
                    tel = intent.getStringExtra("linkPhone")!!
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        mPresenter.TelDialog()
                    } else {
                        //申请权限
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 1)
                    }
                }

                // Only orderStatus values 1 to 5 are handled here; 0 and the default 99 leave all
                // sections unfilled.
                when(intent.getIntExtra("orderStatus",99)){

                    // Pending payment: ticket and order rows without any payment rows, plus the
                    // operator section, and no action bar.
                    1->{//待支付
                        findViewById<TextView>(R.id.orderType).setText("订单待支付")
                        // The "ff" branch never shows a real ticket number; the row is always
                        // "--".
                        vipCardList.add(ContentBean("门票票号","--"))

                        // ticketType values 0, 1 and 2 map to adult, child and senior labels. Any
                        // other value, including the default 99, adds no type row, so every later
                        // row moves up by one.
                        when(intent.getIntExtra("ticketType",99)){
                            0->{ vipCardList.add(ContentBean("门票类型","成人票"))}
                            1->{ vipCardList.add(ContentBean("门票类型","儿童票"))}
                            2->{ vipCardList.add(ContentBean("门票类型","老人票"))}
                        }

                        // Both counts default to 0 when their extras are missing, so each then
                        // shows "0".
                        var orderNum = "${intent.getIntExtra("orderNum",0)}"
                        vipCardList.add(ContentBean("购买数量",orderNum))
                        var finishNum = "${intent.getIntExtra("finishNum",0)}"
                        vipCardList.add(ContentBean("已用票数",finishNum))
                        // Remaining tickets are orderNum minus finishNum, with no bounds applied.
                        // For example, 5 and 2 give "3", and missing extras give "0".
                        var remaining = "${intent.getIntExtra("orderNum",0)-intent.getIntExtra("finishNum",0)}"
                        vipCardList.add(ContentBean("剩余票数",remaining))

                        var validityEnd = intent.getStringExtra("periodOfValidityE")
                        var validityStart = intent.getStringExtra("periodOfValidityS")
                        // Unlike "mf" statuses 3 and 4, this branch places the periodOfValidityS
                        // date first, giving "start至end" from the text before each first space.
                        var validity = validityStart.split(" ")[0]+"至"+validityEnd.split(" ")[0]
                        vipCardList.add(ContentBean("有效期",validity))

                        // The use-time row here comes from finishTime instead of
                        // periodOfValidityS; an empty value shows "--", and otherwise the "T" is
                        // replaced by a space.
                        var finishTime = intent.getStringExtra("finishTime")
                        if(finishTime.isEmpty()){
                            vipCardList.add(ContentBean("门票使用时间","--"))
                        }else{
                            var finishParts = finishTime.split("T")
                            var finishText = finishParts[0]+" "+finishParts[1]
                            vipCardList.add(ContentBean("门票使用时间",finishText))
                        }

                        var adapter = ContentAdapter()
                        rc_ticketList.setLayoutManager(LinearLayoutManager(this))
                        rc_ticketList.setAdapter(adapter)
                        adapter.setNewInstance(vipCardList)


                        // The amount is "￥" plus the Double's default text. For example, 30.0
                        // shows "￥30.0" and 12.5 shows "￥12.5", and a missing settlePrice shows
                        // "￥0.0".
                        var orderAmount ="￥"+"${intent.getDoubleExtra("settlePrice",0.0)}"
                        orderList.add(ContentBean("订单金额",orderAmount))

                        var source = "${ListUtils.GetorderSource(intent.getIntExtra("lineType",99))}"
                        orderList.add(ContentBean("订单来源",source))
                        // In this branch createDate is shown raw, so its "T" separator stays
                        // visible, unlike the formatted "mf" creation time.
                        var createDate = "${intent.getStringExtra("createDate")}"
                        orderList.add(ContentBean("创建时间",createDate))


                        var adapter1 = ContentAdapter()
                        rc_orderList.setLayoutManager(LinearLayoutManager(this))
                        rc_orderList.setAdapter(adapter1)
                        adapter1.setNewInstance(orderList)


                        // The operator rows take the creator from createBy and reuse createDate as
                        // the operation time, so the two time rows on the page always match.
                        var createBy = "${intent.getStringExtra("createBy")}"
                        CaozuoList.add(ContentBean("操作人",createBy))
                        var operateTime = "${intent.getStringExtra("createDate")}"
                        CaozuoList.add(ContentBean("操作时间",operateTime))

                        // A third adapter binds the operator rows to rc_caozuorenList.
                        var adapter2 = ContentAdapter()
                        rc_caozuorenList.setLayoutManager(LinearLayoutManager(this))
                        rc_caozuorenList.setAdapter(adapter2)
                        adapter2.setNewInstance(CaozuoList)
                    }
                    // Paid status adds paid amount, payment time and payment method rows. It is
                    // the only "ff" state that reveals the action bar, captioned for ticket check
                    // and refund.
                    2->{//已支付
                        findViewById<TextView>(R.id.orderType).setText("订单已支付")
                        vipCardList.add(ContentBean("门票票号","--"))

                        when(intent.getIntExtra("ticketType",99)){
                            0->{ vipCardList.add(ContentBean("门票类型","成人票"))}
                            1->{ vipCardList.add(ContentBean("门票类型","儿童票"))}
                            2->{ vipCardList.add(ContentBean("门票类型","老人票"))}
                        }

                        var orderNum = "${intent.getIntExtra("orderNum",0)}"
                        vipCardList.add(ContentBean("购买数量",orderNum))
                        var finishNum = "${intent.getIntExtra("finishNum",0)}"
                        vipCardList.add(ContentBean("已用票数",finishNum))
                        var remaining = "${intent.getIntExtra("orderNum",0)-intent.getIntExtra("finishNum",0)}"
                        vipCardList.add(ContentBean("剩余票数",remaining))

                        var validityEnd = intent.getStringExtra("periodOfValidityE")
                        var validityStart = intent.getStringExtra("periodOfValidityS")
                        var validity = validityStart.split(" ")[0]+"至"+validityEnd.split(" ")[0]
                        vipCardList.add(ContentBean("有效期",validity))

                        var finishTime = intent.getStringExtra("finishTime")
                        if(finishTime.isEmpty()){
                            vipCardList.add(ContentBean("门票使用时间","--"))
                        }else{
                            var finishParts = finishTime.split("T")
                            var finishText = finishParts[0]+" "+finishParts[1]
                            vipCardList.add(ContentBean("门票使用时间",finishText))
                        }

                        var adapter = ContentAdapter()
                        rc_ticketList.setLayoutManager(LinearLayoutManager(this))
                        rc_ticketList.setAdapter(adapter)
                        adapter.setNewInstance(vipCardList)

                        var orderAmount ="￥"+"${intent.getDoubleExtra("settlePrice",0.0)}"
                        orderList.add(ContentBean("订单金额",orderAmount))

                        var source = "${ListUtils.GetorderSource(intent.getIntExtra("lineType",99))}"
                        orderList.add(ContentBean("订单来源",source))
                        var createDate = "${intent.getStringExtra("createDate")}"
                        orderList.add(ContentBean("创建时间",createDate))
                        // The paid amount is read from the same settlePrice extra as the order
                        // amount, so the two rows always show the same figure.
                        var paidAmount ="￥"+"${intent.getDoubleExtra("settlePrice",0.0)}"
                        orderList.add(ContentBean("实付金额",paidAmount))
                        // A null or empty payTime shows "--"; otherwise it gets the same "T" split
                        // as other timestamps.
                        if(TextUtils.isEmpty(intent.getStringExtra("payTime"))){
                            orderList.add(ContentBean("支付时间","--"))
                        }else{
                            var payParts = intent.getStringExtra("payTime").split("T")
                            var payText = payParts[0]+" "+payParts[1]
                            orderList.add(ContentBean("支付时间",payText))
                        }
                        // payType codes 1, 2, 4, 5, 6, 7, 10 and 13 map to fixed method labels.
                        // The default 0 and any other code fall to else and show "- -", which has
                        // a space, unlike the "--" used elsewhere.
                        when(intent.getIntExtra("payType",0)){
                            1-> orderList.add(ContentBean("支付方式","微信支付"))
                            2-> orderList.add(ContentBean("支付方式","支付宝支付"))
                            4-> orderList.add(ContentBean("支付方式","会员卡支付"))
                            5-> orderList.add(ContentBean("支付方式","现金支付"))
                            6-> orderList.add(ContentBean("支付方式","线上支付"))
                            7-> orderList.add(ContentBean("支付方式","银联支付"))
                            10-> orderList.add(ContentBean("支付方式","转账"))
                            13-> orderList.add(ContentBean("支付方式","微信代理"))
                            else->{orderList.add(ContentBean("支付方式","- -"))}

                        }

                        var adapter1 = ContentAdapter()
                        rc_orderList.setLayoutManager(LinearLayoutManager(this))
                        rc_orderList.setAdapter(adapter1)
                        adapter1.setNewInstance(orderList)

                        var createBy = "${intent.getStringExtra("createBy")}"
                        CaozuoList.add(ContentBean("操作人",createBy))
                        var operateTime = "${intent.getStringExtra("createDate")}"
                        CaozuoList.add(ContentBean("操作时间",operateTime))

                        var adapter2 = ContentAdapter()
                        rc_caozuorenList.setLayoutManager(LinearLayoutManager(this))
                        rc_caozuorenList.setAdapter(adapter2)
                        adapter2.setNewInstance(CaozuoList)

                        // The action bar is revealed only after all three sections are bound; the
                        // two captions match status 0 of "mf" except that the second reads refund.
                        findViewById<LinearLayout>(R.id.showcaozuo).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.yanpiao).setText("验票")
                        findViewById<TextView>(R.id.tuikuan).setText("退票")
                    }
                    // Issued status builds the same rows as paid status, including payment
                    // details, but leaves the action bar untouched.
                    3->{//已出票
                        findViewById<TextView>(R.id.orderType).setText("订单已出票")
                        vipCardList.add(ContentBean("门票票号","--"))

                        // Same ticket-type mapping, with the row omitted for unknown codes.
                        when(intent.getIntExtra("ticketType",99)){
                            0->{ vipCardList.add(ContentBean("门票类型","成人票"))}
                            1->{ vipCardList.add(ContentBean("门票类型","儿童票"))}
                            2->{ vipCardList.add(ContentBean("门票类型","老人票"))}
                        }

                        var orderNum = "${intent.getIntExtra("orderNum",0)}"
                        vipCardList.add(ContentBean("购买数量",orderNum))
                        var finishNum = "${intent.getIntExtra("finishNum",0)}"
                        vipCardList.add(ContentBean("已用票数",finishNum))
                        var remaining = "${intent.getIntExtra("orderNum",0)-intent.getIntExtra("finishNum",0)}"
                        vipCardList.add(ContentBean("剩余票数",remaining))

                        var validityEnd = intent.getStringExtra("periodOfValidityE")
                        var validityStart = intent.getStringExtra("periodOfValidityS")
                        var validity = validityStart.split(" ")[0]+"至"+validityEnd.split(" ")[0]
                        vipCardList.add(ContentBean("有效期",validity))

                        var finishTime = intent.getStringExtra("finishTime")
                        if(finishTime.isEmpty()){
                            vipCardList.add(ContentBean("门票使用时间","--"))
                        }else{
                            var finishParts = finishTime.split("T")
                            var finishText = finishParts[0]+" "+finishParts[1]
                            vipCardList.add(ContentBean("门票使用时间",finishText))
                        }

                        var adapter = ContentAdapter()
                        rc_ticketList.setLayoutManager(LinearLayoutManager(this))
                        rc_ticketList.setAdapter(adapter)
                        adapter.setNewInstance(vipCardList)

                        // Order amount, source, raw creation time, paid amount, payment time and
                        // method are built exactly as in the paid state.
                        var orderAmount ="￥"+"${intent.getDoubleExtra("settlePrice",0.0)}"
                        orderList.add(ContentBean("订单金额",orderAmount))

                        var source = "${ListUtils.GetorderSource(intent.getIntExtra("lineType",99))}"
                        orderList.add(ContentBean("订单来源",source))
                        var createDate = "${intent.getStringExtra("createDate")}"
                        orderList.add(ContentBean("创建时间",createDate))
                        var paidAmount ="￥"+"${intent.getDoubleExtra("settlePrice",0.0)}"
                        orderList.add(ContentBean("实付金额",paidAmount))
                        if(TextUtils.isEmpty(intent.getStringExtra("payTime"))){
                            orderList.add(ContentBean("支付时间","--"))
                        }else{
                            var payParts = intent.getStringExtra("payTime").split("T")
                            var payText = payParts[0]+" "+payParts[1]
                            orderList.add(ContentBean("支付时间",payText))
                        }
                        when(intent.getIntExtra("payType",0)){
                            1-> orderList.add(ContentBean("支付方式","微信支付"))
                            2-> orderList.add(ContentBean("支付方式","支付宝支付"))
                            4-> orderList.add(ContentBean("支付方式","会员卡支付"))
                            5-> orderList.add(ContentBean("支付方式","现金支付"))
                            6-> orderList.add(ContentBean("支付方式","线上支付"))
                            7-> orderList.add(ContentBean("支付方式","银联支付"))
                            10-> orderList.add(ContentBean("支付方式","转账"))
                            13-> orderList.add(ContentBean("支付方式","微信代理"))
                            else->{orderList.add(ContentBean("支付方式","- -"))}

                        }

                        var adapter1 = ContentAdapter()
                        rc_orderList.setLayoutManager(LinearLayoutManager(this))
                        rc_orderList.setAdapter(adapter1)
                        adapter1.setNewInstance(orderList)

                        // The operator rows again come from createBy and createDate.
                        var createBy = "${intent.getStringExtra("createBy")}"
                        CaozuoList.add(ContentBean("操作人",createBy))
                        var operateTime = "${intent.getStringExtra("createDate")}"
                        CaozuoList.add(ContentBean("操作时间",operateTime))

                        var adapter2 = ContentAdapter()
                        rc_caozuorenList.setLayoutManager(LinearLayoutManager(this))
                        rc_caozuorenList.setAdapter(adapter2)
                        adapter2.setNewInstance(CaozuoList)
                    }
                    // Completed status repeats the issued-status rows and changes only the status
                    // text.
                    4->{//已完成
                        findViewById<TextView>(R.id.orderType).setText("订单已完成")
                        vipCardList.add(ContentBean("门票票号","--"))

                        when(intent.getIntExtra("ticketType",99)){
                            0->{ vipCardList.add(ContentBean("门票类型","成人票"))}
                            1->{ vipCardList.add(ContentBean("门票类型","儿童票"))}
                            2->{ vipCardList.add(ContentBean("门票类型","老人票"))}
                        }

                        var orderNum = "${intent.getIntExtra("orderNum",0)}"
                        vipCardList.add(ContentBean("购买数量",orderNum))
                        var finishNum = "${intent.getIntExtra("finishNum",0)}"
                        vipCardList.add(ContentBean("已用票数",finishNum))
                        var remaining = "${intent.getIntExtra("orderNum",0)-intent.getIntExtra("finishNum",0)}"
                        vipCardList.add(ContentBean("剩余票数",remaining))

                        var validityEnd = intent.getStringExtra("periodOfValidityE")
                        var validityStart = intent.getStringExtra("periodOfValidityS")
                        var validity = validityStart.split(" ")[0]+"至"+validityEnd.split(" ")[0]
                        vipCardList.add(ContentBean("有效期",validity))

                        // The use time still comes from finishTime, and it shows "--" when that
                        // value is empty.
                        var finishTime = intent.getStringExtra("finishTime")
                        if(finishTime.isEmpty()){
                            vipCardList.add(ContentBean("门票使用时间","--"))
                        }else{
                            var finishParts = finishTime.split("T")
                            var finishText = finishParts[0]+" "+finishParts[1]
                            vipCardList.add(ContentBean("门票使用时间",finishText))
                        }

                        var adapter = ContentAdapter()
                        rc_ticketList.setLayoutManager(LinearLayoutManager(this))
                        rc_ticketList.setAdapter(adapter)
                        adapter.setNewInstance(vipCardList)

                        var orderAmount ="￥"+"${intent.getDoubleExtra("settlePrice",0.0)}"
                        orderList.add(ContentBean("订单金额",orderAmount))

                        var source = "${ListUtils.GetorderSource(intent.getIntExtra("lineType",99))}"
                        orderList.add(ContentBean("订单来源",source))
                        var createDate = "${intent.getStringExtra("createDate")}"
                        orderList.add(ContentBean("创建时间",createDate))
                        var paidAmount ="￥"+"${intent.getDoubleExtra("settlePrice",0.0)}"
                        orderList.add(ContentBean("实付金额",paidAmount))
                        if(TextUtils.isEmpty(intent.getStringExtra("payTime"))){
                            orderList.add(ContentBean("支付时间","--"))
                        }else{
                            var payParts = intent.getStringExtra("payTime").split("T")
                            var payText = payParts[0]+" "+payParts[1]
                            orderList.add(ContentBean("支付时间",payText))
                        }
                        // The payment-method mapping and its "- -" fallback are identical to the
                        // paid state.
                        when(intent.getIntExtra("payType",0)){
                            1-> orderList.add(ContentBean("支付方式","微信支付"))
                            2-> orderList.add(ContentBean("支付方式","支付宝支付"))
                            4-> orderList.add(ContentBean("支付方式","会员卡支付"))
                            5-> orderList.add(ContentBean("支付方式","现金支付"))
                            6-> orderList.add(ContentBean("支付方式","线上支付"))
                            7-> orderList.add(ContentBean("支付方式","银联支付"))
                            10-> orderList.add(ContentBean("支付方式","转账"))
                            13-> orderList.add(ContentBean("支付方式","微信代理"))
                            else->{orderList.add(ContentBean("支付方式","- -"))}

                        }
                        var adapter1 = ContentAdapter()
                        rc_orderList.setLayoutManager(LinearLayoutManager(this))
                        rc_orderList.setAdapter(adapter1)
                        adapter1.setNewInstance(orderList)

                        // The operator rows are built as in the other "ff" states.
                        var createBy = "${intent.getStringExtra("createBy")}"
                        CaozuoList.add(ContentBean("操作人",createBy))
                        var operateTime = "${intent.getStringExtra("createDate")}"
                        CaozuoList.add(ContentBean("操作时间",operateTime))

                        var adapter2 = ContentAdapter()
                        rc_caozuorenList.setLayoutManager(LinearLayoutManager(this))
                        rc_caozuorenList.setAdapter(adapter2)
                        adapter2.setNewInstance(CaozuoList)
                    }
                    // Refunded status shows the usual rows, forces remaining tickets to "0" and is
                    // the only branch that fills and shows the refund section.
                    5->{//已退款
                        findViewById<TextView>(R.id.orderType).setText("订单已退款")
                        vipCardList.add(ContentBean("门票票号","--"))

                        when(intent.getIntExtra("ticketType",99)){
                            0->{ vipCardList.add(ContentBean("门票类型","成人票"))}
                            1->{ vipCardList.add(ContentBean("门票类型","儿童票"))}
                            2->{ vipCardList.add(ContentBean("门票类型","老人票"))}
                        }

                        var orderNum = "${intent.getIntExtra("orderNum",0)}"
                        vipCardList.add(ContentBean("购买数量",orderNum))
                        var finishNum = "${intent.getIntExtra("finishNum",0)}"
                        vipCardList.add(ContentBean("已用票数",finishNum))
                        // The remaining count is the literal "0" here, whatever orderNum and
                        // finishNum hold; the used count is still shown from finishNum.
                        var remaining = "0"
                        vipCardList.add(ContentBean("剩余票数",remaining))

                        var validityEnd = intent.getStringExtra("periodOfValidityE")
                        var validityStart = intent.getStringExtra("periodOfValidityS")
                        var validity = validityStart.split(" ")[0]+"至"+validityEnd.split(" ")[0]
                        vipCardList.add(ContentBean("有效期",validity))

                        var finishTime = intent.getStringExtra("finishTime")
                        if(finishTime.isEmpty()){
                            vipCardList.add(ContentBean("门票使用时间","--"))
                        }else{
                            var finishParts = finishTime.split("T")
                            var finishText = finishParts[0]+" "+finishParts[1]
                            vipCardList.add(ContentBean("门票使用时间",finishText))
                        }

                        var adapter = ContentAdapter()
                        rc_ticketList.setLayoutManager(LinearLayoutManager(this))
                        rc_ticketList.setAdapter(adapter)
                        adapter.setNewInstance(vipCardList)

                        // The amounts and payment rows are built as in the other paid "ff" states.
                        var orderAmount ="￥"+"${intent.getDoubleExtra("settlePrice",0.0)}"
                        orderList.add(ContentBean("订单金额",orderAmount))

                        var source = "${ListUtils.GetorderSource(intent.getIntExtra("lineType",99))}"
                        orderList.add(ContentBean("订单来源",source))
                        var createDate = "${intent.getStringExtra("createDate")}"
                        orderList.add(ContentBean("创建时间",createDate))
                        var paidAmount ="￥"+"${intent.getDoubleExtra("settlePrice",0.0)}"
                        orderList.add(ContentBean("实付金额",paidAmount))
                        if(TextUtils.isEmpty(intent.getStringExtra("payTime"))){
                            orderList.add(ContentBean("支付时间","--"))
                        }else{
                            var payParts = intent.getStringExtra("payTime").split("T")
                            var payText = payParts[0]+" "+payParts[1]
                            orderList.add(ContentBean("支付时间",payText))
                        }
                        when(intent.getIntExtra("payType",0)){
                            1-> orderList.add(ContentBean("支付方式","微信支付"))
                            2-> orderList.add(ContentBean("支付方式","支付宝支付"))
                            4-> orderList.add(ContentBean("支付方式","会员卡支付"))
                            5-> orderList.add(ContentBean("支付方式","现金支付"))
                            6-> orderList.add(ContentBean("支付方式","线上支付"))
                            7-> orderList.add(ContentBean("支付方式","银联支付"))
                            10-> orderList.add(ContentBean("支付方式","转账"))
                            13-> orderList.add(ContentBean("支付方式","微信代理"))
                            else->{orderList.add(ContentBean("支付方式","- -"))}

                        }
                        var adapter1 = ContentAdapter()
                        rc_orderList.setLayoutManager(LinearLayoutManager(this))
                        rc_orderList.setAdapter(adapter1)
                        adapter1.setNewInstance(orderList)

                        var createBy = "${intent.getStringExtra("createBy")}"
                        CaozuoList.add(ContentBean("操作人",createBy))
                        var operateTime = "${intent.getStringExtra("createDate")}"
                        CaozuoList.add(ContentBean("操作时间",operateTime))

                        var adapter2 = ContentAdapter()
                        rc_caozuorenList.setLayoutManager(LinearLayoutManager(this))
                        rc_caozuorenList.setAdapter(adapter2)
                        adapter2.setNewInstance(CaozuoList)

                        // The refund container is made visible only here, so in every other state
                        // it keeps the layout's own visibility.
                        findViewById<LinearLayout>(R.id.tuikuanxinxi).setVisibility(View.VISIBLE)

                        // The list is cleared here because the top of initView clears only the
                        // other three lists.
                        tuikuanList.clear()
                        // The refund amount is the same settlePrice text as the order and paid
                        // amounts; the refund time row is always "--".
                        var refundAmount = "￥"+"${intent.getDoubleExtra("settlePrice",0.0)}"
                        tuikuanList.add(ContentBean("退款金额",refundAmount))
                        tuikuanList.add(ContentBean("退款时间","--"))
                        // The refund channel row reuses the GetorderSource text for lineType, the
                        // same text as the order-source row.
                        tuikuanList.add(ContentBean("退回渠道","${ListUtils.GetorderSource(intent.getIntExtra("lineType",99))}"))
                        // A fourth adapter binds the refund rows to rc_tuikuanList.
                        var adapter3 = ContentAdapter()
                        rc_tuikuanList.setLayoutManager(LinearLayoutManager(this))
                        rc_tuikuanList.setAdapter(adapter3)
                        adapter3.setNewInstance(tuikuanList)
                    }
                }

            }

        }

    }

    // Receives the outcome of the CALL_PHONE request made by the contact-line click listener. Only
    // request code 1 is handled, and a grant opens the same TelDialog that an already-granted tap
    // opens, with tel already set by that tap.
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The base implementation runs first, before this class's own handling of request code 1.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // The isNotEmpty check covers a cancelled request, which returns an empty results
            // array; only the first result is read because a single permission was requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.TelDialog()
            } else {
                // On denial or cancellation, only this rationale query runs and its boolean result
                // is discarded, so no dialog opens and the user sees no message.
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
            }
        }
    }

}
