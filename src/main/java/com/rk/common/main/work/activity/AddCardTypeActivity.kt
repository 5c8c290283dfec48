/*
 * Runs the screen for creating a new card type. It binds the presenter into the layout and watches
 * the presenter's imageStyle LiveData. Each emitted bean chooses a cover image and shows or hides
 * the form rows for one card kind. Cover pictures come from the camera or the gallery: both paths
 * check runtime permissions, return through onActivityResult under request codes 100 and 110, and
 * pass a Bitmap to the presenter's UploadImage. A third result, request 666 with result 120,
 * carries comma-joined ids, course types and names. These are rebuilt into FixesList and displayed
 * according to mPresenter.applicationCourse.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityAddcardtypeBinding
import com.rk.common.main.mine.bean.ProductCardFixesBean
import com.rk.common.main.work.adapter.FixedClassAdapter
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.presenter.AddCardTypePresenter
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

/**
 * 新建卡种
 */
class AddCardTypeActivity : BaseActivity<AddCardTypePresenter, ActivityAddcardtypeBinding>() {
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
     * Holds the fixed-reservation beans. It is cleared in initView and rebuilt from scratch on
     * each accepted fixed-class result. The same list instance is handed to FixedClassAdapter, so
     * the adapter and this field share one list.
     */
    var FixesList: ArrayList<ProductCardFixesBean> = ArrayList()//固定预约
    var ckshiyongList=ArrayList<UpLoadImages>()//储值卡使用课程中添加的课程数据

    /**
     * Inflates the layout directly and hides the base title bar, because the screen supplies its
     * own title row, which initView wires up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addcardtype)
        hideTitleBar()
    }

    /**
     * Binds the presenter as the layout variable pr and sets the title text and back button inside
     * the included titleLayout. It then initialises the presenter's data and seeds imageStyle so
     * the observer added in onResume has a value to render. Finally it empties FixesList so no
     * fixed-reservation entries survive into a fresh form.
     */
    override fun initView() {
        mBindingView!!.pr = mPresenter
        val titleLayout = findViewById<View>(R.id.titleLayout)
        val tv_title = titleLayout.findViewById<TextView>(R.id.tv_title)
        tv_title.text = "新建卡种信息"

        val titleBar = findViewById<View>(R.id.titleLayout)
        val im_finish = titleBar.findViewById<ImageView>(R.id.im_finish)
        im_finish.setOnClickListener { finish() }

        // imageStyle is assigned after initDate, so the first emitted bean is whatever
        // mPresenter.bean holds once initDate has run.
        mPresenter!!.initDate()
        mPresenter!!.imageStyle.value= mPresenter!!.bean
        FixesList.clear()
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)

        // onResume runs on every return to this screen. Removing earlier observers first keeps
        // exactly one handler attached; otherwise each resume would add another, and the layout
        // would be rebuilt several times per change. Because the LiveData already holds a value
        // and the owner is active by now, observing delivers that value at once and redraws the
        // form.
        mPresenter!!.imageStyle.removeObservers(this)
        mPresenter!!.imageStyle.observe(this) { bean ->
            HFQLogUtils.e("title:" + bean.title + " content:" + bean.content)

            // The title picks the cover. Each preset style chooses one of four image URLs by card
            // kind, stores it in styleUrl and loads it with Glide. If content matches none of the
            // four kinds, styleUrl keeps its previous value and that image is loaded again. Any
            // title other than the four listed changes nothing.
            when (bean.title) {
                "样式一" -> {
                    when (bean.content) {
                        "储值卡" -> {
                            mPresenter!!.styleUrl = "http://img.cardimages.example/data/bais/demo/cz1@2x.png"
                        }
                        "储次卡" -> {
                            mPresenter!!.styleUrl = "http://img.cardimages.example/data/bais/demo/ck1@2x.png"
                        }
                        "期限卡" -> {
                            mPresenter!!.styleUrl = "http://img.cardimages.example/data/bais/demo/qx1@2x.png"
                        }
                        "课程卡" -> {
                            mPresenter!!.styleUrl = "http://img.cardimages.example/data/bais/demo/kc1@2x.png"
                        }
                    }
                    // Loading happens after the inner when, so the view always shows the styleUrl
                    // just chosen, or the earlier one when no kind matched.
                    Glide.with(this).load(mPresenter!!.styleUrl).into(findViewById<ImageView>(R.id.image_fengmian))
                }
                "样式二" -> {
                    when (bean.content) {
                        "储值卡" -> {
                            mPresenter!!.styleUrl = "http://img.cardimages.example/data/bais/demo/cz2@2x.png"
                        }
                        "储次卡" -> {
                            mPresenter!!.styleUrl = "http://img.cardimages.example/data/bais/demo/ck2@2x.png"
                        }
                        "期限卡" -> {
                            mPresenter!!.styleUrl = "http://img.cardimages.example/data/bais/demo/qx2@2x.png"
                        }
                        "课程卡" -> {
                            mPresenter!!.styleUrl = "http://img.cardimages.example/data/bais/demo/kc2@2x.png"
                        }
                    }
                    Glide.with(this).load(mPresenter!!.styleUrl).into(findViewById<ImageView>(R.id.image_fengmian))
                }
                "样式三" -> {
                    when (bean.content) {
                        "储值卡" -> {
                            mPresenter!!.styleUrl = "http://img.cardimages.example/data/bais/demo/cz3@2x.png"
                        }
                        "储次卡" -> {
                            mPresenter!!.styleUrl = "http://img.cardimages.example/data/bais/demo/ck3@2x.png"
                        }
                        "期限卡" -> {
                            mPresenter!!.styleUrl = "http://img.cardimages.example/data/bais/demo/qx3@2x.png"
                        }
                        "课程卡" -> {
                            mPresenter!!.styleUrl = "http://img.cardimages.example/data/bais/demo/kc3@2x.png"
                        }
                    }
                    Glide.with(this).load(mPresenter!!.styleUrl).into(findViewById<ImageView>(R.id.image_fengmian))
                }
                "自定义" -> {
                    // The custom style shows a bundled mipmap whatever the card kind is, and
                    // leaves styleUrl as it was.
                    Glide.with(this).load(R.mipmap.zidingyi_).into(findViewById<ImageView>(R.id.image_fengmian))
                }
            }

            // The content string fixes the card kind. Each branch sets cardType (储值卡 1, 储次卡 2, 期限卡
            // 3, 课程卡 4) and toggles each row together with its divider view. It also rewrites the
            // unit labels tvcontent and danwei to 元, 次 or 天. An unmatched content leaves cardType,
            // the rows and the labels exactly as the previous emission set them.
            when (bean.content) {
                "储值卡" -> {
                    // Stored-value branch. The recharge, recharge-usage, gift-usage, validity,
                    // valid-days and quick-pick rows are shown. The price, usage-rule, term,
                    // course and reservation rows are hidden.
                    mPresenter!!.cardType = (1)
                    //充值价格与价格绑定
                    findViewById<LinearLayout>(R.id.linear_chuzhi_show).visibility = View.VISIBLE
                    //储值金额与金额绑定
                    findViewById<View>(R.id.view_bankaxianzhi_show).visibility = View.VISIBLE
                    // The recharge-usage row and its list rcczList are shown together, as are the
                    // gift row and rczsMoneyList below, so a list never appears without its
                    // heading.
                    findViewById<LinearLayout>(R.id.linear_chongzhishiyong_show).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rcczList).visibility = View.VISIBLE
                    findViewById<View>(R.id.view01).visibility = View.VISIBLE

                    findViewById<LinearLayout>(R.id.linear_zengsongshiyong_show).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.rczsMoneyList).visibility = View.VISIBLE
                    findViewById<View>(R.id.view02).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.linear_youxiaoqi_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view06).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.linear_youxiaotianshu_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view08).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.linear_youxiaoqikuaixuan_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view09).visibility = View.VISIBLE
                    //状态固定取消的
                    findViewById<LinearLayout>(R.id.linear_kajiage_show).visibility = View.GONE
                    findViewById<View>(R.id.view03).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_shiyongguize_show).visibility = View.GONE
                    findViewById<View>(R.id.view04).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_youxiaoqi_qixian_show).visibility = View.GONE
                    findViewById<View>(R.id.view07).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_shiyong02_show).visibility = View.GONE
                    findViewById<View>(R.id.view05).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_shiyongkecheng_show).visibility = View.GONE
                    findViewById<View>(R.id.view10).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_keyueke_show).visibility = View.GONE
                    findViewById<View>(R.id.view11).visibility = View.GONE
                    //隐藏可约课
                    findViewById<RelativeLayout>(R.id.linear_keyuekecheng_show).visibility = View.GONE
                    findViewById<View>(R.id.view12).visibility = View.GONE
                    //新增的课程卡约课课程隐藏
                    findViewById<RelativeLayout>(R.id.linear_keyuekecheng02_show).visibility = View.GONE
                    findViewById<View>(R.id.view14).visibility = View.GONE

                    //新增课程卡与储值卡核销课程限制隐藏
                    findViewById<LinearLayout>(R.id.linear_yuekexianzhi_show).visibility = View.GONE
                    findViewById<View>(R.id.view13).visibility = View.GONE
                    findViewById<TextView>(R.id.tvcontent).text="元，赠送"
                    findViewById<TextView>(R.id.danwei).text="元"
                }
                "储次卡" -> {
                    // Count-card branch. The recharge, gift and validity rows are hidden. The
                    // valid-days, quick-pick, price, usage-rule, linear_shiyong02_show and
                    // term-validity rows are shown. The course and reservation rows stay hidden.
                    mPresenter!!.cardType = (2)
                    //充值价格与价格绑定
                    findViewById<LinearLayout>(R.id.linear_chuzhi_show).visibility = View.GONE
                    //储值金额与金额绑定
                    findViewById<View>(R.id.view_bankaxianzhi_show).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_chongzhishiyong_show).visibility = View.GONE
                    //固定
                    findViewById<RecyclerView>(R.id.rcczList).visibility = View.GONE
                    findViewById<View>(R.id.view01).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_zengsongshiyong_show).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rczsMoneyList).visibility = View.GONE
                    findViewById<View>(R.id.view02).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_youxiaoqi_show).visibility = View.GONE
                    findViewById<View>(R.id.view06).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_youxiaotianshu_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view08).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.linear_youxiaoqikuaixuan_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view09).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.linear_kajiage_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view03).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.linear_shiyongguize_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view04).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.linear_shiyong02_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view05).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.linear_shiyongkecheng_show).visibility = View.GONE
                    findViewById<View>(R.id.view10).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_youxiaoqi_qixian_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view07).visibility = View.VISIBLE

                    //隐藏可约课
                    findViewById<LinearLayout>(R.id.linear_keyueke_show).visibility = View.GONE
                    findViewById<View>(R.id.view11).visibility = View.GONE
                    //隐藏可约课
                    findViewById<RelativeLayout>(R.id.linear_keyuekecheng_show).visibility = View.GONE
                    findViewById<View>(R.id.view12).visibility = View.GONE

                    //新增课程卡与储值卡核销课程限制隐藏
                    findViewById<LinearLayout>(R.id.linear_yuekexianzhi_show).visibility = View.GONE
                    findViewById<View>(R.id.view13).visibility = View.GONE

                    //新增的课程卡约课课程隐藏
                    findViewById<RelativeLayout>(R.id.linear_keyuekecheng02_show).visibility = View.GONE
                    findViewById<View>(R.id.view14).visibility = View.GONE
                    findViewById<TextView>(R.id.tvcontent).text="次，赠送"
                    findViewById<TextView>(R.id.danwei).text="次"
                }
                "期限卡" -> {
                    // Term-card branch. Among the rows toggled here, only the term validity, price
                    // and linear_shiyong02_show rows end up visible. Recharge, gift, validity,
                    // usage-rule, course and reservation rows are all hidden.
                    mPresenter!!.cardType = (3)
                    //状态固定取消的
                    findViewById<LinearLayout>(R.id.linear_youxiaoqi_qixian_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view07).visibility = View.VISIBLE

                    //充值价格与价格绑定
                    findViewById<LinearLayout>(R.id.linear_chuzhi_show).visibility = View.GONE
                    //储值金额与金额绑定
                    findViewById<View>(R.id.view_bankaxianzhi_show).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_chongzhishiyong_show).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rcczList).visibility = View.GONE
                    findViewById<View>(R.id.view01).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_zengsongshiyong_show).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rczsMoneyList).visibility = View.GONE
                    findViewById<View>(R.id.view02).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_youxiaoqi_show).visibility = View.GONE
                    findViewById<View>(R.id.view06).visibility = View.GONE
                    // The valid-days and quick-pick rows are hidden for term cards only; the other
                    // branches show them.
                    findViewById<LinearLayout>(R.id.linear_youxiaotianshu_show).visibility = View.GONE
                    findViewById<View>(R.id.view08).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_youxiaoqikuaixuan_show).visibility = View.GONE
                    findViewById<View>(R.id.view09).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_shiyongkecheng_show).visibility = View.GONE
                    findViewById<View>(R.id.view10).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_keyueke_show).visibility = View.GONE
                    findViewById<View>(R.id.view11).visibility = View.GONE
                    //隐藏可约课
                    findViewById<RelativeLayout>(R.id.linear_keyuekecheng_show).visibility = View.GONE
                    findViewById<View>(R.id.view12).visibility = View.GONE

                    //新增课程卡与储值卡核销课程限制隐藏
                    findViewById<LinearLayout>(R.id.linear_yuekexianzhi_show).visibility = View.GONE
                    findViewById<View>(R.id.view13).visibility = View.GONE
                    //固定取消的
                    findViewById<LinearLayout>(R.id.linear_kajiage_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view03).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.linear_shiyongguize_show).visibility = View.GONE
                    findViewById<View>(R.id.view04).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_shiyong02_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view05).visibility = View.VISIBLE

                    //隐藏可约课
                    findViewById<RelativeLayout>(R.id.linear_keyuekecheng02_show).visibility = View.GONE
                    findViewById<View>(R.id.view14).visibility = View.GONE
                    findViewById<TextView>(R.id.tvcontent).text="天，赠送"
                    findViewById<TextView>(R.id.danwei).text="天"
                }
                "课程卡" -> {
                    // Course-card branch. The term validity, valid-days, quick-pick, price,
                    // course-usage and reservation-limit rows are shown. The recharge, gift,
                    // validity, usage-rule and linear_shiyong02_show rows are hidden.
                    mPresenter!!.cardType = (4)
                    //状态固定取消的
                    findViewById<LinearLayout>(R.id.linear_youxiaoqi_qixian_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view07).visibility = View.VISIBLE

                    //充值价格与价格绑定
                    findViewById<LinearLayout>(R.id.linear_chuzhi_show).visibility = View.GONE
                    //储值金额与金额绑定
                    findViewById<View>(R.id.view_bankaxianzhi_show).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_chongzhishiyong_show).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rcczList).visibility = View.GONE
                    findViewById<View>(R.id.view01).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_zengsongshiyong_show).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.rczsMoneyList).visibility = View.GONE
                    findViewById<View>(R.id.view02).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_youxiaoqi_show).visibility = View.GONE
                    findViewById<View>(R.id.view06).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_youxiaotianshu_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view08).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.linear_youxiaoqikuaixuan_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view09).visibility = View.VISIBLE


                    //固定
                    findViewById<LinearLayout>(R.id.linear_kajiage_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view03).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.linear_shiyongguize_show).visibility = View.GONE
                    findViewById<View>(R.id.view04).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_shiyong02_show).visibility = View.GONE
                    findViewById<View>(R.id.view05).visibility = View.GONE

                    findViewById<LinearLayout>(R.id.linear_shiyongkecheng_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view10).visibility = View.VISIBLE
                    // Whether linear_keyueke_show and view11 appear depends on applicationCourse:
                    // "1" and "2" show them and "3" hides them. Any other value leaves their
                    // visibility from the previous emission. The value is read only when
                    // imageStyle emits.
                    when (mPresenter!!.applicationCourse) {
                        "1" -> {
                            findViewById<LinearLayout>(R.id.linear_keyueke_show).visibility = View.VISIBLE
                            findViewById<View>(R.id.view11).visibility = View.VISIBLE
                        }
                        "2" -> {
                            findViewById<LinearLayout>(R.id.linear_keyueke_show).visibility = View.VISIBLE
                            findViewById<View>(R.id.view11).visibility = View.VISIBLE
                        }
                        "3" -> {
                            findViewById<LinearLayout>(R.id.linear_keyueke_show).visibility = View.GONE
                            findViewById<View>(R.id.view11).visibility = View.GONE
                        }
                    }

                    findViewById<LinearLayout>(R.id.linear_yuekexianzhi_show).visibility = View.VISIBLE
                    findViewById<View>(R.id.view13).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvcontent).text="天，赠送"
                    findViewById<TextView>(R.id.danwei).text="天"
                }
            }
        }
    }

    /**
     * Asks for storage write permission before calling the presenter's updatePicture on API 23 and
     * above, where such permissions are granted at run time. Below that level, updatePicture runs
     * directly. A denied check requests the permission under code 2, and
     * onRequestPermissionsResult then calls updatePicture on grant, so the upload flow continues
     * without another tap.
     */
    fun GoUpimage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2)
            } else {
                mPresenter!!.updatePicture()
            }
        } else {
            mPresenter!!.updatePicture()
        }
    }

    /**
     * Launches the camera under request code 100 when CAMERA is already granted. Otherwise it
     * requests the permission under code 1, and the grant handler starts the same capture intent.
     * No output location is given, so the camera returns only a small preview bitmap in the result
     * extras.
     */
    fun getxj() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(intent, 100)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
        }
    }

    /**
     * Opens the system picker for any image type under request code 110. Unlike the camera path,
     * no permission is checked before launching.
     */
    fun getxc() {
        //相册
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*" //相片类型
        startActivityForResult(intent, 110)
    }

    /**
     * Dispatches on request code: 100 is a camera capture, 110 a gallery pick and 666 a
     * fixed-class selection. Any other code is handled only by the superclass call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, newData: Intent?) {
        super.onActivityResult(requestCode, resultCode, newData)
        if (requestCode == 100) {
            if (resultCode == AppCompatActivity.RESULT_OK && null != newData) { // resultCode为RESULT_OK，且data不为null，表示拍照的成功的证明
                val bundle = newData.extras // data在指定了保存位置后为null，所以使用data.getExtras()，而他是返回一个Bitmap的结果集，非原图
                // With no output location set, the capture result carries its Bitmap under the
                // "data" extra. Both the extras bundle and the bitmap are asserted non-null, so a
                // result without them throws here.
                val bitmap = bundle!!["data"] as Bitmap?
                val baos = ByteArrayOutputStream()
                // The bitmap is encoded in memory as JPEG at quality 100. The presenter still
                // receives the original Bitmap object, not these bytes.
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val buffer = baos.toByteArray()
                BitmapFactory.decodeByteArray(buffer, 0, buffer.size)
                mPresenter!!.UploadImage(bitmap)
            }
        } else if (requestCode == 110) {
            if (resultCode == AppCompatActivity.RESULT_OK && null != newData) {
                val imageUri = newData.data //获取系统返回的照片的Uri
                imageUri!!.path
                try {
                    // use closes the input stream once decoding finishes. decodeStream gives null
                    // when the content is not a decodable image, and then nothing is uploaded. A
                    // missing file raises FileNotFoundException, which is only logged.
                    val xx = contentResolver.openInputStream(imageUri).use { BitmapFactory.decodeStream(it) }
                    if (xx != null) mPresenter!!.UploadImage(xx)
                } catch (e: FileNotFoundException) {
                    HFQLogUtils.e(e.message.toString())
                }
            }
        } else if (requestCode == 666) {
            // Only result code 120 is handled; any other result leaves FixesList untouched. The
            // extras id, courseType and name are comma-joined strings read in parallel by index.
            // After the rebuild, the list is displayed according to applicationCourse: "3" shows
            // the beans in rcgudingkeyueList through a new FixedClassAdapter with a vertical
            // LinearLayoutManager, "2" writes the raw name string into tvKeyueClass02, and any
            // other value displays nothing.
            if (resultCode == 120) {
                FixesList.clear()
                // Beans are built from every segment except the last one. For example, an id extra
                // of "7,9," splits into ["7", "9", ""] and yields two beans, for 7 and 9. A
                // missing id extra makes split null, and the !! in the loop bound throws.
                val split = newData?.getStringExtra("id")?.split(",")
                for (i in 0 until split?.size!! - 1) {
                    FixesList.add(ProductCardFixesBean("", split[i], "1", 0))
                }
                // Course types are copied onto the beans by position, again skipping the final
                // segment, so the i-th segment of courseType belongs to the i-th id.
                val split2 = newData?.getStringExtra("courseType")?.split(",")
                for (i in 0 until split2?.size!! - 1) {
                    FixesList[i].courseType = split2[i]
                }
                // Names follow the same positional rule as course types. The untouched full name
                // string is reused below when applicationCourse is "2".
                val split3 = newData?.getStringExtra("name")?.split(",")
                for (i in 0 until split3?.size!! - 1) {
                    FixesList[i].name = split3[i]
                }
                //给定展示
                when (mPresenter!!.applicationCourse) {
                    "3" -> {
                        //可约课
                        val adapter = FixedClassAdapter(FixesList)
                        // 设置布局管理器
                        findViewById<RecyclerView>(R.id.rcgudingkeyueList).layoutManager = LinearLayoutManager(this)
                        // 设置Adapter
                        findViewById<RecyclerView>(R.id.rcgudingkeyueList).adapter = adapter
                        // 设置数据
                        adapter.setNewInstance(FixesList)
                    }
                    "2" -> findViewById<TextView>(R.id.tvKeyueClass02).text = newData?.getStringExtra("name")
                }
            }
        }
    }

    /**
     * Resumes flows that paused for a permission prompt. An empty grantResults, as when the prompt
     * is dismissed, counts as a denial. Code 1 comes from getxj: a grant starts the capture getxj
     * would have started, and a denial only logs. The log branch depends on whether the system
     * would still show a rationale, which is false once the user has chosen not to be asked again.
     * Code 2 comes from GoUpimage: a grant runs updatePicture, and a denial shows a toast asking
     * the user to enable the permission manually.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(intent, 100)
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) { //如果你选择不再提示，点击拒绝，return false
                Log.e("TAG", "用户不同意提示用户！")
            } else {
                Log.e("TAG", "用户禁止不在弹框！")
            }
            2 -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter!!.updatePicture()
            } else {
                ToastUilts.showToastString02(mContext, "权限申请失败,请手动打开权限!")
            }
        }
    }
}
