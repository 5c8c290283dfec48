/*
 * Member profile screen that takes a new image from the camera (request 100) or the gallery
 * (request 110), turns the result into a Bitmap and passes it to the presenter's UploadImage.
 * Opening the camera first needs the camera permission, asked for under request 1. GoUpimage gates
 * the presenter's updatePicture behind storage write permission on Android 6 and later, asked for
 * under request 2. When a permission is granted, onRequestPermissionsResult resumes the same
 * action. The request codes are shared between the starting methods and the two callbacks, so
 * changing one means changing its matching branch too.
 */
package com.rk.common.main.mine.activity

import android.Manifest
import android.app.Activity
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
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.LayoutUpdatemineBinding
import com.rk.common.main.mine.presenter.UpdateMinePresenter
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

class UpdateMineActivity : BaseActivity<UpdateMinePresenter, LayoutUpdatemineBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_updatemine)
        mBindingView.pr = mPresenter
        hideTitleBar()
    }
    override fun initView() {
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).setText("会员档案")
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
    }
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }

    /**
     * 打开相机
     */
    fun getxj() {
        //判断是否有相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            //有调用相机内存权限
            val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Request code 100 sends the result to the camera branch of onActivityResult.
            startActivityForResult(camera, 100)

        } else {
            //没有权限申请权限
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
        }
    }

    /**
     * 获取相册
     */
    fun getxc() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setType("image/*")
        startActivityForResult(intent, 110);
    }

    /**
     * 更新图片接口
     */
    fun GoUpimage() {
        // Runtime permission checks exist only from API 23 (M). Below that, permissions are
        // granted at install, so the update goes straight ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val ret = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (ret != PackageManager.PERMISSION_GRANTED) {

                // The outcome arrives in onRequestPermissionsResult under code 2, which calls
                // updatePicture if granted or shows a toast if not.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2);
            } else {
                mPresenter.updatePicture()
            }
        }else{
            mPresenter.updatePicture()
        }
    }

    /**
     * 重写的Activity的onActivityResult()方法。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> if (resultCode == Activity.RESULT_OK && data != null) {
                // With no EXTRA_OUTPUT set, the camera app returns a small thumbnail Bitmap in the
                // "data" extra. The result must carry extras, or the !! throws.
                val bitmap = data.extras!!.get("data") as Bitmap  //data内部通过bitmap保存头像图片
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val b = baos.toByteArray()
                val bitmaps = BitmapFactory.decodeByteArray(b, 0, b.size)
                // The Bitmap uploaded here is the one taken straight from the extra.
                mPresenter.UploadImage(bitmap)
            }
            110 -> if (resultCode == Activity.RESULT_OK && data != null) {
                //解析相册选择的图片, 取得文件的Uri
                val uri = data.data
                var path: String? = null
                if (uri != null) {
                    path = uri.path // 文件的绝对路径, 该方法并不总是能返回真实可用的路径
                }
                val resolver = contentResolver
                try {
                    // The stream is opened through the content resolver, and use closes it after
                    // decoding. If decodeStream returns null because the data is not a decodable
                    // image, the method returns without uploading. Only FileNotFoundException is
                    // caught here.
                    val fileinputStream = resolver.openInputStream(uri!!)
                    val bitmapData = fileinputStream.use { BitmapFactory.decodeStream(it) } ?: return
                    mPresenter.UploadImage(bitmapData)
                } catch (e: FileNotFoundException) {
                    HFQLogUtils.e(e.message.toString())
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // If granted, this starts the camera directly with code 100, just as getxj does. If
            // the permission was refused, it only logs: the rationale check is true when the user
            // declined but can be asked again, and false otherwise.
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 100)
            else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Log.e("TAG", "用户不同意提示用户！")
            } else {
                Log.e("TAG", "用户禁止不在弹框！")
            }
            // An empty grantResults, as when the request is interrupted, counts as a refusal.
            2 -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.updatePicture()
            } else {
                //提示权限申请失败
                ToastUilts.showToastString02(mContext, "权限申请失败,请手动打开权限!")
            }
            else -> {
            }
        }
    }
}
