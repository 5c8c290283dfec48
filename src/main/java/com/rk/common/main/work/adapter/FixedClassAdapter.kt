/*
 * Lists ProductCardFixesBean rows, each with a name, an editable count and a delete button. A
 * count typed into a row is written into newList at that row's layout position, not into the bound
 * item, and a tap on delete removes the row from the adapter's own data.
 */
package com.rk.common.main.work.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.mine.bean.ProductCardFixesBean

class FixedClassAdapter(var newList:ArrayList<ProductCardFixesBean>):BaseQuickAdapter<ProductCardFixesBean,BaseViewHolder>(R.layout.item_fixedclass,null){
    override fun convert(holder: BaseViewHolder, item: ProductCardFixesBean) {
        val et = holder.getView<EditText>(R.id.ed_num)
        (et.getTag(R.id.ed_num) as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        holder.setText(R.id.tvclassName,item.name)
            .setText(R.id.ed_num,item.num.toString())
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Skip non-numeric input such as an emptied field
                s.toString().toIntOrNull()?.let {
                    // Typing 12 sets num to 12. An emptied or non-numeric field leaves the last
                    // valid number in place.
                    newList[holder.layoutPosition].num = it
                }
            }
        }
        et.addTextChangedListener(watcher)
        // The watcher is stored in the view's tag under R.id.ed_num so that the next bind can find
        // it and remove it.
        et.setTag(R.id.ed_num, watcher)
        val delate = holder.getView<TextView>(R.id.shanchu)
        delate.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The position is read when the click happens, so it already reflects rows deleted
                // earlier.
                removeAt(holder.layoutPosition)
                notifyDataSetChanged()
            }
        })
    }
}
