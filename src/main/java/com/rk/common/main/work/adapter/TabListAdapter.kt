/*
 * Pages through fragmentList in list order; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the
 * shown page be resumed.
 */
package com.rk.common.main.work.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 营业结算的两页：结算 / 结算记录
 */
class TabListAdapter(fm: FragmentManager, private val fragmentList: ArrayList<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragmentList.size

    override fun getItem(position: Int): Fragment = fragmentList[position]
}
