/*
 * Renders one row per FieldBean, made of a session title and a nested vertical list of the row's
 * stockInfos shown by an ItemFieldgcAdapter. The title is looked up in list, which setListDate
 * must fill before any row is bound, because convert dereferences it with !!. Every nested adapter
 * is handed the same selectedItems set, and setNewInstance empties it before a new grid loads.
 */
package com.rk.common.main.work.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.FieldBean
import com.rk.common.main.work.bean.NumberSessionsListBean
import com.rk.common.main.work.bean.StockInfosItemBean
import java.util.Collections
import java.util.IdentityHashMap

class Field02Adapter: BaseQuickAdapter<FieldBean, BaseViewHolder>(R.layout.item_field,null){

    var list: ArrayList<NumberSessionsListBean>? = null

    // The slots picked in this grid outlive the per-row child adapters, and a reload of the grid
    // drops them.
    private val selectedItems: MutableSet<StockInfosItemBean> = Collections.newSetFromMap(IdentityHashMap<StockInfosItemBean, Boolean>())

    override fun setNewInstance(list: MutableList<FieldBean>?) {
        // Clearing before super means the new rows start with no picks. The identity keys keep two
        // beans that compare equal as separate entries.
        selectedItems.clear()
        super.setNewInstance(list)
    }

    fun setListDate(date: ArrayList<NumberSessionsListBean>) {
        list = date
    }

    override fun convert(holder: BaseViewHolder, item: FieldBean) {
        // The title is reset first because the holder is recycled. If no session matches itemId,
        // the title stays blank; if several match, the last one wins.
        holder.setText(R.id.tv_changci, "")
        for (it in list!!) {
            if (it.itemId == item.itemId) {
                holder.setText(R.id.tv_changci, it.itemName.toString())
            }
        }
        val rv: RecyclerView = holder.getView(R.id.item_fieldList)
        // A fresh child adapter and layout manager are built on every bind, so the shared set is
        // the only state kept between binds.
        var fieldgcAdapter = ItemFieldgcAdapter(selectedItems)
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = fieldgcAdapter
        fieldgcAdapter.setNewInstance(item.stockInfos)

    }

}
