/*
 * Shows a staff-management screen with a tab strip over a ViewPager of three fragments. initView
 * fills a fragment list and hands it to TabList02Adapter. It links the TabLayout to the pager,
 * then replaces the generated tabs with tabs labelled from dateList. Tabs and pages pair up by
 * index, so the add order in the two lists decides which label sits over which fragment.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.rk.common.R
import com.rk.common.databinding.ActivityEmployeeBinding
import com.rk.common.main.work.adapter.TabList02Adapter
import com.rk.common.main.work.fragment.CoachFragment
import com.rk.common.main.work.fragment.HeadmasterFragment
import com.rk.common.main.work.fragment.StaffFragment
import com.rk.common.main.work.presenter.EmployeeManagementPresenter
import com.rk.commonlibrary.base.BaseActivity

class EmployeeManagementActivity : BaseActivity<EmployeeManagementPresenter, ActivityEmployeeBinding>() {
    var tel="";
    var fragmsssentList:ArrayList<Fragment> = ArrayList();
    var dateList:ArrayList<String> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_employee)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr =mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text="员工管理"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        // Clearing first keeps the list at three fragments if initView runs again; otherwise the
        // adapter would receive duplicate pages.
        fragmsssentList.clear()

        fragmsssentList.add(StaffFragment.newInstance())
        fragmsssentList.add(HeadmasterFragment.newInstance())
        fragmsssentList.add(CoachFragment.newInstance())
        val tabList02Adapter = TabList02Adapter(supportFragmentManager, fragmsssentList)
        findViewById<ViewPager>(R.id.vp_classs).adapter = tabList02Adapter
        findViewById<TabLayout>(R.id.tab_course).setupWithViewPager(findViewById<ViewPager>(R.id.vp_classs))
        // Tabs are rebuilt below with their own titles
        findViewById<TabLayout>(R.id.tab_course).removeAllTabs()

        // Cleared for the same reason, since the loop below makes one tab per entry and so the
        // list size sets the tab count.
        dateList.clear()
        dateList.add("普通员工")
        dateList.add("教练")
        dateList.add("班主任")
        for (i in dateList.indices) {
            findViewById<TabLayout>(R.id.tab_course).addTab(findViewById<TabLayout>(R.id.tab_course).newTab())
            // After removeAllTabs the tabs are appended in index order, so getTabAt(i) returns the
            // tab just added; the safe call only covers the nullable return.
            findViewById<TabLayout>(R.id.tab_course).getTabAt(i)?.text =dateList.get(i)
        }
        // Selects the first tab explicitly so the screen opens on index 0.
        findViewById<TabLayout>(R.id.tab_course).getTabAt(0)?.select()
    }
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)

    }
}
