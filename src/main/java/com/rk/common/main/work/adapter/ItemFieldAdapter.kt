/*
 * Renders each StockInfosItemBean as one colored slot cell in a booking grid, and turns taps on it
 * into SelectItemBean events on the default EventBus. convert first hides the lock icon, name
 * label and check mark, then shows only what the slot's siteInfo.lockType calls for. The
 * selectedItems set comes from the constructor: every bind reads it, and taps on free slots change
 * it, so the caller sees the same picks the grid shows. Each click builds a fresh SelectItemBean
 * whose type and flag tell subscribers which case the slot fell into.
 */
package com.rk.common.main.work.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.main.work.bean.SelectItemBean
import com.rk.common.main.work.bean.StockInfosItemBean
import org.greenrobot.eventbus.EventBus

/**
 * Keeps no selection state of its own beyond selectedItems, which the caller owns and can read
 * after taps.
 */
class ItemFieldAdapter(private val selectedItems: MutableSet<StockInfosItemBean>) : BaseQuickAdapter<StockInfosItemBean, BaseViewHolder>(R.layout.item_field_item){

    /**
     * Branches on lockType in the order 0/1, 2, 3, 4, 5, then everything else, and the click
     * listener below tests the same order, so a slot's look and its click event come from the same
     * lockType case.
     */
    override fun convert(holder: BaseViewHolder, item: StockInfosItemBean) {
        val relativeItem = holder.getView<RelativeLayout>(R.id.relative_item)
        // Resets all three optional views to GONE before branching, since a recycled holder may
        // still show the icon, label or check mark of the slot it showed before.
        holder.getView<ImageView>(R.id.image_item).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_isName).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_isCheck).visibility = View.GONE
        //按场地状态设置背景和显示内容
        if (item.siteInfo?.lockType == 0 || item.siteInfo?.lockType == 1){    //锁定的场地显示锁图标
            // lockType 0 and 1 share one look: a blue background plus the lock image loaded
            // through Glide into image_item.
            relativeItem.setBackgroundResource(R.drawable.bg_0000ff_4)
            val imageItem = holder.getView<ImageView>(R.id.image_item)
            imageItem.visibility = View.VISIBLE
            Glide.with(imageItem.context).load(R.mipmap.suo).into(imageItem)
        }else if (item.siteInfo?.lockType == 2){
            // The background and label appear only when lockId is non-empty; TextUtils.isEmpty
            // treats null and "" alike.
            if (!TextUtils.isEmpty(item.siteInfo?.lockId)) {
                relativeItem.setBackgroundResource(R.drawable.bg_eec900_4)
                val tvIsName = holder.getView<TextView>(R.id.tv_isName)
                tvIsName.visibility = View.VISIBLE
                // A memberId that is null, empty or the string "0" counts as walk-in and takes the
                // 散· prefix in the else branch; any other value takes 会·.
                if (!TextUtils.isEmpty(item.siteInfo?.memberId) && !"0".equals(item.siteInfo?.memberId)) {
                    if (!TextUtils.isEmpty(item.siteInfo?.linkPhone)) {
                        // Only the last four characters are shown. linkPhone "13800001234" has
                        // length 11, so substring(7, 11) gives "1234" and the label reads 会·1234.
                        // A phone of exactly four characters such as "5678" skips substring and is
                        // shown whole, giving 会·5678.
                        if (item.siteInfo?.linkPhone!!.length > 4) {
                            tvIsName.setText(
                                ("会·" + item.siteInfo?.linkPhone?.substring(
                                    item.siteInfo?.linkPhone!!.length - 4,
                                    item.siteInfo?.linkPhone!!.length
                                ))
                            )
                        } else {
                            tvIsName.setText(("会·" + item.siteInfo?.linkPhone))
                        }
                    } else {
                        // Reached only when linkPhone is null or empty, so orEmpty leaves just the
                        // prefix 会· rather than the text "null".
                        tvIsName.setText(("会·" + item.siteInfo?.linkPhone.orEmpty()))
                    }
                } else {   //散场
                    if (!TextUtils.isEmpty(item.siteInfo?.linkPhone)) {
                        if (item.siteInfo?.linkPhone!!.length > 4) {
                            tvIsName.setText(
                                ("散·" + item.siteInfo?.linkPhone?.substring(
                                    item.siteInfo?.linkPhone!!.length - 4,
                                    item.siteInfo?.linkPhone!!.length
                                ))
                            )
                        } else {
                            tvIsName.setText(("散·" + item.siteInfo?.linkPhone))
                        }
                    } else {
                        tvIsName.setText(("散·" + item.siteInfo?.linkPhone.orEmpty()))
                    }
                }
            }
        }else if (item.siteInfo?.lockType == 3){
            // Same label rules as lockType 2, only with the 46a0da background; the string
            // templates here build the same text as the concatenation above.
            if (!TextUtils.isEmpty(item.siteInfo?.lockId)) {
                relativeItem.setBackgroundResource(R.drawable.bg_46a0da_4)
                val tvIsName = holder.getView<TextView>(R.id.tv_isName)
                tvIsName.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(item.siteInfo?.memberId) && !"0".equals(item.siteInfo?.memberId)) {
                    // Writes the raw linkPhone to the log through HFQLogUtils.e each time a member
                    // slot of this kind is bound.
                    HFQLogUtils.e("${item.siteInfo?.linkPhone}")
                    if (!TextUtils.isEmpty(item.siteInfo?.linkPhone)) {
                        if (item.siteInfo?.linkPhone!!.length > 4) {
                            tvIsName.setText(
                                ("会·${item.siteInfo?.linkPhone?.substring(
                                    item.siteInfo?.linkPhone!!.length - 4,
                                    item.siteInfo?.linkPhone!!.length
                                )}")
                            )
                        } else {
                            tvIsName.setText(("会·${item.siteInfo?.linkPhone}"))
                        }
                    }else{
                        tvIsName.setText(("会·${item.siteInfo?.linkPhone.orEmpty()}"))
                    }
                } else {   //散场
                    if (!TextUtils.isEmpty(item.siteInfo?.linkPhone)) {
                        if (item.siteInfo?.linkPhone!!.length > 4) {
                            tvIsName.setText("散·"+"${
                                item.siteInfo?.linkPhone?.substring(
                                    item.siteInfo?.linkPhone!!.length - 4,
                                    item.siteInfo?.linkPhone!!.length
                                )
                            }")
                        } else {
                            tvIsName.setText("散·${item.siteInfo?.linkPhone}")
                        }
                    } else {
                        tvIsName.setText("散·${item.siteInfo?.linkPhone.orEmpty()}")
                    }
                }
            }
        }else if (item.siteInfo?.lockType == 4){
            // lockType 4 draws an orange cell labeled 固· plus the last four characters of linkMan,
            // cut the same way as the phone above.
            relativeItem.setBackgroundResource(R.drawable.bg_f96d03_4)
            val tvIsName = holder.getView<TextView>(R.id.tv_isName)
            tvIsName.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(item.siteInfo?.linkMan)){
                if (item.siteInfo?.linkMan!!.length > 4){
                    tvIsName.setText("固·"+"${item.siteInfo?.linkMan?.substring(item.siteInfo?.linkMan!!.length - 4,item.siteInfo?.linkMan!!.length)}")
                }else{
                    tvIsName.setText("固·${item.siteInfo?.linkMan}")
                }
            }
        }else if (item.siteInfo?.lockType == 5){
            relativeItem.setBackgroundResource(R.drawable.bg_eec900_4)
            val tvIsName = holder.getView<TextView>(R.id.tv_isName)
            tvIsName.visibility = View.VISIBLE
            // Unlike lockType 4, linkMan is read here with no emptiness check, so binding a
            // lockType 5 slot needs a non-null linkMan.
            if (item.siteInfo?.linkMan!!.length > 4){
                tvIsName.setText("固·"+"${item.siteInfo?.linkMan?.substring(item.siteInfo?.linkMan!!.length - 4,item.siteInfo?.linkMan!!.length)}")
            }else{
                tvIsName.setText("固·${item.siteInfo?.linkMan}")
            }
        }else{  //判断空闲的
            // Any other lockType, including a null one, lands here, so siteInfo and price must
            // both be non-null. A negative price shows grey and the cell cannot be clicked; zero
            // or above shows green, or the checked look while selected.
            if (item.siteInfo!!.price!! < 0){
                // A negative price gives a grey cell; the click handler ignores taps on it through
                // the matching price check.
                relativeItem.setBackgroundResource(R.drawable.bg_d7d7d7_4)
            }else if (selectedItems.contains(item)){
                relativeItem.setBackgroundResource(R.drawable.bg_f0f2f7_4)
                holder.getView<TextView>(R.id.tv_isCheck).visibility = View.VISIBLE
            }else{
                relativeItem.setBackgroundResource(R.drawable.bg_009933_4)
            }
        }
        // flag starts from the adapter's record of selected slots, so a rebound cell keeps its
        // selected state; selectItem lives only as long as this binding.
        var flag: Boolean = selectedItems.contains(item)
        // selectItem is captured by the listener and replaced on every click, so each posted event
        // is a new object.
        var selectItem: SelectItemBean ?= null
        // setOnClickListener replaces whatever listener an earlier bind left on this recycled
        // view, so taps always act on the current item and its flag.
        relativeItem.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (item.siteInfo?.lockType == 0 || item.siteInfo?.lockType == 1){
                    selectItem = SelectItemBean()
                    selectItem?.type = "js"  //结算的
                    // flag 2 marks the lockType 0/1 case, posted with type "js". The lockType 2, 3
                    // and 5 cases post flag 1 with types "dzf", "yzf" and "gcdzf". Free slots post
                    // "yd" with 1 or 0.
                    selectItem?.flag = 2
                    // time joins start and end with a dash: startTime "09:00" and endTime "10:00"
                    // give "09:00-10:00"; a null on either side appears as the text "null".
                    selectItem?.time = item.siteInfo?.startTime + "-"+item.siteInfo?.endTime
                    selectItem?.item = item
                    selectItem?.price = item.siteInfo?.salePrice
                    selectItem?.fieldName = item.siteInfo?.itemName
                    // The adapter does nothing more on these taps; any further effect depends on
                    // the subscribers registered for SelectItemBean.
                    EventBus.getDefault().post(selectItem)
                }else if (item.siteInfo?.lockType == 2){
                    selectItem = SelectItemBean()
                    selectItem?.type = "dzf"  //待支付
                    selectItem?.flag = 1
                    selectItem?.time = item.siteInfo?.startTime + "-"+item.siteInfo?.endTime
                    selectItem?.item = item
                    selectItem?.price = item.siteInfo?.salePrice
                    selectItem?.fieldName = item.siteInfo?.itemName
                    EventBus.getDefault().post(selectItem)
                }else if (item.siteInfo?.lockType == 3){   //已支付
                    selectItem = SelectItemBean()
                    selectItem?.type = "yzf"
                    selectItem?.flag = 1
                    selectItem?.time = item.siteInfo?.startTime + "-"+item.siteInfo?.endTime
                    selectItem?.item = item
                    selectItem?.price = item.siteInfo?.salePrice
                    selectItem?.fieldName = item.siteInfo?.itemName
                    EventBus.getDefault().post(selectItem)
                }else if (item.siteInfo?.lockType == 4){    //不响应点击

                }else if (item.siteInfo?.lockType == 5){    //判断的是固定锁定时候
                    // Posts the same way as lockType 2 but with type "gcdzf", so subscribers can
                    // tell the two cases apart.
                    selectItem = SelectItemBean()
                    selectItem?.type = "gcdzf"  //待支付
                    selectItem?.flag = 1
                    selectItem?.time = item.siteInfo?.startTime + "-"+item.siteInfo?.endTime
                    selectItem?.item = item
                    selectItem?.price = item.siteInfo?.salePrice
                    selectItem?.fieldName = item.siteInfo?.itemName
                    EventBus.getDefault().post(selectItem)
                }else if (item.siteInfo!!.price!! < 0){

                }else{
                    // flag mirrors this item's membership in selectedItems. Both are flipped
                    // together, so the next tap on this bound cell reverses the last one.
                    if (flag){      //取消选中
                        flag = false
                        // Removing restores the same green background and hidden check mark that
                        // convert gives an unselected free slot.
                        selectedItems.remove(item)
                        relativeItem.setBackgroundResource(R.drawable.bg_009933_4)
                        val tvIsCheck = holder.getView<TextView>(R.id.tv_isCheck)
                        tvIsCheck.visibility = View.GONE
                        selectItem = SelectItemBean()
                        selectItem?.type = "yd"
                        selectItem?.flag = 0
                        selectItem?.time = item.siteInfo?.startTime + "-"+item.siteInfo?.endTime
                        selectItem?.item = item
                        selectItem?.price = item.siteInfo?.salePrice
                        selectItem?.fieldName = item.siteInfo?.itemName
                    }else{    //选中
                        flag = true
                        // Adding shows the f0f2f7 background with tv_isCheck visible, the same
                        // look convert draws for a selected slot when it is bound again.
                        selectedItems.add(item)
                        relativeItem.setBackgroundResource(R.drawable.bg_f0f2f7_4)
                        val tvIsCheck = holder.getView<TextView>(R.id.tv_isCheck)
                        tvIsCheck.visibility = View.VISIBLE
                        selectItem = SelectItemBean()
                        selectItem?.type = "yd"
                        selectItem?.flag = 1
                        selectItem?.time = item.siteInfo?.startTime + "-"+item.siteInfo?.endTime
                        selectItem?.item = item
                        selectItem?.price = item.siteInfo?.salePrice
                        selectItem?.fieldName = item.siteInfo?.itemName
                    }
                    // Posted once after either branch, so a subscriber gets flag 1 on select and
                    // flag 0 on deselect, both with type "yd". Tapping the same free slot twice
                    // sends 1, then 0.
                    EventBus.getDefault().post(selectItem)
                }
            }

        })
    }
}
