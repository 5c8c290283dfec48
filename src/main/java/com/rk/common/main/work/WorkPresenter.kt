/*
 * Maps a work-menu label to the screen it opens, and guards tapped views against repeated clicks.
 * GotoNext matches the label against fixed strings in a when and starts the matching activity from
 * the inherited mContext. For some screens it adds a string extra before starting. Labels with no
 * branch, and the two branches with empty bodies, start nothing. viewOnclick turns the tapped view
 * off, schedules it to turn back on, then switches on the view id.
 */
package com.rk.common.main.work

import android.content.Intent
import android.view.View

import com.rk.common.main.work.activity.ActivateCardActivity
import com.rk.common.main.work.activity.AddCoachManagementActivity
import com.rk.common.main.work.activity.AddEmployeeActivity
import com.rk.common.main.work.activity.AddNewMemberActivity
import com.rk.common.main.work.activity.AddTeacherActivity
import com.rk.common.main.work.activity.BookingVenueActivity
import com.rk.common.main.work.activity.BusinessSettlementActivity
import com.rk.common.main.work.activity.CardTypeActivity
import com.rk.common.main.work.activity.CoachManagementActivity
import com.rk.common.main.work.activity.CurrencyConsumptionActivity
import com.rk.common.main.work.activity.CurrencyRecordActivity
import com.rk.common.main.work.activity.DoBusinessActivity
import com.rk.common.main.work.activity.EmployeeManagementActivity
import com.rk.common.main.work.activity.FixedRecordActivity
import com.rk.common.main.work.activity.MemberManagementActivity
import com.rk.common.main.work.activity.OrderReceivingActivity
import com.rk.common.main.work.activity.RechargeRecordVipActivity
import com.rk.common.main.work.activity.SellTicketActivity
import com.rk.common.main.work.activity.SiteOrderActivity
import com.rk.common.main.work.activity.SolidFieldActivity
import com.rk.common.main.work.activity.TicketOrderActivity
import com.rk.common.main.work.activity.TicketSalesRecordActivity
import com.rk.common.main.work.activity.UsageRecordActivity
import com.rk.common.main.work.activity.VenueRecordActivity
import com.rk.common.main.work.activity.VerifyWriteOffActivity
import com.rk.common.main.work.activity.VipCardAdministrationActivity
import com.rk.commonlibrary.base.BasePresenter
import com.rk.common.utils.CodeUtils

import kotlinx.coroutines.delay

/**
 * Bound to WorkFragment through BasePresenter and holds no state of its own, so each call depends
 * only on its argument and the inherited mContext.
 */
class WorkPresenter : BasePresenter<WorkFragment>() {
    /**
     * Matching is exact string equality, so a label must equal a branch character for character,
     * including any spaces. The when has no else, so an unknown name returns without error and
     * without opening anything.
     */
    fun GotoNext(name: String) {
        when (name) {
            "添加" -> {

            }
            "开卡记录" -> {
                mContext.startActivity(Intent(mContext, ActivateCardActivity::class.java))
            }
            "固场预定" -> {
                // This intent is built as a local rather than inline because the extra must be
                // attached before startActivity is called.
                val intent = Intent(mContext, SolidFieldActivity::class.java)
                // The value is passed under key "function"; the venue-booking branch reuses the
                // same key with a different value and activity, so each value stays paired with
                // its own branch.
                intent.putExtra("function", "gcyd")
                mContext.startActivity(intent)
            }
            "固场预约记录" -> {
                mContext.startActivity(Intent(mContext, FixedRecordActivity::class.java))
            }
            "门票售卖" -> {
                //门票售卖
                mContext.startActivity(Intent(mContext, SellTicketActivity::class.java))
            }
            "门票验证" -> {
                //门票验证
            }
            "验证核销" -> {
                //验证核销
                mContext.startActivity(Intent(mContext, VerifyWriteOffActivity::class.java))
            }
            "场地使用记录" -> {
                //场地使用记录
                mContext.startActivity(Intent(mContext, UsageRecordActivity::class.java))
            }
            "接单大厅" -> {
                //大厅接单
                mContext.startActivity(Intent(mContext, OrderReceivingActivity::class.java))
            }
            "场地订单" -> {
                //场地订单
                mContext.startActivity(Intent(mContext, SiteOrderActivity::class.java))
            }
            "场地预订" -> {
                //场地预订
                val intent = Intent(mContext, BookingVenueActivity::class.java)
                // Same "function" key as the fixed-field branch, but here it goes to
                // BookingVenueActivity.
                intent.putExtra("function", "cdyd")
                mContext.startActivity(intent)
            }
            "场地预约记录" -> {
                //场地预约记录
                mContext.startActivity(Intent(mContext, VenueRecordActivity::class.java))
            }
            "教练管理" -> {
                // Opened with no extras, unlike the new-coach branch, which opens
                // AddCoachManagementActivity with type set to "add".
                mContext.startActivity(Intent(mContext, CoachManagementActivity::class.java))
            }
            "员工管理" -> {
                //员工管理
                mContext.startActivity(Intent(mContext, EmployeeManagementActivity::class.java))
            }
            "结算管理" -> {
                //结算管理
                mContext.startActivity(Intent(mContext, BusinessSettlementActivity::class.java))
            }
            "卡种管理" -> {
                //卡种管理
                mContext.startActivity(Intent(mContext, CardTypeActivity::class.java))
            }
            "会员卡管理" -> {
                //会员卡管理
                mContext.startActivity(Intent(mContext, VipCardAdministrationActivity::class.java))
            }
            "会员管理" -> {
                //会员管理
                mContext.startActivity(Intent(mContext, MemberManagementActivity::class.java))
            }
            "通用消费" -> {
                //通用消费
                mContext.startActivity(Intent(mContext, CurrencyConsumptionActivity::class.java))
            }

            "通用消费记录" -> {
                //通用消费记录
                mContext.startActivity(Intent(mContext, CurrencyRecordActivity::class.java))
            }

            "门票订单" -> {
                //门票订单
                mContext.startActivity(Intent(mContext, TicketOrderActivity::class.java))
            }

            "售票记录" -> {
                //售票记录
                mContext.startActivity(Intent(mContext, TicketSalesRecordActivity::class.java))
            }

            "充值记录" -> {
                //充值记录
                mContext.startActivity(Intent(mContext, RechargeRecordVipActivity::class.java))
            }

            "新建会员" -> {
                //新建会员
                mContext.startActivity(Intent(mContext, AddNewMemberActivity::class.java))
            }
            "新建教练" -> {
                //新建教练
                val intent = Intent(mContext, AddCoachManagementActivity::class.java)
                // Sends the pair type = "add"; the new-teacher branch sends the same pair to
                // AddTeacherActivity.
                intent.putExtra("type", "add")
                mContext.startActivity(intent)
            }
            "新建班主任" -> {
                //新建班主任
                val intent = Intent(mContext, AddTeacherActivity::class.java)
                intent.putExtra("type", "add")
                mContext.startActivity(intent)
            }
            "新建员工" -> {
                //新建员工
                val intent = Intent(mContext, AddEmployeeActivity::class.java)
                // This branch alone uses key "flag" instead of "type", so a lookup of "type" on
                // this intent finds nothing.
                intent.putExtra("flag", "tianjia")
                mContext.startActivity(intent)
            }
            "营业结算记录" -> {
                //营业结算记录
                mContext.startActivity(Intent(mContext, DoBusinessActivity::class.java))
            }
            "班主任管理" -> {
                //班主任管理
                mContext.startActivity(Intent(mContext, EmployeeManagementActivity::class.java))
            }
        }
    }

    // Disables the clicked view for 1.5 s to block repeated clicks
    val viewOnclick = View.OnClickListener {
        // Cleared before anything else, so a second tap arriving during the wait is ignored; the
        // same view reference is re-enabled later inside the launched block.
        it.isClickable = false
        // CodeUtils.launch receives two blocks here; the second one is empty.
        CodeUtils.launch(
            {
                // delay is a suspending call, so this first block must run as a coroutine. A tap
                // at time 0 keeps the view unclickable until about 1500 ms, when the next line
                // restores it.
                delay(1500)
                it.isClickable = true
            },
            {

            })
        // This when on the view id has no branches, so for every id the click only toggles
        // clickability.
        when (it.id) {
        }
    }
}
