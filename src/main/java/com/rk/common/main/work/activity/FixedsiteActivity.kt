/*
 * Shows a fixed-slot booking screen. It builds this from the launching Intent's PassTime,
 * fieldName and a serialized selectList, and records the user's choices on the presenter. The
 * selected sessions are rendered from the shared list, which the arrow toggle rebuilds from the
 * parsed JSON array, collapsed to three rows or expanded to all. Range chips and a two-step date
 * picker write startTime and endTime to the presenter and mirror them in tvXuanzeTime. A result
 * from request 100 fills in the contact and member fields. Day must be set in initView before any
 * range is computed, because every preset starts from it.
 */
package com.rk.common.main.work.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityFixedsiteBinding
import com.rk.common.main.work.adapter.BookingInformationGcAdapter
import com.rk.common.main.work.adapter.WeekAdapter
import com.rk.common.main.work.bean.SiteInfoBean
import com.rk.common.main.work.bean.WeekBean
import com.rk.common.main.work.presenter.FixedsitePresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.common.utils.TimeUtils
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

//固定预定
class FixedsiteActivity : BaseActivity<FixedsitePresenter, ActivityFixedsiteBinding>() {
    /**
     * Backing list for the session adapter. It is cleared and refilled rather than replaced, and
     * the same instance is handed to setNewInstance each time.
     */
    var list = arrayListOf<SiteInfoBean>()
    /**
     * Range options shown as chips. Each item's type flag marks the selected chip, and clicks keep
     * exactly one of them true.
     */
    var weekList = arrayListOf<WeekBean>()

    /**
     * Holds the PassTime extra. Every preset range uses it as the start date.
     */
    var Day=""

    //将年月日进行拆分
    var dayList=CodeUtils.DQDate().split("-")
    /**
     * True while the session list is collapsed to three rows. The arrow click reads it to decide
     * whether to expand or collapse.
     */
    var flag=true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fixedsite)
        hideTitleBar()
    }
    override fun initView() {
        mBindingView.setPr(mPresenter)
        val titleLayout = findViewById<View>(R.id.titleLayout)
        val titleText = titleLayout.findViewById(R.id.tv_title) as TextView
        titleText.text = "固场预定"
        val imFish = titleLayout.findViewById(R.id.im_finish) as ImageView
        imFish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // Read before any range is computed, because the default and preset ranges below all start
        // from Day.
        Day = intent.getStringExtra("PassTime")
        //点击场次时间拿过来的值
        findViewById<TextView>(R.id.tv_gc_weekDay).text =
            intent.getStringExtra("fieldName")+"周"+CodeUtils.getWeek(intent.getStringExtra("PassTime"))+"("+intent.getStringExtra("PassTime")+")"
        // The selection extra is turned back into JSON and parsed, so each element can be rebuilt
        // as a SiteInfoBean whatever its runtime type. The JSON must be an array, or asJsonArray
        // throws.
        var gson = Gson()
        var parser = JsonParser()
        var intent1 = intent
        var json = gson.toJson(intent1.extras?.getSerializable("selectList"))
        var jsonArray = parser.parse(json).asJsonArray
        list.clear()
        // With more than three entries, the arrow is shown and only indices 0 to 2 are listed. For
        // example, five selections give three rows and a visible arrow.
        if(jsonArray.size()>3){
            findViewById<ImageView>(R.id.image_gengduo).visibility=View.VISIBLE
            for (i in 0..2) {
                list.add(gson.fromJson(jsonArray[i], SiteInfoBean::class.java))
                var mAdapter = BookingInformationGcAdapter()
                findViewById<RecyclerView>(R.id.rc_gcXinxiList).layoutManager = LinearLayoutManager(mContext)
                findViewById<RecyclerView>(R.id.rc_gcXinxiList).adapter = mAdapter
                mAdapter.setNewInstance(list)
            }
        }else{
            // With three or fewer entries, the arrow stays hidden and all entries are listed. An
            // empty array never enters the loop, so no adapter is attached.
            findViewById<ImageView>(R.id.image_gengduo).visibility=View.GONE
            for (j in jsonArray) {
                list.add(gson.fromJson(j, SiteInfoBean::class.java))
                var mAdapter = BookingInformationGcAdapter()
                findViewById<RecyclerView>(R.id.rc_gcXinxiList).layoutManager = LinearLayoutManager(mContext)
                findViewById<RecyclerView>(R.id.rc_gcXinxiList).adapter = mAdapter
                mAdapter.setNewInstance(list)
            }
        }


        // The arrow toggles between all entries and the first three. It can only be tapped when it
        // is visible, which happens only with more than three entries.
        findViewById<ImageView>(R.id.image_gengduo).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Clearing first makes each click rebuild the rows from jsonArray instead of
                // appending duplicates.
                list.clear()
                // In the collapsed state this expands to every entry and switches the arrow image
                // to shang.
                if (flag){
                    flag=false
                    Glide.with(this@FixedsiteActivity).load(R.mipmap.shang).into(findViewById<ImageView>(R.id.image_gengduo))
                    for (j in jsonArray) {
                        list.add(gson.fromJson(j, SiteInfoBean::class.java))
                    }
                }else{
                    // Collapsing re-adds indices 0 to 2 and switches the arrow back to xia. Index
                    // 2 exists because the arrow only appears for more than three entries.
                    flag=true
                    Glide.with(this@FixedsiteActivity).load(R.mipmap.xia).into(findViewById<ImageView>(R.id.image_gengduo))
                    for (i in 0..2) {
                        list.add(gson.fromJson(jsonArray[i], SiteInfoBean::class.java))
                    }
                }
                // A fresh adapter is attached and given the rebuilt list.
                var mAdapter = BookingInformationGcAdapter()
                findViewById<RecyclerView>(R.id.rc_gcXinxiList).layoutManager = LinearLayoutManager(mContext)
                findViewById<RecyclerView>(R.id.rc_gcXinxiList).adapter = mAdapter
                mAdapter.setNewInstance(list)
            }

        })


        //显示默认的3个月的日期
        mPresenter.startTime = Day
        // The presets pass 3, 6, 12 and 36 alongside labels for three months, half a year, one
        // year and three years. The default matches the first chip, which is created selected.
        mPresenter.endTime = TimeUtils.ToTime(Day, 3)
        findViewById<TextView>(R.id.tvXuanzeTime).setText(
            mPresenter.startTime + " 至 " +
                    mPresenter.endTime)

        weekList.clear()
        // The first chip starts selected so the chips agree with the default range set just above.
        weekList.add(WeekBean("3个月", true))
        weekList.add(WeekBean("半年", false))
        weekList.add(WeekBean("一年", false))
        weekList.add(WeekBean("三年", false))
        weekList.add(WeekBean("更多", false))
        var weekAdapter = WeekAdapter()
        // The grid has three columns, so the five chips wrap into a row of three and a row of two.
        findViewById<RecyclerView>(R.id.rc_weekList).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rc_weekList).adapter = weekAdapter
        weekAdapter.setNewInstance(weekList)
        //这样设置可以控制只点击按钮
        weekAdapter.addChildClickViewIds(R.id.tv_item_week)
        // The action is chosen by the clicked chip's label text. A label changed in weekList must
        // also be changed in the when branches below, or that chip will only move the highlight.
        weekAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.tv_item_week -> {
                        // Every chip is cleared before the tapped one is set, which keeps the
                        // selection to a single chip.
                        for (item in weekList) {
                            item.type = false
                        }
                        weekList[position].type = true
                        weekAdapter.notifyDataSetChanged()

                        when (weekList[position].time) {
                            "3个月" -> {
                                mPresenter.startTime = Day
                                mPresenter.endTime = TimeUtils.ToTime(Day, 3)

                                findViewById<TextView>(R.id.tvXuanzeTime).setText(
                                    mPresenter.startTime + " 至 " +
                                            mPresenter.endTime)
                            }
                            "半年" -> {
                                mPresenter.startTime = Day
                                // Six months from Day. startTime is reset to Day as well, in case
                                // an earlier custom pick had moved it.
                                mPresenter.endTime = TimeUtils.ToTime(Day, 6)
                                //这里对输入的时间进行计算
                                findViewById<TextView>(R.id.tvXuanzeTime).setText(
                                    mPresenter.startTime + " 至 " +
                                            mPresenter.endTime
                                )
                            }
                            "一年" -> {
                                mPresenter.startTime = Day
                                  // Twelve months from Day, again restarting from Day.
                                  mPresenter.endTime = TimeUtils.ToTime(Day, 12)
                                findViewById<TextView>(R.id.tvXuanzeTime).setText(
                                    mPresenter.startTime + " 至 " +
                                            mPresenter.endTime)
                            }
                            "三年" -> {
                                mPresenter.startTime = Day
                                // Thirty-six months from Day.
                                mPresenter.endTime = TimeUtils.ToTime(Day, 36)
                                findViewById<TextView>(R.id.tvXuanzeTime).setText(
                                    mPresenter.startTime + " 至 " +
                                            mPresenter.endTime)
                            }
                            "更多" -> {
                                // Two pickers are chained here. Both dates are stored only after
                                // the second pick passes the check. A rejected end leaves the
                                // previous range, and tvXuanzeTime keeps its old text.
                                PickCityUtil.showTimePickView03(mContext, "开始时间",
                                    object : PickCityUtil.ChooseCityListener {
                                        override fun chooseCity(city: String?) {
                                            // The start value is held locally until the end value
                                            // is picked. A null result from the picker throws
                                            // here.
                                            val start = city!!
                                            PickCityUtil.showTimePickView03(mContext, "结束时间",
                                                object : PickCityUtil.ChooseCityListener {
                                                    // CodeUtils.getTime returning true rejects the pair
                                                    // and only shows a toast.
                                                    override fun chooseCity(value: String?) {
                                                        //验证结束时间不可以小于开始时间
                                                        if (CodeUtils.getTime(
                                                                start,
                                                                value!!
                                                            )) {
                                                            ToastUilts.showToastString02(mContext, "结束时间不可以小于开始时间")
                                                        } else {
                                                            // Both bounds are written together, so the presenter
                                                            // never holds a new start with an old end.
                                                            mPresenter.startTime = start
                                                            mPresenter.endTime = value
                                                            findViewById<TextView>(R.id.tvXuanzeTime).setText(
                                                                mPresenter.startTime + " 至 " +
                                                                        mPresenter.endTime)

                                                        }
                                                    }

                                                })
                                        }
                                    })

                            }
                        }
                    }
                }
            }

        })
        // Updates the character counter after every edit to the remark field.
        findViewById<EditText>(R.id.ed_bz).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Below 200 characters the count shows as it is, so 57 characters give "57/200".
                // At 200 or more it shows "200/200"; this listener does not shorten the text.
                if (s!!.length<200){
                    findViewById<TextView>(R.id.tv_num).text=s.length.toString()+"/200"
                }else{
                    findViewById<TextView>(R.id.tv_num).text="200/200"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, not only on the first creation.
        setImmersionStateMode(this)
    }

    /**
     * 选择会员卡
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result Intent returns before the request check, so that case is neither applied
        // nor logged.
        if (data == null)
            return

        // Only request 100 answered with result 110 is accepted. The chosen name is shown in a
        // darker colour and stored as linkMan, and the phone and memberId extras go onto the
        // presenter.
        if (requestCode==100&&resultCode==110){
            findViewById<TextView>(R.id.tv_select_vip).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.tv_select_vip).text=data.getStringExtra("name")
            mPresenter.linkMan = data.getStringExtra("name")
            mPresenter.linkPhone = data.getStringExtra("phone")
            mPresenter.memberId = data.getStringExtra("memberId")
        } else {

            // Any other request and result pair is only logged, and the presenter is left
            // unchanged.
            HFQLogUtils.e("requestCode:${requestCode}\nresultCode: ${resultCode}")
        }
    }


}
