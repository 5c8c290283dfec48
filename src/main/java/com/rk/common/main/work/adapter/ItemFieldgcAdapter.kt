/*
 * Binds each StockInfosItemBean to a grid cell and draws its background, lock icon, name label and
 * check mark from the price and lockType of its siteInfo. It also lets the user toggle the
 * selection of cells that pass the click checks. The selection lives in the caller-supplied
 * checkedItems set: convert reads it on every bind and the click listener updates it, so the set
 * and the drawn state stay in step across recycling. Each toggle posts a FieldCheckBean on the
 * default EventBus that carries siteInfo, with type 1 for selected or 0 for cleared.
 */
package com.rk.common.main.work.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.FieldCheckBean
import com.rk.common.main.work.bean.StockInfosItemBean

import org.greenrobot.eventbus.EventBus

/**
 * The caller owns checkedItems and this adapter mutates it. Membership uses the bean's equals and
 * hashCode, so the caller can read or clear the selection and then refresh the adapter to redraw
 * it.
 */
class ItemFieldgcAdapter(private val checkedItems: MutableSet<StockInfosItemBean>) :
    BaseQuickAdapter<StockInfosItemBean, BaseViewHolder>(R.layout.item_field_item) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: StockInfosItemBean) {
        // The selection state is kept per item in checkedItems, so a rebind of the holder
        // restores it.
        var itemBtn = checkedItems.contains(item)
        var itemCheckBean : FieldCheckBean? = null
        val view = holder.getView<RelativeLayout>(R.id.relative_item)
        // Holders are recycled, so the lock image and name label are hidden first, and only the
        // matching lockType branch below shows them again. Without this reset a cell could keep
        // the icon or name of a previous item.
        holder.getView<ImageView>(R.id.image_item).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_isName).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_isCheck).visibility = if (itemBtn) View.VISIBLE else View.GONE
        // siteInfo and price must be non-null or the !! throws. The two branches differ only in
        // their fallback: a price of 0 or more draws the selection-dependent backgrounds, while a
        // negative price draws one fixed background.
        if (item.siteInfo!!.price!! >= 0) {
            when {
                // lockType 0 and 1 share the lock image, 4 and 5 show the name label and differ
                // only in background, and any other value falls to the else branch.
                item.siteInfo!!.lockType == 0 || item.siteInfo!!.lockType == 1 -> {
                    view.setBackgroundResource(R.drawable.bg_0000ff_4)
                    val image = holder.getView<ImageView>(R.id.image_item)
                    image.visibility = View.VISIBLE
                    Glide.with(image.context).load(R.mipmap.suo).into(image)
                }
                item.siteInfo!!.lockType == 4 -> {
                    view.setBackgroundResource(R.drawable.bg_f96d03_4)
                    val tvIsName = holder.getView<TextView>(R.id.tv_isName)
                    tvIsName.visibility = View.VISIBLE
                    // Only the last four characters of the contact name are shown
                    if (item.siteInfo?.linkMan!!.length > 4){
                        // For example, a linkMan of length 7 gives substring(3, 7), the characters
                        // at indices 3 to 6. A name of 4 or fewer characters is used whole.
                        // linkMan must be non-null.
                        tvIsName.text = "(固)"+item.siteInfo?.linkMan!!.substring(item.siteInfo?.linkMan!!.length - 4, item.siteInfo?.linkMan!!.length)
                    }else{
                        tvIsName.text = "(固)"+item.siteInfo?.linkMan
                    }
                }
                item.siteInfo!!.lockType == 5 -> {
                    view.setBackgroundResource(R.drawable.bg_eec900_4)
                    val tvIsName = holder.getView<TextView>(R.id.tv_isName)
                    tvIsName.visibility = View.VISIBLE
                    if (item.siteInfo?.linkMan!!.length > 4){
                        tvIsName.text = "(固)"+item.siteInfo?.linkMan!!.substring(item.siteInfo?.linkMan!!.length - 4, item.siteInfo?.linkMan!!.length)
                    }else{
                        tvIsName.text = "(固)"+item.siteInfo?.linkMan
                    }
                }
                else -> {
                    // Only here does the background follow itemBtn, and it uses the same two
                    // drawables that the click listener switches between.
                    view.setBackgroundResource(if (itemBtn) R.drawable.bg_f0f2f7_4 else R.drawable.bg_009933_4)
                }

            }
        } else {
            when {
                item.siteInfo!!.lockType == 0 || item.siteInfo!!.lockType == 1 -> {
                    view.setBackgroundResource(R.drawable.bg_0000ff_4)
                    val image = holder.getView<ImageView>(R.id.image_item)
                    image.visibility = View.VISIBLE
                    Glide.with(image.context).load(R.mipmap.suo).into(image)
                }
                item.siteInfo!!.lockType == 4 -> {
                    view.setBackgroundResource(R.drawable.bg_f96d03_4)
                    val tvIsName = holder.getView<TextView>(R.id.tv_isName)
                    tvIsName.visibility = View.VISIBLE
                    if (item.siteInfo?.linkMan!!.length > 4){
                        tvIsName.text = "(固)"+item.siteInfo?.linkMan!!.substring(item.siteInfo?.linkMan!!.length - 4, item.siteInfo?.linkMan!!.length)
                    }else{
                        tvIsName.text = "(固)"+item.siteInfo?.linkMan
                    }
                }
                item.siteInfo!!.lockType == 5 -> {
                    view.setBackgroundResource(R.drawable.bg_eec900_4)
                    val tvIsName = holder.getView<TextView>(R.id.tv_isName)
                    tvIsName.visibility = View.VISIBLE
                    if (item.siteInfo?.linkMan!!.length > 4){
                        tvIsName.text = "(固)"+item.siteInfo?.linkMan!!.substring(item.siteInfo?.linkMan!!.length - 4, item.siteInfo?.linkMan!!.length)
                    }else{
                        tvIsName.text = "(固)"+item.siteInfo?.linkMan
                    }
                }
                else -> {
                    // A negative price ignores itemBtn for the background, though tv_isCheck was
                    // already shown above if the item is in checkedItems.
                    view.setBackgroundResource(R.drawable.bg_d7d7d7_4)
                }
            }
        }
        // Toggles the selection of a free slot and posts the change on the event bus
        view.setOnClickListener{
            // Toggling needs a strictly positive price, so a price of exactly 0 gets the
            // selection-dependent background at bind time, but clicks on it change nothing. Cells
            // with lockType 0, 1, 4 or 5 also ignore clicks.
            if (item.siteInfo!!.price!! > 0) {
                when {
                    item.siteInfo!!.lockType == 0 || item.siteInfo!!.lockType == 1 || item.siteInfo!!.lockType == 4 || item.siteInfo!!.lockType == 5 -> {
                    }
                    else -> {
                        // This listener captures itemBtn and flips it on each click, so repeated
                        // taps toggle without a rebind. checkedItems is updated alongside, so a
                        // later rebind shows the same state.
                        if (itemBtn) {
                            itemBtn = false
                            checkedItems.remove(item)
                            view.setBackgroundResource(R.drawable.bg_009933_4)
                            val tvIsName = holder.getView<TextView>(R.id.tv_isCheck)
                            tvIsName.visibility = View.GONE

                            // A new FieldCheckBean is built for each post. Type 0 marks a removal
                            // and 1 an addition, and siteInfo identifies the slot.
                            itemCheckBean = FieldCheckBean()
                            itemCheckBean?.type = 0
                            itemCheckBean?.item = item.siteInfo
                            EventBus.getDefault().post(itemCheckBean)
                        } else {
                            itemBtn = true
                            checkedItems.add(item)
                            view.setBackgroundResource(R.drawable.bg_f0f2f7_4)
                            val tvIsName = holder.getView<TextView>(R.id.tv_isCheck)
                            tvIsName.visibility = View.VISIBLE

                            itemCheckBean = FieldCheckBean()
                            itemCheckBean?.type = 1
                            itemCheckBean?.item = item.siteInfo
                            EventBus.getDefault().post(itemCheckBean)
                        }
                    }
                }
            } else {
                when {
                    item.siteInfo!!.lockType == 0 || item.siteInfo!!.lockType == 1 || item.siteInfo!!.lockType == 4 || item.siteInfo!!.lockType == 5 -> {
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
