/*
 * Shows a screen for adding a training plan for one member, with a remark field counted against a
 * 200-character limit and a photo taken from the camera or picked from the gallery. initView puts
 * mPresenter into the layout's pr variable, so the layout's views can call the public methods
 * here. GoXJ makes the presenter's updatePicture wait for storage permission. getxj starts the
 * camera under request code 100 and getxc starts the picker under code 110, and onActivityResult
 * turns either result into a Bitmap for the presenter's UploadImage. A storage grant that arrives
 * under code 2 goes on with updatePicture.
 */
package com.rk.common.main.work.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityAddplanBinding
import com.rk.common.main.work.presenter.AddPlanPresenter
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

class AddPlanActivity : BaseActivity<AddPlanPresenter, ActivityAddplanBinding>(){


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen draws its own title and back arrow inside titleLayout, and initView fills
        // those in.
        setContentView(R.layout.activity_addplan)
        hideTitleBar()
    }
    override fun initView() {
        (mBindingView as ActivityAddplanBinding).pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text="添加训练计划"
        // The back arrow in the custom title bar just closes the screen and saves nothing.
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener(
            object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    finish()
                }
            }
        )
    }
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        // The member's name comes from the launching Intent's "name" extra, and a missing extra
        // gives null, which clears the text view.
        findViewById<TextView>(R.id.tv_vipName).setText(intent.getStringExtra("name"))
        // The watcher only keeps the character counter next to the remark field in step with its
        // text.
        findViewById<EditText>(R.id.ed_beizhu).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {

            }

            // The counter shows the current length out of 200 and never shows more than 200: 57
            // characters show "57/200", and 200 or more show "200/200". The text itself is not
            // trimmed here.
            override fun afterTextChanged(s: Editable) {
                if(s.length < 200){
                    findViewById<TextView>(R.id.bzNum).setText("${s.length}/200")
                }else{
                    findViewById<TextView>(R.id.bzNum).setText("200/200")
                }
            }
        })
    }

    /**
     * 点击更换照片
     */
    fun GoXJ(){
        // Runtime permission checks exist only from API 23 on, and below that the permission is
        // granted at install time, so updatePicture runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//如果 API level 是大于等于 23(Android 6.0) 时
            // Without the grant, the request goes out under code 2, and the flow picks up again in
            // onRequestPermissionsResult once the user answers.
            if ((ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                        != PackageManager.PERMISSION_GRANTED)
            ) {
                //请求权限
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    2
                )
            } else {
                mPresenter.updatePicture()
            }
        } else {
            mPresenter.updatePicture()
        }
    }
    //拍照
    fun getxj() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The action string is MediaStore's image-capture action, and with no output URI the
            // camera app returns a small thumbnail Bitmap in the result extras under "data", which
            // onActivityResult reads for code 100.
            val getImageByCamera = Intent("android.media.action.IMAGE_CAPTURE")
            startActivityForResult(getImageByCamera, 100)
        } else {
            // Without camera permission, only the request under code 1 is made, and
            // onRequestPermissionsResult here acts only on code 2, so getxj has to be called again
            // after the user grants it.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                1
            )
        }
    }
    //相册
    fun getxc() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, 110)
    }
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        //拍照
        super.onActivityResult(requestCode, resultCode, data)
        // The codes match getxj (100) and getxc (110). Any other code, a result other than
        // RESULT_OK, or a null Intent uploads nothing.
        when (requestCode) {
            100 -> if (resultCode == RESULT_OK) {
                if (data != null) {
                    val bundle = data.extras
                    // The !! and the cast throw if the camera app returns no extras or no Bitmap
                    // under "data".
                    val bitmap = bundle!!["data"] as Bitmap
                    val baos =
                        ByteArrayOutputStream()
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG, 100,
                        baos
                    )
                    val bytes = baos.toByteArray()
                    val bmp = BitmapFactory.decodeByteArray(
                        bytes, 0,
                        bytes.size
                    )
                    // The camera thumbnail Bitmap goes straight to the presenter.
                    mPresenter.UploadImage(bitmap)
                }
            }
            //相册
            110 -> if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The picked item is a content URI rather than a file path, so it is read
                    // through the ContentResolver, and the !! below throws if data.data is null.
                    val dataUri = data.data
                    val filePath = dataUri?.path
                    val resolver = contentResolver
                    // openInputStream throws FileNotFoundException when the URI cannot be opened,
                    // and that is only logged, with no upload. use closes the stream even when
                    // decoding fails.
                    try {
                        // decodeStream returns null when the content is not a decodable image, and
                        // then nothing is uploaded.
                        val image = resolver.openInputStream(dataUri!!).use {
                            BitmapFactory.decodeStream(it)
                        } ?: return
                        mPresenter.UploadImage(image)
                    } catch (exc: FileNotFoundException) {
                        HFQLogUtils.e(exc.message.toString())
                    }
                }
            }
            else -> {}
        }
    }
    //请求权限回调
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request (code 2) is handled. A grant goes on with updatePicture, while
        // a denial, or a cancelled dialog with empty arrays, shows a toast.
        if (requestCode == 2) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.updatePicture()
            } else {
                ToastUilts.showToastString02(mContext, "权限申请失败,请手动打开权限!")
            }
        }
    }

}
