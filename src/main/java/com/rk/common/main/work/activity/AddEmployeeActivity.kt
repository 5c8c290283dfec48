/*
 * Runs a staff form that either starts empty or is filled from intent extras, depending on the
 * "flag" extra that initView reads. Shop, avatar, gender and dept values from the extras are also
 * copied into the presenter. quanxianList holds the rows the JurisdictionAdapter shows, and a row
 * tap makes that row the only one selected. The photo paths are GoUpimage (storage permission,
 * request code 2, then updatePicture), getxj (camera permission, request code 1, camera intent
 * with code 100) and getxc (gallery pick, code 110); onActivityResult turns either result into a
 * Bitmap for mPresenter.UploadImage.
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
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityAddemployeeBinding
import com.rk.common.main.work.adapter.JurisdictionAdapter
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.presenter.AddEmployeePresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

class AddEmployeeActivity : BaseActivity<AddEmployeePresenter, ActivityAddemployeeBinding>() {
    /**
     * Rows for the adapter: initView fills it and hands it over with setNewInstance, and the click
     * handler flips the items' success flags and hands it over again.
     */
    var quanxianList = java.util.ArrayList<UpLoadImages>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_addemployee)

        hideTitleBar()

    }

    override fun initView() {
        // Gives the binding the presenter so the layout can call into it.
        mBindingView!!.setPr(mPresenter)

        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    finish()
                }

            })

        // Clearing first keeps the list at one entry even if initView runs again on the same
        // instance.
        quanxianList.clear()

        CodeUtils.setEditTextInhibitInputSpeChat(findViewById<EditText>(R.id.xingming))

        // The when has no else, so a missing or unknown flag sets no title and leaves quanxianList
        // empty, so the adapter gets no rows.
        when (intent.getStringExtra("flag")) {
            "tianjia" -> {
                findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title)
                    .setText("添加员工")
                quanxianList.add(UpLoadImages(false, "全部开端"))
            }

            "bianji" -> {
                findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title)
                    .setText("修改信息")
                // Edit mode starts with isBaisAuth "1" and the single row already selected, the
                // same state a row tap produces.
                mPresenter.isBaisAuth = "1"
                quanxianList.add(UpLoadImages(true, "全部开端"))
                findViewById<LinearLayout>(R.id.newLogin).setVisibility(View.GONE)
                mPresenter.shopId = intent.getStringExtra("shopId")
                findViewById<TextView>(R.id.selectMd).setText(intent.getStringExtra("shopName"))
                mPresenter.avatar = intent.getStringExtra("avatar")
                Glide.with(this).load(intent.getStringExtra("avatar"))
                    .apply(
                        RequestOptions().transforms(
                            CenterCrop(),
                            RoundedCorners(6)
                        )
                    ).into(
                        findViewById(
                            R.id.touxiang
                        )
                    )
                findViewById<EditText>(R.id.xingming).setText(
                    intent.getStringExtra("fullName").toString()
                )
                findViewById<EditText>(R.id.shoujihao).setText(
                    intent.getStringExtra("mobile").toString()
                )
                // The default 99 matches neither branch, so with no gender extra mPresenter.gender
                // is not set here and both images keep their layout drawables; for example gender
                // 1 sets "1" and puts select_lan on Image_Nv and weixuanzhong on imageMan.
                when (intent.getIntExtra("gender", 99)) {
                    0 -> {
                        mPresenter.gender = "0"
                        Glide.with(this).load(R.mipmap.select_lan).into(findViewById(R.id.imageMan))
                        Glide.with(this).load(R.mipmap.weixuanzhong)
                            .into(findViewById(R.id.Image_Nv))
                    }

                    1 -> {
                        mPresenter.gender = "1"
                        Glide.with(this).load(R.mipmap.select_lan).into(findViewById(R.id.Image_Nv))
                        Glide.with(this).load(R.mipmap.weixuanzhong)
                            .into(findViewById(R.id.imageMan))
                    }
                }

                // jobNumber and deptName replace the field text only when non-empty, so an empty
                // extra keeps the layout's default text.
                if (!TextUtils.isEmpty(intent.getStringExtra("jobNumber"))) {
                    findViewById<EditText>(R.id.edGonghao).setText(
                        intent.getStringExtra("jobNumber")
                            .toString()
                    )
                }
                // deptId is copied even when absent, so the presenter may receive null here.
                mPresenter.deptId = intent.getStringExtra("deptId")
                if (!TextUtils.isEmpty(intent.getStringExtra("deptName"))) {
                    findViewById<TextView>(R.id.tvSelectBtn).setText(
                        intent.getStringExtra("deptName")
                            .toString()
                    )
                }
            }
        }

        val madapter = JurisdictionAdapter()
        findViewById<RecyclerView>(R.id.rcquanxianList).setLayoutManager(LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.rcquanxianList).setAdapter(madapter)
        madapter.setNewInstance(quanxianList)
        madapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
        madapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Only linearBtn is registered as a child click id, so this check passes for every
                // child click the adapter reports.
                if (view.id == com.mimelia.nie.R.id.linearBtn) {
                    // Single selection: every item is cleared and then only the tapped position is
                    // set, so with one row a tap always leaves it selected.
                    for (listArr in quanxianList) {
                        listArr.success = false
                    }
                    quanxianList[position].success = true
                    // Any row tap sets isBaisAuth to "1"; nothing in this activity sets it back.
                    mPresenter.isBaisAuth = "1"
                    madapter.setNewInstance(quanxianList)
                    madapter.notifyDataSetChanged()
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, including a return from the camera or gallery.
        setImmersionStateMode(this@AddEmployeeActivity)
    }

    fun GoUpimage() {
        // Below API 23 storage permission is granted at install, so the presenter is called
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request code 2 sends the answer to the second branch of
                // onRequestPermissionsResult, which makes the same updatePicture call on grant.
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
     * With the camera permission already granted the capture intent starts at once; otherwise
     * request code 1 lets onRequestPermissionsResult start it after the user grants it.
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
     * Gallery picking asks for no permission here; the chosen item comes back under request code
     * 110.
     */
    fun getxc() {
        var intent1 = Intent(Intent.ACTION_PICK)
        intent1.setType("image/*")
        startActivityForResult(intent1, 110)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A capture intent started without an output target returns only a small bitmap under the
        // "data" extra.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                // 获取到用户所点击的图片的Bitmap
                val bitmap = data.extras!!["data"] as Bitmap
                val outputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                val imageDatas = outputStream.toByteArray()
                val img1 = BitmapFactory.decodeByteArray(imageDatas, 0, imageDatas.size)
                // The uploaded bitmap is the one the camera returned.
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
                    // use closes the stream even if decoding throws; if the stream is not a
                    // decodable image, decodeStream gives null and the method returns without
                    // uploading, and a missing file is caught and logged below.
                    bitmap = resolver.openInputStream(uri!!).use { BitmapFactory.decodeStream(it) } ?: return
                    mPresenter.UploadImage(bitmap)
                } catch (e: FileNotFoundException) {
                    HFQLogUtils.e(e.message.toString())
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // On denial, shouldShowRequestPermissionRationale is true after a plain refusal and
            // false when the user has blocked further prompts; both cases only log.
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
            // Any denial of storage access, including an empty result array from a cancelled
            // request, shows the toast instead of calling the presenter.
            2 ->                 //进行对用户对SD卡请求进行判断
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPresenter.updatePicture()
                } else ToastUilts.showToastString02(mContext, "权限申请失败,请手动打开权限!")
        }
    }
}
