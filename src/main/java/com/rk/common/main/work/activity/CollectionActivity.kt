/*
 * Shows a venue order being paid. initView fills the order number, venue name with date, creation
 * time, product and booked-slot list from the launching intent, and shows the order price as the
 * sum to collect. The slot list arrives as a Serializable; it is written to JSON and read back as
 * SelectItemBean or StockInfosItemBean depending on the type extra, and each kind has its own
 * adapter. A card chosen on another screen comes back through onActivityResult, which shows the
 * card and gives memberId and orderCardId to the presenter.
 */
package com.rk.common.main.work.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityCollectionBinding
import com.rk.common.main.work.adapter.BookingInformation02Adapter
import com.rk.common.main.work.adapter.BookingInformationAdapter
import com.rk.common.main.work.bean.SelectItemBean
import com.rk.common.main.work.bean.StockInfosItemBean
import com.rk.common.main.work.presenter.CollectionPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_collection.*

/*
*  场地订单收款页面
* */
class CollectionActivity : BaseActivity<CollectionPresenter, ActivityCollectionBinding>() {

    // Holds the order price from the intent. The sum line falls back to it whenever the amount box
    // is cleared.
    var price = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        mPresenter.GoPayment()
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "收款"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }

        // orderId is read as a long extra; when it is missing, 0 shows.
        tv_orderNumber.text = intent.getLongExtra("orderId", 0).toString()
        // "date" has the form "周X" + "date" + "yyyy-MM-dd", as the booking screens build it.
        val date = intent.getStringExtra("date").toString().split("date")
        // An extra such as "周X" + "date" + day gives title + " 周X(day)". When the extra has no
        // separator, or is missing and becomes "null", only the title shows.
        if (date.size > 1) {
            tv_fieldName.text = intent.getStringExtra("title") + " " + date[0] + "(" + date[1] + ")"
        } else {
            tv_fieldName.text = intent.getStringExtra("title")
        }
        // Replaces the "T" in a "dayThh:mm" style time with a space. A missing extra shows the
        // text "null".
        tv_orderCreateTime.text = intent.getStringExtra("createTime").toString().replace("T", " ")
        tv_MotionName.text = intent.getStringExtra("productName")

        // Booking ("yd") hands over the picked SelectItemBean list; paying a locked order hands
        // over the locked StockInfosItemBean list.
        val gson = Gson()
        // Writing the list to JSON and parsing it back gives a JsonArray whatever the list's
        // runtime class. asJsonArray throws if selectList is missing, because the JSON is then
        // null.
        val jsonArray = JsonParser().parse(gson.toJson(intent.extras?.getSerializable("selectList"))).asJsonArray
        rc_motionList.layoutManager = LinearLayoutManager(this)
        // Only the exact type "yd" takes the SelectItemBean path. Any other type, including a
        // missing one, is read as StockInfosItemBean.
        if ("yd" == intent.getStringExtra("type")) {
            val list = ArrayList<SelectItemBean>()
            for (i in 0 until jsonArray.size()) {
                list.add(gson.fromJson(jsonArray.get(i), SelectItemBean::class.java))
            }
            val adapter = BookingInformationAdapter()
            rc_motionList.adapter = adapter
            adapter.setNewInstance(list)
        } else {
            val list = ArrayList<StockInfosItemBean>()
            for (i in 0 until jsonArray.size()) {
                list.add(gson.fromJson(jsonArray.get(i), StockInfosItemBean::class.java))
            }
            val adapter = BookingInformation02Adapter()
            rc_motionList.adapter = adapter
            adapter.setNewInstance(list)
        }

        price = intent.getDoubleExtra("price", 0.0)
        // The Double is shown as text, so 88.0 appears as "￥88.0".
        tv_sumPrice.text = "￥" + price
        tv_aasumPrice.text = "￥" + price
        // A typed amount replaces the order price as the sum to collect.
        ed_xiugai.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The typed text is shown as it is, without parsing. An empty box shows the order
            // price again.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    tv_aasumPrice.text = "￥" + price
                } else {
                    tv_aasumPrice.text = "￥" + s.toString()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A pick that returns no data, such as a cancelled one, ends here without logging.
        if (data == null) {
            return
        }
        // Request 100 with result 110 is the member card picked in MemberActivity (type "5").
        if (requestCode == 100 && resultCode == 110) {
            huiyuan_show.visibility = View.VISIBLE
            view_show2.visibility = View.VISIBLE
            linear_zzzd.visibility = View.GONE
            Glide.with(this).load(data.getStringExtra("image")).apply(
                RequestOptions().transforms(CenterCrop(), RoundedCorners(8))
            ).into(image_card)
            cardmingzi.text = data.getStringExtra("name") + "  " + data.getStringExtra("cardname")
            czMoney.text = "￥" + data.getStringExtra("czmoney")
            zsMoney.text = "￥" + data.getStringExtra("zsmoney")
            // toString() stores the text "null" when an extra is missing.
            mPresenter.memberId = data.getStringExtra("memberId").toString()
            mPresenter.orderCardId = data.getStringExtra("id").toString()
        } else {
            HFQLogUtils.e("requestCode:" + requestCode + "\nresultCode: " + resultCode)
        }
    }
}
