/*
 * Shows a head teacher's detail screen: a bottom grid of three action buttons, a profile header, a
 * short key/value detail list, and three paged sections for classes, sales records and assigned
 * users. The presenter exposes each kind of data as a LiveData field. initView asks the presenter
 * for details, then observes detailsDate, classDate, secordDate and userDate, and rebuilds the
 * matching section's adapter on every emission. The edit and leave buttons read the loaded
 * detailsDate value to fill the extras of the screen they open, so they do nothing until details
 * arrive.
 */
package com.rk.common.main.work.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rk.common.R
import com.rk.common.databinding.ActivityTeacherdetailsBinding
import com.rk.common.main.work.adapter.AssignUserAdapter
import com.rk.common.main.work.adapter.ClassAdapter
import com.rk.common.main.work.adapter.Content02Adapter
import com.rk.common.main.work.adapter.DetailsBtmAdapter
import com.rk.common.main.work.adapter.SalesecordsAdapter
import com.rk.common.main.work.bean.ContentBean
import com.rk.common.main.work.bean.RcBtnBean
import com.rk.common.main.work.presenter.TeacherDetailsPresenter
import com.rk.commonlibrary.base.BaseActivity

import kotlinx.android.synthetic.main.activity_teacherdetails.*

class TeacherDetailsActivity : BaseActivity<TeacherDetailsPresenter, ActivityTeacherdetailsBinding>() {
    // Button models for the bottom grid. The click handler dispatches on each entry's label text,
    // so the label strings here and in the when branches must match exactly.
    val rcList = ArrayList<RcBtnBean>()
    // Reused across detail emissions: it is cleared and refilled each time detailsDate changes,
    // then handed to a fresh adapter.
    var detailsList = ArrayList<ContentBean>()
    // hideTitleBar drops the base activity's own title bar; the screen uses titleLayout from this
    // layout instead.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teacherdetails);
        //取消自带的标题栏
        hideTitleBar()
    }

    override fun initView() {
        // Exposes the presenter to the data-binding layout through its pr variable, so layout
        // expressions can call into it.
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).setText("班主任详情")
        // The back arrow inside titleLayout just finishes this activity.
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }
        //底部按钮
        rcList.clear()
        // Clearing first keeps the grid at exactly three entries if initView runs again on this
        // instance.
        rcList.add(RcBtnBean(R.mipmap.icon_bianji, "编辑"))
        rcList.add(RcBtnBean(R.mipmap.icon_qingjia, "请假"))
        rcList.add(RcBtnBean(R.mipmap.icon_lizhi, "离职"))
        val detailsBtmAdapter = DetailsBtmAdapter()
        // Three columns fit the three buttons on a single row.
        rc_lsitBtn.layoutManager = GridLayoutManager(this, 3)
        rc_lsitBtn.adapter = detailsBtmAdapter
        detailsBtmAdapter.setNewInstance(rcList)
        //按钮点击事件
        detailsBtmAdapter.addChildClickViewIds(R.id.relativeBtn)
        detailsBtmAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.relativeBtn) {
                // Dispatch is by label, not by position, so reordering rcList moves the buttons
                // without changing what each one does; a label with no branch does nothing.
                when (rcList[position].name) {
                    "离职" -> {
                        // Resign only hands its label to the presenter, which owns the dialog. It
                        // reads no loaded details, so it works even before detailsDate has a
                        // value.
                        mPresenter.GoDialog(rcList[position].name)
                    }
                    "编辑" -> {
                        // This does nothing until details have loaded, since every extra reads
                        // detailsDate.value with a non-null assertion.
                        if (mPresenter.detailsDate.value == null) return@setOnItemChildClickListener
                        mContext.startActivity(Intent(mContext, AddTeacherActivity::class.java).putExtra("type", "update")
                                .putExtra("name", mPresenter.detailsDate.value!!.name)
                                .putExtra("image",  mPresenter.detailsDate.value!!.signImg)
                                .putExtra("shopId",  mPresenter.detailsDate.value!!.shopId)
                                .putExtra("shopName",  mPresenter.detailsDate.value!!.shopName)
                                .putExtra("phone", mPresenter.detailsDate.value!!.mobile)
                                .putExtra("age", mPresenter.detailsDate.value!!.age)
                                .putExtra("gender",mPresenter.detailsDate.value!!.gender)
                                .putExtra("id",mPresenter.detailsDate.value!!.id))
                    }
                    "请假" -> {
                        // Same guard as edit: leave needs the loaded name and id.
                        if (mPresenter.detailsDate.value == null) return@setOnItemChildClickListener
                        mContext.startActivity(Intent(mContext, CoachLeaveActivity::class.java)
                                .putExtra("name", mPresenter.detailsDate.value!!.name)
                                .putExtra("id", mPresenter.detailsDate.value!!.id))
                    }
                }
            }
        }
        //获取详情数据
        mPresenter.GetDetails()
        // Registered after the request is issued; LiveData still delivers the current value once
        // this activity is active, so a response that arrives first is not lost.
        mPresenter.detailsDate.observe(this, Observer {
            //头像
            Glide.with(this)
                .load(it.signImg)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(6)))
                .into(touxiang)
            //性别
            when (it.gender) {
                // A gender other than 0 or 1 loads no icon and leaves the sex view as it was; the
                // detail list below also skips its gender row in that case.
                0 -> {
                    Glide.with(this)
                        .load(R.mipmap.icon_men)
                        .into(sex)
                }
                1 -> {
                    Glide.with(this)
                        .load(R.mipmap.icon_women)
                        .into(sex)
                }
            }
            //名字
            detailsName.setText(it.name)
            //手机
            phone.setText(it.mobile)
            //在职状态0删除,1在职,2离职
            when (it.status) {
                // A status outside 0 to 2 leaves the badge's text, colour and background as they
                // were in the layout or the previous emission.
                0 -> {
                    zhuangtai.setText("删除")
                    zhuangtai.setTextColor(Color.parseColor("#BFBFBF"))
                    zhuangtai.setBackgroundResource(R.drawable.bg_f5f5f5_4)
                }
                1 -> {
                    zhuangtai.setText("在职")
                    zhuangtai.setTextColor(Color.parseColor("#5ED396"))
                    zhuangtai.setBackgroundResource(R.drawable.bg_e7faf0_4)
                }
                2 -> {
                    zhuangtai.setText("离职")
                    zhuangtai.setTextColor(Color.parseColor("#BFBFBF"))
                    zhuangtai.setBackgroundResource(R.drawable.bg_f5f5f5_4)
                }
            }
            //其他数据列表
            detailsList.clear()
            // TextUtils.isEmpty is true for both null and "", so either case shows "--". For
            // example, a null shopName gives the row ("门店", "--"); the position row below uses the
            // same fallback.
            if (!TextUtils.isEmpty(it.shopName)) {
                detailsList.add(ContentBean("门店", it.shopName.toString()))
            } else {
                detailsList.add(ContentBean("门店", "--"))
            }
            //性别
            when (it.gender) {
                0 -> {
                    detailsList.add(ContentBean("性别", "男"))
                }
                1 -> {
                    detailsList.add(ContentBean("性别", "女"))
                }
            }
            //员工岗位
            if (!TextUtils.isEmpty(it.vocation)) {
                detailsList.add(ContentBean("员工岗位", it.vocation.toString()))
            } else {
                detailsList.add(ContentBean("员工岗位", "--"))
            }
            // Each emission sets a new adapter and layout manager instead of updating the existing
            // ones, so every refresh replaces the whole list. Row order is store, then the
            // optional gender row, then position.
            val contentAdapter = Content02Adapter()
            rcDetails.layoutManager = LinearLayoutManager(this)
            rcDetails.adapter = contentAdapter
            contentAdapter.setNewInstance(detailsList)
        })
        //我的课程
        mPresenter.classDate.observe(this, Observer {
            // Visibility depends on totalElements from the page metadata, not on the size of the
            // embedded list. Zero hides the list and shows nolayout_class.
            val hasdata = it.page
                .totalElements > 0
            if (hasdata) {
                rc_classList.visibility = View.VISIBLE
                nolayout_class.visibility = View.GONE
                val claAdapter = ClassAdapter()
                rc_classList.layoutManager = LinearLayoutManager(this)
                rc_classList.adapter = claAdapter
                claAdapter.setNewInstance(it._embedded.linkedHashMaps)
            } else {
                rc_classList.visibility = View.GONE
                nolayout_class.visibility = View.VISIBLE
            }
        })
        //我的销售
        mPresenter.secordDate.observe(this, Observer {
            // Same empty-state rule as the classes section, toggling rc_xsList against no_num.
            val hasdata = it.page
                .totalElements > 0
            if (hasdata) {
                rc_xsList.visibility = View.VISIBLE
                no_num.visibility = View.GONE
                val adapter = SalesecordsAdapter()
                rc_xsList.layoutManager = LinearLayoutManager(this)
                rc_xsList.adapter = adapter
                adapter.setNewInstance(it._embedded.linkedHashMaps)
                //按钮点击事件
                adapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
                // The listener captures this emission's data as it, so position indexes the same
                // list the adapter was given in this block.
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == com.mimelia.nie.R.id.linearBtn) {
                        // Opens the sale detail screen with detailsType "jl". order_id is put as a
                        // Long, so the receiver must read it as a Long extra; the other extras
                        // keep the types of the row's fields.
                        mContext.startActivity(
                            Intent(mContext, StaffSaleDetailsActivity::class.java)
                                .putExtra("name", it._embedded.linkedHashMaps[position].class_name)
                                .putExtra("productName", it._embedded.linkedHashMaps[position].name)
                                .putExtra("productType", it._embedded.linkedHashMaps[position].class_type)
                                .putExtra("modifyBy", it._embedded.linkedHashMaps[position].shop_name)
                                .putExtra("orderId", it._embedded.linkedHashMaps[position].order_id.toLong())
                                .putExtra("createDate", it._embedded.linkedHashMaps[position].create_date)
                                .putExtra("orderNum", it._embedded.linkedHashMaps[position].buy_num)
                                .putExtra("salePrice", it._embedded.linkedHashMaps[position].order_price)
                                .putExtra("reductionPrice", it._embedded.linkedHashMaps[position].order_price)
                                .putExtra("linkMan", it._embedded.linkedHashMaps[position].saleUser)
                                .putExtra("linkPhone", it._embedded.linkedHashMaps[position].mobile)
                                .putExtra("settlePrice", it._embedded.linkedHashMaps[position].order_price)
                                .putExtra("payTime", it._embedded.linkedHashMaps[position].create_date)
                                .putExtra("detailsType", "jl")
                        )
                    }
                }
            } else {
                rc_xsList.visibility = View.GONE
                no_num.visibility = View.VISIBLE
            }
        })
        //分配用户
        mPresenter.userDate.observe(this, Observer {
            // Same totalElements rule, toggling rc_fpList against nolayout_fp. Unlike the other
            // two paged sections, the rows come from linkedCaseInsensitiveMaps.
            val hasdata = it.page
                .totalElements > 0
            if (hasdata) {
                rc_fpList.visibility = View.VISIBLE
                nolayout_fp.visibility = View.GONE
                val userAdapter = AssignUserAdapter()
                rc_fpList.layoutManager = LinearLayoutManager(this)
                rc_fpList.adapter = userAdapter
                userAdapter.setNewInstance(it._embedded.linkedCaseInsensitiveMaps)
            } else {
                rc_fpList.visibility = View.GONE
                nolayout_fp.visibility = View.VISIBLE
            }
        })
    }

    // Reapplies the immersive status-bar mode on every resume, including on return from the edit,
    // leave and sale detail screens.
    override fun onResume() {
        super.onResume()
        BaseActivity.setImmersionStateMode(this)
    }
}
