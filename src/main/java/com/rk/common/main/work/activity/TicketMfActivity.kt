/*
 * Shows a filterable, pageable list of ticket orders. Four tabs in a four-column grid each open a
 * dropdown dialog, built by GoDialog from one of four option lists and anchored under the tabs.
 * Picking an option writes a filter code into the presenter, renames the tab to the chosen label
 * and calls GetOrderList. The result arrives through the presenter's OrderMfDate, which onResume
 * observes. Tab labels and option labels are plain OrderTitleBean text, and that text is the key
 * linking the open tab, the highlighted option and the filter branch taken; paging grows the
 * presenter's size by 20 and refetches.
 */
package com.rk.common.main.work.activity

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rk.common.R
import com.rk.common.databinding.ActivityTicketmfBinding
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.adapter.TicketMfAdapter
import com.rk.common.main.work.adapter.TitleAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.presenter.TicketMfPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * In each OrderTitleBean, type is used as a selected flag: for tabs it means the tab's dropdown is
 * open, and for options it marks the highlighted entry.
 */
class TicketMfActivity: BaseActivity<TicketMfPresenter, ActivityTicketmfBinding>() {
	/**
	 * Holds the most recently created dropdown; GoDialog replaces it on every call, and the
	 * tab-toggle and option handlers dismiss it through this field.
	 */
	var dialog: Dialog? = null
	/**
	 * The four tab beans; their titles are rewritten to the chosen option label, so they double as
	 * the current filter display.
	 */
	val titleList = ArrayList<OrderTitleBean>()
	val stateList = ArrayList<OrderTitleBean>()
	val payList = ArrayList<OrderTitleBean>()
	val dateList = ArrayList<OrderTitleBean>()
	val typeList = ArrayList<OrderTitleBean>()
	/**
	 * A single tab adapter that is refreshed in place after every tab or option change.
	 */
	val titleAdapter = TitleAdapter()
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_ticketmf)
		hideTitleBar()
	}
	override fun initView() {
		// Exposes the presenter to the layout's binding variable pr.
		mBindingView.pr = mPresenter
		findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text ="门票订单"
		findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }
		// Each list is cleared before filling, so running initView again does not duplicate
		// entries.
		titleList.clear()
		titleList.add(OrderTitleBean("全部渠道",false))
		titleList.add(OrderTitleBean("门票状态",false))
		titleList.add(OrderTitleBean("全部日期",false))
		titleList.add(OrderTitleBean("全部类型",false))

		stateList.clear()
		// Every option list starts with an entry whose label equals its tab's initial label,
		// marked selected, so the "all" choice is highlighted before any filter is picked.
		stateList.add(OrderTitleBean("全部渠道",true))
		stateList.add(OrderTitleBean("自助机",false))
		stateList.add(OrderTitleBean("微信端",false))
		stateList.add(OrderTitleBean("管理端",false))
		stateList.add(OrderTitleBean("导码兑换",false))

		payList.clear()
		payList.add(OrderTitleBean("门票状态",true))
		payList.add(OrderTitleBean("未使用",false))
		payList.add(OrderTitleBean("已出票",false))
		payList.add(OrderTitleBean("已完成",false))
		payList.add(OrderTitleBean("已取消",false))
		payList.add(OrderTitleBean("已过期",false))


		dateList.clear()
		dateList.add(OrderTitleBean("全部日期",true))
		dateList.add(OrderTitleBean("下单日期",false))
		dateList.add(OrderTitleBean("验证日期",false))
		dateList.add(OrderTitleBean("有效期",false))


		typeList.clear()
		typeList.add(OrderTitleBean("全部类型",true))
		typeList.add(OrderTitleBean("成人票",false))
		typeList.add(OrderTitleBean("儿童票",false))
		typeList.add(OrderTitleBean("老人票",false))
		// Four columns, so the four tabs sit in one row.
		findViewById<RecyclerView>(R.id.rc_titleList).layoutManager = GridLayoutManager(this,4)
		findViewById<RecyclerView>(R.id.rc_titleList).adapter =titleAdapter
		titleAdapter.setNewInstance(titleList)
		// Only taps on the tab's name view reach the listener below.
		titleAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tv_name)
		titleAdapter.setOnItemChildClickListener { adapter, view, index ->
			when (view.id) {
				com.mimelia.nie.R.id.tv_name ->{
					// Toggles the tapped tab and clears every other tab. Example: tab 0 open and
					// tapped again goes to false and closes its dialog; tapping tab 1 while tab 0
					// is open sets tab 0 false and tab 1 true.
					for (bean in titleList) {
						// Tabs are matched by title text, not by position.
						if(bean.title.equals(titleList[index].title)){
							if(bean.type){
								bean.type = false
							}else{
								bean.type = true
							}
						}else{
							bean.type = false
						}
					}
					titleAdapter.setNewInstance(titleList)
					titleAdapter.notifyDataSetChanged()

					// For an opened tab, the option whose label equals the tab's current title is
					// highlighted before the dialog is built. Example: after choosing 微信端, tab 0
					// reads 微信端, so reopening it marks 微信端 in stateList.
					when(index){
						0 ->{
							if (titleList[index].type) {
								for (bean in stateList) {
									if(titleList[index].title.equals(bean.title)){
										bean.type = true
									}else{
										bean.type = false
									}
								}
								GoDialog(stateList,index,"zhuangtai")
							}else{
								// Reached only when the tap closed this tab, so the dialog has
								// already been created by an earlier open; isShowing guards
								// against dismissing one that is already gone.
								if (dialog!!.isShowing) {
									dialog!!.dismiss()
								}
							}
						}
						1 ->{
							if (titleList[index].type) {
								for (bean in payList) {
									if(titleList[index].title.equals(bean.title)){
										bean.type = true
									}else{
										bean.type = false
									}
								}
								GoDialog(payList,index,"fangshi")
							}else{
								if (dialog!!.isShowing) {
									dialog!!.dismiss()
								}
							}

						}
						2 ->{
							if (titleList[index].type) {
								for (bean in dateList) {
									if(titleList[index].title.equals(bean.title)){
										bean.type = true
									}else{
										bean.type = false
									}
								}
								// The date options have no named branch in GoDialog and all go to
								// its time-picker path.
								GoDialog(dateList,index,"")
							}else{
								if (dialog!!.isShowing) {
									dialog!!.dismiss()
								}
							}

						}
						3 ->{
							if (titleList[index].type) {
								for (bean in typeList) {
									if(titleList[index].title.equals(bean.title)){
										bean.type = true
									}else{
										bean.type = false
									}
								}
								GoDialog(typeList,index,"fangshi")
							}else{
								if (dialog!!.isShowing) {
									dialog!!.dismiss()
								}
							}
						}
					}
				}
			}
		}
	}
	override fun onResume() {
		super.onResume()
		setImmersionStateMode(this)
		// The listeners are set again on every resume. Refresh resets the presenter's size to 20
		// and refetches, and load-more adds 20 and refetches the whole grown page.
		// finishRefresh/finishLoadMore(500) end the spinner after a delay instead of waiting for
		// the response.
		findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnRefreshListener {
			it.finishRefresh(500)
			mPresenter.size =20
			mPresenter.GetOrderList()
		}
		findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnLoadMoreListener {
			it.finishLoadMore(500)
			mPresenter.size+=20
			mPresenter.GetOrderList()
		}
		mPresenter.GetOrderList()
		// Removing earlier observers first stops repeated resumes from stacking several observers
		// that would each rebuild the list.
		mPresenter.OrderMfDate.removeObservers(this)
		mPresenter.OrderMfDate.observe(this){
			// Load-more is turned off once the requested size exceeds the server total. Example:
			// after two load-mores size is 60; with 55 total elements, 60 > 55 disables it, while
			// with exactly 60 it stays enabled.
			if (mPresenter.size>it.resources.page.totalElements){
				findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(false);
			}else{
				findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(true);
			}
			// Maps "any results" to 1 and "none" to 0, which selects between the list and the
			// empty layout below.
			var i = if(it.resources.page.totalElements>0){
				1
			}else{
				0
			}
			when(i){
				1 ->{
					findViewById<RecyclerView>(R.id.rcList).visibility = View.VISIBLE
					findViewById<View>(R.id.noLayout).visibility =View.GONE
					// The adapter is kept across emissions so the scroll position holds. Its click
					// handler is replaced on each emission and reads rows from this emission's
					// content, so a row index always points into the list being shown.
					var adapter= (findViewById<RecyclerView>(R.id.rcList).adapter as? TicketMfAdapter) ?: TicketMfAdapter()
					if (findViewById<RecyclerView>(R.id.rcList).adapter !== adapter) {
						findViewById<RecyclerView>(R.id.rcList).layoutManager = LinearLayoutManager(this)
						findViewById<RecyclerView>(R.id.rcList).adapter =adapter
					}
					adapter.setNewInstance(it.resources.content)
					// Child click ids are re-registered on each emission along with the new
					// handler.
					adapter.addChildClickViewIds(R.id.tvBtn01,R.id.tvBtn02,com.mimelia.nie.R.id.linearBtn)
					adapter.setOnItemChildClickListener { adapter, view, i ->
						when (view.id) {
							R.id.tvBtn01 ->{
								// Passes the row's orderCode and the literal 0 to the presenter.
								mPresenter.DialogYanpiao(it.resources.content[i].orderCode,0)
							}
							R.id.tvBtn02 ->{
								// Passes the row's id, not its orderCode.
								mPresenter.DialogTuipiao(it.resources.content[i].id)
							}
							com.mimelia.nie.R.id.linearBtn -> {
								// Opens the detail screen with every field it needs copied into
								// extras from the row, plus flag "mf".
								mContext.startActivity(
									Intent(mContext,TicketOrderDetailsActivity::class.java)
										.also { intent ->
											intent.putExtra("flag","mf")
											intent.putExtra("orderStatus",it.resources.content[i].status)
											intent.putExtra("ticketNo",it.resources.content[i].ticketNo)
											intent.putExtra("startTime",it.resources.content[i].startTime)
											intent.putExtra("endTime",it.resources.content[i].endTime)
											intent.putExtra("ticketName",it.resources.content[i].productName)
											intent.putExtra("linkMan",it.resources.content[i].linkMan)
											intent.putExtra("linkPhone",it.resources.content[i].linkPhone)
											intent.putExtra("typeName",it.resources.content[i].ticketName)
											intent.putExtra("periodOfValidityE",it.resources.content[i].validDateStart)
											intent.putExtra("periodOfValidityS",it.resources.content[i].checkDate)
											intent.putExtra("createDate",it.resources.content[i].createDate)
											intent.putExtra("orderCode",it.resources.content[i].orderCode)
											intent.putExtra("id",it.resources.content[i].id)
										}
								)
							}
						}
					}
				}
				0 ->{
					findViewById<RecyclerView>(R.id.rcList).visibility = View.GONE
					findViewById<View>(R.id.noLayout).visibility =View.VISIBLE
				}
			}
		}
	}
	/**
	 * Builds a new top-gravity dialog each call. It lists the given options, and a tap runs the
	 * branch keyed by the option's label. Index is the tab to rename. The type argument is not
	 * read here.
	 */
	fun GoDialog(list: ArrayList<OrderTitleBean>, index: Int, type:String){
		var view = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout, null)
		dialog = Dialog(mContext, R.style.dialog_inout_top)
		dialog!!.setContentView(view)
		// The window is taken as non-null right after setContentView; lp is the same attributes
		// object that is modified and reapplied below.
		var dialogWindow = dialog!!.window!!
		dialogWindow.setGravity(Gravity.TOP);
		dialogWindow.setWindowAnimations(R.style.dialog_inout_top)
		var dialogWindow2 = dialog!!.window!!
		var lp = dialog!!.window!!.attributes
		// The status-bar height is looked up by name from system resources, not from this app's
		// resources.
		val resources: Resources = Resources.getSystem()
		val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
		val statusBarHeight = resources.getDimensionPixelSize(resourceId)
		val location = IntArray(2)
		findViewById<RecyclerView>(R.id.rc_titleList).getLocationInWindow(location)
		findViewById<RecyclerView>(R.id.rc_titleList).getLocationOnScreen(location)
		lp.width=  ViewGroup.LayoutParams.MATCH_PARENT
		lp.height= ViewGroup.LayoutParams.WRAP_CONTENT
		dialogWindow2.setAttributes(lp)
		// place the dialog directly below the filter title row
		lp.x = 0
		// Worked example: if the tab row's screen y is 300px, its height 120px and the status bar
		// 72px, then y = 300 + 120 - 72 = 348.
		lp.y = location[1] + findViewById<RecyclerView>(R.id.rc_titleList).height  - statusBarHeight
		dialogWindow2.setAttributes(lp)
		lp.dimAmount = 0f
		// A transparent background leaves only the inflated layout visible.
		dialogWindow2.setBackgroundDrawableResource(android.R.color.transparent)
		dialog!!.show()
		var adapter= DialogstateAdapter()
		view.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).layoutManager = LinearLayoutManager(mContext)
		view.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).adapter =adapter
		// The option list is the activity's own list, already marked by the tab handler, so the
		// highlighted entry reflects the current filter.
		adapter.setNewInstance(list)
		adapter.addChildClickViewIds(R.id.tv_item_state)
		adapter.setOnItemChildClickListener { adapter, view, i ->
			when (view.id) {
				R.id.tv_item_state -> {
					// Each named label sets exactly one presenter filter (lineType, ticketType or
					// orderStatus) to a fixed code. It then renames the tab, clears every tab's
					// open flag, dismisses the dialog and reloads; size is left as it is.
					when(list[i].title){
						"全部渠道" ->{
							// An empty string is used for the "all" choice of each filter.
							mPresenter.lineType = ""
							titleList[index].title = list[i].title
							for (bean in titleList) {
								bean.type = false
							}
							titleAdapter.setNewInstance(titleList)
							titleAdapter.notifyDataSetChanged()
							dialog!!.dismiss()
							mPresenter.GetOrderList()
						}
						"自助机" ->{
							mPresenter.lineType = "14"
							titleList[index].title = list[i].title
							for (bean in titleList) {
								bean.type = false
							}
							titleAdapter.setNewInstance(titleList)
							titleAdapter.notifyDataSetChanged()
							dialog!!.dismiss()
							mPresenter.GetOrderList()
						}
						"微信端" ->{
							mPresenter.lineType = "3"
							titleList[index].title = list[i].title
							for (bean in titleList) {
								bean.type = false
							}
							titleAdapter.setNewInstance(titleList)
							titleAdapter.notifyDataSetChanged()
							dialog!!.dismiss()
							mPresenter.GetOrderList()
						}
						"管理端" ->{
							mPresenter.lineType = "0"
							titleList[index].title = list[i].title
							for (bean in titleList) {
								bean.type = false
							}
							titleAdapter.setNewInstance(titleList)
							titleAdapter.notifyDataSetChanged()
							dialog!!.dismiss()
							mPresenter.GetOrderList()
						}
						"导码兑换" ->{
							mPresenter.lineType = "11"
							titleList[index].title = list[i].title
							for (bean in titleList) {
								bean.type = false
							}
							titleAdapter.setNewInstance(titleList)
							titleAdapter.notifyDataSetChanged()
							dialog!!.dismiss()
							mPresenter.GetOrderList()
						}
						"全部类型" ->{
							mPresenter.ticketType = ""
							titleList[index].title = list[i].title
							for (bean in titleList) {
								bean.type = false
							}
							titleAdapter.setNewInstance(titleList)
							titleAdapter.notifyDataSetChanged()
							dialog!!.dismiss()
							mPresenter.GetOrderList()
						}
						"成人票" ->{
							mPresenter.ticketType = "0"
							titleList[index].title = list[i].title
							for (bean in titleList) {
								bean.type = false
							}
							titleAdapter.setNewInstance(titleList)
							titleAdapter.notifyDataSetChanged()
							dialog!!.dismiss()
							mPresenter.GetOrderList()
						}
						"儿童票" ->{
							mPresenter.ticketType = "1"
							titleList[index].title = list[i].title
							for (bean in titleList) {
								bean.type = false
							}
							titleAdapter.setNewInstance(titleList)
							titleAdapter.notifyDataSetChanged()
							dialog!!.dismiss()
							mPresenter.GetOrderList()
						}
						"老人票" ->{
							mPresenter.ticketType = "2"
							titleList[index].title = list[i].title
							for (bean in titleList) {
								bean.type = false
							}
							titleAdapter.setNewInstance(titleList)
							titleAdapter.notifyDataSetChanged()
							dialog!!.dismiss()
							mPresenter.GetOrderList()
						}
						"门票状态" ->{
							mPresenter.orderStatus = ""
							titleList[index].title = list[i].title
							for (bean in titleList) {
								bean.type = false
							}
							titleAdapter.setNewInstance(titleList)
							titleAdapter.notifyDataSetChanged()
							dialog!!.dismiss()
							mPresenter.GetOrderList()
						}
						"未使用" ->{
							mPresenter.orderStatus = "0"
							titleList[index].title = list[i].title
							for (bean in titleList) {
								bean.type = false
							}
							titleAdapter.setNewInstance(titleList)
							titleAdapter.notifyDataSetChanged()
							dialog!!.dismiss()
							mPresenter.GetOrderList()
						}
						"已出票" ->{
							mPresenter.orderStatus = "1"
							titleList[index].title = list[i].title
							for (bean in titleList) {
								bean.type = false
							}
							titleAdapter.setNewInstance(titleList)
							titleAdapter.notifyDataSetChanged()
							dialog!!.dismiss()
							mPresenter.GetOrderList()
						}
						"已完成" ->{
							mPresenter.orderStatus = "2"
							titleList[index].title = list[i].title
							for (bean in titleList) {
								bean.type = false
							}
							titleAdapter.setNewInstance(titleList)
							titleAdapter.notifyDataSetChanged()
							dialog!!.dismiss()
							mPresenter.GetOrderList()
						}
						"已取消" ->{
							mPresenter.orderStatus = "3"
							titleList[index].title = list[i].title
							for (bean in titleList) {
								bean.type = false
							}
							titleAdapter.setNewInstance(titleList)
							titleAdapter.notifyDataSetChanged()
							dialog!!.dismiss()
							mPresenter.GetOrderList()
						}
						"已过期" ->{
							mPresenter.orderStatus = "4"
							titleList[index].title = list[i].title
							for (bean in titleList) {
								bean.type = false
							}
							titleAdapter.setNewInstance(titleList)
							titleAdapter.notifyDataSetChanged()
							dialog!!.dismiss()
							mPresenter.GetOrderList()

						}
						else ->{
							// Any label without a named branch lands here, which covers all four
							// date options.
							dialog!!.dismiss()
							// The dates and tab title change and the list reloads only once an
							// end date passes the check.
							PickCityUtil.showTimePickView03(
								mContext, "开始时间", PickCityUtil.ChooseCityListener { data ->
									val start=data!!
									// The end-date picker opens only from inside the start-date
									// callback, so start is always set first.
									PickCityUtil.showTimePickView03(mContext,
										"结束时间",
										PickCityUtil.ChooseCityListener { data1 ->
											if (CodeUtils.getTime(start,data1!!)) {
												ToastUilts.showToastString02(mContext, "结束时间不可以小于开始时间")
											} else {
												mPresenter.startDate=start
												// The tapped option's position becomes timeFlag.
												// Example: 验证日期 at position 2 sends "2", while 全部日期
												// at position 0 sends "99" instead of "0".
												mPresenter.endDate=data1;mPresenter.timeFlag=if(i>0)"$i" else "99"
												titleList[index].title = list[i].title
												// If the check fails or a picker is abandoned, this
												// never runs, so the date tab keeps its open flag.
												// The next tap on it toggles it off, and the
												// already-dismissed dialog is left alone by the
												// isShowing check.
												for (bean in titleList) {
													bean.type = false
												}
												titleAdapter.setNewInstance(titleList)
												titleAdapter.notifyDataSetChanged()
												mPresenter.GetOrderList()
											}


										})
								}
							)

						}
					}

				}
			}
		}
	}
}
