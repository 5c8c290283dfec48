/*
 * Fills an order-refund screen with member, contact, note, time, amount and payment-method values
 * taken from intent extras. It lists the order's sites, which come from the "selectList" extra
 * through a Gson round trip, with BookingInformationdcshoukuanAdapter. In onResume it attaches a
 * watcher that shows how many characters of the note field are used, out of 200.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.rk.common.R
import com.rk.common.databinding.ActivityOrderrefundBinding
import com.rk.common.main.work.adapter.BookingInformationdcshoukuanAdapter
import com.rk.common.main.work.bean.SiteListnewBean
import com.rk.common.main.work.presenter.OrderRefundPresenter
import com.rk.commonlibrary.base.BaseActivity

class OrderRefundActivity : BaseActivity<OrderRefundPresenter,ActivityOrderrefundBinding>() {
    /**
     * Sites of the order. It is filled only in initView.
     */
    var dzfList: ArrayList<SiteListnewBean> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_orderrefund)
        hideTitleBar()
    }
    override fun initView() {
        mBindingView.pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text =  "订单退款"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }
        // The timestamp is split at "T", so "XTY" is shown as "X Y". A value without "T" makes
        // arr[1] throw.
        var arr: List<String> = intent.getStringExtra("createDate")!!.split("T")
        findViewById<TextView>(R.id.tvName).text = intent.getStringExtra("memberName")
        findViewById<TextView>(R.id.lianxifangshi).text = intent.getStringExtra("linkPhone")
        findViewById<TextView>(R.id.beizhuxinxi).text = intent.getStringExtra("payMemo")
        findViewById<TextView>(R.id.xiaofeishijian).text = arr[0]+" "+arr[1]
        // A missing "price" extra shows as 0.0.
        findViewById<TextView>(R.id.zhifujine).text ="￥"+ intent.getDoubleExtra("price",0.00)
        //退款金额
        findViewById<TextView>(R.id.tuiqianjiage).text =intent.getDoubleExtra("price",0.00).toString()
        //支付方式
        findViewById<TextView>(R.id.zhifufangshi).text =
            when (intent.getIntExtra("payType",99)) {
                1 -> "微信"
                2 -> "支付宝"
                5 -> "现金"
                4 -> "会员卡"
                else -> {
                    "其它"
                }
            }
        val gson = Gson()
        val bundle: Bundle? = intent.extras
        // Same conversion as the site list elsewhere: the Serializable extra becomes JSON, and
        // each array element is read back as SiteListnewBean.
        val json = gson.toJson(bundle?.getSerializable("selectList"))
        val jsonArray = JsonParser().parse(json).asJsonArray
        for (i in 0 until jsonArray.size()) {
            dzfList.add(gson.fromJson(jsonArray.get(i), SiteListnewBean::class.java));
        }
        val adapter=BookingInformationdcshoukuanAdapter()
        findViewById<RecyclerView>(R.id.rcxiangList).layoutManager=LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rcxiangList).adapter=adapter
        adapter.setNewInstance(dzfList)
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        findViewById<EditText>(R.id.ed_beizhu).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Lengths under 200 are shown as typed, for example 57 gives "57/200". Any length
                // from 200 up shows "200/200". The !! assumes the watcher never receives null.
                if (s!!.length < 200) {
                    findViewById<TextView>(R.id.bzNum)!!.setText("${s.length}/200")
                } else {
                    findViewById<TextView>(R.id.bzNum)!!.setText("200/200")
                }
            }

        })
    }
}
