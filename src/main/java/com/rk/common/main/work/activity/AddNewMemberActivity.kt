/*
 * Runs the new-member form: initView sets a fixed title and takes the shop name and shopId from
 * BaseSharedDataUtil, not from the intent. The photo flow matches the staff form: storage
 * permission code 2 leads to updatePicture, camera permission code 1 leads to capture code 100,
 * and gallery code 110, with each decoded Bitmap going to mPresenter.UploadImage. A result under
 * request code 666 with result code 110 puts a name into genjinrenyuan and an id into
 * mPresenter.GenjinId. The activity is registered on the default EventBus from onCreate to
 * onDestroy, and an "addcardover" event closes it.
 */
package com.rk.common.main.work.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityAddnewmemberBinding
import com.rk.common.main.work.presenter.AddNewMemberPresenter
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddNewMemberActivity : BaseActivity<AddNewMemberPresenter, ActivityAddnewmemberBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addnewmember)

        hideTitleBar()

        // EventBus throws if the same subscriber registers twice, so the check lets onCreate run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initView() {
        mBindingView!!.setPr(mPresenter)

        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title)
            .setText("新建会员")

        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    finish()
                }

            })
        findViewById<TextView>(R.id.selectMd).setText(
            BaseSharedDataUtil.getShopName(
                mContext
            )
        )
        // The shop comes from stored shared data, so this form always uses the stored shop.
        mPresenter.shopId = BaseSharedDataUtil.getShopId(mContext)

    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this@AddNewMemberActivity)
    }

    /**
     * Below API 23 the call goes straight through; above it, a missing storage grant is asked for
     * with code 2 and finished in onRequestPermissionsResult.
     */
    fun GoUpimage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2
                )
            } else {
                mPresenter.updatePicture()
            }
        } else {
            mPresenter!!.updatePicture()
        }
    }

    /**
     * Without camera permission the request uses code 1, and the grant branch below starts the
     * same capture intent with code 100.
     */
    fun getxj() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            var intent3 = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            //跳转到相机Activity
            startActivityForResult(intent3, 100)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
        }
    }

    /**
     * The pick result returns under code 110, handled in onActivityResult.
     */
    fun getxc() {
        var intent1 = Intent(Intent.ACTION_PICK)
        intent1.setType("image/*")
        startActivityForResult(intent1, 110)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera returns a small bitmap in the "data" extra, and that bitmap is what gets
        // uploaded.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                // 获取到用户所点击的图片的Bitmap
                val bitmap = data.extras!!["data"] as Bitmap
                val outputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                val imageDatas = outputStream.toByteArray()
                val img1 = BitmapFactory.decodeByteArray(imageDatas, 0, imageDatas.size)
                mPresenter.UploadImage(bitmap)
            }
        } else if (requestCode == 110) {
            if (resultCode == RESULT_OK && data != null) {
                // 获取到用户所点击的图片的Uri
                val uri = data.data
                val img_path = uri?.path
                // 调用内容解析者对象解析图片
                val resolver = this.contentResolver
                var bitmap: Bitmap
                try {
                    // The stream is closed by use; an image that does not decode gives null and
                    // returns early, and a missing file is logged in the catch.
                    bitmap = resolver.openInputStream(uri!!).use { BitmapFactory.decodeStream(it) } ?: return
                    mPresenter.UploadImage(bitmap)
                } catch (e: FileNotFoundException) {
                    HFQLogUtils.e(e.message.toString())
                }
            }
        } else if (requestCode == 666 && resultCode == 110) {
            // Sets the text colour to #333333 whenever a value arrives through this result.
            findViewById<TextView>(R.id.genjinrenyuan).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.genjinrenyuan).setText(data?.getStringExtra("name"))
            mPresenter.GenjinId = data?.getStringExtra("id")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 starts the capture on grant and only logs on denial; code 2 calls updatePicture
        // on grant and shows a toast on denial.
        when (requestCode) {
            1 ->                 //对利用相机进行的一次判断
                if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //隐式调用
                    val intent3 = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    //跳转到相机Activity
                    startActivityForResult(intent3, 100)
                } else {
                    //用于检测权限
                    val permission = ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                    if (permission) {
                        //对被拒绝的权限进行提示用户
                        Log.e("TAG", "用户不同意提示用户！")
                    } else {
                        Log.e("TAG", "用户禁止不在弹框！")
                    }
                }
            2 ->                 //进行对用户对SD卡请求进行判断
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPresenter.updatePicture()
                } else ToastUilts.showToastString02(mContext, "权限申请失败,请手动打开权限!")
        }
    }

    /**
     * MAIN thread mode runs finish on the UI thread whatever thread posted the event; strings
     * other than "addcardover" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: String) {
        when (data) {
            "addcardover" ->
                finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the registration in onCreate, so the bus does not keep
        // delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

}
