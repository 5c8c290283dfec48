/*
 * Binds each ContentListBean to an item_member row by filling four text fields and loading its
 * image with Glide into a center-cropped, rounded ImageView.
 */
package com.rk.common.main.mine.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.ContentListBean

class MemberAdapter : BaseQuickAdapter<ContentListBean, BaseViewHolder>(R.layout.item_member){
    override fun convert(holder: BaseViewHolder, item: ContentListBean) {
        // Each setText returns the holder, so the calls chain; the balance text is a fixed prefix
        // joined to residue.
        holder.setText(R.id.tv_itemName,item.memberName)
            .setText(R.id.tv_itemCardname,item.cardName)
            .setText(R.id.tv_itemPhone,item.memberMobile)
            .setText(R.id.tv_itemPrice,"余额:  ￥" + item.residue)
        // CenterCrop runs before RoundedCorners, so the 8-pixel corners are cut from the cropped
        // bitmap.
        Glide.with(context)
            .load(item.img)
            .apply(RequestOptions().transforms(CenterCrop(),RoundedCorners(8)))
            .into(holder.getView<ImageView>(R.id.im_itemPicture))
    }
}
