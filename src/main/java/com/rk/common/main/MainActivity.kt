/*
 * Main screen with four bottom tabs, each a fragment sharing one frame layout. A tab is switched
 * by hiding the visible fragment and showing the chosen one, never by replacing it, so fragments
 * that have been shown keep their state. mCurrentFragment is the shared state naming which
 * fragment is visible. At startup, if notifications are disabled, the presenter is asked to show a
 * dialog that leads to the app's system settings.
 */
package com.rk.common.main

import android.os.Bundle
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityMianBinding
import com.rk.common.main.business.BusinFragment
import com.rk.common.main.home.HomeFragment
import com.rk.common.main.mine.MineFragment
import com.rk.common.main.work.WorkFragment
import com.rk.common.utils.NotificationUtil
import com.rk.commonlibrary.base.BaseActivity

/**
 * 文件描述：首页
 */
class MainActivity : BaseActivity<MainPresenter, ActivityMianBinding>() {
    var homeFragment: HomeFragment? = null
    var mineFragment: MineFragment? = null
    var workFragment: WorkFragment? = null
    var businFragment: BusinFragment? = null
    /**
     * Read by showFragment to choose what to hide, and updated there before the transaction
     * commits.
     */
    var mCurrentFragment: Fragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mian)
        mBindingView.pr = mPresenter
        hideTitleBar()
    }

    override fun initView() {
        setImmersionStateMode(this)
        homeFragment = HomeFragment.newInstance()
        mineFragment = MineFragment.newInstance()
        workFragment = WorkFragment.newInstance()
        businFragment = BusinFragment.newInstance()
        //当前页面显示首页(这里默认为首页)
        mCurrentFragment = homeFragment
        val ft = supportFragmentManager.beginTransaction()
        // Only home is attached here; the other three are created but stay detached until their
        // tab is first picked.
        ft.add(R.id.frame_layout, homeFragment!!).show(homeFragment!!).commit()
        //主页面底部的tab选中切换事件
        val rg_bottom_menu = findViewById<RadioGroup>(R.id.bottom_menu)
        // Ids with no branch below are ignored, so the current fragment stays shown.
        rg_bottom_menu.setOnCheckedChangeListener { radioGroup, i -> //判断当前选中的是哪一个页面，展示对应的fragment
            when (i) {
                R.id.home_btn -> if (homeFragment != null) {
                    showFragment(homeFragment!!)
                }
                R.id.mine_btn -> if (mineFragment != null) {
                    showFragment(mineFragment!!)
                }
                R.id.workbench_btn -> if (workFragment != null) {
                    showFragment(workFragment!!)
                }
                R.id.statistics_btn -> if (businFragment != null) {
                    showFragment(businFragment!!)
                }
            }
        }
        // The result is only logged when enabled; when disabled the presenter builds and shows the
        // settings prompt.
        if (NotificationUtil.isNotifyEnabled(mContext))
            HFQLogUtils.e("true")
        else {
            HFQLogUtils.e("false")
            mPresenter.Gotongzhi()
        }

    }

    /**
     * 显示fragment，处理fragment了显示和隐藏
     *
     * @param fragment 需要显示的fragment
     */
    private fun showFragment(fragment: Fragment) {
        // Identity check: picking the already visible tab does nothing, so no empty transaction is
        // committed.
        if (mCurrentFragment !== fragment) {
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment!!)
            }
            mCurrentFragment = fragment
            // Adding a fragment that is already added would throw, so isAdded chooses between
            // add-then-show and show alone.
            if (!fragment.isAdded) {
                ft.add(R.id.frame_layout, fragment)
                ft.show(fragment).commit()
            } else {
                ft.show(fragment).commit()
            }
        }
    }

}
