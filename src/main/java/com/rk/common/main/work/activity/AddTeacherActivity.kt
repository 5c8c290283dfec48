/*
 * Shows a form that either adds a head teacher or edits an existing one, chosen by the Intent
 * extra "type" being "add" or "update". In update mode, initView copies the extras into the views
 * and into the presenter fields Ids, shopId, avatar and gender. GoUpimage makes the presenter's
 * updatePicture wait for storage permission. getxj starts the camera under request code 100 and
 * getxc starts the gallery picker under code 110, and onActivityResult passes the resulting Bitmap
 * to UploadImage. onRequestPermissionsResult starts the camera on a code 1 grant and goes on with
 * updatePicture on a code 2 grant.
 */
package com.rk.common.main.work.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityAddteacherBinding
import com.rk.common.main.work.presenter.AddTeacherPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

class AddTeacherActivity : BaseActivity<AddTeacherPresenter, ActivityAddteacherBinding>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addteacher)
        hideTitleBar()

    }
    override fun initView() {
        (mBindingView as ActivityAddteacherBinding).pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener(
            object : View.OnClickListener{
                override fun onClick(v: View?) {
                        finish()
                }
            }
        )
        // Any other "type" value, a missing extra included, leaves the title and button text from
        // the layout and fills nothing in.
        if (intent.getStringExtra("type") == "add"){
            findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "添加班主任"
            findViewById<TextView>(R.id.tvSubmit).text = "添加班主任"
        }else if(intent.getStringExtra("type") == "update"){
            findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "编辑班主任信息"
            findViewById<TextView>(R.id.tvSubmit).text = "完成"
            // In update mode the "id", "shopId" and "image" extras are required, and each !!
            // throws if its extra is absent.
            mPresenter.Ids = intent.getStringExtra("id")!!
            findViewById<TextView>(R.id.selectMd).text = intent.getStringExtra("shopName")
            mPresenter.shopId = intent.getStringExtra("shopId")!!
            mPresenter.avatar = intent.getStringExtra("image")!!

            // The current avatar URL is center-cropped and drawn with 8-pixel rounded corners.
            Glide.with(mContext)
                .load(intent.getStringExtra("image"))
                .apply(RequestOptions()
                    .transforms(CenterCrop() , RoundedCorners(8)))
                .into(findViewById<ImageView>(R.id.touxiang))
            // Calling toString on a missing extra puts the text "null" in the field instead of
            // leaving it empty.
            findViewById<EditText>(R.id.xingming).setText(intent.getStringExtra("name").toString())
            findViewById<EditText>(R.id.shoujihao).setText(intent.getStringExtra("phone").toString())
            // A missing age shows as 0.
            findViewById<EditText>(R.id.edAge).setText(intent.getIntExtra("age",0).toString())
            // Gender is kept in the presenter as a string, with 0 when absent. Gender 0 marks
            // imageMan as selected and 1 marks Image_Nv, while any other value leaves both icons
            // as the layout has them.
            mPresenter.gender = intent.getIntExtra("gender",0).toString()
            when(intent.getIntExtra("gender",0)){
                0 ->{
                    Glide.with(this).load(R.mipmap.select_lan).into(findViewById<ImageView>(R.id.imageMan))
                    Glide.with(this).load(R.mipmap.weixuanzhong).into(findViewById<ImageView>(R.id.Image_Nv))
                }
                1 ->{
                    Glide.with(this).load(R.mipmap.select_lan).into(findViewById<ImageView>(R.id.Image_Nv))
                    Glide.with(this).load(R.mipmap.weixuanzhong).into(findViewById<ImageView>(R.id.imageMan))
                }
            }
        }
        // This runs after both branches, so the name field gets the CodeUtils input restriction
        // whether adding or editing.
        CodeUtils.setEditTextInhibitInputSpeChat(findViewById<EditText>(R.id.xingming))
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }

    /**
     * 点击更换照片
     */
    fun GoUpimage() {
        // Runtime permission checks exist only from API 23 on, and on older versions updatePicture
        // runs at once. Otherwise a missing grant sends a request under code 2, which
        // onRequestPermissionsResult finishes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//如果 API level 是大于等于 23(Android 6.0) 时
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
            // With no output URI, the camera app returns only a small thumbnail Bitmap in the
            // result extras under "data", which onActivityResult reads for code 100.
            val getImageByCamera = Intent("android.media.action.IMAGE_CAPTURE")
            startActivityForResult(getImageByCamera, 100)
        } else {
            // The request uses code 1, and on a grant onRequestPermissionsResult starts the camera
            // itself.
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
                    val dataUri = data.data
                    val filePath = dataUri?.path
                    val resolver = contentResolver
                    // openInputStream throws FileNotFoundException when the URI cannot be opened,
                    // and that is only logged, with no upload. use closes the stream even when
                    // decoding fails, and the !! throws if data.data is null.
                    try {
                        // decodeStream returns null for content that is not a decodable image, and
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
        // Code 1 is the answer to getxj's camera request. A grant starts the camera at once under
        // code 100, so the user need not tap again. A denial is only logged, and
        // shouldShowRequestPermissionRationale tells a plain denial apart from one where the
        // system will no longer show the dialog.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //调用系统相机申请拍照权限回调
                val getImageByCamera = Intent("android.media.action.IMAGE_CAPTURE")
                startActivityForResult(getImageByCamera, 100)
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    Log.e("TAG", "用户不同意提示用户！")
                } else {
                    Log.e("TAG", "用户禁止不在弹框！")
                }
            }
        } else if (requestCode == 2) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A storage grant goes on with updatePicture, while a denial or a cancelled dialog
                // with empty arrays shows a toast.
                mPresenter.updatePicture()
            } else {
                ToastUilts.showToastString02(mContext, "权限申请失败,请手动打开权限!")
            }
        }
    }

}
