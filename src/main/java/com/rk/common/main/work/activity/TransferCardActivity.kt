/*
 * Lists membership cards and, when opened for a balance transfer, hands the tapped card's details
 * back to the caller. onResume asks the presenter for the card list and re-attaches one observer.
 * That observer shows rcList with a new Card02Adapter, or shows noLayout when the page total is
 * zero. Tapping a card's relativeBtn reads the launching intent's "type" extra, and only "yezz" is
 * handled. That case packs the card's id, member and balances into a result intent with code 110
 * and closes the screen, so callers must start this activity for a result.
 */
package com.rk.common.main.work.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rk.common.R
import com.rk.common.databinding.ActivityReansferBinding
import com.rk.common.main.work.adapter.Card02Adapter
import com.rk.common.main.work.presenter.TransferCardPresenter
import com.rk.commonlibrary.base.BaseActivity

class TransferCardActivity : BaseActivity<TransferCardPresenter, ActivityReansferBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reansfer)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr= mPresenter
        //设置标题栏
        val view = findViewById<View>(R.id.titleLayout)
        val textView = view.findViewById<TextView>(R.id.tv_title)
        textView.setText("会员卡列表")
        val viewTitle = findViewById<View>(R.id.titleLayout)
        val imFinish: ImageView = viewTitle.findViewById(R.id.im_finish)
        //退出当前窗口事件
        imFinish.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        // The list is requested on every resume, so it reloads each time the screen returns.
        mPresenter.GetList()
        // onResume repeats, so previous observers are removed before observing again; otherwise
        // each one would rebuild the list on the same update.
        mPresenter.getCardListDate().removeObservers(this)
        mPresenter.getCardListDate().observe(this){
            // The empty check uses page.totalElements, while the rows come from
            // orderCardList.content.
            if (it.orderCardList.page.totalElements>0){
                val card02Adapter= Card02Adapter()
                findViewById<RecyclerView>(R.id.rcList).visibility=View.VISIBLE
                findViewById<View>(R.id.noLayout).visibility=View.GONE
                findViewById<RecyclerView>(R.id.rcList).layoutManager=LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rcList).adapter=card02Adapter
                card02Adapter.setNewInstance(it.orderCardList.content)
                // The listener below fires only for child ids registered here.
                card02Adapter.addChildClickViewIds(R.id.relativeBtn)
                card02Adapter.setOnItemChildClickListener { rv, view, position ->
                    if (view.id==R.id.relativeBtn){
                        // Here intent is the activity's launching intent. For any type other than
                        // "yezz", or for no type, a tap does nothing.
                        when (intent.getStringExtra("type")) {
                            //余额转赠
                            "yezz"->{
                                val intent_a= Intent()
                                intent_a.setClass(this,BalanceTransferActivity::class.java)
                                intent_a.putExtra("id", it.orderCardList.content[position].id)
                                intent_a.putExtra("memberId", it.orderCardList.content[position].memberId)
                                intent_a.putExtra("name", it.orderCardList.content[position].memberName)
                                // "money" carries the card's deposit and "zMoney" its gift balance (memPrice).
                                intent_a.putExtra("money", it.orderCardList.content[position].deposit)
                                intent_a.putExtra("zMoney", it.orderCardList.content[position].memPrice.toDouble())
                                // The result code is 110 and not RESULT_OK, so the caller has to
                                // check for 110 to read these extras.
                                setResult(110,intent_a)
                                finish()

                            }
                        }
                    }

                }
            }else{
                findViewById<RecyclerView>(R.id.rcList).visibility=View.GONE
                findViewById<View>(R.id.noLayout).visibility=View.VISIBLE
            }
        }
    }
}
