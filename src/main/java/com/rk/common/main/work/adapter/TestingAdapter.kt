/*
 * Stores each row's input in sumbitList at the holder's layout position, so sumbitList must cover
 * every shown row. On each bind the EditText loses its previous watcher and gets a new one,
 * remembered in its tag.
 */
package com.rk.common.main.work.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.ItemBean

/**
 * 体测数据录入：每行是项目名、输入框和单位（ItemBean 的 title / content）
 * 输入的值按行位置写进 sumbitList 的 content，sumbitList 与列表一一对应
 */
class TestingAdapter(val sumbitList: ArrayList<ItemBean>) :
    BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_testing) {

    override fun convert(holder: BaseViewHolder, item: ItemBean) {
        holder.setText(R.id.tvName, item.title)
            .setText(R.id.tv_danwei, item.content)
        val et = holder.getView<EditText>(R.id.ed_num)
        // 复用的行先摘掉旧的监听，再显示本行已填的值
        (et.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) }
        // No watcher is attached while this runs, so restoring the value leaves sumbitList
        // untouched.
        et.setText(sumbitList[holder.layoutPosition].content)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The position is looked up at edit time, so input lands in the row the holder
                // currently displays.
                sumbitList[holder.layoutPosition].content = s.toString()
            }
        }
        et.addTextChangedListener(watcher)
        // The next bind reads this tag to detach the watcher before attaching its own.
        et.tag = watcher
    }
}
