/*
 * Records a general consumption. initView builds eight type labels in a four-column grid, keeps
 * exactly one of them selected, and puts the matching code from typeList into the presenter's
 * consumeType. The selection is held in each UpLoadImages' success flag: a tap clears every flag,
 * sets the tapped one and redraws the grid. The screen also counts remark characters against 200.
 * onActivityResult shows a card picked on another screen and gives memberId and orderCardId to the
 * presenter.
 */
package com.rk.common.main.work.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityCurrencyBinding
import com.rk.common.main.work.adapter.CurrencyAdapter
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.presenter.CurrencyConsumptionPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_currency.*

/*
*  通用消费页面
* */
class CurrencyConsumptionActivity : BaseActivity<CurrencyConsumptionPresenter, ActivityCurrencyBinding>() {

    // The labels shown by the grid. Positions here must line up with typeList, because a tap at
    // position n sends typeList[n].
    var list = ArrayList<UpLoadImages>()
    // Consume-type codes in the order of the labels, the same codes the 通用消费记录 filter uses.
    val typeList = arrayListOf("1", "3", "16", "12", "19", "22", "23", "21")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_currency)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "通用消费"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }

        // Clearing first keeps the list at exactly eight entries if initView runs again.
        list.clear()
        // The first entry matches the presenter's default consumeType "1".
        list.add(UpLoadImages(true, "场地"))
        list.add(UpLoadImages(false, "门票"))
        list.add(UpLoadImages(false, "培训"))
        list.add(UpLoadImages(false, "商品"))
        list.add(UpLoadImages(false, "租赁"))
        list.add(UpLoadImages(false, "活动"))
        list.add(UpLoadImages(false, "赛事"))
        list.add(UpLoadImages(false, "其他"))
        // Sets the default directly, so consumeType is "1" before any tap.
        mPresenter.consumeType = typeList[0]
        val adapter = CurrencyAdapter()
        // Four columns place the eight labels in two rows.
        rcMeijuList.layoutManager = GridLayoutManager(this, 4)
        rcMeijuList.adapter = adapter
        adapter.setNewInstance(list)
        // Only taps on itemName reach the child-click listener.
        adapter.addChildClickViewIds(R.id.itemName)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.itemName) {
                    for (item in list) {
                        item.success = false
                    }
                    list[position].success = true
                    // Redrawing every cell removes the old highlight on screen as well. For
                    // example, tapping 商品 at position 3 sets consumeType to "12".
                    adapter.notifyDataSetChanged()
                    mPresenter.consumeType = typeList[position]
                }
            }
        })

        ed_beizhu.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // For example, 150 characters show "150/200", and any length from 200 up shows
                // "200/200". This watcher does not trim the text.
                if (s.length < 200) {
                    num.text = s.length.toString() + "/200"
                } else {
                    num.text = "200/200"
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
        // Request 100 with result 110 is the card picked in VipCardSelectActivity (type "2").
        if (requestCode == 100 && resultCode == 110) {
            huiyuan_show.visibility = View.VISIBLE
            view_show2.visibility = View.VISIBLE
            linear_zzzd.visibility = View.GONE
            Glide.with(this).load(data.getStringExtra("image")).apply(
                RequestOptions().transforms(CenterCrop(), RoundedCorners(8))
            ).into(image_card)
            cardmingzi.text = data.getStringExtra("name")
            czMoney.text = "￥" + data.getStringExtra("czmoney")
            zsMoney.text = "￥" + data.getStringExtra("zsmoney")
            // Missing extras are stored as the text "null".
            mPresenter.memberId = data.getStringExtra("memberId").toString()
            mPresenter.orderCardId = data.getStringExtra("id").toString()
        } else {
            HFQLogUtils.e("requestCode:" + requestCode + "\nresultCode: " + resultCode)
        }
    }
}
