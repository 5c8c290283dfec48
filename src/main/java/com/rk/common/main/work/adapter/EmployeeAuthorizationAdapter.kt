/*
 * Renders AuthorityTreesBean groups as expandable rows, each with a group check image. When type
 * is true, it builds a three-column grid of the group's children with a new AuthorizationAdapter
 * on every bind. Tapping a child's item_image flips that child's checked flag, recomputes the
 * group's checked flag from all its children and refreshes both lists. This class only reads type
 * and never changes it.
 */
package com.rk.common.main.work.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.AuthorityTreesBean

class EmployeeAuthorizationAdapter: BaseQuickAdapter<AuthorityTreesBean,BaseViewHolder>(R.layout.item_authorization) {
    override fun convert(holder: BaseViewHolder, item: AuthorityTreesBean) {
        holder.setText(R.id.title,item.name)
        if (holder.adapterPosition!=0){
            holder.getView<View>(R.id.viewshow).visibility=View.VISIBLE
        }else{
            holder.getView<View>(R.id.viewshow).visibility=View.GONE
        }
        if (item.type) {
            holder.getView<RecyclerView>(R.id.itemRcList).visibility = View.VISIBLE
            Glide.with(context).load(R.mipmap.icon_xiangshang).into(holder.getView(R.id.showandHideen))
            // A new inner adapter and listener are made on each bind, so the item the listener
            // captures is always the one bound to this row, never an earlier one from a recycled
            // holder.
            val theAdapter = AuthorizationAdapter()
            holder.getView<RecyclerView>(R.id.itemRcList).apply {
                visibility = View.VISIBLE
                layoutManager = GridLayoutManager(context, 3)
                adapter = theAdapter
            }
            theAdapter.setNewInstance(item.children)
            theAdapter.addChildClickViewIds(R.id.item_image)
            theAdapter.setOnItemChildClickListener(object :OnItemChildClickListener{
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    when(view.id){
                        R.id.item_image->{
                            // position indexes item.children, the same list that setNewInstance
                            // handed to the inner adapter.
                            if (item.children[position].checked){
                                item.children[position].checked=false
                            }else{
                                item.children[position].checked=true
                            }
                            // The group is checked only when every child is checked
                            var flagLength=0
                            for ( theItem in item.children ){
                                if (theItem.checked){
                                    flagLength+=1
                                }
                            }
                            // Example: a group has three children and two are checked. Tapping the
                            // third makes flagLength 3, which equals the size of 3, so the group
                            // becomes checked. Tapping any child again drops the count to 2 and
                            // unchecks the group.
                            if (flagLength==item.children.size){
                                item.checked=true
                            }else{
                                item.checked=false
                            }
                            // This notifyDataSetChanged belongs to the outer adapter, because the
                            // listener object has no such method. It rebinds every group row, so
                            // the group image chosen at the end of convert follows the new
                            // item.checked.
                            notifyDataSetChanged()
                            theAdapter.setNewInstance(item.children)
                            theAdapter.notifyDataSetChanged()
                        }
                    }
                }
            })

        } else if (!item.type) {
            holder.getView<RecyclerView>(R.id.itemRcList).visibility = View.GONE
            Glide.with(context).load(R.mipmap.icon_xiangxia).into(holder.getView(R.id.showandHideen))
        }
        if (item.checked){
            Glide.with(context).load(R.mipmap.xuanzhong_fang)
                .into(holder.getView<ImageView>(R.id.image_check))
        }else if (!item.checked){
            Glide.with(context).load(R.mipmap.weixuanzhong_fang)
                .into(holder.getView<ImageView>(R.id.image_check))
        }
    }
}
