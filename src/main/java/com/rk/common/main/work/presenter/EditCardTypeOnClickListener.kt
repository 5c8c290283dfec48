/*
 * Handles every click on the card-type editing screen through one listener tied to an
 * EditCardTypePresenter, which holds the context, the view and the form state (supportType, flag,
 * isLimit, bean). Course-scope taps rewrite supportType and repaint four icons as a single-choice
 * group. Date taps open PickCityUtil pickers whose callbacks receive this listener, and the
 * remaining taps hand off to presenter methods or start ChooseACourseActivity.
 */
package com.rk.common.main.work.presenter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.rk.common.R
import com.rk.common.main.work.activity.ChooseACourseActivity
import com.rk.common.main.work.activity.EditCardTypeActivity
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

/**
 * The presenter must be fully set up before any click, since onClick reads its mContext, mView and
 * bean directly.
 */
class EditCardTypeOnClickListener(val presenter: EditCardTypePresenter) : View.OnClickListener {
    override fun onClick(view: View) {
        view.isClickable = false;
        // 暂时禁用点击，避免重复点击，协程结束后恢复
        CodeUtils.launch({
            view.isClickable = true
        }, {
        })
        // select_lan marks the chosen option and weixuanzhong an unchosen one. Each course-scope
        // branch below paints exactly one of the four icons with select_lan.
        val layoutRes01 = R.mipmap.select_lan
        val layoutRes02 = R.mipmap.weixuanzhong
        when (view.id) {
            // Each of these four branches sets its own supportType code and repaints all four
            // icons. For example, switching from jintuanke to jinsijiao leaves only jinsijiao
            // highlighted. This branch clears tvKeyueClass instead of writing a description.
            R.id.tuankehesijiao -> {
                presenter.supportType = "4"
                Glide.with(presenter.mContext).load(layoutRes02).into(presenter.mView.findViewById<View>(R.id.jintuanke) as ImageView)
                Glide.with(presenter.mContext).load(layoutRes02).into(presenter.mView.findViewById<View>(R.id.jinsijiao) as ImageView)
                Glide.with(presenter.mContext).load(layoutRes02).into(presenter.mView.findViewById<View>(R.id.tuankeandsijiao) as ImageView)
                Glide.with(presenter.mContext).load(layoutRes01).into(presenter.mView.findViewById<View>(R.id.tuankehesijiao) as ImageView)
                (presenter.mView.findViewById<View>(R.id.tvKeyueClass) as TextView).text = ""
            }
            R.id.tuankeandsijiao -> {
                presenter.supportType = "3"
                Glide.with(presenter.mContext).load(layoutRes02).into(presenter.mView.findViewById<View>(R.id.jintuanke) as ImageView)
                Glide.with(presenter.mContext).load(layoutRes02).into(presenter.mView.findViewById<View>(R.id.jinsijiao) as ImageView)
                Glide.with(presenter.mContext).load(layoutRes01).into(presenter.mView.findViewById<View>(R.id.tuankeandsijiao) as ImageView)
                Glide.with(presenter.mContext).load(layoutRes02).into(presenter.mView.findViewById<View>(R.id.tuankehesijiao) as ImageView)
                (presenter.mView.findViewById<View>(R.id.tvKeyueClass) as TextView).text = "支持上课门店的全部团课和私教课"
            }
            R.id.jinsijiao -> {
                presenter.supportType = "2"
                Glide.with(presenter.mContext).load(layoutRes02).into(presenter.mView.findViewById<View>(R.id.jintuanke) as ImageView)
                Glide.with(presenter.mContext).load(layoutRes01).into(presenter.mView.findViewById<View>(R.id.jinsijiao) as ImageView)
                Glide.with(presenter.mContext).load(layoutRes02).into(presenter.mView.findViewById<View>(R.id.tuankeandsijiao) as ImageView)
                Glide.with(presenter.mContext).load(layoutRes02).into(presenter.mView.findViewById<View>(R.id.tuankehesijiao) as ImageView)
                (presenter.mView.findViewById<View>(R.id.tvKeyueClass) as TextView).text = "支持上课门店的全部私教课"
            }
            R.id.jintuanke -> {
                presenter.supportType = "1"
                Glide.with(presenter.mContext).load(layoutRes01).into(presenter.mView.findViewById<View>(R.id.jintuanke) as ImageView)
                Glide.with(presenter.mContext).load(layoutRes02).into(presenter.mView.findViewById<View>(R.id.jinsijiao) as ImageView)
                Glide.with(presenter.mContext).load(layoutRes02).into(presenter.mView.findViewById<View>(R.id.tuankeandsijiao) as ImageView)
                Glide.with(presenter.mContext).load(layoutRes02).into(presenter.mView.findViewById<View>(R.id.tuankehesijiao) as ImageView)
                (presenter.mView.findViewById<View>(R.id.tvKeyueClass) as TextView).text = "支持上课门店的全部团课"
            }
            // The picker receives this listener, so the StartDateCityListener callback can reach
            // the presenter and its view.
            R.id.startDate ->
                PickCityUtil.showTimePickView03(presenter.mContext,"开始时间",StartDateCityListener(this))
            // An end date can be picked only once startDate holds a real value: both empty text
            // and the placeholder "开始时间" count as unset and show a toast instead. mView must be an
            // EditCardTypeActivity, or the cast throws.
            R.id.endDate -> if ((presenter.mView as EditCardTypeActivity).findViewById<TextView>(R.id.startDate).text.toString() != ""
                    && "开始时间" != (presenter.mView as EditCardTypeActivity).findViewById<TextView>(R.id.startDate).text.toString()) {
                PickCityUtil.showTimePickView03(presenter.mContext,"结束时间",EndDateCityListener(this))
            } else {
                ToastUilts.showToastString02(presenter.mContext, "请选择开始时间")
            }
            // Opens a picker titled with the start-time text but routes the result to
            // SelectEndDateCityListener.
            R.id.xuanzeyouxiaoqi -> PickCityUtil.showTimePickView03(presenter.mContext,"开始时间",SelectEndDateCityListener(this))
            R.id.tv_dyuzestart ->PickCityUtil.showTimePickView03(presenter.mContext,"开始时间",DyuzeStartCityListener(this))
            // Applies the same start-before-end guard as endDate, checked against tv_dyuzestart.
            R.id.tv_dyuzend ->if ((presenter.mView as EditCardTypeActivity).findViewById<TextView>(R.id.tv_dyuzestart).text.toString() != ""
                    && "开始时间" != (presenter.mView as EditCardTypeActivity).findViewById<TextView>(R.id.tv_dyuzestart).text.toString()) {
                PickCityUtil.showTimePickView03(presenter.mContext,"结束时间",DyuzeEndCityListener(this))
            } else {
                ToastUilts.showToastString02(presenter.mContext, "请选择开始时间")
            }
            // flag and isLimit change together: flag true goes with isLimit 1 and a highlighted
            // icon, and flag false with isLimit 0 and the unselected icon. Each tap toggles all
            // three.
            R.id.yuekexianzhi ->if (presenter.flag) {
                presenter.flag = false
                Glide.with(presenter.mContext).load(layoutRes02).into(presenter.mView.findViewById<View>(R.id.yuekexianzhi) as ImageView)
                presenter.isLimit = 0
            } else {
                presenter.flag = true
                val layoutRes = R.mipmap.select_lan
                Glide.with(presenter.mContext).load(layoutRes).into(presenter.mView.findViewById<View>(R.id.yuekexianzhi) as ImageView)
                presenter.isLimit = 1
            }
            R.id.riqi -> presenter.GoriqiDialog()
            R.id.tvChangguan -> presenter.GoSelect()
            R.id.image_fengmian -> {
                //仅自定义封面可上传图片
                if ("自定义" == presenter.bean.title) {
                    presenter.mView.GoUpimage()
                }
            }
            // Both ids open the same course picker. The result returns to mView tagged with
            // request code 0x29a, which its result handling has to match.
            R.id.GotoYuyue, R.id.tvKeyueClass02 -> {
                val intent = Intent(presenter.mView, ChooseACourseActivity::class.java)
                presenter.mView.startActivityForResult(intent, 0x29a)
            }
            // Submission is left entirely to the presenter, and this listener does no checks of
            // its own first.
            R.id.tvBtn -> presenter.GoSubmit()

        }
    }

}
