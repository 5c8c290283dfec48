/*
 * Shows one store's details from values passed in the launching Intent's string extras; nothing is
 * fetched here. initView fills two fixed four-column icon grids of facilities, writes the logo,
 * name, address, manager, phones and opening hours into their views, turns the comma-separated
 * sport names into a horizontal tab row, and renders the reminder and description as HTML.
 */
package com.rk.common.main.mine.activity

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.rk.common.R
import com.rk.common.databinding.ActivityStoredetailsBinding
import com.rk.common.main.mine.adapter.SheshiAdapter
import com.rk.common.main.mine.adapter.TabAdapter
import com.rk.common.main.mine.bean.ImageBean
import com.rk.common.main.mine.presenter.StoreDetailsPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_storedetails.*

/**
 * 门店信息
 */
class StoreDetailsActivity : BaseActivity<StoreDetailsPresenter, ActivityStoredetailsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_storedetails)
        mBindingView.pr = mPresenter
        hideTitleBar()
    }

    // Both lists are fields that initView clears before refilling, so a second initView call
    // replaces the items instead of appending a duplicate set.
    var sheshiList = ArrayList<ImageBean>();//服务设施
    var sheshiList02 = ArrayList<ImageBean>();//场馆设施

    override fun initView() {
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "门店信息"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }

        sheshiList.clear()
        sheshiList!!.add(ImageBean("租赁装备", R.mipmap.icon_zulin))
        sheshiList!!.add(ImageBean("食品饮品", R.mipmap.icon_shipinyinpin))
        sheshiList!!.add(ImageBean("更衣室", R.mipmap.icon_gengyishi))
        sheshiList!!.add(ImageBean("开发票", R.mipmap.icon_fapiao))
        sheshiList!!.add(ImageBean("免费停车", R.mipmap.icon_mianfeitingche))
        sheshiList!!.add(ImageBean("免费储物柜", R.mipmap.icon_chuwugui))
        sheshiList!!.add(ImageBean("运动装备", R.mipmap.icon_yundongzhuangbei))
        sheshiList!!.add(ImageBean("淋浴室", R.mipmap.icon_linyu))


        var adapter = SheshiAdapter()
        // Four columns with the eight fixed items gives exactly two rows; a ninth item would start
        // a third row.
        rcfuwuList!!.layoutManager = GridLayoutManager(mContext, 4)
        rcfuwuList!!.adapter = adapter
        adapter.setNewInstance(sheshiList)



        sheshiList02.clear()
        sheshiList02!!.add(ImageBean("售货机", R.mipmap.icon_shouhuoji))
        sheshiList02!!.add(ImageBean("免费储物柜", R.mipmap.icon_chuwugui))
        sheshiList02!!.add(ImageBean("储物柜优惠", R.mipmap.icon_chuwuguiyouhui))
        sheshiList02!!.add(ImageBean("更衣室", R.mipmap.icon_gengyishi))
        sheshiList02!!.add(ImageBean("中央空调", R.mipmap.icon_kongtiao))
        sheshiList02!!.add(ImageBean("侧灯", R.mipmap.icon_cedeng))
        sheshiList02!!.add(ImageBean("开发票", R.mipmap.icon_fapiao))
        sheshiList02!!.add(ImageBean("停车优惠", R.mipmap.icon_tingcheyouhui))

        var adapter1 = SheshiAdapter()
        rcsheshiList!!.layoutManager = GridLayoutManager(mContext, 4)
        rcsheshiList!!.adapter = adapter1
        adapter1.setNewInstance(sheshiList02)


        // A missing signImg extra gives a null load, so what the image shows then depends on
        // Glide's handling of null.
        Glide.with(this).load(intent.getStringExtra("signImg")).into(image_touxiang)
        // Every text below comes straight from an Intent extra with a fixed label in front; a
        // missing extra is concatenated as the text null.
        name!!.setText(intent.getStringExtra("venueName"))

        adress!!.setText("门店地址：" + intent.getStringExtra("address"))

        fuzeren!!.setText("门店负责人：" + intent.getStringExtra("personInCharge"))


        fuzerendianhua!!.setText("负责人电话：" + intent.getStringExtra("personMobile"))



        // The start and end extras are taken as bare hours, so start 9 and end 22 are shown as
        // 9:00 - 22:00.
        yingyeshijian!!.setText("营业时间：" + intent.getStringExtra("start") + ":00 - " + intent.getStringExtra("end") + ":00")

        guanchangpHONE!!.setText("馆场电话：" + intent.getStringExtra("phone"))


        // The venue count is always shown as a placeholder dash; no extra feeds it.
        changdishu!!.setText("场地数量：--")



        // When sportName is null or empty the tab row is never given an adapter or layout manager
        // and stays blank.
        if (!TextUtils.isEmpty(intent.getStringExtra("sportName"))) {
            // Splitting on commas keeps empty pieces, so a value of tennis,,golf yields three
            // tabs, the middle one empty.
            val strTemp: List<String> =
                intent.getStringExtra("sportName")!!.split(",")


            var leixingArray = ArrayList<String>();//类型
            leixingArray.clear()
            for (s in strTemp) {
                leixingArray.add(s)
            }

            var adapter2 = TabAdapter()
            var layoutManager = LinearLayoutManager(this)
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
            rcleixingList!!.layoutManager = layoutManager
            rcleixingList!!.adapter = adapter2
            adapter2.setNewInstance(leixingArray)
        }


        // reminder and fieldDesc are read as HTML, so their tags are rendered as styling rather
        // than shown as text.
        tishiContent!!.setText(Html.fromHtml(intent.getStringExtra("reminder")))


        jieshaoContent!!.setText(Html.fromHtml(intent.getStringExtra("fieldDesc")))


    }

    override fun onResume() {
        super.onResume()
        //透明状态栏
        setImmersionStateMode(this)
    }

}
