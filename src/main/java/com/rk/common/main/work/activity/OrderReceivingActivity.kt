/*
 * Shows a paged, searchable order list under two tabs and lets the user accept an order, return
 * it, or phone its customer. Each user action (search key, tab tap, pull to refresh, load more)
 * first adjusts the presenter's type or size and then calls getVo. The result comes back through
 * setDate, which updates the tab counts, the load-more switch and the list. Item buttons open
 * DialogOrder, whose confirm buttons pass the order id and remark text to the presenter. Calling
 * needs CALL_PHONE, which is requested with code 1 when missing.
 */
package com.rk.common.main.work.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.databinding.ActivityOrderreceivingBinding
import com.rk.common.main.work.adapter.OrderReceivingAdapter
import com.rk.common.main.work.adapter.ReceivingAdapter
import com.rk.common.main.work.bean.OrderReceivingBean
import com.rk.common.main.work.bean.ProductListBean
import com.rk.common.main.work.presenter.OrderReceivingPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_orderreceiving.*
import kotlinx.android.synthetic.main.dialog_tui_jie_danzi.view.*

/**
 *接单大厅
 */
class OrderReceivingActivity : BaseActivity<OrderReceivingPresenter, ActivityOrderreceivingBinding>(){


    val tabList = ArrayList<String>()



    // One adapter for the activity's lifetime; setDate swaps its data each time a result arrives.
    val adapter : OrderReceivingAdapter = OrderReceivingAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_orderreceiving)
        hideTitleBar()

    }

    override fun initView() {
        // Puts the presenter into the binding so the layout's binding expressions can reach it.
        mBindingView.pr=mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text="接单大厅"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })
        // First fetch, using whatever type and size the presenter starts with.
        mPresenter.getVo()
        ed_text.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) : Boolean {
                // A key press sends ACTION_DOWN and then ACTION_UP with IME_NULL, so checking for
                // DOWN runs one search per press instead of two.
                if (actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN) {
                    CodeUtils.hideInputWindow(this@OrderReceivingActivity)
                    mPresenter.getVo()
                }
                // Returning false leaves the event unconsumed, so the text field still does its
                // default handling.
                return  false
            }

        })

        // Cleared first so a repeated initView call does not add the two labels twice.
        tabList.clear()
        tabList.add("接单大厅")
        tabList.add("全部订单")

        OrderdaTing.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                OrderdaTing.setTextColor(Color.parseColor("#108EE9"))
                quanbuOrder.setTextColor(Color.parseColor("#727A94"))
                // type 0 marks the first tab; setDate reads this value to decide which label shows
                // the count. Size is not reset here, so the new tab loads as many rows as the
                // previous tab had reached.
                mPresenter.type=0
                mPresenter.getVo()
            }

        })
        quanbuOrder.setOnClickListener(object : View.OnClickListener{

            override fun onClick(v: View?) {
                OrderdaTing.setTextColor(Color.parseColor("#727A94"))
                quanbuOrder.setTextColor(Color.parseColor("#108EE9"))
                mPresenter.type=1
                mPresenter.getVo()
            }
        })

        rc_orderList.layoutManager = LinearLayoutManager(this)

        rc_orderList.adapter = adapter

    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        // Registered on every resume, so each set of listeners replaces the one before.
        total_refresh!!.setOnRefreshListener{
            it.finishRefresh(500)
            // A refresh always goes back to the first 20 rows, however far paging had gone.
            mPresenter.size=20
            mPresenter.getVo()}

        total_refresh!!.setOnLoadMoreListener{
            it.finishLoadMore(500)
            // Paging refetches the whole list with a larger size instead of asking for the next
            // page: 20, 40, 60 and so on.
            mPresenter.size=mPresenter.size+20
            mPresenter.getVo()}
    }

    fun setDate(date:OrderReceivingBean){
        // Load more turns off only when size is strictly greater than total. With total 45, sizes
        // 20 and 40 keep it on and 60 turns it off. With total 40, size 40 still leaves it on, and
        // one more pull (60) turns it off.
        if(mPresenter.size>date.total){
            total_refresh.setEnableLoadMore(false)
        }else{
            total_refresh.setEnableLoadMore(true)
       }
        // Only type 0 or 1 changes the labels; any other value leaves the previous text.
        when(mPresenter.type){
            0->{
                OrderdaTing.text="接单大厅(${date.total})"
                quanbuOrder.text="全部订单"
            }
            1->{
                OrderdaTing.text="接单大厅"
                quanbuOrder.text="全部订单(${date.total})"
            }
        }
        if(date.total>0){
            rc_orderList.visibility=View.VISIBLE
            noLayout.visibility=View.GONE
            // Replaces all rows with this result's body instead of appending, which fits the
            // grow-the-size paging above.
            adapter.setNewInstance(date.body)
            adapter.addChildClickViewIds(R.id.tvTuidan,R.id.tvJiedan,com.mimelia.nie.R.id.tvPhone)
            // Set again on every non-empty result. The listener captures this call's date, so
            // position indexes into the latest body.
            adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    v: View,
                    position: Int
                ) {
                    when(v.id){
                        R.id.tvTuidan->{
                            // "t" opens the dialog in return mode and "j" in accept mode; both
                            // pass the tapped row's fields and order id.
                            DialogOrder("t",date.body[position].productInfos,date.body[position].productTitle,date.body[position].mobile,date.body[position].orderSource,date.body[position].orderDate,date.body[position].orderId)

                        }
                        R.id.tvJiedan->{
                            DialogOrder("j",date.body[position].productInfos,date.body[position].productTitle,date.body[position].mobile,date.body[position].orderSource,date.body[position].orderDate,date.body[position].orderId)
                        }
                        com.mimelia.nie.R.id.tvPhone->{
                            // Dials straight away only if CALL_PHONE is already granted. Otherwise
                            // it asks for it with request code 1 and places no call, so the user
                            // has to tap again after granting.
                            if (ContextCompat.checkSelfPermission(mContext,
                                    Manifest.permission.CALL_PHONE) ==
                                PackageManager.PERMISSION_GRANTED
                            ) {
                                val intent = Intent(Intent.ACTION_CALL)
                                // ACTION_CALL places the call directly, with no dialer screen to
                                // confirm first.
                                val data: Uri = Uri.parse("tel://"+date.body[position].mobile)
                                intent.data = data
                                startActivity(intent)
                            } else {
                                //没有授权
                                ActivityCompat.requestPermissions(this@OrderReceivingActivity,
                                    arrayOf(Manifest.permission.CALL_PHONE)
                                    , 1
                                )
                            }
                        }
                    }
                }

            })
        }else{
            // The adapter keeps its earlier rows; they are only hidden behind the empty-state
            // layout.
            rc_orderList.visibility=View.GONE
            noLayout.visibility=View.VISIBLE
        }

    }

    fun DialogOrder(type:String,date: ArrayList<ProductListBean>,name:String,user:String,laiyuan:String,xiadan:String,orderId:Long ){
        var mLayoutInflater=LayoutInflater.from(mContext)
        var contentView=mLayoutInflater.inflate(R.layout.dialog_tui_jie_danzi,null)
        // The same style is used for the dialog theme and, below, for its window animations.
        val mSetDialog=  Dialog(mContext!!, R.style.dialog_inout_center)
        mSetDialog.setContentView(contentView)
        mSetDialog.window?.decorView?.setPadding(0,0,0,0)
        val mSetLayoutParams: WindowManager.LayoutParams? = mSetDialog.window?.attributes
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the screen width and is
        // as tall as its content.
        mSetLayoutParams?.width= -1
        mSetLayoutParams?.height= -2
        mSetLayoutParams?.windowAnimations=R.style.dialog_inout_center
        mSetLayoutParams?.gravity= Gravity.CENTER
        mSetDialog.window?.attributes=mSetLayoutParams
        mSetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent) //间接设置透明

        // Shown before its views are filled in; the text and list set below still appear because
        // they update the live views.
        mSetDialog?.show()
        // A new adapter for each dialog, so product rows from one order never carry over to
        // another.
        var adapter = ReceivingAdapter()
        contentView.jiedanjiheList.layoutManager=LinearLayoutManager(mContext)
        contentView.jiedanjiheList.adapter=adapter
        adapter.setNewInstance(date)
        contentView.chuangguan.text=name
        contentView.yonghu.text="用户："+user
        contentView.tvlaiyuan.text="订单来源："+laiyuan
        contentView.xiadanTime.text="下单时间："+xiadan
        contentView.ed_beizhu.addTextChangedListener(object:TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // The counter caps its display at 200: 57 characters show "57/200", and 250 show
                // "200/200". The text field itself is not limited here.
                if(s!!.length<200){
                    contentView.bzNum.text="${s.length}/200"
                }else{
                    contentView.bzNum.text="200/200"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

      // Any type other than "j" or "t" leaves both buttons with the layout's default text and no
      // click handlers.
      when(type){
          "j"->{
              contentView.titleContent.text="接单"
              contentView.tvtuidanSuo.visibility=View.GONE
              contentView.tvTuijie.text="接单"
              contentView.tvTuijie.setOnClickListener(object:View.OnClickListener{
                  override fun onClick(v: View?) {
                      mPresenter.getJie(orderId,contentView.ed_beizhu.text.toString())
                      mSetDialog.dismiss()
                  }
              })
          }
          "t"->{
              contentView.titleContent.text="退单"
              // Return mode shows an extra button next to the main one. Both send the order id and
              // remark text to different presenter calls, then close the dialog.
              contentView.tvtuidanSuo.visibility=View.VISIBLE
              contentView.tvtuidanSuo.setOnClickListener(object:View.OnClickListener{
                  override fun onClick(v: View?) {
                      mPresenter.BtnTuidanSuo(orderId,contentView.ed_beizhu.text.toString())
                      mSetDialog.dismiss()
                  }
              })
              contentView.tvTuijie.text="退单"
              contentView.tvTuijie.setOnClickListener(object:View.OnClickListener{
                  override fun onClick(v: View?) {
                      mPresenter.BtnTuiJie(orderId,contentView.ed_beizhu.text.toString())
                      mSetDialog.dismiss()
                  }
              })
          }
      }

    // Closes the dialog without sending anything to the presenter.
    contentView.dialog_xiaoshi.setOnClickListener(object: View.OnClickListener{
        override fun onClick(v: View?) {
            mSetDialog.dismiss()
        }

    })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 matches the CALL_PHONE request; an empty result array counts as not granted.
        if (requestCode == 1) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            }
        }
    }

}
