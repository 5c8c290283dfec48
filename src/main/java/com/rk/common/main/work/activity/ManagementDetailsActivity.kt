/*
 * Shows one member's detail screen: a profile header, a row of action buttons, four count cells
 * and several record lists (cards, follow-ups, training plans, entries, body tests, consumption
 * and booked classes). Data comes from LiveData fields on the presenter, and each observer
 * rebuilds its views and a fresh adapter every time it fires. initView wires the action row and
 * the details observer, then asks the presenter to load details. onResume re-attaches the list
 * observers after removing the old ones. A string event received through EventBus reloads the
 * details, so registration in onCreate and unregistration in onDestroy have to stay paired.
 */
package com.rk.common.main.work.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityMangmentdetailsBinding
import com.rk.common.main.work.adapter.BodyAdapter
import com.rk.common.main.work.adapter.CardAdapter
import com.rk.common.main.work.adapter.ConsumptionAdapter
import com.rk.common.main.work.adapter.DetailsBtmAdapter
import com.rk.common.main.work.adapter.EntryAdapter
import com.rk.common.main.work.adapter.GjjlItemAdapter
import com.rk.common.main.work.adapter.GridAdapter
import com.rk.common.main.work.adapter.TrainAdapter
import com.rk.common.main.work.adapter.vipDetailsClassAdapter
import com.rk.common.main.work.bean.BodyDataBean
import com.rk.common.main.work.bean.CardListBean
import com.rk.common.main.work.bean.CheckOrderBean
import com.rk.common.main.work.bean.ClassListBean
import com.rk.common.main.work.bean.ContentListBean
import com.rk.common.main.work.bean.DetailsBean
import com.rk.common.main.work.bean.EntryRecordBean
import com.rk.common.main.work.bean.GjBean
import com.rk.common.main.work.bean.GridBean
import com.rk.common.main.work.bean.RcBtnBean
import com.rk.common.main.work.bean.TrainingProgramBean
import com.rk.common.main.work.presenter.ManagementDetailsPresenter
import com.rk.commonlibrary.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManagementDetailsActivity : BaseActivity<ManagementDetailsPresenter, ActivityMangmentdetailsBinding>() {
    /**
     * The six action entries. The click handler dispatches on each entry's name, so a label here
     * must match a branch of the `when` below exactly, or its button does nothing.
     */
    val rcList = java.util.ArrayList<RcBtnBean>()
    /**
     * The four count cells. The list is cleared and refilled on every details change, so it never
     * holds more than four entries.
     */
    val gridList = java.util.ArrayList<GridBean>()
    /**
     * The cards shown in the horizontal list after filtering. The card click handler reads entries
     * by adapter position, so this list must keep the same entries, in the same order, as the list
     * handed to the card adapter.
     */
    var cardList: java.util.ArrayList<ContentListBean?> = java.util.ArrayList<ContentListBean?>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mangmentdetails)
        hideTitleBar()
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate path from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Wires the title bar and the action row, attaches the details observer and requests the
     * details. The button handlers read `detailsDate` when they are tapped, not when they are set
     * up, so they always use the latest loaded details.
     */
    override fun initView() {
        mBindingView.setPr(mPresenter)
        // The title and back button are looked up inside the included title layout, because the
        // same ids may exist elsewhere in the screen.
        val tvTitle: TextView = findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title)
        tvTitle.setText("会员详情")
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish)
            .setOnClickListener(View.OnClickListener { finish() })
        // Clearing first keeps a repeated initView from doubling the six entries.
        rcList.clear()
        rcList.add(RcBtnBean(R.mipmap.icon_banka, "办卡"))
        rcList.add(RcBtnBean(R.mipmap.icon_lgj, "录跟进"))
        rcList.add(RcBtnBean(R.mipmap.icon_ltc, "录体测"))
        rcList.add(RcBtnBean(R.mipmap.icon_ljh, "录计划"))
        rcList.add(RcBtnBean(R.mipmap.icon_bianji, "编辑"))
        rcList.add(RcBtnBean(R.mipmap.icon_shanchu, "删除"))
        val btnAdapter: DetailsBtmAdapter = DetailsBtmAdapter()
        val rc_lsitBtn: RecyclerView = findViewById<RecyclerView>(R.id.rc_lsitBtn)
        // Six spans for six entries, so every action fits in a single row.
        val gridLayoutManager: GridLayoutManager = GridLayoutManager(this, 6)
        rc_lsitBtn.setLayoutManager(gridLayoutManager)
        findViewById<RecyclerView>(R.id.rc_lsitBtn).setAdapter(btnAdapter)
        btnAdapter.setNewInstance(rcList)
        // Only taps on this child view reach the listener below. The id check inside the listener
        // repeats that guard.
        btnAdapter.addChildClickViewIds(R.id.relativeBtn)
        btnAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.getId() == R.id.relativeBtn) {
                    // Matches on the label text at the tapped position. Any label with no branch
                    // falls into the empty `else` and is ignored.
                    when (rcList.get(position).name) {
                        "办卡" -> {
                            // Copies the member's profile into extras for the card screen. If
                            // details have not loaded yet, every `?.` yields null and those extras
                            // carry null.
                            val intent5: Intent =
                                Intent(this@ManagementDetailsActivity.mContext, GoCardActivity::class.java)
                            intent5.putExtra("type", "t")
                            intent5.putExtra("shopId", mPresenter.detailsDate.getValue()?.shopId)
                            intent5.putExtra("memberId", mPresenter.detailsDate.getValue()?.memberId)
                            intent5.putExtra("name", mPresenter.detailsDate.getValue()?.fullName)
                            intent5.putExtra("phone", mPresenter.detailsDate.getValue()?.mobile)
                            intent5.putExtra("avatar", mPresenter.detailsDate.getValue()?.avatar)
                            // On null details, `?.` yields null and `toString()` turns it into the
                            // text "null" rather than a missing extra. xl, xinxi and zhengjianhao
                            // pass an empty text instead when the value is missing.
                            intent5.putExtra("gender", mPresenter.detailsDate.getValue()?.gender.toString())
                            intent5.putExtra("birthday", mPresenter.detailsDate.getValue()?.birthday)
                            // The key is spelled "yesar" as it stands, and the receiving screen
                            // must read that same key.
                            intent5.putExtra("yesar", mPresenter.detailsDate.getValue()?.age)
                            intent5.putExtra("wx", mPresenter.detailsDate.getValue()?.wxId)
                            intent5.putExtra("shengao", mPresenter.detailsDate.getValue()?.height)
                            intent5.putExtra("tizhong", mPresenter.detailsDate.getValue()?.weight)
                            intent5.putExtra("mz", mPresenter.detailsDate.getValue()?.nation)
                            intent5.putExtra("xl", mPresenter.detailsDate.getValue()?.education?.toString() ?: "")
                            // The document-type extra is always sent as an empty text, whatever
                            // the details hold.
                            intent5.putExtra("zhengjianleixing", "")
                            intent5.putExtra("shouru", mPresenter.detailsDate.getValue()?.incomeLevel)
                            intent5.putExtra("xinxi", mPresenter.detailsDate.getValue()?.comefrom?.toString() ?: "")
                            intent5.putExtra(
                                "zhengjianhao",
                                mPresenter.detailsDate.getValue()?.papersNumber?.toString() ?: ""
                            )
                            intent5.putExtra("dizhi", mPresenter.detailsDate.getValue()?.address)
                            intent5.putExtra("beizhu", mPresenter.detailsDate.getValue()?.memo)
                            // Started with startActivity, not for a result, so none of these
                            // launches comes back through onActivityResult.
                            mContext.startActivity(intent5)
                        }

                        "录跟进" -> {
                            val addRecordIntent: Intent =
                                Intent(this@ManagementDetailsActivity.mContext, AddRecordActivity::class.java)
                            addRecordIntent.putExtra("name", mPresenter.detailsDate.getValue()?.fullName)
                            addRecordIntent.putExtra(
                                "memberId",
                                mPresenter.detailsDate.getValue()?.memberId
                            )
                            mContext.startActivity(addRecordIntent)
                        }

                        "录体测" -> {
                            val intent: Intent =
                                Intent(this@ManagementDetailsActivity.mContext, AddTestingActivity::class.java)
                            intent.putExtra("name", mPresenter.detailsDate.getValue()?.fullName)
                            intent.putExtra("memberId", mPresenter.detailsDate.getValue()?.memberId)
                            mContext.startActivity(intent)
                        }

                        "录计划" -> {
                            val planIntent: Intent =
                                Intent(this@ManagementDetailsActivity.mContext, AddPlanActivity::class.java)
                            planIntent.putExtra("name", mPresenter.detailsDate.getValue()?.fullName)
                            planIntent.putExtra("memberId", mPresenter.detailsDate.getValue()?.memberId)
                            mContext.startActivity(planIntent)
                        }

                        "编辑" -> {
                            val intent1: Intent =
                                Intent(this@ManagementDetailsActivity.mContext, EditProfileActivity::class.java)
                            intent1.putExtra("memberId", mPresenter.detailsDate.getValue()?.memberId)
                            mContext.startActivity(intent1)
                        }

                        "删除" -> mPresenter.GoDel()
                        else -> {}
                    }
                }
            }
        })
        // Requesting before observing is harmless: LiveData hands its latest value to an observer
        // once it becomes active, so a result that arrives early still reaches onChanged.
        mPresenter.GetDetails()
        mPresenter.detailsDate.observe(this, object : Observer<DetailsBean> {
            override fun onChanged(bean: DetailsBean) {
                // Keeps the phone number on the presenter, so the presenter can use it after the
                // header is drawn.
                mPresenter.tel = bean.mobile
                // The avatar is center-cropped and then given corners rounded by 4 px.
                Glide.with(this@ManagementDetailsActivity)
                    .load(bean.avatar)
                    .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(4)))
                    .into(findViewById<View>(R.id.image_touxiang) as ImageView)
                // Only genders 1 and 2 set an icon. Any other value leaves whatever image the view
                // already shows.
                when (bean.gender) {
                    1 -> Glide.with(this@ManagementDetailsActivity).load(R.mipmap.icon_men)
                        .into(findViewById<View>(R.id.image_sex) as ImageView)

                    2 -> Glide.with(this@ManagementDetailsActivity).load(R.mipmap.icon_women)
                        .into(findViewById<View>(R.id.image_sex) as ImageView)
                }
                findViewById<TextView>(R.id.tv_detailsName).setText(bean.fullName)


                // An empty or null enrollment time shows a dash placeholder instead of a date.
                if (TextUtils.isEmpty(bean.enrollmentTime)) {
                    findViewById<TextView>(R.id.tv_detailsTime).setText("注册日期：--")
                } else {
                    // Only the part before the first "T" is shown. For example, "<date>T<time>"
                    // displays "<date>", and a value with no "T" is shown whole.
                    val splitTime: List<String> = bean.enrollmentTime.split("T")
                    findViewById<TextView>(R.id.tv_detailsTime).setText("注册日期：" + splitTime.get(0))
                }




                // The card count is joined straight into the text, so a count of 2 reads as the
                // prefix, then 2, then the suffix.
                findViewById<TextView>(R.id.tv_vipcardNum).setText("拥有" + bean.cardNum + "张卡")
                findViewById<TextView>(R.id.tv_mendianName).setText(bean.shopName)
                when (bean.gender) {
                    1 -> findViewById<TextView>(R.id.tvsex).setText("男")
                    2 -> findViewById<TextView>(R.id.tvsex).setText("女")
                    else -> findViewById<TextView>(R.id.tvsex).setText("未知")
                }
                // The birthday has no empty fallback, unlike height and the fields below it.
                findViewById<TextView>(R.id.tv_shengri).setText(bean.birthday)
                if (TextUtils.isEmpty(bean.height)) {
                    findViewById<TextView>(R.id.tv_shengao).setText("暂无")
                } else {
                    findViewById<TextView>(R.id.tv_shengao).setText(bean.height)
                }
                // This field always shows the placeholder, whatever the details hold.
                findViewById<TextView>(R.id.tv_shenfenzheng).setText("- -")
                if (TextUtils.isEmpty(bean.adviserName)) {
                    findViewById<TextView>(R.id.tv_xsName).setText("- -")
                } else {
                    findViewById<TextView>(R.id.tv_xsName).setText(bean.adviserName)
                }
                if (TextUtils.isEmpty(bean.coachNames)) {
                    findViewById<TextView>(R.id.tv_jiaolian).setText("- -")
                } else {
                    findViewById<TextView>(R.id.tv_jiaolian).setText(bean.coachNames)
                }
                if (TextUtils.isEmpty(bean.membershipId)) {
                    findViewById<TextView>(R.id.tv_number).setText("- -")
                } else {
                    findViewById<TextView>(R.id.tv_number).setText(bean.membershipId)
                }
                // Statuses 0, 1 and 2 each get their own text. Any other value keeps the previous
                // text.
                when (bean.status) {
                    0 -> findViewById<TextView>(R.id.tv_vipType).setText("会员已过期")
                    1 -> findViewById<TextView>(R.id.tv_vipType).setText("会员正常")
                    2 -> findViewById<TextView>(R.id.tv_vipType).setText("会员冻结")
                }
                gridList.clear()
                gridList.add(GridBean(bean.intoShopNum.toString(), "次", "进店总次数"))
                gridList.add(GridBean(bean.coachNum.toString(), "节", "剩余私教课时"))
                gridList.add(GridBean(bean.teamNum.toString(), "节", "团课剩余课时"))
                gridList.add(GridBean(bean.groupNum.toString(), "节", "小班课剩余课时"))

                // A new adapter and layout manager are created on every details change, replacing
                // the ones from the last change.
                val gridAdapter: GridAdapter = GridAdapter()
                // Two spans make the four cells a 2×2 grid.
                val gridLayoutManager1: GridLayoutManager = GridLayoutManager(this@ManagementDetailsActivity, 2)
                findViewById<RecyclerView>(R.id.rc_gridList).setLayoutManager(gridLayoutManager1)
                findViewById<RecyclerView>(R.id.rc_gridList).setAdapter(gridAdapter)
                gridAdapter.setNewInstance(gridList)
            }
        })
    }

    /**
     * Re-attaches each list observer. Removing first stops observers from piling up over repeated
     * resumes. Every new observer fires with the value its LiveData already holds, so all lists
     * are rebuilt each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        BaseActivity.setImmersionStateMode(this)
        // removeObservers(this) drops only the observers tied to this activity as lifecycle owner.
        mPresenter.cardListDate.removeObservers(this)
        mPresenter.cardListDate.observe(this, object : Observer<CardListBean> {
            override fun onChanged(bean: CardListBean) {
                // Visibility follows the server's total count, not how many cards survive the
                // filter below. If every card has status 100, the list stays visible but empty.
                val hasCard: Boolean = bean.orderCardList.page.totalElements > 0
                if (hasCard) {
                    cardList.clear()
                    for (contentListBean: ContentListBean? in bean.orderCardList.content) {
                        // Cards with status 100 are left out. The `!!` throws if the content holds
                        // a null entry.
                        if (contentListBean!!.cardStatus != 100) {
                            cardList.add(contentListBean)
                        }
                    }
                    findViewById<View>(R.id.rc_cardList).setVisibility(View.VISIBLE)
                    val cardAdapter: CardAdapter = CardAdapter()
                    val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(this@ManagementDetailsActivity)
                    // Cards scroll sideways in a single row.
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
                    findViewById<RecyclerView>(R.id.rc_cardList).setLayoutManager(linearLayoutManager)
                    findViewById<RecyclerView>(R.id.rc_cardList).setAdapter(cardAdapter)
                    // The cast hands the adapter this activity's own list of non-null entries,
                    // because the null ones were never added.
                    cardAdapter.setNewInstance(cardList as MutableList<ContentListBean>)
                    cardAdapter.addChildClickViewIds(R.id.relativeBtn)
                    cardAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                            if (view.getId() == R.id.relativeBtn) {
                                val intent: Intent =
                                    Intent(this@ManagementDetailsActivity.mContext, VipCardDetailsActivity::class.java)
                                // The position indexes the filtered cardList, so it identifies the
                                // same card the user tapped only while that list and the adapter's
                                // data agree.
                                intent.putExtra("id", cardList.get(position)!!.id)
                                intent.putExtra("memberId", cardList.get(position)!!.memberId)
                                intent.putExtra(
                                    "orderCardId",
                                    cardList.get(position)!!.orderCardId
                                )
                                intent.putExtra(
                                    "cardStatus",
                                    cardList.get(position)!!.cardStatus
                                )
                                mContext.startActivity(intent)
                            }
                        }
                    })
                } else {
                    findViewById<View>(R.id.rc_cardList).setVisibility(View.GONE)
                }
            }
        })
        mPresenter.date.removeObservers(this)
        mPresenter.date.observe(this, object : Observer<GjBean> {
            override fun onChanged(bean: GjBean) {
                // Same pattern as the card list: shown when the total count is above zero, hidden
                // when it is zero.
                val followUp: Boolean = bean.page.totalElements > 0
                if (followUp) {
                    findViewById<View>(R.id.rc_genjin_jlList).setVisibility(View.VISIBLE)
                    val gjjlItemAdapter: GjjlItemAdapter = GjjlItemAdapter()
                    findViewById<RecyclerView>(R.id.rc_genjin_jlList).setLayoutManager(
                        LinearLayoutManager(
                            this@ManagementDetailsActivity
                        )
                    )
                    findViewById<RecyclerView>(R.id.rc_genjin_jlList).setAdapter(gjjlItemAdapter)
                    // Follow-up records come straight from the embedded list, with no filtering.
                    gjjlItemAdapter.setNewInstance(bean._embedded.linkedHashMaps)
                } else {
                    findViewById<View>(R.id.rc_genjin_jlList).setVisibility(View.GONE)
                }
            }
        })
        mPresenter.TrainDate.removeObservers(this)
        mPresenter.TrainDate.observe(this, object : Observer<TrainingProgramBean> {
            override fun onChanged(bean: TrainingProgramBean) {
                val train: Boolean = bean.page.totalElements > 0
                if (train) {
                    findViewById<View>(R.id.rc_xunlian_jhList).setVisibility(View.VISIBLE)
                    val trainAdapter: TrainAdapter = TrainAdapter()
                    findViewById<RecyclerView>(R.id.rc_xunlian_jhList).setLayoutManager(
                        LinearLayoutManager(
                            this@ManagementDetailsActivity
                        )
                    )
                    findViewById<RecyclerView>(R.id.rc_xunlian_jhList).setAdapter(trainAdapter)
                    trainAdapter.setNewInstance(bean._embedded.linkedHashMaps)
                    // This child id comes from a different R class than the other ids on this
                    // screen, so the adapter's item layout must use that same id.
                    trainAdapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
                    // Each training emission creates a new listener that captures its own `bean`,
                    // so positions always index the list given to this adapter.
                    trainAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                            if (view.getId() == com.mimelia.nie.R.id.linearBtn) {
                                val intent: Intent =
                                    Intent(this@ManagementDetailsActivity.mContext, TrainingDetailsActivity::class.java)
                                // The `!!` throws if the tapped entry is null.
                                intent.putExtra("id", bean._embedded.linkedHashMaps.get(position)!!.id)
                                mContext.startActivity(intent)
                            }
                        }
                    })
                } else {
                    findViewById<View>(R.id.rc_xunlian_jhList).setVisibility(View.GONE)
                }
            }
        })
        mPresenter.entryDate.removeObservers(this)
        mPresenter.entryDate.observe(this, object : Observer<EntryRecordBean> {
            override fun onChanged(bean: EntryRecordBean) {
                // Entry records use the same show-or-hide rule as the other lists, with no tap
                // handling.
                val entry: Boolean = bean.page.totalElements > 0
                if (entry) {
                    findViewById<View>(R.id.rc_ruchang_jlList).setVisibility(View.VISIBLE)
                    val entryAdapter: EntryAdapter = EntryAdapter()
                    findViewById<RecyclerView>(R.id.rc_ruchang_jlList).setLayoutManager(
                        LinearLayoutManager(
                            this@ManagementDetailsActivity
                        )
                    )
                    findViewById<RecyclerView>(R.id.rc_ruchang_jlList).setAdapter(entryAdapter)
                    entryAdapter.setNewInstance(bean._embedded.linkedHashMaps)
                } else {
                    findViewById<View>(R.id.rc_ruchang_jlList).setVisibility(View.GONE)
                }
            }
        })
        mPresenter.bodydate.removeObservers(this)
        mPresenter.bodydate.observe(this, object : Observer<BodyDataBean> {
            override fun onChanged(bean: BodyDataBean) {
                val body: Boolean = bean.page.totalElements > 0
                if (body) {
                    findViewById<View>(R.id.rc_tice_jlList).setVisibility(View.VISIBLE)
                    val bodyAdapter: BodyAdapter = BodyAdapter()
                    findViewById<RecyclerView>(R.id.rc_tice_jlList).setLayoutManager(
                        LinearLayoutManager(
                            this@ManagementDetailsActivity
                        )
                    )
                    findViewById<RecyclerView>(R.id.rc_tice_jlList).setAdapter(bodyAdapter)
                    bodyAdapter.setNewInstance(bean._embedded.linkedHashMaps)
                    // Body-test rows take taps on the same child id as the training rows, but open
                    // the testing detail screen.
                    bodyAdapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
                    bodyAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                            if (view.getId() == com.mimelia.nie.R.id.linearBtn) {
                                val intent: Intent =
                                    Intent(this@ManagementDetailsActivity.mContext, TestingDetailsActivity::class.java)
                                intent.putExtra("id", bean._embedded.linkedHashMaps.get(position)!!.id)
                                mContext.startActivity(intent)
                            }
                        }
                    })
                } else {
                    findViewById<View>(R.id.rc_tice_jlList).setVisibility(View.GONE)
                }
            }
        })
        mPresenter.checkDate.removeObservers(this)
        mPresenter.checkDate.observe(this, object : Observer<CheckOrderBean> {
            override fun onChanged(bean: CheckOrderBean) {
                // Both `page` and `_embedded` are forced with `!!`, so a response missing either
                // one throws here.
                val check: Boolean = bean.page!!.totalElements > 0
                if (check) {
                    findViewById<View>(R.id.rc_xiaofei_jhList).setVisibility(View.VISIBLE)
                    val consumptionAdapter: ConsumptionAdapter = ConsumptionAdapter()
                    findViewById<RecyclerView>(R.id.rc_xiaofei_jhList).setLayoutManager(
                        LinearLayoutManager(
                            this@ManagementDetailsActivity
                        )
                    )
                    findViewById<RecyclerView>(R.id.rc_xiaofei_jhList).setAdapter(consumptionAdapter)
                    consumptionAdapter.setNewInstance(bean._embedded!!.hashMaps)
                } else {
                    findViewById<View>(R.id.rc_xiaofei_jhList).setVisibility(View.GONE)
                }
            }
        })
        mPresenter.calssdate.removeObservers(this)
        mPresenter.calssdate.observe(this, object : Observer<ClassListBean> {
            override fun onChanged(bean: ClassListBean) {
                // The header count shows the total booked classes even when it is zero. For
                // example, a total of 3 is joined between the prefix and the suffix.
                findViewById<TextView>(R.id.jieshu).setText(
                    "已预约" + bean.resources.page.totalElements + "节"
                )
                val calss: Boolean = bean.resources.page.totalElements > 0
                if (calss) {
                    findViewById<View>(R.id.rc_class_yuyueList).setVisibility(View.VISIBLE)
                    val classAdapter: vipDetailsClassAdapter = vipDetailsClassAdapter()
                    findViewById<RecyclerView>(R.id.rc_class_yuyueList).setLayoutManager(
                        LinearLayoutManager(
                            this@ManagementDetailsActivity
                        )
                    )
                    findViewById<RecyclerView>(R.id.rc_class_yuyueList).setAdapter(classAdapter)
                    // Booked classes are shown from the resource content, which sits under a
                    // different path than the other lists.
                    classAdapter.setNewInstance(bean.resources.content)
                } else {
                    findViewById<View>(R.id.rc_class_yuyueList).setVisibility(View.GONE)
                }
            }
        })
    }

    /**
     * Handles only request 666 with result 130. Any other combination just logs an error, and a
     * null data intent returns before any check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (requestCode == 666 && resultCode == 130) {
            // The adviser name is shown from the returned data right away, then the presenter is
            // asked to update using the returned id. The `!!` throws if no id extra was returned.
            findViewById<TextView>(R.id.tv_xsName).setText(data.getStringExtra("name"))
            mPresenter.UpdateDetails(data.getStringExtra("id")!!)
        } else {
            HFQLogUtils.e("错误！！！")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled. If the first result is granted, the presenter's phone
        // dialog opens.
        if (requestCode == 1) {
            // An empty results array counts as not granted, which can happen when the request is
            // cancelled.
            if (grantResults.size > 0 && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
                mPresenter.TelDialog()
            } else {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.CAMERA
                )
            }
        }
    }

    /**
     * Runs on the main thread for any posted String. Only the one matching text reloads details,
     * which the details observer then renders again, and all other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String) {
        when (message) {
            "huiyuanxiugai" -> mPresenter.GetDetails()
        }
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the bus no longer delivers events to this
        // finished screen.
        EventBus.getDefault().unregister(this)
    }
}
