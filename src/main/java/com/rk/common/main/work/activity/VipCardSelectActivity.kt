/*
 * Lets the user pick one of a member's cards and returns the choice to the calling screen.
 * initView starts the list load once and observes cardListDate. A non-empty result fills a
 * SelectCardAdapter whose card_select taps build a result Intent from the tapped card. The
 * launching Intent's "type" extra decides that result, which is set with code 110 before the
 * screen finishes.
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
import com.rk.common.R
import com.rk.common.databinding.ActivityVipcardselectBinding
import com.rk.common.main.work.adapter.SelectCardAdapter
import com.rk.common.main.work.presenter.VipCardSelectPresenter
import com.rk.commonlibrary.base.BaseActivity

class VipCardSelectActivity : BaseActivity<VipCardSelectPresenter, ActivityVipcardselectBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vipcardselect)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr =mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text="会员卡选择"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener{
            finish()
        }
        // The observer is registered only here in initView, not in onResume, so the list is loaded
        // once per screen instance.
        mPresenter.GetList()
        mPresenter.cardListDate.observe(this, Observer {
            if (it.orderCardList.page.totalElements>0){
                findViewById<RecyclerView>(R.id.rc_vipcardList).setVisibility(View.VISIBLE)
                findViewById<View>(R.id.noLayout).setVisibility(View.GONE)
                val adapter = SelectCardAdapter()
                findViewById<RecyclerView>(R.id.rc_vipcardList).setLayoutManager(LinearLayoutManager(this))
                findViewById<RecyclerView>(R.id.rc_vipcardList).setAdapter(adapter)
                adapter.setNewInstance(it.orderCardList.content)
                // Child views must be registered with the adapter before their clicks reach the
                // listener set below.
                adapter.addChildClickViewIds(R.id.card_select)
                adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        when (view.id){
                            R.id.card_select->{
                                // This `intent` is the activity's launch Intent. Inside each
                                // branch, a local `intent` hides it. If the extra is neither "1"
                                // nor "2", a tap does nothing and the screen stays open.
                                when (intent.getStringExtra("type")){
                                    "1"->{
                                        val intent = Intent()
                                        intent.setClass(this@VipCardSelectActivity,TicketCollectionActivity::class.java)
                                        // position indexes the same content list given to the
                                        // adapter, taken from the emission captured as `it`.
                                        val card = it.orderCardList.content.get(position)
                                        intent.putExtra("memberId",card.memberId)
                                        intent.putExtra("id",card.id)
                                        intent.putExtra("image",card.cardImg)
                                        intent.putExtra("name",card.cardName)
                                        // The extras carry presentDeposit under "czmoney" and
                                        // memPrice under "zsmoney". The caller must read these
                                        // keys.
                                        intent.putExtra("czmoney",card.presentDeposit)
                                        intent.putExtra("zsmoney",card.memPrice)
                                        // The result is returned with code 110, and finish()
                                        // follows at once, so each tap returns only one card.
                                        setResult(110,intent)
                                        finish()
                                    }
                                    "2"->{
                                        val intent = Intent()
                                        // Type "2" differs from type "1" only in the class set on
                                        // the result Intent. The extras are the same.
                                        intent.setClass(this@VipCardSelectActivity,ConsumptionPaymentActivity::class.java)
                                        val card = it.orderCardList.content.get(position)
                                        intent.putExtra("memberId",card.memberId)
                                        intent.putExtra("id",card.id)
                                        intent.putExtra("image",card.cardImg)
                                        intent.putExtra("name",card.cardName)
                                        intent.putExtra("czmoney",card.presentDeposit)
                                        intent.putExtra("zsmoney",card.memPrice)
                                        setResult(110,intent)
                                        finish()
                                    }
                                }
                            }
                        }
                    }
                })
            }else if (it.orderCardList.page.totalElements<=0){
                // With no cards, the list is hidden and noLayout is shown.
                findViewById<RecyclerView>(R.id.rc_vipcardList).setVisibility(View.GONE)
                findViewById<View>(R.id.noLayout).setVisibility(View.VISIBLE)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }

}
