/*
 * Lets the user edit a membership card type: it loads the card's details through the presenter,
 * then reshapes the form whenever the presenter's LiveData values change. The imageStyle observer
 * picks the cover preview and toggles rows per card kind, and the applicationCourse observer
 * toggles the course-limit rows and rebuilds FixesList from the loaded details. Cover images come
 * from the camera or the gallery after the runtime permission checks, and each decoded bitmap is
 * handed to the presenter's UploadImage. A course-editing screen returns under request 666 with
 * result 120, carrying comma-terminated id, type and name strings that are parsed back into
 * FixesList. FixesList is shared by the applicationCourse observer and that result handler, and
 * both clear it before refilling. The details must be loaded before applicationCourse becomes "2"
 * or "3", because those branches read detailsDate.value with a non-null assertion.
 */
package com.rk.common.main.work.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityEditcardtypeBinding
import com.rk.common.main.mine.bean.ProductCardFixesBean
import com.rk.common.main.work.adapter.FixedClassAdapter
import com.rk.common.main.work.bean.ContentBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.presenter.EditCardTypePresenter
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

/**
 * mPresenter and mBindingView are not declared here and come from BaseActivity, typed by the two
 * parameters given in this declaration.
 */
class EditCardTypeActivity : BaseActivity<EditCardTypePresenter, ActivityEditcardtypeBinding>() {
    /**
     * Request code for the camera intent; it is started both from getxj and from the camera branch
     * of onRequestPermissionsResult.
     */
    private val TAKE_PHOTO = 100  //调用照相机返回图片文件
    /**
     * Request code for the gallery pick started in getxc and matched in onActivityResult.
     */
    private val TAKE_READ = 110     //调用相册获取图片
    //图片list
    var coverList: ArrayList<UpLoadImages> = ArrayList()
    var isPaylist: ArrayList<UpLoadImages> = ArrayList()
    var cardTypeList: ArrayList<UpLoadImages> = ArrayList()
    var platformList: ArrayList<UpLoadImages> = ArrayList()
    var transferList: ArrayList<UpLoadImages> = ArrayList()
    var validityList: ArrayList<UpLoadImages> = ArrayList()
    var shiyongclassList: ArrayList<UpLoadImages> = ArrayList()
    var czList: ArrayList<UpLoadImages> = ArrayList()
    var zsList: ArrayList<UpLoadImages> = ArrayList()
    /**
     * Selected fixed courses; the applicationCourse observer refills it for "2" and "3", and the
     * 666 result refills it from the returned extras; the "3" paths hand this same list instance
     * to FixedClassAdapter.
     */
    var FixesList: ArrayList<ProductCardFixesBean> = ArrayList()  //固定课程list
    var ckshiyongList: ArrayList<UpLoadImages> = ArrayList()
    /**
     * Set on the first onResume and never reset, so later resumes skip adding the
     * applicationCourse observer for the rest of the activity's life.
     */
    private var courseObserverAdded = false

    /**
     * Sets the layout and hides the base title bar; the visible title and back arrow are the
     * titleLayout include wired up in initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_editcardtype)
        hideTitleBar()
    }

    /**
     * Binds the presenter into the layout binding, wires the title bar, then asks for the card
     * details and observes them.
     */
    override fun initView() {
        (mBindingView as ActivityEditcardtypeBinding).setPr(mPresenter)
        // The title text and the back arrow both live inside the same titleLayout include, so both
        // lookups start from that view.
        val titel_layout: View = findViewById(R.id.titleLayout)
        val tvTitle: TextView = titel_layout.findViewById(R.id.tv_title)
        tvTitle.text = "编辑卡种信息"
        val titel_layout2: View = findViewById(R.id.titleLayout)
        val imFinish: ImageView = titel_layout2.findViewById(R.id.im_finish)
        imFinish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        // GetDetails is called before the observer is added; LiveData still delivers its latest
        // value to a newly active observer, so the details are not missed.
        mPresenter.GetDetails()
        mPresenter.detailsDate
            .observe(this, CardTypeDetailsObserver(this))
        // FixesList starts empty here and is only filled later by the applicationCourse observer
        // or by a course-editing result.
        FixesList.clear()
    }

    override fun onResume() {
        super.onResume()
        // onResume registers the style observer anew on each call and the applicationCourse
        // observer once, with this activity as lifecycle owner.
        setImmersionStateMode(this)
        // Dropping the observers this activity holds on imageStyle before adding a new one keeps
        // repeated resumes from stacking copies that would each rerun the whole layout switch.
        mPresenter.imageStyle.removeObservers(this)
        mPresenter.imageStyle
            .observe(this, object : Observer<ContentBean?> {
                override fun onChanged(contentBean: ContentBean?) {
                    // The !! makes a null ContentBean throw here, so the safe calls further down
                    // only ever see a non-null bean.
                    HFQLogUtils.e(
                        "title:" + contentBean!!.title
                                + " content:" + contentBean.content
                    )
                    //设置默认点击图片样式，如不选择，上传那个图片
                    when (contentBean?.title) {
                        "样式一" -> {
                            // The preset URL is stored on the presenter as well as shown; for
                            // example, title 样式二 with content 储次卡 stores the ck2 image. A content
                            // outside the four kinds leaves styleUrl as it was, and Glide reloads
                            // that previous URL.
                            when (contentBean?.content) {
                                "储值卡" -> {
                                    mPresenter.styleUrl = "http://img.cardstyle.example/data/demo/cz1@2x.png"
                                }
                                "储次卡" -> {
                                    mPresenter.styleUrl = "http://img.cardstyle.example/data/demo/ck1@2x.png"
                                }
                                "期限卡" -> {
                                    mPresenter.styleUrl = "http://img.cardstyle.example/data/demo/qx1@2x.png"
                                }
                                "课程卡" -> {
                                    mPresenter.styleUrl = "http://img.cardstyle.example/data/demo/kc1@2x.png"
                                }
                            }
                            // Glide loads the chosen preset into the cover preview image_fengmian,
                            // tied to this activity's lifecycle.
                            Glide.with(this@EditCardTypeActivity)
                                .load(mPresenter.styleUrl)
                                .into(findViewById<ImageView>(R.id.image_fengmian))
                        }
                        "样式二" -> {
                            when (contentBean.content) {
                                "储值卡" -> {
                                    mPresenter.styleUrl = "http://img.cardstyle.example/data/demo/cz2@2x.png"
                                }
                                "储次卡" -> {
                                    mPresenter.styleUrl = "http://img.cardstyle.example/data/demo/ck2@2x.png"
                                }
                                "期限卡" -> {
                                    mPresenter.styleUrl = "http://img.cardstyle.example/data/demo/qx2@2x.png"
                                }
                                "课程卡" -> {
                                    mPresenter.styleUrl = "http://img.cardstyle.example/data/demo/kc2@2x.png"
                                }
                            }
                            Glide.with(this@EditCardTypeActivity)
                                .load(mPresenter.styleUrl)
                                .into(findViewById<ImageView>(R.id.image_fengmian))
                        }
                        "样式三" -> {
                            when (contentBean.content) {
                                "储值卡" -> {
                                    mPresenter.styleUrl = "http://img.cardstyle.example/data/demo/cz3@2x.png"
                                }
                                "储次卡" -> {
                                    mPresenter.styleUrl = "http://img.cardstyle.example/data/demo/ck3@2x.png"
                                }
                                "期限卡" -> {
                                    mPresenter.styleUrl = "http://img.cardstyle.example/data/demo/qx3@2x.png"
                                }
                                "课程卡" -> {
                                    mPresenter.styleUrl = "http://img.cardstyle.example/data/demo/kc3@2x.png"
                                }
                            }
                            Glide.with(this@EditCardTypeActivity)
                                .load(mPresenter.styleUrl)
                                .into(findViewById<ImageView>(R.id.image_fengmian))
                        }
                        "自定义" -> {
                            // The custom style shows a local mipmap and does not touch styleUrl,
                            // so the presenter keeps whichever preset URL was set last.
                            Glide.with(this@EditCardTypeActivity)
                                .load(R.mipmap.zidingyi_)
                                .into(findViewById<ImageView>(R.id.image_fengmian))

                        }
                    }
                    // Card type codes sent to the presenter are 储值卡=1, 储次卡=2, 期限卡=3 and 课程卡=4. All
                    // types share the same rows. A row that a branch does not set keeps the
                    // visibility left by the previous type. Every branch sets
                    // linear_youxiaotianshu_show, view08 and view09.
                    when (contentBean?.content) {
                        "储值卡" -> {
                            mPresenter.cardType = 1
                            findViewById<LinearLayout>(R.id.linear_youxiaotianshu_show).setVisibility(View.VISIBLE)  //有效天数显示
                            findViewById<View>(R.id.view08).setVisibility(View.VISIBLE)
                            findViewById<LinearLayout>(R.id.linear_youxiaoqikuaixuan_show).setVisibility(View.VISIBLE)  //快选显示
                            findViewById<View>(R.id.view09).setVisibility(View.VISIBLE)
                            //储值卡
                            findViewById<LinearLayout>(R.id.linear_chuzhi_show).setVisibility(View.VISIBLE)
                            findViewById<View>(R.id.view_bankaxianzhi_show).setVisibility(View.VISIBLE)
                            findViewById<LinearLayout>(R.id.linear_chongzhishiyong_show).setVisibility(View.VISIBLE)  //充值使用显示
                            findViewById<RecyclerView>(R.id.rcczList).setVisibility(View.VISIBLE)      //充值列表
                            findViewById<View>(R.id.view01).setVisibility(View.VISIBLE)
                            findViewById<LinearLayout>(R.id.linear_zengsongshiyong_show).setVisibility(View.VISIBLE) //赠送列表
                            findViewById<RecyclerView>(R.id.rczsMoneyList).setVisibility(View.VISIBLE)      //赠送列表
                            findViewById<View>(R.id.view02).setVisibility(View.VISIBLE)
                            findViewById<LinearLayout>(R.id.linear_youxiaoqi_show).setVisibility(View.VISIBLE)  //有效期显示
                            findViewById<View>(R.id.view06).setVisibility(View.VISIBLE)

                            //期限卡
                            findViewById<LinearLayout>(R.id.linear_kajiage_show).setVisibility(View.GONE)
                            findViewById<View>(R.id.view03).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.linear_shiyongguize_show).setVisibility(View.GONE)
                            findViewById<View>(R.id.view04).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.linear_youxiaoqi_qixian_show).setVisibility(View.GONE)  //有效期、期限显示
                            findViewById<View>(R.id.view07).setVisibility(View.GONE)

                            //次卡
                            findViewById<LinearLayout>(R.id.linear_shiyong02_show).setVisibility(View.GONE)
                            findViewById<View>(R.id.view05).setVisibility(View.GONE)

                            //课与课程
                            findViewById<LinearLayout>(R.id.linear_shiyongkecheng_show).setVisibility(View.GONE)  //使用课程显示
                            findViewById<View>(R.id.view10).setVisibility(View.GONE)
                            //团课和私教
                            findViewById<LinearLayout>(R.id.linear_keyueke_show).setVisibility(View.GONE)  //团课私教显示
                            findViewById<View>(R.id.view11).setVisibility(View.GONE)
                            //单次课程
                            findViewById<RelativeLayout>(R.id.linear_keyuekecheng_show).setVisibility(View.GONE)  //单次课程显示
                            findViewById<View>(R.id.view12).setVisibility(View.GONE)
                            //月固定课程
                            findViewById<RelativeLayout>(R.id.linear_keyuekecheng02_show).setVisibility(View.GONE)  //月固定课程显示
                            findViewById<View>(R.id.view14).setVisibility(View.GONE)
                            //月课程限制
                            findViewById<LinearLayout>(R.id.linear_yuekexianzhi_show).setVisibility(View.GONE)  //月课程限制显示
                            findViewById<View>(R.id.view13).setVisibility(View.GONE)

                            // tvcontent and danwei carry the unit for the amount fields: 元 for
                            // 储值卡, 次 for 储次卡 and 天 for 期限卡 and 课程卡.
                            findViewById<TextView>(R.id.tvcontent).setText("元，赠送")
                            findViewById<TextView>(R.id.danwei).setText("元")
                        }
                        "储次卡" -> {
                            // The count card shows price, usage rule, linear_shiyong02 and the
                            // validity-period rows, keeps validity days and quick select visible,
                            // and hides the stored-value and course rows.
                            mPresenter.cardType = 2
                            findViewById<LinearLayout>(R.id.linear_youxiaotianshu_show).setVisibility(View.VISIBLE)  //有效天数显示
                            findViewById<View>(R.id.view08).setVisibility(View.VISIBLE)
                            findViewById<LinearLayout>(R.id.linear_youxiaoqikuaixuan_show).setVisibility(View.VISIBLE)  //快选显示
                            findViewById<View>(R.id.view09).setVisibility(View.VISIBLE)
                            //储值卡
                            findViewById<LinearLayout>(R.id.linear_chuzhi_show).setVisibility(View.GONE)
                            findViewById<View>(R.id.view_bankaxianzhi_show).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.linear_chongzhishiyong_show).setVisibility(View.GONE)  //充值使用显示
                            findViewById<RecyclerView>(R.id.rcczList).setVisibility(View.GONE)      //充值列表
                            findViewById<View>(R.id.view01).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.linear_zengsongshiyong_show).setVisibility(View.GONE) //赠送列表
                            findViewById<RecyclerView>(R.id.rczsMoneyList).setVisibility(View.GONE)      //赠送列表
                            findViewById<View>(R.id.view02).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.linear_youxiaoqi_show).setVisibility(View.GONE)  //有效期显示
                            findViewById<View>(R.id.view06).setVisibility(View.GONE)

                            //期限卡
                            findViewById<LinearLayout>(R.id.linear_kajiage_show).setVisibility(View.VISIBLE)
                            findViewById<View>(R.id.view03).setVisibility(View.VISIBLE)
                            findViewById<LinearLayout>(R.id.linear_shiyongguize_show).setVisibility(View.VISIBLE)
                            findViewById<View>(R.id.view04).setVisibility(View.VISIBLE)
                            findViewById<LinearLayout>(R.id.linear_shiyong02_show).setVisibility(View.VISIBLE)
                            findViewById<View>(R.id.view05).setVisibility(View.VISIBLE)

                            //期限有效日期
                            findViewById<LinearLayout>(R.id.linear_youxiaoqi_qixian_show).setVisibility(View.VISIBLE)  //有效期、期限显示
                            findViewById<View>(R.id.view07).setVisibility(View.VISIBLE)

                            //课与课程
                            findViewById<LinearLayout>(R.id.linear_shiyongkecheng_show).setVisibility(View.GONE)  //使用课程显示
                            findViewById<View>(R.id.view10).setVisibility(View.GONE)

                            //团课和私教
                            findViewById<LinearLayout>(R.id.linear_keyueke_show).setVisibility(View.GONE)  //团课私教显示
                            findViewById<View>(R.id.view11).setVisibility(View.GONE)
                            //单次课程
                            findViewById<RelativeLayout>(R.id.linear_keyuekecheng_show).setVisibility(View.GONE)  //单次课程显示
                            findViewById<View>(R.id.view12).setVisibility(View.GONE)
                            //月课程限制
                            findViewById<LinearLayout>(R.id.linear_yuekexianzhi_show).setVisibility(View.GONE)  //月课程限制显示
                            findViewById<View>(R.id.view13).setVisibility(View.GONE)
                            //月固定课程
                            findViewById<RelativeLayout>(R.id.linear_keyuekecheng02_show).setVisibility(View.GONE)  //月固定课程显示
                            findViewById<View>(R.id.view14).setVisibility(View.GONE)

                            findViewById<TextView>(R.id.tvcontent).setText("次，赠送")
                            findViewById<TextView>(R.id.danwei).setText("次")

                        }
                        "期限卡" -> {
                            // The period card is the only kind that hides the validity-days and
                            // quick-select rows; it shows price and linear_shiyong02 but hides the
                            // usage-rule row.
                            mPresenter.cardType = 3
                            //期限卡
                            findViewById<LinearLayout>(R.id.linear_youxiaoqi_qixian_show).setVisibility(View.VISIBLE)  //有效期、期限显示
                            findViewById<View>(R.id.view07).setVisibility(View.VISIBLE)

                            //储值卡
                            findViewById<LinearLayout>(R.id.linear_chuzhi_show).setVisibility(View.GONE)
                            findViewById<View>(R.id.view_bankaxianzhi_show).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.linear_chongzhishiyong_show).setVisibility(View.GONE)  //充值使用显示
                            findViewById<RecyclerView>(R.id.rcczList).setVisibility(View.GONE)      //充值列表
                            findViewById<View>(R.id.view01).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.linear_zengsongshiyong_show).setVisibility(View.GONE) //赠送列表
                            findViewById<RecyclerView>(R.id.rczsMoneyList).setVisibility(View.GONE)      //赠送列表
                            findViewById<View>(R.id.view02).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.linear_youxiaoqi_show).setVisibility(View.GONE)  //有效期显示
                            findViewById<View>(R.id.view06).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.linear_youxiaotianshu_show).setVisibility(View.GONE)  //有效天数显示
                            findViewById<View>(R.id.view08).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.linear_youxiaoqikuaixuan_show).setVisibility(View.GONE)  //快选显示
                            findViewById<View>(R.id.view09).setVisibility(View.GONE)

                            //课与课程
                            findViewById<LinearLayout>(R.id.linear_shiyongkecheng_show).setVisibility(View.GONE)  //使用课程显示
                            findViewById<View>(R.id.view10).setVisibility(View.GONE)
                            //团课和私教
                            findViewById<LinearLayout>(R.id.linear_keyueke_show).setVisibility(View.GONE)  //团课私教显示
                            findViewById<View>(R.id.view11).setVisibility(View.GONE)
                            //单次课程
                            findViewById<RelativeLayout>(R.id.linear_keyuekecheng_show).setVisibility(View.GONE)  //单次课程显示
                            findViewById<View>(R.id.view12).setVisibility(View.GONE)
                            //月课程限制
                            findViewById<LinearLayout>(R.id.linear_yuekexianzhi_show).setVisibility(View.GONE)  //月课程限制显示
                            findViewById<View>(R.id.view13).setVisibility(View.GONE)

                            findViewById<LinearLayout>(R.id.linear_kajiage_show).setVisibility(View.VISIBLE)
                            findViewById<View>(R.id.view03).setVisibility(View.VISIBLE)
                            findViewById<LinearLayout>(R.id.linear_shiyongguize_show).setVisibility(View.GONE)
                            findViewById<View>(R.id.view04).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.linear_shiyong02_show).setVisibility(View.VISIBLE)
                            findViewById<View>(R.id.view05).setVisibility(View.VISIBLE)
                            //月固定课程
                            findViewById<RelativeLayout>(R.id.linear_keyuekecheng02_show).setVisibility(View.GONE)  //月固定课程显示
                            findViewById<View>(R.id.view14).setVisibility(View.GONE)
                            findViewById<TextView>(R.id.tvcontent).setText("天，赠送")
                            findViewById<TextView>(R.id.danwei).setText("天")

                        }
                        "课程卡" -> {
                            // The course card shows validity days, quick select, price, course
                            // selection and the monthly limit. It leaves the single-course and
                            // monthly-fixed rows (view12 and view14) untouched here, so the
                            // applicationCourse observer decides those.
                            mPresenter.cardType = 4
                            //期限卡
                            findViewById<LinearLayout>(R.id.linear_youxiaoqi_qixian_show).setVisibility(View.VISIBLE)  //有效期、期限显示
                            findViewById<View>(R.id.view07).setVisibility(View.VISIBLE)

                            //储值卡
                            findViewById<LinearLayout>(R.id.linear_chuzhi_show).setVisibility(View.GONE)
                            findViewById<View>(R.id.view_bankaxianzhi_show).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.linear_chongzhishiyong_show).setVisibility(View.GONE)  //充值使用显示
                            findViewById<RecyclerView>(R.id.rcczList).setVisibility(View.GONE)      //充值列表
                            findViewById<View>(R.id.view01).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.linear_zengsongshiyong_show).setVisibility(View.GONE) //赠送列表
                            findViewById<RecyclerView>(R.id.rczsMoneyList).setVisibility(View.GONE)      //赠送列表
                            findViewById<View>(R.id.view02).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.linear_youxiaoqi_show).setVisibility(View.GONE)  //有效期显示
                            findViewById<View>(R.id.view06).setVisibility(View.GONE)

                            findViewById<LinearLayout>(R.id.linear_youxiaotianshu_show).setVisibility(View.VISIBLE)  //有效天数显示
                            findViewById<View>(R.id.view08).setVisibility(View.VISIBLE)
                            findViewById<LinearLayout>(R.id.linear_youxiaoqikuaixuan_show).setVisibility(View.VISIBLE)  //快选显示
                            findViewById<View>(R.id.view09).setVisibility(View.VISIBLE)

                            findViewById<LinearLayout>(R.id.linear_kajiage_show).setVisibility(View.VISIBLE)
                            findViewById<View>(R.id.view03).setVisibility(View.VISIBLE)

                            //期限卡
                            findViewById<LinearLayout>(R.id.linear_shiyongguize_show).setVisibility(View.GONE)
                            findViewById<View>(R.id.view04).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.linear_shiyong02_show).setVisibility(View.GONE)
                            findViewById<View>(R.id.view05).setVisibility(View.GONE)

                            //课与课程
                            findViewById<LinearLayout>(R.id.linear_shiyongkecheng_show).setVisibility(View.VISIBLE)  //使用课程显示
                            findViewById<View>(R.id.view10).setVisibility(View.VISIBLE)
                            // Reads the current applicationCourse value directly: "1" and "2" show
                            // the group/private row and "3" hides it, while null or any other
                            // value leaves that row as it was.
                            when (mPresenter.applicationCourse
                                .getValue()) {
                                "1" -> {
                                    findViewById<LinearLayout>(R.id.linear_keyueke_show).setVisibility(View.VISIBLE)  //团课私教显示
                                    findViewById<View>(R.id.view11).setVisibility(View.VISIBLE)
                                }
                                "2" -> {
                                    findViewById<LinearLayout>(R.id.linear_keyueke_show).setVisibility(View.VISIBLE)  //团课私教显示
                                    findViewById<View>(R.id.view11).setVisibility(View.VISIBLE)
                                }
                                "3" -> {
                                    findViewById<LinearLayout>(R.id.linear_keyueke_show).setVisibility(View.GONE)  //团课私教显示
                                    findViewById<View>(R.id.view11).setVisibility(View.GONE)
                                }
                            }

                            //月课程限制
                            findViewById<LinearLayout>(R.id.linear_yuekexianzhi_show).setVisibility(View.VISIBLE)  //月课程限制显示
                            findViewById<View>(R.id.view13).setVisibility(View.VISIBLE)
                            findViewById<TextView>(R.id.tvcontent).setText("天，赠送")
                            findViewById<TextView>(R.id.danwei).setText("天")

                        }
                    }
                }
            })

        //团课和私教限制
        if (!courseObserverAdded) {
        // The flag is raised before observe, so a reentrant resume during registration cannot add
        // a second observer.
        courseObserverAdded = true
        // The SAM lambda's this is the activity, which the "3" branch relies on for
        // LinearLayoutManager. When the observer is added, the current value, if any, is delivered
        // once the activity is active.
        mPresenter.applicationCourse
            .observe(this, Observer<String?> { s ->
                when (s) {
                    "1" -> {
                        // Mode "1" shows the group/private row and the single-course row, and
                        // hides the monthly-fixed rows, tuankehesijiao_show and the fixed-course
                        // list.
                        findViewById<LinearLayout>(R.id.linear_keyueke_show).setVisibility(View.VISIBLE)  //团课私教显示
                        findViewById<View>(R.id.view11).setVisibility(View.VISIBLE)
                        findViewById<RelativeLayout>(R.id.linear_keyuekecheng02_show).setVisibility(View.GONE)
                        findViewById<View>(R.id.view14).setVisibility(View.GONE)
                        //单次课程
                        findViewById<RelativeLayout>(R.id.linear_keyuekecheng_show).setVisibility(View.VISIBLE)  //单次课程显示
                        findViewById<View>(R.id.view12).setVisibility(View.VISIBLE)
                        findViewById<LinearLayout>(R.id.tuankehesijiao_show).setVisibility(View.GONE)  //团课私教显示
                        //月固定课程
                        findViewById<LinearLayout>(R.id.lineargudingkeyue).setVisibility(View.GONE)  //月固定课程显示
                        findViewById<View>(R.id.view15).setVisibility(View.GONE)

                    }
                    "2" -> {
                        // Mode "2" shows the group/private row, the second course row and
                        // tuankehesijiao_show, and hides the single-course row and the
                        // fixed-course list.
                        findViewById<LinearLayout>(R.id.linear_keyueke_show).setVisibility(View.VISIBLE)  //团课私教显示
                        findViewById<View>(R.id.view11).setVisibility(View.VISIBLE)
                        findViewById<RelativeLayout>(R.id.linear_keyuekecheng02_show).setVisibility(View.VISIBLE)
                        findViewById<View>(R.id.view14).setVisibility(View.VISIBLE)
                        //单次课程
                        findViewById<RelativeLayout>(R.id.linear_keyuekecheng_show).setVisibility(View.GONE)  //单次课程显示
                        findViewById<View>(R.id.view12).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.tuankehesijiao_show).setVisibility(View.VISIBLE)  //团课私教显示
                        //月固定课程
                        findViewById<LinearLayout>(R.id.lineargudingkeyue).setVisibility(View.GONE)  //月固定课程显示
                        findViewById<View>(R.id.view15).setVisibility(View.GONE)
                        FixesList.clear()
                        // The !! on detailsDate.value means this branch throws if "2" arrives
                        // before the details have been loaded.
                        val cardTypeDetailsBean =
                            mPresenter.detailsDate.value
                        // content gathers course names, each followed by a comma; for example,
                        // courses A and B give "A,B,". This matches the comma-terminated name
                        // string that the 666 result writes into the same TextView.
                        var content = ""
                        for (bean in cardTypeDetailsBean!!.productCardFixes) {
                            // Each details entry is copied into a new ProductCardFixesBean with
                            // its courseType turned into a String; the names are collected in the
                            // same loop.
                            FixesList.add(
                                ProductCardFixesBean(
                                    bean.courseName, bean.courseId,
                                    bean.courseType.toString(), bean.num
                                ),
                            )
                            content += bean.courseName + ","
                        }
                        findViewById<TextView>(R.id.tvKeyueClass02).setText(content)
                    }
                    "3" -> {
                        // Mode "3" hides the group/private and single-course rows and shows the
                        // fixed-course list, filled from the loaded details (the same !! rule as
                        // mode "2" applies).
                        findViewById<LinearLayout>(R.id.linear_keyueke_show).setVisibility(View.GONE)  //团课私教显示
                        findViewById<View>(R.id.view11).setVisibility(View.GONE)
                        //月固定课程
                        findViewById<LinearLayout>(R.id.lineargudingkeyue).setVisibility(View.VISIBLE)  //月固定课程
                        findViewById<View>(R.id.view15).setVisibility(View.VISIBLE)
                        findViewById<RelativeLayout>(R.id.linear_keyuekecheng02_show).setVisibility(View.GONE)
                        findViewById<View>(R.id.view14).setVisibility(View.GONE)
                        //单次课程
                        findViewById<RelativeLayout>(R.id.linear_keyuekecheng_show).setVisibility(View.GONE)  //单次课程显示
                        findViewById<View>(R.id.view12).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.tuankehesijiao_show).setVisibility(View.GONE)  //团课私教显示
                        FixesList.clear()
                        val cardTypeDetailsBean =
                            mPresenter.detailsDate.value
                        for (bean in cardTypeDetailsBean!!.productCardFixes) {
                            FixesList.add(
                                ProductCardFixesBean(
                                    bean.courseName, bean.courseId,
                                    bean.courseType.toString(), bean.num
                                ),
                            )
                        }
                        // A new adapter and layout manager are built on each "3" value, so the
                        // list always shows the FixesList just rebuilt above.
                        var mAdapter: FixedClassAdapter = FixedClassAdapter(FixesList)
                        findViewById<RecyclerView>(R.id.rcgudingkeyueList).setLayoutManager(
                            LinearLayoutManager(this)
                        )
                        findViewById<RecyclerView>(R.id.rcgudingkeyueList).setAdapter(mAdapter)
                        mAdapter.setNewInstance(FixesList)
                    }
                }
            })
        }
    }

    /**
     * On API 23 and above, updatePicture runs right away only if storage write permission is held.
     * Otherwise the request uses code 2, and onRequestPermissionsResult calls updatePicture once
     * the user grants it. Older versions grant permissions at install time, so they go straight to
     * updatePicture.
     */
    fun GoUpimage() {
        //先获取权限，再去打开图库
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //sd卡权限统一管理
            val permission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写文件的权限，去申请读写文件的权限，系统会弹出权限许可对话框
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 2
                )
            } else {
                mPresenter!!.updatePicture()
            }
        } else {
            //低版本无需运行时申请权限
            mPresenter!!.updatePicture()
        }
    }

    /**
     * Opens the camera only with the CAMERA permission. Without it, the request uses code 1, and
     * onRequestPermissionsResult starts the same capture intent after a grant.
     */
    fun getxj() {
        val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            val openCameraIntent =
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(openCameraIntent, TAKE_PHOTO)
        } else {
            //申请相机权限
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
        }
    }

    /**
     * Starts a gallery pick limited to image MIME types; no permission is requested here, and the
     * picked Uri comes back under TAKE_READ.
     */
    fun getxc() {
        //打开相册
        val intent = Intent(Intent.ACTION_PICK)
        intent.setType("image/*")
        startActivityForResult(intent, TAKE_READ)
    }

    /**
     * Dispatches three sources by request code: camera thumbnail, gallery Uri, and the
     * course-editing result (666 with result code 120).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TAKE_PHOTO) {
            //打开相机拍照
            if (resultCode == RESULT_OK) {
                // 从相机返回的数据
                if (data != null) {
                    // ACTION_IMAGE_CAPTURE without an output Uri returns a small bitmap under the
                    // "data" extra, which is the one read here.
                    val extras = data.extras
                    val bitmap = extras!!["data"] as Bitmap?
                    val baos = ByteArrayOutputStream()
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    val picDatas = baos.toByteArray()
                    val img = BitmapFactory.decodeByteArray(picDatas, 0, picDatas.size)
                    // The bitmap from the camera extras is what gets uploaded.
                    mPresenter!!.UploadImage(bitmap)
                }
            }
        } else if (requestCode == TAKE_READ) {
            //打开相册
            if (resultCode == RESULT_OK) {
                // 图片url地址
                if (data != null) {
                    val uri = data.data
                    var path: String? = null
                    if (uri != null) {
                        path = uri.path
                    }
                    val resolver = contentResolver
                    // 将图片转换成bitmap
                    try {
                        // use closes the stream after decoding; decodeStream gives null for data
                        // it cannot decode, and such a result is skipped instead of uploaded.
                        val bitmap2 = resolver.openInputStream(uri!!).use { BitmapFactory.decodeStream(it) }
                        if (bitmap2 != null) mPresenter!!.UploadImage(bitmap2)
                    } catch (e: FileNotFoundException) {
                        // A Uri that cannot be opened only gets logged, so nothing is uploaded and
                        // the screen stays as it was.
                        HFQLogUtils.e(e.message.toString())
                    }
                }
            }
        } else if (requestCode == 666 && resultCode == 120) {
            //编辑课程返回结果，各字段以逗号结尾，最后一段为空
            FixesList.clear()
            // Example: id "7,9," splits into ["7","9",""], size 3, so the loop below runs for
            // indexes 0 and 1 and creates two entries.
            val ids = data?.getStringExtra("id");
            var ids_str = ids?.split(",")
            // The id string alone sets the row count; a missing extra makes the !! throw.
            for (i in 0 until ids_str?.size!!.minus(1)) {
                // Name "", type "1" and num 0 are placeholders; the type and name loops below
                // overwrite the first two by index.
                FixesList.add(ProductCardFixesBean("", ids_str[i], "1", 0))
            }
            val courseType = data?.getStringExtra("courseType");
            var courseType_str = courseType?.split(",")
            // These loops index FixesList by position, so courseType and name must not have more
            // segments than id, or FixesList[i] goes out of range.
            for (i in 0 until courseType_str?.size!!.minus(1)) {
                FixesList[i].courseType = courseType_str[i]
            }
            val names = data?.getStringExtra("name");
            var names_str = names?.split(",")
            for (i in 0 until names_str?.size!!.minus(1)) {
                FixesList[i].name = names_str[i]
            }
            // The current course mode decides the display: "2" writes the raw name string,
            // trailing comma included; "3" rebuilds the fixed-course list; any other value only
            // updates FixesList.
            when (mPresenter.applicationCourse.getValue()) {
                "2" -> {
                    findViewById<TextView>(R.id.tvKeyueClass02).setText(data?.getStringExtra("name"))
                }
                "3" -> {
                    var mAdapter: FixedClassAdapter = FixedClassAdapter(FixesList)
                    findViewById<RecyclerView>(R.id.rcgudingkeyueList).setLayoutManager(
                        LinearLayoutManager(this)
                    )
                    findViewById<RecyclerView>(R.id.rcgudingkeyueList).setAdapter(mAdapter)
                    mAdapter.setNewInstance(FixesList)
                }
            }
        }
    }


    /**
     * Code 1 answers the camera request from getxj, and code 2 answers the storage request from
     * GoUpimage.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // An empty grantResults array (an interrupted request) counts as a denial here.
            if (grantResults.size > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) { //同意权限申请
                val openCameraIntent =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(openCameraIntent, TAKE_PHOTO)
            } else {
                // shouldShowRequestPermissionRationale is true after a plain denial and false once
                // the user has chosen not to be asked again; both paths only log, and nothing else
                // happens.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                ) {  //表示用户拒绝了我们的权限申请
                    Log.e("TAG", "用户不同意提示用户！")
                } else {
                    Log.e("TAG", "用户禁止不在弹框！")
                }
            }
        } else if (requestCode == 2) {
            if (grantResults.size > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) { //同意权限申请
                mPresenter!!.updatePicture()
            } else {
                // A denied storage permission only shows a toast; the picture flow does not
                // continue until GoUpimage is called again with the permission granted.
                ToastUilts.showToastString02(mContext, "权限申请失败,请手动打开权限!")
            }
        }
    }

    /**
     * 按选中的封面样式刷新卡面预览（imageStyle 的观察者据此换图）
     */
    fun initCardType_two() {
        // Setting imageStyle on the main thread notifies the observer registered in onResume while
        // the activity is active, which reruns both the cover switch and the row switch for
        // presenter.bean.
        mPresenter.imageStyle.value = mPresenter.bean
    }
}
