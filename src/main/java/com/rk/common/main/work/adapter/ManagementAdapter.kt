/*
 * Binds member rows whose date label depends on the shared companion status. "1" shows the
 * registration date, "2" the expiry date and "3" the last shop visit date. Any other value leaves
 * that text as the layout or a recycled row had it. Name, a cropped and rounded avatar with a
 * fallback image, and a gender icon are bound on every row.
 */
package com.rk.common.main.work.adapter

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.main.work.bean.MangmentListBean

class ManagementAdapter : BaseQuickAdapter<MangmentListBean, BaseViewHolder>(R.layout.item_ment) {
    companion object {
        /**
         * Stored in the companion, so every instance reads the same value; the empty default
         * matches no branch.
         */
        var status: String = ""
        /**
         * Only assigns the value and does not refresh the list, so just rows bound afterwards use
         * the new status.
         */
        fun setData(i: String) {
            status = i
        }
    }

    override fun convert(holder: BaseViewHolder, item: MangmentListBean) {
        when (status) {
            "1" -> {
                HFQLogUtils.e("----------1111")
                // Each label shows its own date (enrollmentTime, validDate, intoShopTime), only the part before the first
                // "T"; "A" + "T" + "B" shows "A". A value without "T" shows whole.
                if (!TextUtils.isEmpty(item.enrollmentTime)) {
                    holder.setText(
                        R.id.tv_zhucedate, "注册日期：" + item.enrollmentTime.split("T")[0]

                    )
                } else {
                    // TextUtils.isEmpty is true for both null and "", so either shows "--".
                    holder.setText(R.id.tv_zhucedate, "注册日期：--")

                }
            }
            "2" -> {
                HFQLogUtils.e("----------2222222")
                if (!TextUtils.isEmpty(item.validDate)) {

                    holder.setText(R.id.tv_zhucedate, "过期日期：" + item.validDate.split("T")[0])
                } else {
                    holder.setText(R.id.tv_zhucedate, "过期日期：--")

                }

            }
            "3" -> {
                HFQLogUtils.e("----------33333333")
                if (!TextUtils.isEmpty(item.intoShopTime)) {

                    holder.setText(R.id.tv_zhucedate, "最后进店日期：" + item.intoShopTime.split("T")[0])
                } else {
                    holder.setText(R.id.tv_zhucedate, "最后进店日期：--")
                }

            }
        }
        holder.setText(R.id.tv_name, item.fullName)
        // Transforms run in order, so the image is center-cropped first and then given 4 px
        // rounded corners. Glide shows the fallback when avatar is null.
        Glide.with(context).load(item.avatar)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(4)))
            .fallback(R.mipmap.touxiang)
            .into(holder.getView(R.id.im_touxiang))

        // A gender other than 1 or 2 loads no icon, so a recycled view keeps its previous one.
        when (item.gender) {
            1 -> Glide.with(context).load(R.mipmap.icon_men).into(holder.getView(R.id.im_sex))
            2 -> Glide.with(context).load(R.mipmap.icon_women).into(holder.getView(R.id.im_sex))
        }

    }

}
