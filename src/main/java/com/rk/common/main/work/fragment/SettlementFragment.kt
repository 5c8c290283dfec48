/*
 * Shows one day's settlement. The presenter posts per-category rows into SettlementDate, and the
 * observer adds them up per payment channel with decimal arithmetic, rebuilds seven channel rows
 * for the list and shows the grand total. The date label follows GetDate, and setup ends by
 * setting today's date and asking the presenter for data.
 */
package com.rk.common.main.work.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.rk.common.R
import com.rk.common.databinding.FragmentSettlementBinding
import com.rk.common.main.work.adapter.SettlementAdapter
import com.rk.common.main.work.bean.SettlementBean
import com.rk.common.main.work.bean.SettlementItemBean
import com.rk.common.main.work.presenter.SettlementPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_settlement.*
import java.math.BigDecimal

/**
 * 营业结算：按日汇总各收款方式的金额，提交结算
 */
class SettlementFragment : BaseFragment<FragmentSettlementBinding, SettlementPresenter>() {
    companion object {
        fun newInstance(): SettlementFragment {
            return SettlementFragment()
        }
    }

    // Channel totals of the chosen day; the presenter sends them as the settlement.
    var huiyuan = 0.0
    var xinajin = 0.0
    var weixin = 0.0
    var zhifubao = 0.0
    var yinlian = 0.0
    var zhuanzhang = 0.0
    var pos = 0.0
    /**
     * sum adds up each row's own sum field, not the seven channels, and appears only in tvSum.
     */
    var sum = 0.0

    /**
     * One list instance is cleared, refilled on each update and handed to the adapter again.
     */
    var SettlementList = ArrayList<SettlementItemBean>()

    override fun setContent(): Int = R.layout.fragment_settlement

    /**
     * Adds through BigDecimal values built from decimal strings, so 0.1 plus 0.2 gives 0.3 rather
     * than the plain double result 0.30000000000000004.
     */
    private fun addAmount(total: Double, amount: Number): Double =
        BigDecimal(total.toString()).add(BigDecimal(amount.toString())).toDouble()

    override fun initView() {
        mBindingView.pr = mPresenter

        val mAdapter = SettlementAdapter()
        rcMingxiList.layoutManager = LinearLayoutManager(activity)
        rcMingxiList.adapter = mAdapter

        // The label shows whatever date string the presenter holds in GetDate.
        mPresenter.GetDate.observe(this, Observer<String> {
            tvRijixuanze.text = it
        })
        mPresenter.SettlementDate.observe(this, object : Observer<ArrayList<SettlementBean>> {
            override fun onChanged(list: ArrayList<SettlementBean>) {
                // Totals restart at zero for each new SettlementDate value, so a query for another
                // day does not add onto the previous one.
                huiyuan = 0.0
                xinajin = 0.0
                weixin = 0.0
                zhifubao = 0.0
                yinlian = 0.0
                zhuanzhang = 0.0
                pos = 0.0
                sum = 0.0
                // One row per business category; the day's totals add them up.
                for (item in list) {
                    huiyuan = addAmount(huiyuan, item.member)
                    xinajin = addAmount(xinajin, item.xianjin)
                    weixin = addAmount(weixin, item.weixin)
                    zhifubao = addAmount(zhifubao, item.zhifubao)
                    yinlian = addAmount(yinlian, item.yinlian)
                    zhuanzhang = addAmount(zhuanzhang, item.zhuanzhang)
                    pos = addAmount(pos, item.pos)
                    sum = addAmount(sum, item.sum)
                }
                SettlementList.clear()
                SettlementList.add(SettlementItemBean(R.mipmap.icon_huiyuanka, "会员卡", huiyuan))
                SettlementList.add(SettlementItemBean(R.mipmap.icon_xianjin, "现金", xinajin))
                SettlementList.add(SettlementItemBean(R.mipmap.icon_weixin, "微信", weixin))
                SettlementList.add(SettlementItemBean(R.mipmap.icon_zhifubao, "支付宝", zhifubao))
                SettlementList.add(SettlementItemBean(R.mipmap.icon_yinlian, "银联", yinlian))
                SettlementList.add(SettlementItemBean(R.mipmap.icon_zhuanzhang, "转账", zhuanzhang))
                SettlementList.add(SettlementItemBean(R.mipmap.icon_pos, "pos", pos))
                // The adapter gets the same list back, and notifyDataSetChanged redraws it after
                // the in-place refill.
                mAdapter.setNewInstance(SettlementList)
                mAdapter.notifyDataSetChanged()
                // The total is printed as a Double, so 120 shows as 120.0元.
                tvSum.text = "${sum}元"
            }
        })

        // 默认结算今天
        mPresenter.GetDate.value = CodeUtils.DQDate()
        mPresenter.GetSettle()
    }
}
