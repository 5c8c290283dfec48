/*
 * Lets the user add a new coach or edit an existing one; the "type" extra picks the mode, and
 * update mode fills the form and seeds the presenter's id, shop, avatar, level, skill and gender
 * fields from the launching intent. The layout binding receives the presenter, so form actions
 * reach it through the binding. A photo can come from the camera (request 100, gated by the camera
 * permission under request 1) or from the gallery picker (request 110). Both paths hand a Bitmap
 * to the presenter's UploadImage. GoUpimage checks the storage permission (request 2) before
 * calling updatePicture.
 */
package com.rk.common.main.work.activity

import android.Manifest
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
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
import com.rk.common.databinding.ActivityAddcoachmanagmentBinding
import com.rk.common.main.work.presenter.AddCoachManagementPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

class AddCoachManagementActivity : BaseActivity<AddCoachManagementPresenter, ActivityAddcoachmanagmentBinding>() {


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_addcoachmanagment)
    hideTitleBar()
  }

  override fun initView() {
    // Assigning the presenter to the binding lets layout expressions call into it.
    mBindingView.pr = mPresenter
    CodeUtils.setEditTextInhibitInputSpeChat(findViewById(R.id.xingming))
    // Any other type value, including a missing extra, keeps the layout's default texts and fills
    // in nothing.
    when (intent.getStringExtra("type")) {
      "add" -> {
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text =
          "添加教练"

        findViewById<TextView>(R.id.tvSubmit).text = "添加教练"
      }
      "update" -> {
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text =
          "编辑信息"
        findViewById<TextView>(R.id.tvSubmit).text = "修改信息"
        // These !! assertions mean update mode needs the id, shopId, image, levelId and skill
        // extras; if one is absent, initView throws NullPointerException.
        mPresenter.Ids = intent.getStringExtra("id")!!
        findViewById<TextView>(R.id.selectMd).text = intent.getStringExtra("shopName")
        mPresenter.shopId = intent.getStringExtra("shopId")!!
        mPresenter.avatar = intent.getStringExtra("image")!!

        Glide.with(mContext).load(intent.getStringExtra("image")).apply(
          RequestOptions().transforms(
            CenterCrop(),
            RoundedCorners(8)
          )
        ).into(findViewById(R.id.touxiang))
        // Because of toString, a missing name or phone extra shows the text "null" instead of
        // failing.
        findViewById<EditText>(R.id.xingming).setText(intent.getStringExtra("name").toString())
        findViewById<EditText>(R.id.shoujihao).setText(intent.getStringExtra("phone").toString())
        // A missing age shows 0.
        findViewById<EditText>(R.id.edAge).setText(intent.getIntExtra("age", 0).toString())
        findViewById<TextView>(R.id.selectDj).text = intent.getStringExtra("level")
        mPresenter.level = intent.getStringExtra("levelId")!!
        findViewById<TextView>(R.id.selectXm).text = intent.getStringExtra("skillName")
        mPresenter.skii = intent.getStringExtra("skill")!!
        // The presenter keeps gender as a string, so an extra of 1 is stored as "1", and a missing
        // extra as "0".
        mPresenter.gender = intent.getIntExtra("gender", 0).toString()
        // Gender 0 highlights imageMan and 1 highlights Image_Nv; any other value leaves both
        // icons as the layout set them.
        when (intent.getIntExtra("gender", 0)) {
          0 -> {
            Glide.with(this).load(R.mipmap.select_lan).into(findViewById(R.id.imageMan))
            Glide.with(this).load(R.mipmap.weixuanzhong).into(findViewById(R.id.Image_Nv))
          }
          1 -> {
            Glide.with(this).load(R.mipmap.select_lan).into(findViewById(R.id.Image_Nv))
            Glide.with(this).load(R.mipmap.weixuanzhong).into(findViewById(R.id.imageMan))
          }

        }
      }

    }
    findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener {
      finish()
    }
  }

  override fun onResume() {
    super.onResume()
    setImmersionStateMode(this)
  }

  fun GoUpimage() {
    // Runtime permissions start at API 23 (M); on older versions the storage permission is granted
    // at install, so updatePicture runs at once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      //检查权限
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
        PackageManager.PERMISSION_GRANTED  //如果没有存储的权限
      ) {
        // Request code 2 sends the user's answer to the storage branch of
        // onRequestPermissionsResult, which calls updatePicture only if it is granted.
        ActivityCompat.requestPermissions(
          this,
          arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
          2
        )
      } else {
        mPresenter.updatePicture()
      }
    } else {
      mPresenter.updatePicture()
    }
  }

  fun getxj() {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
      == PackageManager.PERMISSION_GRANTED
    ) {
      // With no EXTRA_OUTPUT, the camera returns only a small thumbnail in the result's "data"
      // extra, which onActivityResult reads for request 100.
      val getImageByCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
      startActivityForResult(getImageByCamera, 100)
    } else {
      // Request code 1 makes onRequestPermissionsResult open the camera as soon as the permission
      // is granted.
      ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.CAMERA),
        1
      )
    }
  }

  fun getxc() {
    val i = Intent(Intent.ACTION_PICK)

    i.type = "image/*"
    // Request 110 marks a gallery pick, whose result carries a content Uri, not a bitmap.
    startActivityForResult(i, 110)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 100) {
      if (resultCode == RESULT_OK && data != null) {
        // A camera result with no extras bundle throws here.
        val upload_bitmap = data.extras!!["data"] as Bitmap
        val baos = ByteArrayOutputStream()
        upload_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val bitmapByte = baos.toByteArray()
        BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.size)
        mPresenter.UploadImage(upload_bitmap)
      }
    } else if (requestCode == 110) {
      if (resultCode == RESULT_OK && data != null) {
        val uri = data.data
        uri?.path
        val contentResolver: ContentResolver = contentResolver
        try {
          // 获取图片
          val bit = contentResolver.openInputStream(uri!!).use { BitmapFactory.decodeStream(it) } ?: return
          mPresenter.UploadImage(bit)
        } catch (e: FileNotFoundException) {
          HFQLogUtils.e(e.message.toString())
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
    if (requestCode == 1) {
      // grantResults can be empty if the request was interrupted, so its size is checked before it
      // is indexed.
      if ((grantResults.isNotEmpty()) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        val getImageByCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(getImageByCamera, 100)
      } else if (ActivityCompat.shouldShowRequestPermissionRationale(
          this,
          Manifest.permission.CAMERA
        )
      ) {
        // 用户拒绝了权限申请
        Log.e("TAG", "用户不同意提示用户！")
      } else {
        Log.e("TAG", "用户禁止不在弹框！")
      }
    } else if (requestCode == 2) {
      if ((grantResults.isNotEmpty()) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        mPresenter.updatePicture()
      } else {
        // A denied storage permission shows a toast asking the user to turn it on by hand.
        ToastUilts.showToastString02(mContext, "权限申请失败,请手动打开权限!")
      }
    }
  }
}
