/*
 * Shows a searchable list of member cards and returns the one the user picks to the screen that
 * opened this one. onResume fetches the cards through the presenter and fetches again when the
 * user submits a search from the keyboard. setDate fills the list from a `CardListBean` and
 * attaches a click handler to each row's button. That handler reads the `type` extra of the
 * launching intent to pick which set of card fields to put into a result intent. It then returns
 * that intent with result code 110 and closes the screen.
 */
package com.rk.common.main.work.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.rk.common.R
import com.rk.common.databinding.ActivityMemberBinding
import com.rk.common.main.mine.adapter.MemberAdapter
import com.rk.common.main.work.bean.CardListBean
import com.rk.common.main.work.presenter.MemberPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity

class MemberActivity : BaseActivity<MemberPresenter, ActivityMemberBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member)
        hideTitleBar()
    }

    override fun initView() {
        // Hands the presenter to the layout's `pr` binding variable; `!!` throws if the binding
        // was never created.
        mBindingView!!.pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text =
            "会员列表"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }

            })
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        // Runs on every return to the foreground, not just once, so the list is reloaded each time
        // this screen becomes visible again.
        mPresenter.GetCard()




        //搜索
        findViewById<EditText>(R.id.ed_key).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {

            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                // Enter from a hardware key or some keyboards arrives as IME_NULL with a key
                // event; checking ACTION_DOWN keeps the matching ACTION_UP from starting a second
                // search.
                if (actionId == EditorInfo.IME_NULL
                    && event?.action == KeyEvent.ACTION_DOWN) {
                    //搜索功能处理
                    CodeUtils.hideInputWindow(this@MemberActivity)


                    mPresenter.GetCard()

                }

                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it in its default way.
                return false
            }
        })


    }

    /**
     * Fills the list from one response. When totalElements is 0 the list is emptied. Otherwise a
     * new adapter and click listener are built on each call.
     */
    fun setDate(date: CardListBean) {
        // The empty check uses the server's `totalElements` count, not the size of `content`.
        if(date.orderCardList.page.totalElements==0){
            findViewById<RecyclerView>(R.id.rc_vipCardList).adapter=null
        }else {
            // A new layout manager and adapter replace the old ones on every non-empty response,
            // so scroll position and earlier listeners are dropped.
            val mAdapter: MemberAdapter = MemberAdapter()
            findViewById<RecyclerView>(R.id.rc_vipCardList).layoutManager =
                LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.rc_vipCardList).adapter = mAdapter
            mAdapter.setNewInstance(date.orderCardList.content)
            // Only `linear_btn` is registered as a clickable child, so the listener below fires
            // for that button and not for taps elsewhere on the row.
            mAdapter.addChildClickViewIds(R.id.linear_btn)
            mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    if (view.id == R.id.linear_btn) {
                        // `intent` here is the activity's own launching intent, not the local
                        // result intents, which are named `intent1` to avoid shadowing it. Values
                        // "1" to "5" each pick a branch, and any other value or a missing extra
                        // leaves the screen open with no result set.
                        when (intent.getStringExtra("type")) {
                            "1" -> {
                                // The class set on the result intent differs per branch, while the
                                // extras for branches "1" to "4" are the same. The result is
                                // delivered to the caller through setResult, not by starting that
                                // class.
                                var intent1 = Intent()
                                intent1.setClass(this@MemberActivity, VenueReservationActivity::class.java)
                                // `position` indexes the same `content` list that was passed to
                                // setNewInstance, so it matches the tapped row as long as the
                                // adapter's data is not changed afterward.
                                intent1.putExtra("image", date.orderCardList.content[position].img)
                                intent1.putExtra("name", date.orderCardList.content[position].memberName)
                                intent1.putExtra("cardname", date.orderCardList.content[position].cardName)
                                intent1.putExtra(
                                    "phone",
                                    date.orderCardList.content[position].memberMobile
                                )
                                intent1.putExtra("money", date.orderCardList.content[position].residue)
                                intent1.putExtra("memberId", date.orderCardList.content[position].memberId)
                                // Result code 110 is how the caller tells a member pick apart from
                                // other results; finish then returns control to it.
                                setResult(110, intent1)
                                finish()
                            }
                            "2" -> {
                                var intent1 = Intent()
                                intent1.setClass(this@MemberActivity, FixedsiteActivity::class.java)
                                intent1.putExtra("image", date.orderCardList.content[position].img)
                                intent1.putExtra("name", date.orderCardList.content[position].memberName)
                                intent1.putExtra("cardname", date.orderCardList.content[position].cardName)
                                intent1.putExtra(
                                    "phone",
                                    date.orderCardList.content[position].memberMobile
                                )
                                intent1.putExtra("money", date.orderCardList.content[position].residue)
                                intent1.putExtra("memberId", date.orderCardList.content[position].memberId)
                                setResult(110, intent1)
                                finish()
                            }
                            "3" -> {
                                var intent1 = Intent()
                                intent1.setClass(this@MemberActivity, RenewActivity::class.java)
                                intent1.putExtra("image", date.orderCardList.content[position].img)
                                intent1.putExtra("name", date.orderCardList.content[position].memberName)
                                intent1.putExtra("cardname", date.orderCardList.content[position].cardName)
                                intent1.putExtra(
                                    "phone",
                                    date.orderCardList.content[position].memberMobile
                                )
                                intent1.putExtra("money", date.orderCardList.content[position].residue)
                                intent1.putExtra("memberId", date.orderCardList.content[position].memberId)
                                setResult(110, intent1)
                                finish()
                            }
                            "4" -> {
                                var intent1 = Intent()
                                intent1.setClass(this@MemberActivity, TicketPurchaseActivity::class.java)
                                intent1.putExtra("image", date.orderCardList.content[position].img)
                                intent1.putExtra("name", date.orderCardList.content[position].memberName)
                                intent1.putExtra("cardname", date.orderCardList.content[position].cardName)
                                intent1.putExtra(
                                    "phone",
                                    date.orderCardList.content[position].memberMobile
                                )
                                intent1.putExtra("money", date.orderCardList.content[position].residue)
                                intent1.putExtra("memberId", date.orderCardList.content[position].memberId)
                                setResult(110, intent1)
                                finish()
                            }
                            "5" -> {
                                var intent1 = Intent()
                                intent1.setClass(this@MemberActivity, CollectionActivity::class.java)
                                intent1.putExtra("image", date.orderCardList.content[position].img)
                                intent1.putExtra("name", date.orderCardList.content[position].memberName)
                                intent1.putExtra("cardname", date.orderCardList.content[position].cardName)
                                intent1.putExtra(
                                    "phone",
                                    date.orderCardList.content[position].memberMobile
                                )
                                intent1.putExtra("money", date.orderCardList.content[position].residue)
                                intent1.putExtra("memberId", date.orderCardList.content[position].memberId)
                                // Branch "5" is the only one that also sends the card `id` and the
                                // two amounts under `czmoney` and `zsmoney`.
                                intent1.putExtra("id", date.orderCardList.content[position].id)
                                intent1.putExtra("czmoney", date.orderCardList.content[position].presentDeposit)
                                intent1.putExtra("zsmoney", date.orderCardList.content[position].memPrice)
                                setResult(110, intent1)
                                finish()
                            }
                        }
                    }

                }

            })
        }
    }
}
