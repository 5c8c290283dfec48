/*
 * Shows the sites passed in through the intent as a checkable list and rebuilds a second list from
 * whichever sites are checked. onResume turns the "selectList" extra into StockInfosItemBean
 * objects by a Gson round trip and binds them to ModifyAdapter. Tapping a row's check icon flips
 * that item's siteInfo.type and refills updateList and submitList. Those two lists then feed
 * UpdateAdapter or Update02Adapter, chosen by the "type" extra. The header text comes from the
 * "title" and "date" extras in initView. ModifyPresenter's fieldName LiveData drives the
 * selected-field label.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.rk.common.R
import com.rk.common.databinding.ActivityModifyBinding
import com.rk.common.main.work.adapter.ModifyAdapter
import com.rk.common.main.work.adapter.Update02Adapter
import com.rk.common.main.work.adapter.UpdateAdapter
import com.rk.common.main.work.bean.PreservationBean
import com.rk.common.main.work.bean.StockInfosItemBean
import com.rk.common.main.work.presenter.ModifyPresenter
import com.rk.commonlibrary.base.BaseActivity
import androidx.lifecycle.Observer
import java.util.Date

class ModifyActivity : BaseActivity<ModifyPresenter,ActivityModifyBinding>() {
    /**
     * Sites parsed from the intent. This list is also what ModifyAdapter shows, so toggles made
     * here appear on the next notify.
     */
    var list: ArrayList<StockInfosItemBean> = arrayListOf()
    /**
     * Checked items only, in the same order as in list.
     */
    var updateList:ArrayList<StockInfosItemBean> = arrayListOf()
    /**
     * Holds one blank PreservationBean per entry in updateList, so both lists always have the same
     * size and index order.
     */
    var submitList:ArrayList<PreservationBean> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text =  "修改场地信息"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener {
                finish()
        }
        // The extra is split on the literal text "date". "AdateB" gives ["A", "B"], which the
        // header shows as "A(B)". Without a second part, get(1) throws.
        var dateList = intent.getStringExtra("date")!!.split("date")
        // The field list is requested only in "updateField" mode, the mode that later uses
        // Update02Adapter.
        if ("updateField"==intent.getStringExtra("type")){
            mPresenter.fieldList()
        }
        findViewById<TextView>(R.id.tv_weekXinxi).text =
            intent.getStringExtra("title")+" "+dateList.get(0)+"("+dateList.get(1)+")"
        mPresenter.GetCList()

    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        mPresenter.getWeekDate(Date())
        val gson = Gson()
        val jsonParser = JsonParser()
        val bundle: Bundle? = intent.extras
        // Gson round trip: the Serializable extra is written to JSON and then read back element by
        // element as StockInfosItemBean. It must serialize to a JSON array, or asJsonArray throws.
        val json = gson.toJson(bundle?.getSerializable("selectList"))
        val jsonArray = jsonParser.parse(json).asJsonArray
        // Cleared first so that repeated resumes do not append duplicates. Each resume starts
        // again from the states carried in the intent.
        list.clear()
        for (i in 0 until jsonArray.size()) {
            list.add(gson.fromJson(jsonArray.get(i), StockInfosItemBean::class.java));
        }

        val modifyAdapter = ModifyAdapter()
        findViewById<RecyclerView>(R.id.rc_changdiList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_changdiList).adapter = modifyAdapter
        modifyAdapter.setNewInstance(list)
        modifyAdapter.addChildClickViewIds(R.id.im_check)
        modifyAdapter.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
              when(view.id){
                  R.id.im_check->{
                    // toggle the selection of the tapped site
                    if( list[position].siteInfo?.type==true ){
                        list[position].siteInfo?.type=false
                    }else if( list[position].siteInfo?.type==false ) {
                        list[position].siteInfo?.type=true
                    }
                      adapter.notifyDataSetChanged()
                      // Any "type" other than the two handled values only refreshes the check
                      // icons.
                      when (intent.getStringExtra("type")){
                          "updateTime"->{
                              // Both lists are rebuilt from scratch on every toggle. For example,
                              // with three sites and the first and third checked, each list ends
                              // with two entries.
                              updateList.clear()
                              submitList.clear()
                              for (item in list){
                                  if (item.siteInfo?.type==true ){
                                      updateList.add(item)
                                      submitList.add(PreservationBean(0,"","","","",""))
                                  }
                                  val updateAdapter = UpdateAdapter(submitList)
                                  findViewById<RecyclerView>(R.id.rc_updateList).layoutManager = LinearLayoutManager(this@ModifyActivity)
                                  findViewById<RecyclerView>(R.id.rc_updateList).adapter = updateAdapter
                                  updateAdapter.setNewInstance(updateList)
                              }
                          }
                          "updateField"->{
                              updateList.clear()
                              submitList.clear()
                              for (item in list){
                                  if (item.siteInfo?.type==true ){
                                      updateList.add(item)
                                      submitList.add(PreservationBean(0,"","","","",""))
                                  }
                                  val updateAdapter = Update02Adapter(submitList)
                                  // Needs the presenter's dateTime to hold a value when a check is
                                  // tapped, because !! throws on null.
                                  Update02Adapter.setDateList(mPresenter.dateTime.value!!)
                                  findViewById<RecyclerView>(R.id.rc_updateList).layoutManager = LinearLayoutManager(this@ModifyActivity)
                                  findViewById<RecyclerView>(R.id.rc_updateList).adapter = updateAdapter
                                  updateAdapter.setNewInstance(updateList)
                              }
                          }
                      }
                  }
              }
            }

        })



        // Removing old observers before observing again keeps repeated onResume calls from
        // stacking label updates.
        mPresenter.fieldName.removeObservers(this)
        mPresenter.fieldName.observe(this, Observer {
            findViewById<TextView>(R.id.tv_xuanze_c).text =it
        })


    }

    override fun onPause() {
        super.onPause()
        // submitList is emptied when the screen is finishing. It is rebuilt on the
        // next check toggle.
        if (isFinishing) {
            submitList.clear()
        }
    }




}
