/*
 * Builds a form for recording one person's body-test measurements and lets the user attach a photo
 * from the camera or the gallery. initView fills two label lists and two matching key lists, then
 * gives each key list to an adapter and each label list to that adapter for display. Picture entry
 * points check or request permissions first. Images come back through onActivityResult and are
 * handed to the presenter's UploadImage. A storage-permission grant arrives in
 * onRequestPermissionsResult and continues to updatePicture.
 */
package com.rk.common.main.work.activity

import android.Manifest
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityAddtestingBinding
import com.rk.common.main.work.adapter.Testing02Adapter
import com.rk.common.main.work.adapter.TestingAdapter
import com.rk.common.main.work.bean.ItemBean
import com.rk.common.main.work.presenter.AddTestingPresenter
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.util.ArrayList

class AddTestingActivity : BaseActivity<AddTestingPresenter, ActivityAddtestingBinding>() {
    /**
     * Display label and unit for each row of the first list, in the same order as sumbit01.
     */
    var list01 = ArrayList<ItemBean>()
    /**
     * Submission keys for the first list, given to TestingAdapter; position i here and in list01
     * describe the same measurement, so adding, removing or reordering one list needs the same
     * change in the other.
     */
    var sumbit01 = ArrayList<ItemBean>()
    /**
     * Labels and units for the second list, paired by position with sumbit02.
     */
    var list02 = ArrayList<ItemBean>()
    /**
     * Submission keys for the second list, handed to Testing02Adapter and kept in list02's order.
     */
    var sumbit02 = ArrayList<ItemBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addtesting)
        hideTitleBar()
    }

    /**
     * Sets the title and the name passed in the "name" extra, rebuilds the four lists, and binds
     * each RecyclerView to its adapter.
     */
    override fun initView() {
        mBindingView.pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text="添加体测记录"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_Name).text=intent.getStringExtra("name")
        // Each list is cleared before it is filled, so running initView again rebuilds 14 rows
        // rather than appending another 14.
        list01.clear()
        list01.add(ItemBean("体重","千克"))
        list01.add(ItemBean("身高","厘米"))
        list01.add(ItemBean("BMI(身体质量指数)","KG/m²"))
        list01.add(ItemBean("腰围","厘米"))
        list01.add(ItemBean("臀围","厘米"))
        list01.add(ItemBean("胸围","厘米"))
        list01.add(ItemBean("上臂围(左)","厘米"))
        list01.add(ItemBean("上臂围(右)","厘米"))
        list01.add(ItemBean("大腿围(左)","厘米"))
        list01.add(ItemBean("大腿围(右)","厘米"))
        list01.add(ItemBean("小腿围(左)","厘米"))
        list01.add(ItemBean("小腿围(右)","厘米"))
        list01.add(ItemBean("WHR(腰臀比)","千克"))
        list01.add(ItemBean("仰卧起坐","次/分钟"))

        sumbit01.clear()
        sumbit01.add(ItemBean("weight",""))
        sumbit01.add(ItemBean("height",""))
        sumbit01.add(ItemBean("bmi",""))
        sumbit01.add(ItemBean("waist",""))
        sumbit01.add(ItemBean("hipline",""))
        sumbit01.add(ItemBean("bust",""))
        sumbit01.add(ItemBean("muacLeft",""))
        sumbit01.add(ItemBean("muacRight",""))
        sumbit01.add(ItemBean("thighsLeft",""))
        sumbit01.add(ItemBean("thighsRight",""))
        sumbit01.add(ItemBean("calfGirthLeft",""))
        sumbit01.add(ItemBean("calfGirthRight",""))
        sumbit01.add(ItemBean("whr",""))
        sumbit01.add(ItemBean("sitUp",""))

        list02.clear()
        list02.add(ItemBean("单腿站立髋屈伸","次/分钟"))
        list02.add(ItemBean("俯卧撑","次/分钟"))
        list02.add(ItemBean("靠墙静蹲","秒"))
        list02.add(ItemBean("台阶指数","次/分钟"))
        list02.add(ItemBean("深蹲","次/分钟"))
        list02.add(ItemBean("肺活量","毫升"))
        list02.add(ItemBean("握力(左)","千克"))
        list02.add(ItemBean("握力(右)","千克"))
        list02.add(ItemBean("骨骼肌","%"))
        list02.add(ItemBean("体脂肪","%"))
        list02.add(ItemBean("去脂体重","千克"))
        list02.add(ItemBean("身体水分含量","%"))
        list02.add(ItemBean("PBF(体脂率)","%"))
        list02.add(ItemBean("BMR(基础代谢率)","千卡"))

        sumbit02.clear()
        sumbit02.add(ItemBean("hfae",""))
        sumbit02.add(ItemBean("pushUp",""))
        sumbit02.add(ItemBean("squatWall",""))
        sumbit02.add(ItemBean("stepIndex",""))
        sumbit02.add(ItemBean("squat",""))
        sumbit02.add(ItemBean("vitalCapacity",""))
        sumbit02.add(ItemBean("gripLeft",""))
        sumbit02.add(ItemBean("gripRight",""))
        sumbit02.add(ItemBean("skeletalMuscle",""))
        sumbit02.add(ItemBean("bodyFat",""))
        sumbit02.add(ItemBean("fatFreeWeight",""))
        sumbit02.add(ItemBean("humidity",""))
        sumbit02.add(ItemBean("pbf",""))
        sumbit02.add(ItemBean("bmr",""))

        // The key list goes in through the constructor and the label list through setNewInstance,
        // so both must be filled before this point.
        var testingAdapter = TestingAdapter(sumbit01)
        findViewById<RecyclerView>(R.id.rc_numList01).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_numList01).adapter = testingAdapter
        testingAdapter.setNewInstance(list01)
        var testing02Adapter = Testing02Adapter(sumbit02)
        findViewById<RecyclerView>(R.id.rc_numList02).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_numList02).adapter = testing02Adapter
        testing02Adapter.setNewInstance(list02)

    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this@AddTestingActivity)
        findViewById<EditText>(R.id.ed_beizhu).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Updates the remark counter. For 198 characters it shows "198/200". From 199
            // characters up it shows the fixed "200/200".
            override fun afterTextChanged(s: Editable) {
                if (s.length < 199) {
                    findViewById<TextView>(R.id.tv_num).text = "" + s.length + "/200"
                } else
                    findViewById<TextView>(R.id.tv_num).text = "200/200"
            }
        });
    }

    /**
     * Starts the picture flow through the presenter. From API 23 on, it first needs
     * WRITE_EXTERNAL_STORAGE. Below that, the permission comes from install time and the call goes
     * straight through.
     */
    fun GoPicture() {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this@AddTestingActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request code 2 is the one onRequestPermissionsResult matches to resume with
                // updatePicture after a grant.
                ActivityCompat.requestPermissions(
                    this@AddTestingActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2
                )
            } else {
                mPresenter.updatePicture()
            }
        } else
            mPresenter.updatePicture()
    }

    /**
     * Opens the camera only if CAMERA is already granted. Otherwise it requests the permission
     * under code 1, and the capture starts on a later call once the permission is granted.
     */
    fun getxj() {
        if (ContextCompat.checkSelfPermission(
                this@AddTestingActivity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 100 routes the capture result to the first branch of onActivityResult.
            var cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(cameraIntent, 100)
        } else {
            ActivityCompat.requestPermissions(
                this@AddTestingActivity,
                arrayOf(Manifest.permission.CAMERA), 1
            )
        }
    }


    /**
     * Opens the system picker limited to images. Request code 110 selects the gallery branch of
     * onActivityResult.
     */
    fun getxc() {
        var intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, 110);
    }


    /**
     * Dispatches on request code: 100 for the camera, 110 for the gallery. A cancelled result or a
     * missing Intent in either case uploads nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                if (resultCode == RESULT_OK && null != data) {
                    val extras = data.extras
                    // Without an output Uri, ACTION_IMAGE_CAPTURE returns only a small thumbnail
                    // Bitmap under the "data" extra.
                    val bitmap = extras!!["data"] as Bitmap
                    val baos = ByteArrayOutputStream()
                    // Compresses to JPEG at quality 100 and decodes it back, so UploadImage
                    // receives a newly decoded Bitmap rather than the one from the extras.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    val b = baos.toByteArray()
                    val bitmap1 = BitmapFactory.decodeByteArray(b, 0, b.size)
                    mPresenter.UploadImage(bitmap1!!)
                }
            }
            110 -> {
                if (resultCode == RESULT_OK && null != data) {
                    val uri: Uri? = data.data
                    var path: String? = null
                    if (uri != null) {
                        path = uri.path
                    }
                    val resolver: ContentResolver = contentResolver
                    try {
                        // Reads the picked image through the ContentResolver; use closes the
                        // stream. decodeStream gives null for undecodable content, and then
                        // nothing is uploaded.
                        val bitmap =
                            resolver.openInputStream(uri!!)?.use { BitmapFactory.decodeStream(it) } //获取Bitmap
                        if (bitmap != null) {
                            mPresenter.UploadImage(bitmap)
                        }

                    } catch (e: FileNotFoundException) {
                        // A Uri that can no longer be opened is only logged, and no upload
                        // happens.
                        HFQLogUtils.e("" + e.message)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 2, the storage request from GoPicture, has a branch; a grant continues to
        // updatePicture and a denial shows a toast.
        when (requestCode) {
            2 ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPresenter.updatePicture()
                } else {
                    ToastUilts.showToastString02(mContext, "权限申请失败,请手动打开权限!")
                }
        }
    }
}
