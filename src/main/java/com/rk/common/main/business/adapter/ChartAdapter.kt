/*
 * Binds each ContentchartBean into an item_chart row: three text fields come straight from the
 * bean, and a circular colour swatch in imLogo is picked from the bean's name. Each branch either
 * loads a drawable through Glide with a CircleCrop transform into imLogo or clears that view, so a
 * recycled holder does not keep the swatch of the row it showed before. The adapter keeps no state
 * of its own. The data list and the context Glide uses both come from BaseQuickAdapter.
 */
package com.rk.common.main.business.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.business.bean.ContentchartBean

class ChartAdapter : BaseQuickAdapter<ContentchartBean, BaseViewHolder>(R.layout.item_chart) {
    override fun convert(holder: BaseViewHolder, item: ContentchartBean) {
        // num goes into baifenbi unchanged. percentage is turned into a string with toString,
        // followed by 人, and put into numchart, so a value whose string form is 12 shows as "12人".
        holder.setText(R.id.name, item.name)
            .setText(R.id.baifenbi, item.num)
            .setText(R.id.numchart, item.percentage.toString() + "人")
        // The swatch is chosen by exact match on the display name. A name not listed here falls
        // into else, which clears the image so the row shows no swatch.
        when (item.name) {
            "会员转介绍" -> {  // 会员转介绍
                // Each named branch repeats this chain and differs only in the drawable.
                // CircleCrop crops that drawable to a circle before Glide sets it into imLogo, so
                // every swatch has the same round shape.
                Glide.with(context).load(R.drawable.bg_b388ff_4)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.imLogo))
            }

            "大众点评推荐" -> {  // 大众点评推荐
                Glide.with(context).load(R.drawable.bg_808dff_4)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.imLogo))
            }

            "京东商城推荐" -> {  // 京东商城推荐
                Glide.with(context).load(R.drawable.bg_82b1ff_4)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.imLogo))
            }

            "街头广告派发" -> {  // 街头广告派发
                Glide.with(context).load(R.drawable.bg_8ffd180_4)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.imLogo))
            }

            "其他" -> {  // 其他
                Glide.with(context).load(R.drawable.bg_e0e0e0_4)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.imLogo))
            }

            "口碑推荐" -> {  // 口碑推荐
                Glide.with(context).load(R.drawable.bg_a7ffeb_4)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.imLogo))
            }

            "客户转介绍" -> {  // 客户转介绍
                Glide.with(context).load(R.drawable.bg_ffa39e_4)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.imLogo))
            }

            "网络广告" -> {  // 网络广告
                Glide.with(context).load(R.drawable.bg_ff8a80_4)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.imLogo))
            }

            "自己入店" -> {  // 自己入店
                Glide.with(context).load(R.drawable.bg_8c9eff_4)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.imLogo))
            }

            "门店广告" -> {  // 门店广告
                Glide.with(context).load(R.drawable.bg_ff80ab_4)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.imLogo))
            }

            "微信公众号" -> {  // 微信公众号
                Glide.with(context).load(R.drawable.bg_ea80fc_4)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(holder.getView<ImageView>(R.id.imLogo))
            }

            else -> {
                // Clearing through Glide first cancels any load still pending for this recycled
                // view. Without it, an earlier request for another name could finish after the
                // null drawable is set below and bring back a swatch that this row should not
                // have.
                Glide.with(context).clear(holder.getView<ImageView>(R.id.imLogo))
                holder.getView<ImageView>(R.id.imLogo).setImageDrawable(null)
            }
        }
    }
}
