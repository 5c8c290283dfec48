/*
 * Shows a business statistics screen. initView sets a start and end date on the presenter and asks
 * it to load figures. onResume subscribes to the presenter's newDate LiveData. Each emission
 * writes the income fields, formatted through DoubleUtil, and the counts, as whole numbers, into
 * their TextViews. The header's date range reads the same presenter fields the request uses.
 * Figures are requested again whenever the fragment is unhidden.
 */
package com.rk.common.main.business

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.rk.common.R
import com.rk.common.databinding.FragmentBusinBinding
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.DoubleUtil
import com.rk.commonlibrary.base.BaseFragment

class BusinFragment : BaseFragment<FragmentBusinBinding,BusinPresenter>() {


    /**
     * Rebuilt on every resume, with only the first of its five entries flagged true.
     */
    var newList: java.util.ArrayList<UpLoadImages> = java.util.ArrayList()

    companion object {

        fun newInstance(): BusinFragment {
            return BusinFragment()
        }
    }

    override fun setContent(): Int {
        return R.layout.fragment_busin
    }

    override fun initView() {
        (mBindingView as FragmentBusinBinding).pr = mPresenter

        setImmersionStateMode(activity)
        // Dates are set before getBusin so that the first request and the header text in onResume
        // use the same range.
        mPresenter.startDate = CodeUtils.getOldDateDay(-6)
        mPresenter.endDate = CodeUtils.DQDate()
        mPresenter.getBusin()
    }

    override fun onResume() {
        super.onResume()
        // Clearing first keeps the list at five entries however often the fragment resumes.
        newList.clear()
        newList.add(UpLoadImages(true, "近七日"))
        newList.add(UpLoadImages(false, "本月"))
        newList.add(UpLoadImages(false, "上月"))
        newList.add(UpLoadImages(false, "近30日"))
        newList.add(UpLoadImages(false, "近90日"))
        requireView().findViewById<View>(R.id.titleLayout)
            .findViewById<ImageView>(R.id.im_finish).visibility = View.GONE
        requireView().findViewById<View>(R.id.titleLayout)
            .findViewById<TextView>(R.id.tv_title).text = "数据统计"
        requireView().findViewById<TextView>(R.id.tv_zidingyi).text =
            mPresenter.startDate + "至" + mPresenter.endDate

        // Without this, each resume would add another observer, and every emission would then
        // write the views several times.
        mPresenter.newDate.removeObservers(this)
        mPresenter.newDate.observe(this, Observer {

            requireView().findViewById<TextView>(R.id.changdishouru).text = DoubleUtil.formetDouble(
                it.venueIncome
            ).toString()
            requireView().findViewById<TextView>(R.id.huiyuanshouru).text = DoubleUtil.formetDouble(
                it.memberOpenCardIncome
            ).toString()

            requireView().findViewById<TextView>(R.id.huiyuanchongzhi).text =
                DoubleUtil.formetDouble(it.memberCardRecharge).toString()

            requireView().findViewById<TextView>(R.id.menpiaoshouru).text = DoubleUtil.formetDouble(
                it.ticketsIncome
            ).toString()
            requireView().findViewById<TextView>(R.id.shangpinjiaoyi).text = DoubleUtil.formetDouble(
                it.commodityTradingIncome
            ).toString()

            requireView().findViewById<TextView>(R.id.shangpinzulin).text = DoubleUtil.formetDouble(
                it.commodityRentalIncome
            ).toString()
            // Converting through Double to Long drops any fraction, so a count of 12.0 shows as
            // 12.
            requireView().findViewById<TextView>(R.id.xinzengfangke).text =
                it.addVisitor.toDouble().toLong().toString()

            requireView().findViewById<TextView>(R.id.xinzenghuiyuan).text =
                it.addMember.toDouble().toLong().toString()

            requireView().findViewById<TextView>(R.id.xinzengxueyuan).text =
                it.addStudents.toDouble().toLong().toString()


            requireView().findViewById<TextView>(R.id.xiaoshouyeji).text = DoubleUtil.formetDouble(
                it.salesPerformance
            ).toString()

        })

    }

    /**
     * Show and hide transactions do not call onResume, so reloading here refreshes the figures
     * when the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mPresenter.getBusin()
        }
    }
}
