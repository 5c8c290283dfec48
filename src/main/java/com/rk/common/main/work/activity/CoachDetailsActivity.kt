/*
 * Shows one coach's details screen. It fills a profile header, label/value rows and a grid of
 * action buttons from the presenter's detailsDate, and three paged lists (classes, sales records,
 * assigned users) from classDate, secordDate and userDate. onResume asks the presenter for the
 * details every time, but adds the four LiveData observers only on the first resume. Each observer
 * emission creates fresh adapters and click listeners. Button taps either open another activity
 * with extras from the current details, or hand the button label to the presenter. The phone icon
 * in the user list goes through a CALL_PHONE permission check before TelDialog.
 */
package com.rk.common.main.work.activity

import android.Manifest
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rk.common.R
import com.rk.common.databinding.ActivityCoachdetailsBinding
import com.rk.common.main.work.adapter.AssignUserAdapter
import com.rk.common.main.work.adapter.ClassAdapter
import com.rk.common.main.work.adapter.Content02Adapter
import com.rk.common.main.work.adapter.DetailsBtmAdapter
import com.rk.common.main.work.adapter.SalesecordsAdapter
import com.rk.common.main.work.bean.ContentBean
import com.rk.common.main.work.bean.RcBtnBean
import com.rk.common.main.work.presenter.CoachDetailsPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_coachdetails.*

/**
 * 教练详情
 */
class CoachDetailsActivity : BaseActivity<CoachDetailsPresenter, ActivityCoachdetailsBinding>() {

    // Action buttons, rebuilt on each details emission; the grid click listener indexes this list
    // by adapter position, so the order of adds is the order on screen.
    val rcList = ArrayList<RcBtnBean>()
    // Label/value rows for the details list, cleared and refilled on each emission so a repeat
    // emission does not duplicate rows.
    var detailsList = ArrayList<ContentBean>()
    // Phone number of the last tapped assigned user, kept in a field so it outlives the
    // asynchronous permission request.
    var tel = ""
    // Set on the first onResume so observers are registered once for the life of the activity.
    private var observersAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coachdetails)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "教练详情"

        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        // Read later by the details observer to choose between the "推荐" and "取消推荐" buttons; it
        // defaults to 0 when the extra is absent.
        mPresenter.index = intent.getIntExtra("indexshow", 0)
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        // Runs before the guard on every resume, so returning from the edit, leave or schedule
        // screens requests fresh data.
        mPresenter.getDetails()
        // Without this return, each resume would add another set of observers, and every emission
        // would rebuild the views once per set.
        if (observersAdded) return
        observersAdded = true
        mPresenter.detailsDate.observe(this, { bean ->
            Glide.with(this).load(bean.signImg)
                .apply(
                    RequestOptions().transforms(
                        CenterCrop(),
                        RoundedCorners(6)
                    )
                ).into(touxiang)

            // Only 0 and 1 set an icon; any other value leaves the sex view unchanged.
            when (bean.gender) {
                0 -> {
                    Glide.with(this).load(R.mipmap.icon_men).into(sex)
                }
                1 -> {
                    Glide.with(this).load(R.mipmap.icon_women).into(sex)
                }
            }
            detailsName.text = bean.name
            phone.text = bean.mobile
            // Status 0 and 2 share the grey style and differ only in text; other values keep
            // whatever the view showed before.
            when (bean.status) {
                0 -> {
                    zhuangtai.text = "删除"
                    zhuangtai.setTextColor(Color.parseColor("#BFBFBF"))
                    zhuangtai.setBackgroundResource(R.drawable.bg_f5f5f5_4)
                }
                1 -> {
                    zhuangtai.text = "在职"
                    zhuangtai.setTextColor(Color.parseColor("#5ED396"))
                    zhuangtai.setBackgroundResource(R.drawable.bg_e7faf0_4)
                }
                2 -> {
                    zhuangtai.text = "离职"
                    zhuangtai.setTextColor(Color.parseColor("#BFBFBF"))
                    zhuangtai.setBackgroundResource(R.drawable.bg_f5f5f5_4)
                }
            }
            detailsList.clear()
            // TextUtils.isEmpty is true for both null and "", so either shows "--" instead of a
            // blank.
            if (!TextUtils.isEmpty(bean.shopName)) {
                detailsList.add(ContentBean("门店", bean.shopName.toString()))
            } else {
                detailsList.add(ContentBean("门店", "--"))
            }

            // Other gender values add no row: gender 0 gives six rows, while gender 2 gives five,
            // with "员工岗位" second.
            when (bean.gender) {
                0 -> detailsList.add(ContentBean("性别", "男"))
                1 -> detailsList.add(ContentBean("性别", "女"))
            }
            if (!TextUtils.isEmpty(bean.vocation)) {
                detailsList.add(ContentBean("员工岗位", bean.vocation.toString()))
            } else {
                detailsList.add(ContentBean("员工岗位", "--"))
            }
            detailsList.add(ContentBean("可登录", "商户端APP"))
            if (!TextUtils.isEmpty(bean.skillName)) {
                detailsList.add(ContentBean("擅长项目", bean.skillName.toString()))
            } else {
                detailsList.add(ContentBean("擅长项目", "--"))
            }

            if (!TextUtils.isEmpty(bean.levelName)) {
                detailsList.add(ContentBean("员工等级", bean.levelName.toString()))
            } else {
                detailsList.add(ContentBean("员工等级", "--"))
            }

            // A new adapter is attached on each emission, so the list always shows exactly the
            // current detailsList.
            val contentAdapter = Content02Adapter()
            rcDetails.layoutManager = LinearLayoutManager(this)
            rcDetails.adapter = contentAdapter
            contentAdapter.setNewInstance(detailsList)

            rcList.clear()
            rcList.add(RcBtnBean(R.mipmap.icon_bianji, "编辑"))
            // Only index 0 or 1 adds a button here, and the same is true of teacherFlg below.
            // Index 0 with teacherFlg 1 gives six buttons, which fill one row of the six-column
            // grid. Index 2 with teacherFlg 2 gives only four.
            when (mPresenter.index) {
                0 -> {
                    rcList.add(RcBtnBean(R.mipmap.icon_tuijian, "推荐"))
                }
                1 -> {
                    rcList.add(RcBtnBean(R.mipmap.icon_tuijian, "取消推荐"))
                }
            }

            when (bean.teacherFlg) {
                0 -> {
                    rcList.add(RcBtnBean(R.mipmap.icon_banzhuren, "转班主任"))
                }
                1 -> {
                    rcList.add(RcBtnBean(R.mipmap.icon_banzhuren, "取消班主任"))
                }
            }
            rcList.add(RcBtnBean(R.mipmap.icon_qingjia, "请假"))
            rcList.add(RcBtnBean(R.mipmap.icon_lizhi, "离职"))
            rcList.add(RcBtnBean(R.mipmap.icon_paiban, "排班"))

            val btnAdapter = DetailsBtmAdapter()
            rc_lsitBtn.layoutManager = GridLayoutManager(this, 6)
            rc_lsitBtn.adapter = btnAdapter
            btnAdapter.setNewInstance(rcList)
            btnAdapter.addChildClickViewIds(R.id.relativeBtn)
            // Dispatch is by the button's label text, so a label changed above must be changed in
            // the matching branch too.
            btnAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.relativeBtn) {
                    when (rcList[position].name) {
                        "编辑" -> {
                            val intentz = Intent(mContext, AddCoachManagementActivity::class.java)
                            intentz.putExtra("type", "update")

                            // Each extra reads detailsDate.value at click time, not the bean
                            // captured when the grid was built, so a later emission's data is the
                            // one sent.
                            intentz.putExtra("name", mPresenter.detailsDate.value!!.name)
                            intentz.putExtra("image", mPresenter.detailsDate.value!!.signImg)
                            intentz.putExtra("shopId", mPresenter.detailsDate.value!!.shopId)
                            intentz.putExtra("shopName", mPresenter.detailsDate.value!!.shopName)
                            intentz.putExtra("phone", mPresenter.detailsDate.value!!.mobile)
                            intentz.putExtra("age", mPresenter.detailsDate.value!!.age)
                            intentz.putExtra("level", mPresenter.detailsDate.value!!.levelName)
                            intentz.putExtra("levelId", mPresenter.detailsDate.value!!.level)
                            intentz.putExtra("skillName", mPresenter.detailsDate.value!!.skillName)
                            intentz.putExtra("skill", mPresenter.detailsDate.value!!.skill)
                            intentz.putExtra("gender", mPresenter.detailsDate.value!!.gender)
                            intentz.putExtra("id", mPresenter.detailsDate.value!!.id)
                            mContext.startActivity(intentz)
                        }
                        "排班"->{
                            val intentz = Intent(mContext, ScheduleActivity::class.java)
                            intentz.putExtra("id", mPresenter.detailsDate.value!!.id)
                            intentz.putExtra("shopId", mPresenter.detailsDate.value!!.shopId)
                            mContext.startActivity(intentz)
                        }
                        "请假" -> {
                            val intentz = Intent(mContext, CoachLeaveActivity::class.java)
                            intentz.putExtra("name", mPresenter.detailsDate.value!!.name)
                            intentz.putExtra("id", mPresenter.detailsDate.value!!.id)

                            mContext.startActivity(intentz)
                        }
                        else -> {
                            // Reached by "推荐", "取消推荐", "转班主任", "取消班主任" and "离职"; the presenter
                            // gets only the label and must tell them apart itself.
                            mPresenter.GoDialog(rcList[position].name)
                        }
                    }

                }
            }
        })
        // Shows the class list when the page reports any elements; otherwise it hides the list and
        // shows the empty layout. A count of 0 never touches the adapter.
        mPresenter.classDate.observe(this, { bean ->

            if (bean.page.totalElements > 0) {
                rc_classList.visibility = View.VISIBLE
                nolayout_class.visibility = View.GONE
                val adapter = ClassAdapter()
                rc_classList.layoutManager = LinearLayoutManager(this)
                rc_classList.adapter = adapter
                adapter.setNewInstance(bean._embedded.linkedHashMaps)
            } else {
                rc_classList.visibility = View.GONE
                nolayout_class.visibility = View.VISIBLE

            }
        })
        // Same show-or-placeholder switch as the class list, keyed on totalElements and toggling
        // rc_xsList against no_num.
        mPresenter.secordDate.observe(this, { bean ->

            if (bean.page.totalElements > 0) {
                rc_xsList.visibility = View.VISIBLE
                no_num.visibility = View.GONE
                val adapter = SalesecordsAdapter()
                rc_xsList.layoutManager = LinearLayoutManager(this)
                rc_xsList.adapter = adapter
                adapter.setNewInstance(bean._embedded.linkedHashMaps)
                // This id comes from com.mimelia.nie.R, not this module's R. The check in the
                // listener uses the same one.
                adapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
                // The listener captures this emission's bean, so position indexes the same list
                // the adapter was given.
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == com.mimelia.nie.R.id.linearBtn) {
                        val intentz = Intent(mContext, StaffSaleDetailsActivity::class.java)
                        intentz.putExtra("name", bean._embedded.linkedHashMaps[position].class_name)
                        intentz.putExtra("productName", bean._embedded.linkedHashMaps[position].name)
                        intentz.putExtra(
                            "productType",
                            bean._embedded.linkedHashMaps[position].class_type
                        )
                        intentz.putExtra(
                            "modifyBy",
                            bean._embedded.linkedHashMaps[position].shop_name
                        )
                        // order_id is converted with toLong, so the receiving screen must read
                        // "orderId" as a Long extra.
                        intentz.putExtra(
                            "orderId",
                            bean._embedded.linkedHashMaps[position].order_id.toLong()
                        )
                        intentz.putExtra(
                            "createDate",
                            bean._embedded.linkedHashMaps[position].create_date
                        )
                        intentz.putExtra("orderNum", bean._embedded.linkedHashMaps[position].buy_num)
                        intentz.putExtra(
                            "salePrice",
                            bean._embedded.linkedHashMaps[position].order_price
                        )
                        intentz.putExtra(
                            "reductionPrice",
                            bean._embedded.linkedHashMaps[position].order_price
                        )
                        intentz.putExtra(
                            "linkMan",
                            bean._embedded.linkedHashMaps[position].saleUser
                        )
                        intentz.putExtra(
                            "linkPhone",
                            bean._embedded.linkedHashMaps[position].mobile
                        )
                        intentz.putExtra(
                            "settlePrice",
                            bean._embedded.linkedHashMaps[position].order_price
                        )
                        intentz.putExtra(
                            "payTime",
                            bean._embedded.linkedHashMaps[position].create_date
                        )
                        // Fixed marker telling StaffSaleDetailsActivity that the record was opened
                        // from a coach's details.
                        intentz.putExtra("detailsType", "jl")
                        mContext.startActivity(intentz)

                    }
                }

            } else {
                rc_xsList.visibility = View.GONE
                no_num.visibility = View.VISIBLE

            }
        })
        // Assigned users use linkedCaseInsensitiveMaps rather than linkedHashMaps, unlike the
        // other two lists.
        mPresenter.userDate.observe(this, { bean ->

            if (bean.page.totalElements > 0) {
                rc_fpList.visibility = View.VISIBLE
                nolayout_fp.visibility = View.GONE
                val adapter = AssignUserAdapter()
                rc_fpList.layoutManager = LinearLayoutManager(this)
                rc_fpList.adapter = adapter
                adapter.setNewInstance(bean._embedded.linkedCaseInsensitiveMaps)
                adapter.addChildClickViewIds(R.id.imageBtn)
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.imageBtn) {
                        // Stored before the permission check, so tel holds the tapped row's number
                        // whether TelDialog runs right away or after the permission result.
                        tel = bean._embedded.linkedCaseInsensitiveMaps[position].mobile
                        // With the permission already granted, the dialog opens at once; otherwise
                        // the system prompt is shown and the flow resumes in
                        // onRequestPermissionsResult.
                        if (ContextCompat.checkSelfPermission(
                                mContext,
                                Manifest.permission.CALL_PHONE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            mPresenter.TelDialog()

                        } else {
                            // Request code 1 is the value matched in onRequestPermissionsResult;
                            // changing one requires changing the other.
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.CALL_PHONE),
                                1
                            )
                        }
                    }
                }
            } else {
                rc_fpList.visibility = View.GONE
                nolayout_fp.visibility = View.VISIBLE
            }
        })
    }

    // Handles only request code 1, the CALL_PHONE request from the user list; other codes are
    // ignored.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // grantResults can be empty when the request is interrupted, so the size check
                // comes before index 0 is read. Only a grant opens TelDialog, using the number
                // already saved in tel.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPresenter.TelDialog()
                } else {
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                }
            }
        }
    }

}
