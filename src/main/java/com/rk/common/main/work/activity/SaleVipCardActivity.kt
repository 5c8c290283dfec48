/*
 * Lets the user pick a membership card from a tabbed, server-loaded list and hands the choice back
 * to the calling activity. The launching intent's flag extra sets the mode. With "t", each pick is
 * first checked by the presenter according to the card's type, and an extra GethaveVipList request
 * is made; with "f", any pick is accepted; other values accept nothing. Selecting a tab sets the
 * presenter's cardType and refetches, the presenter's date LiveData then rebuilds the list, and
 * TOOut returns the chosen card with result code 110 and closes the screen.
 */
package com.rk.common.main.work.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.rk.common.R
import com.rk.common.databinding.ActivitySalevipcardBinding
import com.rk.common.main.work.adapter.SalecardAdapter
import com.rk.common.main.work.bean.SaleVipcardBean
import com.rk.common.main.work.presenter.SaleVipCardPresenter
import com.rk.commonlibrary.base.BaseActivity

//选择会员卡
class SaleVipCardActivity : BaseActivity<SaleVipCardPresenter, ActivitySalevipcardBinding>() {

    /**
     * Tab titles in display order. A tab's index plus one becomes the presenter's cardType, so the
     * first tab requests type "1" and the fourth requests type "4".
     */
    val titleList: java.util.ArrayList<String> = arrayListOf("储值卡","储次卡","期限卡","课程卡")
    /**
     * Mode taken from the flag extra in initView; it is compared only against "t" and "f".
     */
    var type:String = ""

    override fun initView() {
        mBindingView.pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "选择会员卡"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        // The caller must pass the flag extra; if it is absent, the !! throws and the screen fails
        // to open.
        type = intent.getStringExtra("flag")!!
        // Tabs are rebuilt from titleList so their order matches the cardType numbers derived from
        // their positions.
        findViewById<TabLayout>(R.id.tabTypeList).removeAllTabs()
        for (i in titleList.indices) {
            findViewById<TabLayout>(R.id.tabTypeList).addTab(findViewById<TabLayout>(R.id.tabTypeList).newTab())
            val tabAt = findViewById<TabLayout>(R.id.tabTypeList).getTabAt(i)
            if (tabAt != null) {
                tabAt.text = titleList[i]
            }
        }
        // The first tab is selected before the listener is registered, so this selection sends no
        // request. The explicit GetVipList below loads the first list with whatever cardType the
        // presenter already holds.
        val tabAt = findViewById<TabLayout>(R.id.tabTypeList).getTabAt(0)
        if (tabAt != null) {
            tabAt.select()
        }
        findViewById<TabLayout>(R.id.tabTypeList).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 2, the third title, is sent as cardType "3"; reselecting the current
                // tab does nothing.
                mPresenter.cardType = (tab!!.position + 1).toString()
                mPresenter.GetVipList()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        mPresenter.GetVipList()
        mPresenter.date.observe(this, object : Observer<SaleVipcardBean> {
            override fun onChanged(bean: SaleVipcardBean?) {
                if (bean != null) {
                    // A page with no elements shows the empty view instead of the list; otherwise
                    // a new adapter receives this bean's whole list.
                    var flags = false
                    if (bean.page.totalElements > 0){
                        flags = true
                    }
                    if (flags){//代表有数据
                        findViewById<RecyclerView>(R.id.rcVipCardList).visibility = View.VISIBLE
                        findViewById<View>(R.id.noLayout).visibility = View.GONE
                        var  adapter: SalecardAdapter = SalecardAdapter()
                        findViewById<RecyclerView>(R.id.rcVipCardList).layoutManager = LinearLayoutManager(this@SaleVipCardActivity)
                        findViewById<RecyclerView>(R.id.rcVipCardList).adapter = adapter
                        adapter.setNewInstance(bean._embedded.linkedHashMaps)
                        // Only taps on a row's linearBtn child are reported. Its id comes from the
                        // com.mimelia.nie resource class, and the when below matches the same id.
                        adapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
                        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                                when(view.id){
                                    com.mimelia.nie.R.id.linearBtn->{
                                        // position indexes the list of the bean this adapter was
                                        // built from, because the listener is created in the same
                                        // observer call.
                                        when(type){
                                            "t"->{
                                                // Type "1" cards are checked with CHUzhiCard, which
                                                // takes no card, while types "2" to "4" pass the
                                                // clicked card's id to CHUciCard. A false result
                                                // leaves the screen open, and other type values do
                                                // nothing.
                                                when(bean._embedded.linkedHashMaps[position].cardType){
                                                    "1"->{
                                                        //判断是否有储值卡
                                                        if (mPresenter.CHUzhiCard()) {
                                                            TOOut(bean._embedded.linkedHashMaps[position].id,
                                                                    bean._embedded.linkedHashMaps[position].name,
                                                                    bean._embedded.linkedHashMaps[position].shopName)
                                                        }
                                                    }
                                                    "2"->{
                                                        if (mPresenter.CHUciCard(bean._embedded.linkedHashMaps[position].id)) {
                                                            TOOut(bean._embedded.linkedHashMaps[position].id,
                                                                    bean._embedded.linkedHashMaps[position].name,
                                                                    bean._embedded.linkedHashMaps[position].shopName)
                                                        }
                                                    }
                                                    "3"->{
                                                        if (mPresenter.CHUciCard(bean._embedded.linkedHashMaps[position].id)) {
                                                            TOOut(bean._embedded.linkedHashMaps[position].id,
                                                                    bean._embedded.linkedHashMaps[position].name,
                                                                    bean._embedded.linkedHashMaps[position].shopName)
                                                        }
                                                    }
                                                    "4"->{
                                                        if (mPresenter.CHUciCard(bean._embedded.linkedHashMaps[position].id)) {
                                                            TOOut(bean._embedded.linkedHashMaps[position].id,
                                                                    bean._embedded.linkedHashMaps[position].name,
                                                                    bean._embedded.linkedHashMaps[position].shopName)
                                                        }
                                                    }
                                                }
                                            }
                                            "f"->{
                                                // In mode "f" no check is made and any card is
                                                // returned.
                                                TOOut(bean._embedded.linkedHashMaps[position].id,
                                                        bean._embedded.linkedHashMaps[position].name,
                                                        bean._embedded.linkedHashMaps[position].shopName)
                                            }
                                        }
                                    }
                                }
                            }
                        })
                    }else if (!flags){
                        findViewById<RecyclerView>(R.id.rcVipCardList).visibility = View.GONE
                        findViewById<View>(R.id.noLayout).visibility = View.VISIBLE
                    }
                }
            }

        })
        // Only mode "t" issues this second request, and it is started after the observer is
        // registered.
        if (type == "t") {
            mPresenter.GethaveVipList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_salevipcard)
        hideTitleBar()
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }

    //传递数据到购卡界面
    fun TOOut(id: String, name: String, md: String) {
        // Returns the id, cardName and mendian extras to the caller through setResult with code
        // 110, then finishes. The GoCardActivity class set on the intent is not started here,
        // since the intent is only handed back as result data.
        var intent: Intent = Intent()
        intent.setClass(this, GoCardActivity::class.java)
        intent.putExtra("id", id)
        intent.putExtra("cardName", name)
        intent.putExtra("mendian", md)
        setResult(110, intent)
        finish()
    }

}
