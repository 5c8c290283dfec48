/*
 * Shows one row per existing booking and lets the user swap it for another site, filling the
 * changes into `newList` at the same position. Binding a row copies the original item id and times
 * into `newList` and restores any earlier pick from `pickedText`. Tapping a row filters the
 * companion `newCdList` down to free sites with the same start and end time and shows them in a
 * bottom dialog through `UpdatechangdiAdapter`. A pick writes the target fields and the label.
 * `setDateList` must run before a tap, or the dialog stays empty, and `newList` needs an entry for
 * every row.
 */
package com.rk.common.main.work.adapter

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.FieldBean
import com.rk.common.main.work.bean.PreservationBean
import com.rk.common.main.work.bean.SiteInfoBean
import com.rk.common.main.work.bean.StockInfosItemBean

class Update02Adapter(val newList: ArrayList<PreservationBean>) :
    BaseQuickAdapter<StockInfosItemBean, BaseViewHolder>(R.layout.item_update02) {
    /**
     * Cleared and refilled on each dialog open; the dialog's adapter holds this same list, so the
     * click index `i` points straight into it.
     */
    var newSelectList = ArrayList<SiteInfoBean>()
    /**
     * The label that the dialog click writes to: set on every bind and again on every tap, so it
     * always ends up as the tapped row's label.
     */
    var itemtext: TextView? = null
    // The picked site's label by row position, so a reused holder shows its own row's pick.
    val pickedText = HashMap<Int, String>()

    override fun convert(holder: BaseViewHolder, item: StockInfosItemBean) {

        itemtext = holder.getView(R.id.tvxuanzechangdi)
        // A position with no pick falls back to the placeholder, and the colour test uses the same
        // key, so placeholder and chosen text are never styled alike.
        itemtext!!.text = pickedText[holder.layoutPosition] ?: "请选择场地"
        itemtext!!.setTextColor(Color.parseColor(if (pickedText.containsKey(holder.layoutPosition)) "#333333" else "#999999"))

        // Overwritten on every bind, so the entry always holds the row's original booking, with
        // `itemId` turned into a Long.
        newList[holder.layoutPosition].itemId =
            item.siteInfo?.itemId?.toLong()!!//传递给接口展示的预订的id
        newList[holder.layoutPosition].startTime =
            item.siteInfo?.startTime!!
        newList[holder.layoutPosition].endTime =
            item.siteInfo?.endTime!!
        holder.setText(
            R.id.tv_oldOrderNumber,
            "原预定信息：" + item.siteInfo?.itemName + item.siteInfo?.startTime + '-' + item.siteInfo?.endTime
        )
        // Re-set on each bind so the closure captures the item now shown by this reused holder.
        holder.getView<RelativeLayout>(R.id.linear_newselecttime).setOnClickListener {
            //点击要修改的场地打开预约场地的dialog
            itemtext = holder.getView(R.id.tvxuanzechangdi)
            Goxiangqing(item.siteInfo!!.startTime!!, item.siteInfo!!.endTime!!, holder.layoutPosition)
        }

    }

    //预约可选择场地
    fun Goxiangqing(startTime: String, endTime: String, position: Int) {
        // Without clearing, sites from an earlier dialog would pile up in the list.
        newSelectList.clear()
        if (newCdList != null) {
            for (yueyang in newCdList!!) {
                for (cdxiangqing in yueyang.stockInfos) {
                    // Only exact string matches count: a row booked "10:00"-"11:00" offers only
                    // sites whose `siteInfo` has those same two times.
                    if (startTime == cdxiangqing.siteInfo?.startTime && endTime == cdxiangqing.siteInfo?.endTime) {
                        // `lockType` 0 to 5 is skipped by the empty branch; any other value,
                        // including a null one, makes the site selectable, e.g. 6 is added.
                        if (cdxiangqing.siteInfo?.lockType == 0
                            || cdxiangqing.siteInfo?.lockType == 1
                            || cdxiangqing.siteInfo?.lockType == 2
                            || cdxiangqing.siteInfo?.lockType == 3
                            || cdxiangqing.siteInfo?.lockType == 4
                            || cdxiangqing.siteInfo?.lockType == 5

                        ) {
                        } else {
                            //可选
                            newSelectList.add(cdxiangqing.siteInfo!!)
                        }
                    }
                }
            }
        }
        var dialog: Dialog? = null

        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.dialog_select_item, null)
        // A new dialog is built on every tap; the click handler below dismisses this instance.
        dialog = Dialog(context!!, R.style.dialog_inout_buttom)

        dialog.setContentView(view)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val dialogWindow = dialog.window

        // Full width, content height and bottom gravity make the dialog slide up as a bottom
        // sheet.
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = lp
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show()

        val title_dialog: TextView = view.findViewById(R.id.title_dialog)
        title_dialog.text = "选择场地"


        //修改订单的专用场地adatper
        val ztAdapter = UpdatechangdiAdapter()
        view.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).layoutManager =
            LinearLayoutManager(view.context)
        view.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).adapter = ztAdapter

        ztAdapter.setNewInstance(newSelectList)
        //点击添加item的点击事件
        ztAdapter.addChildClickViewIds(R.id.tvItem)
        ztAdapter.setOnItemChildClickListener { _, view, i ->

            if (view.id == R.id.tvItem) {
                // `position` is the row captured at tap time, so the pick lands in that row's
                // `newList` entry.
                newList[position].targetStartTime = newSelectList[i].startTime!!
                newList[position].targetEndTime = newSelectList[i].endTime!!
                newList[position].targetItemId = newSelectList[i].itemId!!
                itemtext!!.text = newSelectList[i].itemName + " " + newSelectList[i].startTime + "-" + newSelectList[i].endTime
                itemtext!!.setTextColor(Color.parseColor("#333333"))
                // Saved by position so that a later rebind of this row shows the pick again
                // instead of the placeholder.
                pickedText[position] = itemtext!!.text.toString()
                dialog.dismiss()
            }

        }
    }

    /**
     * Shared by every `Update02Adapter` instance, so the last `setDateList` call decides which
     * sites all of them offer.
     */
    companion object {
        //新预定的场地
        var newCdList: ArrayList<FieldBean>? = null
        fun setDateList(changdiList: ArrayList<FieldBean>) {
            // Keeps the passed list itself, so later changes to that list show up in the next
            // dialog.
            newCdList = changdiList
        }
    }
}
