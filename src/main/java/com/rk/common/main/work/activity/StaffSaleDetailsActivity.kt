/*
 * Shows one sales order as a read-only detail screen built entirely from Intent extras, with no
 * request of its own. initView picks a colored type badge from detailsType and productType. It
 * then fills staffList with label/value ContentBean pairs in a fixed display order and hands the
 * list to a ContentAdapter on a vertical RecyclerView. A sender must use the same extra keys that
 * are read here; StaffSalesRecordsActivity sends detailsType "yg". onResume reapplies the
 * immersive status bar style each time the screen comes back to the front.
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
import com.rk.common.databinding.ActivityStaffdetailsBinding
import com.rk.common.main.work.adapter.ContentAdapter
import com.rk.common.main.work.bean.ContentBean
import com.rk.common.main.work.presenter.StaffSaleDetailsPresenter
import com.rk.commonlibrary.base.BaseActivity

class StaffSaleDetailsActivity : BaseActivity<StaffSaleDetailsPresenter, ActivityStaffdetailsBinding>() {


    /**
     * Rows of the details list, in display order. It is cleared before refilling so that a
     * repeated initView call cannot duplicate rows. The finished list is then handed to the
     * adapter.
     */
    var staffList:ArrayList<ContentBean> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staffdetails)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        // Title text and back arrow are looked up inside the titleLayout view; the back arrow only
        // finishes the activity, so the previous screen is shown again unchanged.
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).setText("记录详情")
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                finish()
            }
        })
        findViewById<TextView>(R.id.xiangqing_name).setText(intent.getStringExtra("name"))
        // detailsType chooses which numbering of productType applies, because "jl" and "yg" map
        // the same numbers to different labels. For example, productType 2 gives a private-lesson
        // badge under "jl" but a small-class badge under "yg". Any other detailsType, or none,
        // leaves the badge as the layout defines it.
        when(intent.getStringExtra("detailsType")){
            "jl"->{
                // A missing productType reads as 99, which matches no branch, so the badge keeps
                // its layout text and style.
                when(intent.getIntExtra("productType",99)){
                    1->{
                        // Each branch sets text, text color and a bordered background of the same
                        // color together, so all three must be changed as a set to stay
                        // consistent.
                        findViewById<TextView>(R.id.details_zhuangtai).setText("团课签单")
                        findViewById<TextView>(R.id.details_zhuangtai).setTextColor(Color.parseColor("#0A64FF"))
                        findViewById<TextView>(R.id.details_zhuangtai).setBackgroundResource(R.drawable.bg_bai_kuang_0a64ff_4)
                    }
                    2->{
                        findViewById<TextView>(R.id.details_zhuangtai).setText("私教课签单")
                        findViewById<TextView>(R.id.details_zhuangtai).setTextColor(Color.parseColor("#F48F35"))
                        findViewById<TextView>(R.id.details_zhuangtai).setBackgroundResource(R.drawable.kuang_f48f35_4)
                    }
                    3->{
                        findViewById<TextView>(R.id.details_zhuangtai).setText("小班课签单")
                        findViewById<TextView>(R.id.details_zhuangtai).setTextColor(Color.parseColor("#6B70E3"))
                        findViewById<TextView>(R.id.details_zhuangtai).setBackgroundResource(R.drawable.kuang_6b70e3_4)
                    }
                }
            }
            "yg"->{
                // This table uses codes 0 to 6 plus 12 and 20. Any other value, including the
                // default 99, leaves the badge unchanged.
                when(intent.getIntExtra("productType",99)){
                    0->{
                        findViewById<TextView>(R.id.details_zhuangtai).setText("会员卡开卡")
                        findViewById<TextView>(R.id.details_zhuangtai).setTextColor(Color.parseColor("#52C41A"))
                        findViewById<TextView>(R.id.details_zhuangtai).setBackgroundResource(R.drawable.kuang_52c41a_4)
                    }
                    1->{
                        findViewById<TextView>(R.id.details_zhuangtai).setText("场地订单")
                        findViewById<TextView>(R.id.details_zhuangtai).setTextColor(Color.parseColor("#0A64FF"))
                        findViewById<TextView>(R.id.details_zhuangtai).setBackgroundResource(R.drawable.bg_bai_kuang_0a64ff_4)
                    }
                    2->{
                        findViewById<TextView>(R.id.details_zhuangtai).setText("小班课签单")
                        findViewById<TextView>(R.id.details_zhuangtai).setTextColor(Color.parseColor("#6B70E3"))
                        findViewById<TextView>(R.id.details_zhuangtai).setBackgroundResource(R.drawable.kuang_6b70e3_4)
                    }
                    3->{
                        findViewById<TextView>(R.id.details_zhuangtai).setText("门票售卖")
                        findViewById<TextView>(R.id.details_zhuangtai).setTextColor(Color.parseColor("#0A64FF"))
                        findViewById<TextView>(R.id.details_zhuangtai).setBackgroundResource(R.drawable.bg_bai_kuang_0a64ff_4)
                    }
                    4->{
                        findViewById<TextView>(R.id.details_zhuangtai).setText("团课签单")
                        findViewById<TextView>(R.id.details_zhuangtai).setTextColor(Color.parseColor("#F48F35"))
                        findViewById<TextView>(R.id.details_zhuangtai).setBackgroundResource(R.drawable.kuang_f48f35_4)
                    }
                    5->{
                        findViewById<TextView>(R.id.details_zhuangtai).setText("私家课签单")
                        findViewById<TextView>(R.id.details_zhuangtai).setTextColor(Color.parseColor("#52C41A"))
                        findViewById<TextView>(R.id.details_zhuangtai).setBackgroundResource(R.drawable.kuang_52c41a_4)
                    }
                    6->{
                        findViewById<TextView>(R.id.details_zhuangtai).setText("会员卡充值")
                        findViewById<TextView>(R.id.details_zhuangtai).setTextColor(Color.parseColor("#FF4D4F"))
                        findViewById<TextView>(R.id.details_zhuangtai).setBackgroundResource(R.drawable.kuang_ff4d4f_4)
                    }
                    12 ->{
                        findViewById<TextView>(R.id.details_zhuangtai).setText("商品售卖")
                        findViewById<TextView>(R.id.details_zhuangtai).setTextColor(Color.parseColor("#0A64FF"))
                        findViewById<TextView>(R.id.details_zhuangtai).setBackgroundResource(R.drawable.bg_bai_kuang_0a64ff_4)
                    }
                    20->{
                        findViewById<TextView>(R.id.details_zhuangtai).setText("通用消费")
                        findViewById<TextView>(R.id.details_zhuangtai).setTextColor(Color.parseColor("#0A64FF"))
                        findViewById<TextView>(R.id.details_zhuangtai).setBackgroundResource(R.drawable.bg_bai_kuang_0a64ff_4)
                    }
                }
            }
        }
        // The string template renders a missing modifyBy extra as the text null after the store
        // label.
        findViewById<TextView>(R.id.guanlianmendian).setText("关联门店：${intent.getStringExtra("modifyBy")}")

        staffList.clear()
        // Rows appear in the order they are added. A missing orderId reads as 0, so the row then
        // shows 0.
        staffList.add(ContentBean("订单编号", "${intent.getLongExtra("orderId",0)}"))
        // An empty or missing timestamp shows "--" instead of being split.
        if (TextUtils.isEmpty(intent.getStringExtra("createDate"))) {
            staffList.add(ContentBean("创建时间", "--"))
        } else {
            // Splits the timestamp at 'T' and joins the first two parts with a space, so
            // "<date>T<time>" is shown as "<date> <time>". The value must contain a 'T', because
            // index 1 is read.
            val createTime = intent.getStringExtra("createDate")!!.split("T")
            staffList.add(ContentBean("创建时间", "${createTime[0]} ${createTime[1]}"))
        }
        staffList.add(ContentBean("购买数量", "${intent.getIntExtra("orderNum",0)}"))
        // Doubles print with Kotlin's default formatting before the yuan suffix, so a price of 30
        // shows as 30.0元.
        staffList.add(ContentBean("订单价格", "${intent.getDoubleExtra("salePrice",0.0)}元"))
        staffList.add(ContentBean("下单减免", "${0.0}元"))
        // The user-name row is filled from productName, which is the same value the sender also
        // puts under name for the header.
        staffList.add(ContentBean("用户名称", "${intent.getStringExtra("productName")}"))
        staffList.add(ContentBean("手机号", "${intent.getStringExtra("linkPhone")}"))
        staffList.add(ContentBean("实付金额", "${intent.getDoubleExtra("settlePrice",0.0)}元"))
        // Same handling as the creation time: empty or missing shows "--", otherwise the part
        // before 'T' and the part after it are joined with a space.
        if (TextUtils.isEmpty(intent.getStringExtra("payTime"))) {
            staffList.add(ContentBean("支付时间", "--"))
        } else {
            val zhifuTime = intent.getStringExtra("payTime")!!.split("T")
            staffList.add(ContentBean("支付时间", "${zhifuTime[0]} ${zhifuTime[1]}"))
        }
        staffList.add(ContentBean("销售人员", "${intent.getStringExtra("linkMan")}"))

        // A fresh adapter receives the finished list in a single call after every row has been
        // added.
        val mAdapter = ContentAdapter()
        findViewById<RecyclerView>(R.id.rcstaffDetailsList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rcstaffDetailsList).adapter = mAdapter
        mAdapter.setNewInstance(staffList)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation, so the status bar style is restored after
        // returning from another screen.
        BaseActivity.setImmersionStateMode(this)
    }
}
