/*
 * Shows and edits a member profile and lets the user replace the avatar. initView binds the
 * presenter to the layout, asks it to load the details, and copies each value from its detailsDate
 * LiveData into the form. onResume adds a character counter to the remarks field. GoXJ, getxj and
 * getxc check permissions or open the camera or gallery. onActivityResult turns the image that
 * comes back into a Bitmap for mPresenter.UploadImage, and it writes a picked adviser's name and
 * id. onRequestPermissionsResult resumes only the storage-permission path.
 */
package com.rk.common.main.work.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityEditprofileBinding
import com.rk.common.main.work.presenter.EditProfilePresenter
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.android.synthetic.main.activity_editprofile.*
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

class EditProfileActivity : BaseActivity<EditProfilePresenter, ActivityEditprofileBinding>() {
    /**
     * onResume runs every time the screen returns to the foreground. This flag keeps the remarks
     * watcher from being added again on each resume, which would stack duplicate listeners.
     */
    private var beizhuWatcherAdded = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView( R.layout.activity_editprofile)
        hideTitleBar()
    }
    override fun initView() {
        // Sets the layout's pr binding variable to the presenter so the layout's expressions can
        // reach it.
        mBindingView!!.pr=mPresenter

        titleLayout.findViewById<TextView>(R.id.tv_title).text="会员档案"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        // The fetch starts before the observer is registered. This is harmless because LiveData
        // hands its latest value to an observer when that observer becomes active.
        mPresenter.getDetails()
        mPresenter.detailsDate.observe(this, androidx.lifecycle.Observer {
            // A null or empty avatar falls back to the placeholder mipmap. Both branches apply the
            // same circle crop.
            if (TextUtils.isEmpty(it.avatar)){
                Glide.with(mContext).load(R.mipmap.zhanwei).apply(RequestOptions.bitmapTransform(CircleCrop())).into(tv_touxiang)
            }else{
                Glide.with(mContext).load(it.avatar).apply(RequestOptions.bitmapTransform(CircleCrop())).into(tv_touxiang)
            }

            edName.setText(it.fullName)
            edPhone.setText(it.mobile )
            // Only genders 1 and 2 set mPresenter.sex, as a string, and swap the two selection
            // images. Any other value leaves the sex value and both images as they were.
            when(it.gender){
                1->{
                    mPresenter.sex = "1"
                    Glide.with(this).load(R.mipmap.select_lan).into(imNan)
                    Glide.with(this).load(R.mipmap.weixuanzhong).into(imNv)
                }
                2->{
                    mPresenter.sex = "2"
                    Glide.with(this).load(R.mipmap.weixuanzhong).into(imNan)
                    Glide.with(this).load(R.mipmap.select_lan).into(imNv)
                }
            }


            tvShengri.text=it.birthday
            edYears.setText(it.age)
            tvWX.setText(it.wxId)
            tvyx.setText(it.email)
            edsg.setText(it.height)
            edsr.setText(it.incomeLevel)
            edtz.setText(it.weight)
            eddz.setText(it.address)


            // Education codes 1 to 8 map to fixed labels. Any other code leaves tvXueli unchanged.
            when(it.education){
                1->tvXueli.setText("小学")
                2->tvXueli.setText("初中")
                3->tvXueli.setText("中专")
                4->tvXueli.setText("高中")
                5->tvXueli.setText("大专")
                6->tvXueli.setText("本科")
                7->tvXueli.setText("硕士研究生")
                8->tvXueli.setText("博士研究生")
            }
            // Unlike the education mapping, this one always writes a label. 0 and 1 get their own
            // labels, and every other value, such as 5, gets the catch-all label.
            when(it.papersype){
                0->tvsype.setText("身份证")
                1->tvsype.setText("护照")
                else->tvsype.setText("其他")
            }
            // comefrom arrives as a string. A null or empty value skips the block and keeps the
            // current text. A non-empty code outside "1" to "10" shows the catch-all label.
            if (!TextUtils.isEmpty(it.comefrom)){
                when(it.comefrom){
                    "1"->tvXxly.setText("自己入店")
                    "2"->tvXxly.setText("会员转介绍")
                    "3"->tvXxly.setText("门店广告")
                    "4"->tvXxly.setText("网站广告")
                    "5"->tvXxly.setText("微信公众号")
                    "6"->tvXxly.setText("街头广告派发")
                    "7"->tvXxly.setText("客户转介绍")
                    "8"->tvXxly.setText("京东商城推荐")
                    "9"->tvXxly.setText("大众点评推荐")
                    "10"->tvXxly.setText("口碑推荐")
                    else->tvXxly.setText("其他")
                }
            }

            // These fields are overwritten only when the server value is non-empty, so blank
            // values keep whatever text the view already has.
            if (!TextUtils.isEmpty(it.nation))
                tvMinzu.setText(it.nation)
            if (!TextUtils.isEmpty(it.papersNumber))
                edzjh.setText(it.papersNumber)
            if (!TextUtils.isEmpty(it.occupation))
                tvZhiye.setText(it.occupation)


            if (!TextUtils.isEmpty(it.adviserName))
                tvGjMan.setText(it.adviserName)

        })


    }
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        if (!beizhuWatcherAdded) {
        beizhuWatcherAdded = true
        ed_beizhu.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
               // The counter shows the current length out of 200. For example, 45 characters shows
               // "45/200". At 200 characters or more it stays at "200/200", so 250 characters also
               // reads "200/200".
               if (s!!.length<200){
                   tvNum.setText("${s.length}/200")
               }else{
                   tvNum.setText("200/200")
               }

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

        })
        }
    }






    /**
     * 相册需要的权限
     * */
    fun GoXJ() {
        //相册
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This checks WRITE_EXTERNAL_STORAGE despite the variable's name. Below API 23,
            // permissions are granted at install, so the outer else goes straight to
            // updatePicture.
            val hasReadPermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (hasReadPermission != PackageManager.PERMISSION_GRANTED) {
                // Request code 2 matches the only branch in onRequestPermissionsResult, which
                // calls updatePicture once the user grants the permission.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    2
                )
            } else {
                //拥有权限
                mPresenter.updatePicture()
            }
        } else {
            //拥有权限
            mPresenter.updatePicture()
        }
    }
    /**
     * 相机权限
     * */
    fun getxj() {
        //拍照权限
        val hasWritePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        // If the CAMERA permission is missing, it is requested with code 1, which
        // onRequestPermissionsResult does not handle. After granting it, the user has to trigger
        // getxj again to open the camera.
        if (hasWritePermission == PackageManager.PERMISSION_GRANTED) {
            // The capture intent carries no output URI, so the camera returns a small Bitmap in
            // the extras under "data", which is read at request code 100 below.
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            //调起系统相机
            startActivityForResult(intent, 100)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
        }
    }

    /**
     *  调起相册
     * */
    fun getxc() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, 110)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // If the extras are missing, the !! throws. If the "data" entry is not a Bitmap,
                // the cast throws.
                var bitmap=data.extras!!.get("data")as Bitmap
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                val bytes = baos.toByteArray()
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                mPresenter.UploadImage(bitmap)
            }
        } else if (requestCode == 110) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val selectedImage = data.data
                if (selectedImage != null) {
                    selectedImage.path
                }

                val contentResolver = contentResolver
                try {
                    // A result with no URI throws at selectedImage!!. Only FileNotFoundException
                    // is caught; data decodeStream cannot decode is not uploaded.
                    val stream = contentResolver.openInputStream(selectedImage!!)
                    try {
                        // The return still runs the finally block, so the stream is closed even
                        // when decoding fails.
                        val bitmap = BitmapFactory.decodeStream(stream) ?: return
                        mPresenter.UploadImage(bitmap)
                    } finally {
                        stream?.close()
                    }
                } catch (e: FileNotFoundException) {
                    HFQLogUtils.e(e.message.toString())
                }
            }
        }else if (requestCode==666){
            // Only result code 140 from request 666 updates the adviser. If data is null, the name
            // is set to null and then the !! on the id throws.
            if (resultCode==140){
                tvGjMan.setText(data?.getStringExtra("name"))
                mPresenter.coachId = data?.getStringExtra("id")!!
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2) {
            // Only one permission is requested under code 2, so the first grant result decides the
            // outcome. An empty array, which the platform gives when the request is interrupted,
            // counts as a denial and shows the toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // Permission is granted
                mPresenter.updatePicture()
            } else {
                ToastUilts.showToastString02(mContext, "权限申请失败,请手动打开权限!")
            }
        }
    }

}
