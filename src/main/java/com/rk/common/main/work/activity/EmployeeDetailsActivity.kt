/*
 * Shows one employee's profile together with two lists: that employee's sales orders and their
 * assigned customers. initView binds the presenter to the layout and calls GetDetails. It then
 * observes three LiveData values from the presenter: newDate, XsDate and FpDate. Each emission
 * rebuilds its own section, either the header plus a key/value detail list, or a RecyclerView with
 * a fresh adapter, or an empty-state view. Tapping an order opens StaffSaleDetailsActivity with
 * that order's fields as extras. Tapping a customer's tvGenjinTime stores the customer's mobile in
 * tel, then either calls TelDialog or requests CALL_PHONE; onRequestPermissionsResult finishes
 * that path under request code 1.
 */
package com.rk.common.main.work.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.databinding.ActivityEmployeedetailsBinding
import com.rk.common.main.work.adapter.Content02Adapter
import com.rk.common.main.work.adapter.DistributionAdapter
import com.rk.common.main.work.adapter.SaleAdapter
import com.rk.common.main.work.bean.ContentBean
import com.rk.common.main.work.presenter.EmployeeDetailsPresenter
import com.rk.commonlibrary.base.BaseActivity

/**
 * mPresenter, mBindingView and mContext are not declared here and come from BaseActivity, typed by
 * its two generic arguments.
 */
class EmployeeDetailsActivity: BaseActivity<EmployeeDetailsPresenter, ActivityEmployeedetailsBinding>() {
    /**
     * Rows for the detail list. The same instance is reused on every newDate emission, so it is
     * cleared at the start of each one to avoid stacking duplicate rows; setNewInstance hands this
     * very list to the adapter.
     */
    var detailsList: ArrayList<ContentBean> = ArrayList()
    /**
     * Mobile of the last tapped customer row. It is assigned before the permission check, so it is
     * already set whether TelDialog runs at once or later from onRequestPermissionsResult.
     */
    var tel = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_employeedetails)
        // Called after setContentView; the screen uses the title row inside titleLayout, which
        // initView fills in.
        hideTitleBar()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Exposes the presenter to the layout's data-binding variable pr so layout expressions can
        // reach it.
        mBindingView.pr = mPresenter
        val title = findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title)
        title.text = "员工管理"
        val back = findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish)
        back.setOnClickListener {
            finish()
        }
        // GetDetails runs before the observers below are added. LiveData hands its latest value to
        // an observer registered later, so a value posted in between still reaches these
        // callbacks.
        mPresenter.GetDetails()
        mPresenter.newDate.observe(this, Observer {
            //顶部基本信息***********************************
            detailsList.clear()
            findViewById<TextView>(R.id.detailsName).text=it.fullName
            findViewById<TextView>(R.id.phone).text=it.mobile
            // RoundedCorners takes its radius in pixels, so 6 means 6 px on any screen density;
            // CenterCrop is applied first, then the rounding.
            Glide.with(this).load(it.avatar).apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(6))).into(findViewById<ImageView>(R.id.touxiang))
            // Only 0 and 1 load an icon; any other gender value leaves the sex ImageView as it
            // was.
            when(it.gender){
                0 -> Glide.with(this).load(R.mipmap.icon_men).into(findViewById<ImageView>(R.id.sex))
                1 -> Glide.with(this).load(R.mipmap.icon_women).into(findViewById<ImageView>(R.id.sex))
            }
            // jobStatus 0 and 2 share grey text on the f5f5f5 background, while 1 gets green text
            // on the e7faf0 background. Any other value leaves the label's previous text and
            // style.
            when (it.jobStatus) {
                0 -> {
                    val zt = findViewById<TextView>(R.id.zhuangtai)
                    zt.text = "删除"
                    zt.setTextColor(Color.parseColor("#BFBFBF"))
                    zt.setBackgroundResource(R.drawable.bg_f5f5f5_4)
                }
                1 -> {
                    val zt = findViewById<TextView>(R.id.zhuangtai)
                    zt.text = "在职"
                    zt.setTextColor(Color.parseColor("#5ED396"))
                    zt.setBackgroundResource(R.drawable.bg_e7faf0_4)
                }
                2 -> {
                    val zt = findViewById<TextView>(R.id.zhuangtai)
                    zt.text = "离职"
                    zt.setTextColor(Color.parseColor("#BFBFBF"))
                    zt.setBackgroundResource(R.drawable.bg_f5f5f5_4)
                }
            }
            //明细信息***********************************
            if (!TextUtils.isEmpty(it.shopName)){
                // A null or empty shopName falls back to "--", and jobNumber and deptName below
                // follow the same rule. The row order is fixed as store, gender, job number, post.
                // The gender row is skipped for values other than 0 or 1, so the list holds three
                // or four rows.
                detailsList.add(ContentBean("门店",it.shopName.toString()))
            }else{
                detailsList.add(ContentBean("门店","--"))
            }

            when(it.gender){
                0->detailsList.add(ContentBean("性别","男"))
                1->detailsList.add(ContentBean("性别","女"))
            }

            if (!TextUtils.isEmpty(it.jobNumber)){
                detailsList.add(ContentBean("工号",it.jobNumber.toString()))
            }else{
                detailsList.add(ContentBean("工号","--"))
            }

            if (!TextUtils.isEmpty(it.deptName)){
                detailsList.add(ContentBean("员工岗位",it.deptName.toString()))
            }else{
                detailsList.add(ContentBean("员工岗位","--"))
            }

            // A new adapter and layout manager are created on every emission instead of updating
            // the old ones.
            val recyclerViewAdapter = Content02Adapter()
            findViewById<RecyclerView>(R.id.rcDetails).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.rcDetails).adapter = recyclerViewAdapter
            recyclerViewAdapter.setNewInstance(detailsList)

        })
        mPresenter.XsDate.observe(this, Observer {
            // The page metadata's totalElements picks the branch. For example, 0 hides rc_xsList
            // and shows nolayout_xs, while 5 shows the list and hides the empty view.
            val bol = it.page.totalElements > 0
            when{
                bol ->{
                    findViewById<RecyclerView>(R.id.rc_xsList).visibility = View.VISIBLE
                    findViewById<View>(R.id.nolayout_xs).visibility = View.GONE
                    val adapter = SaleAdapter()
                    findViewById<RecyclerView>(R.id.rc_xsList).layoutManager = LinearLayoutManager(this)
                    findViewById<RecyclerView>(R.id.rc_xsList).adapter = adapter
                    // The click listener below indexes this same orderInfoes list by position, so
                    // the two stay in step.
                    adapter.setNewInstance(it._embedded.orderInfoes)
                    // The id comes from com.mimelia.nie.R, so it must be the id used in the
                    // SaleAdapter item layout, or clicks never reach this listener.
                    adapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)//自定义按钮
                    adapter.setOnItemChildClickListener(object : OnItemChildClickListener{
                        override fun onItemChildClick(
                            adapter: BaseQuickAdapter<*, *>,
                            view: View,
                            position: Int
                        ) {
                            when (view.id) {
                                com.mimelia.nie.R.id.linearBtn -> {
                                    // The listener captures this emission's `it`, so position
                                    // points into the list this adapter was given. The extras copy
                                    // that order's fields, and detailsType is fixed to "yg".
                                    val intent = Intent(mContext, StaffSaleDetailsActivity::class.java)
                                    intent.putExtra("productName", it._embedded.orderInfoes[position].productName)
                                    intent.putExtra("name", it._embedded.orderInfoes[position].productName)
                                    intent.putExtra("productType", it._embedded.orderInfoes[position].productType)
                                    intent.putExtra("modifyBy", it._embedded.orderInfoes[position].modifyBy)
                                    intent.putExtra("orderId", it._embedded.orderInfoes[position].orderId)
                                    intent.putExtra("createDate", it._embedded.orderInfoes[position].createDate)
                                    intent.putExtra("orderNum", it._embedded.orderInfoes[position].orderNum)
                                    intent.putExtra("salePrice", it._embedded.orderInfoes[position].salePrice)
                                    intent.putExtra("reductionPrice", it._embedded.orderInfoes[position].reductionPrice)
                                    intent.putExtra("linkMan", it._embedded.orderInfoes[position].linkMan)
                                    intent.putExtra("linkPhone", it._embedded.orderInfoes[position].linkPhone)
                                    intent.putExtra("settlePrice", it._embedded.orderInfoes[position].settlePrice)
                                    intent.putExtra("payTime", it._embedded.orderInfoes[position].payTime)
                                    intent.putExtra("detailsType", "yg")
                                    mContext.startActivity(intent)
                                }
                            }
                        }
                    })
                }
                !bol ->{
                    // Covers any totalElements of zero or below.
                    findViewById<RecyclerView>(R.id.rc_xsList).visibility = View.GONE
                    findViewById<View>(R.id.nolayout_xs).visibility = View.VISIBLE//有网无数据
                }
            }
        })
        mPresenter.FpDate.observe(this, Observer {
            // The same empty-or-not rule as the sales list, read from resources.page instead of
            // page.
            val bol = it.resources.page.totalElements > 0
            when{
                bol ->{
                    findViewById<RecyclerView>(R.id.rc_fpList).visibility = View.VISIBLE
                    findViewById<View>(R.id.nolayout_fp).visibility = View.GONE
                    val adapter = DistributionAdapter()
                    findViewById<RecyclerView>(R.id.rc_fpList).layoutManager = LinearLayoutManager(this)
                    findViewById<RecyclerView>(R.id.rc_fpList).adapter = adapter
                    adapter.setNewInstance(it.resources.content)
                    // Only taps on tvGenjinTime inside a row are delivered; taps elsewhere in the
                    // row do nothing here.
                    adapter.addChildClickViewIds(R.id.tvGenjinTime)//自定义按钮
                    adapter.setOnItemChildClickListener(object : OnItemChildClickListener{
                        override fun onItemChildClick(
                            adapter: BaseQuickAdapter<*, *>,
                            view: View,
                            position: Int
                        ) {
                            when (view.id) {
                                R.id.tvGenjinTime -> {
                                    tel = it.resources.content[position].mobile
                                    //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
                                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)== PackageManager.PERMISSION_GRANTED){
                                        mPresenter.TelDialog()
                                    }else{//申请权限
                                        ActivityCompat.requestPermissions(this@EmployeeDetailsActivity, arrayOf(Manifest.permission.CALL_PHONE), 1)
                                    }
                                }
                            }
                        }
                    })
                }
                !bol ->{
                    findViewById<RecyclerView>(R.id.rc_fpList).visibility = View.GONE
                    findViewById<View>(R.id.nolayout_fp).visibility = View.VISIBLE//有网无数据
                }
            }
        })
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so it is applied again after returning from another
        // screen such as StaffSaleDetailsActivity.
        setImmersionStateMode(this)
    }
    //申请权限后回调的方法
    //参数：
    //requestCode  是我们自己定义的权限码，用来标识是哪个应用权限回调的，在下面匹配申请的哪个权限的回调
    //permissions  是我们申请的权限的数组
    //grantResults 是申请权限后的返回值组，对应申请的权限，是否允许权限，
    // -1：PackageManager.PERMISSION_DENIED 禁止
    // 0：PackageManager.PERMISSION_GRANTED 同意
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only code 1, the one raised from the customer list, is handled; any other code falls
        // through with no action.
        when(requestCode){
            1->{
                // grantResults can be empty when the request is interrupted, so it is checked
                // before index 0 is read. Index 0 matches the single permission that was
                // requested.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//同意授权
                    mPresenter.TelDialog()
                }else{//拒绝授权
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                }
            }
        }
    }
}
