/*
 * Shows a two-page screen: a settlement page and a settlement-record page in a ViewPager, with a
 * TabLayout as the tab bar. The activity registers with the default EventBus in onCreate and
 * unregisters in onDestroy. While registered, a "SettlementSuccess" string event moves the tabs to
 * the record page.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.rk.common.R
import com.rk.common.databinding.ActivityBusinessBinding
import com.rk.common.main.work.adapter.TabListAdapter
import com.rk.common.main.work.fragment.SetRecordFragment
import com.rk.common.main.work.fragment.SettlementFragment
import com.rk.common.main.work.presenter.BusinessSettlementPresenter
import com.rk.commonlibrary.base.BaseActivity

import kotlinx.android.synthetic.main.activity_business.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BusinessSettlementActivity : BaseActivity<BusinessSettlementPresenter, ActivityBusinessBinding>() {
    var fragmentList = arrayListOf<Fragment>()
    var tabList = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business)
        BusinessSettlementActivity@this.hideTitleBar()
        // EventBus rejects registering the same subscriber twice, so this check keeps a repeat
        // call from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initView() {
        mBindingView.pr = mPresenter

        titleLayout.findViewById<TextView>(R.id.tv_title).text = "营业结算"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }

        // Clearing first means a second initView call rebuilds exactly two pages instead of adding
        // duplicates.
        fragmentList.clear()
        fragmentList.add(SettlementFragment.newInstance())
        fragmentList.add(SetRecordFragment.newInstance())
        var tabFragmentAdapter =
            TabListAdapter(
                supportFragmentManager, fragmentList)
        vp_classs.adapter = tabFragmentAdapter
        mTab_class.setupWithViewPager(vp_classs)

        tabList.clear()
        tabList.add("结算")
        tabList.add("结算记录")
        // setupWithViewPager builds tabs from the adapter. These are replaced with tabs whose
        // labels come from tabList, and index i matches fragmentList position i, so "结算" labels
        // SettlementFragment.
        mTab_class.removeAllTabs()
        for (i in 0 until tabList.size) {
            mTab_class.addTab(mTab_class.newTab())
            mTab_class.getTabAt(i)?.text = tabList[i]
        }
        mTab_class.getTabAt(0)?.select()

    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }

    // Switches to the record tab once a settlement has been submitted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        // Any other string is ignored. Index 1 is SetRecordFragment, and the safe call skips the
        // switch if that tab is missing.
        when (event) {
            "SettlementSuccess" -> {
                mTab_class.getTabAt(1)?.select()

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so a destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this)
    }
}
