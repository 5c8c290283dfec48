/*
 * Handles clicks for the card-type screen with one listener that branches on the view id. Each
 * branch opens a picker, dialog or course chooser, or updates presenter fields (flag with isLimit,
 * supportType) together with the matching icons and labels, or calls a presenter action such as
 * submit or venue selection. mView serves as the Context, as the screen whose views are looked up
 * and as the receiver of results, while mContext is passed to Glide, pickers and toasts. Every
 * click first makes the view unclickable before any branch runs.
 */
package com.rk.common.main.work.presenter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.rk.common.R
import com.rk.common.main.work.activity.ChooseACourseActivity
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import java.text.SimpleDateFormat

/**
 * Holds the presenter whose fields and views every branch reads and writes, so one instance can
 * serve all the screen's clickable views.
 */
class AddCardTypePresenterViewOnclick(val presenter: AddCardTypePresenter) :
    View.OnClickListener {

    /**
     * Ids that match no branch still have clickable turned off and then handed to
     * CodeUtils.launch, but nothing else happens.
     */
    override fun onClick(v: View) {
        // Block repeated taps until the launched task makes the view clickable again
        v.isClickable=false
        // The first block passed here turns clicking back on; the second block is empty.
        CodeUtils.launch(
            {
                v.isClickable=true
            },
            {
            }
        )


        // One listener serves every clickable view in the screen and branches on the view id.
        val i = v.getId()
        // icon_s marks the chosen state and icon_un the unchosen one in the toggle and
        // support-type branches.
        var icon_s = R.mipmap.select_lan
        var icon_un = R.mipmap.weixuanzhong
        // Either id opens the same course chooser.
        if (i == R.id.tvKeyueClass02||i == R.id.GotoYuyue) {
            var intent = Intent(presenter.mView, ChooseACourseActivity::class.java)
            // The chosen course comes back through onActivityResult under request code 666.
            presenter.mView.startActivityForResult(intent, 666)
        } else if (i == R.id.riqi) {
            // The date dialog itself lives in the presenter.
            presenter.GoriqiDialog()
        } else if (i == R.id.image_fengmian) {
            // The cover image can only be replaced when the card title is "自定义".
            if ("自定义" == presenter.bean.title) {
                // Any other title leaves the tap without effect.
                presenter.mView.GoUpimage()
            }
        } else if (i == R.id.xuanzeyouxiaoqi) {
            PickCityUtil.showTimePickView03(presenter.mContext, "开始时间", AddCardTypePresenterValidityListener(this))
        } else if (i == R.id.endDate) {
            // The end picker opens only after a start has been picked, meaning the startDate label
            // is neither empty nor still the "开始时间" placeholder.
            if (!TextUtils.isEmpty((presenter.mView.findViewById<View>(R.id.startDate) as TextView).text.toString()) && "开始时间" != (presenter.mView.findViewById<View>(
                    R.id.startDate
                ) as TextView).text.toString()
            ) {
                PickCityUtil.showTimePickView03(presenter.mContext, "结束时间", AddCardTypePresenterEndDateListener(this))
            } else {
                // Without a start pick the end picker never opens; a toast asks for the start
                // first.
                ToastUilts.showToastString02(presenter.mContext, "请选择开始时间")
            }

        } else if (i == R.id.tv_dyuzestart) {
            PickCityUtil.showTimePickView03(presenter.mContext, "开始时间", AddCardTypePresenterDyuzeStartListener(this))
        } else if (i == R.id.tv_dyuzend) {
            // The same guard as the startDate and endDate pair, checked here against the
            // tv_dyuzestart label.
            if (!TextUtils.isEmpty((presenter.mView.findViewById<View>(R.id.tv_dyuzestart) as TextView).text.toString()) && "开始时间" != (presenter.mView.findViewById<View>(
                    R.id.tv_dyuzestart
                ) as TextView).text.toString()
            ) {
                PickCityUtil.showTimePickView03(presenter.mContext, "结束时间", AddCardTypePresenterDyuzeEndListener(this))
            } else {
                ToastUilts.showToastString02(presenter.mContext, "请选择开始时间")
            }

        } else if (i == R.id.yuekexianzhi) {
            // flag and limit move together: 1 with the selected icon, 0 with the unselected one.
            if (presenter.flag) {
                // Tapping while flag is true clears it: the icon turns unselected and isLimit
                // becomes 0, and the next tap restores 1.
                presenter.flag = false
                Glide.with(presenter.mContext).load(icon_un).into(
                    presenter.mView.findViewById<View>(R.id.yuekexianzhi) as ImageView
                )
                presenter.isLimit=0

            } else {
                presenter.flag = true
                Glide.with(presenter.mContext).load(icon_s)
                    .into(presenter.mView.findViewById<View>(R.id.yuekexianzhi) as ImageView)
                presenter.isLimit=1

            }
        } else if (i == R.id.startDate) {
            // This start picker uses CityPickListener, unlike the xuanzeyouxiaoqi branch, which
            // opens with the same title but reports to a different listener.
            PickCityUtil.showTimePickView03(presenter.mContext, "开始时间", CityPickListener(this))
        } else if (i == R.id.tvBtn) {
            presenter.GoSubmit()
        } else if (i == R.id.tvChangguan) {
            // GoSelect and GoSubmit are the presenter's own flows; this listener only triggers
            // them.
            presenter.GoSelect()
        }
        else if(i==R.id.jintuanke){
            // The four support-type icons act as one radio group. Each branch sets exactly one to
            // icon_s and the rest to icon_un, then writes supportType as "1" to "4".
            Glide.with(presenter.mContext).load(icon_s).into((presenter.mView.findViewById<View>(R.id.jintuanke) as ImageView))
            Glide.with(presenter.mContext).load(icon_un).into((presenter.mView.findViewById<View>(R.id.jinsijiao) as ImageView))
            Glide.with(presenter.mContext).load(icon_un).into((presenter.mView.findViewById<View>(R.id.tuankeandsijiao) as ImageView))
            Glide.with(presenter.mContext).load(icon_un).into((presenter.mView.findViewById<View>(R.id.tuankehesijiao) as ImageView))
            (presenter.mView.findViewById<View>(R.id.tvKeyueClass) as TextView).text="支持上课门店的全部团课"
            // Besides supportType, the first three branches rewrite tvKeyueClass with a
            // description of the chosen scope.
            presenter.supportType="1"
        }else if(i==R.id.jinsijiao){
            Glide.with(presenter.mContext).load(icon_un).into((presenter.mView.findViewById<View>(R.id.jintuanke) as ImageView))
            Glide.with(presenter.mContext).load(icon_s).into((presenter.mView.findViewById<View>(R.id.jinsijiao) as ImageView))
            Glide.with(presenter.mContext).load(icon_un).into((presenter.mView.findViewById<View>(R.id.tuankeandsijiao) as ImageView))
            Glide.with(presenter.mContext).load(icon_un).into((presenter.mView.findViewById<View>(R.id.tuankehesijiao) as ImageView))
            (presenter.mView.findViewById<View>(R.id.tvKeyueClass) as TextView).text="支持上课门店的全部私教课"
            presenter.supportType="2"
        }else if(i==R.id.tuankeandsijiao){
            Glide.with(presenter.mContext).load(icon_un).into((presenter.mView.findViewById<View>(R.id.jintuanke) as ImageView))
            Glide.with(presenter.mContext).load(icon_un).into((presenter.mView.findViewById<View>(R.id.jinsijiao) as ImageView))
            Glide.with(presenter.mContext).load(icon_s).into((presenter.mView.findViewById<View>(R.id.tuankeandsijiao) as ImageView))
            Glide.with(presenter.mContext).load(icon_un).into((presenter.mView.findViewById<View>(R.id.tuankehesijiao) as ImageView))
            (presenter.mView.findViewById<View>(R.id.tvKeyueClass) as TextView).text="支持上课门店的全部团课和私教课"
            presenter.supportType="3"
        }else if(i==R.id.tuankehesijiao){
            // The fourth option empties the tvKeyueClass description instead of writing one.
            Glide.with(presenter.mContext).load(icon_un).into((presenter.mView.findViewById<View>(R.id.jintuanke) as ImageView))
            Glide.with(presenter.mContext).load(icon_un).into((presenter.mView.findViewById<View>(R.id.jinsijiao) as ImageView))
            Glide.with(presenter.mContext).load(icon_un).into((presenter.mView.findViewById<View>(R.id.tuankeandsijiao) as ImageView))
            Glide.with(presenter.mContext).load(icon_s).into((presenter.mView.findViewById<View>(R.id.tuankehesijiao) as ImageView))
            (presenter.mView.findViewById<View>(R.id.tvKeyueClass) as TextView).text=""
            presenter.supportType="4"
        }

    }
  }
