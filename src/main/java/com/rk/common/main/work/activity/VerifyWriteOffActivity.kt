/*
 * Hosts the verification screen, setting up its title bar in initView and offering GetXj to start
 * a code scan. GetXj checks the camera permission and either scans at once or requests it with
 * code 1. onRequestPermissionsResult resumes the scan when that request is granted. GoSao opens
 * the ZXing scanner through CodeUtils after a one-second delay, using QrCodeActivity and request
 * code 2. onActivityResult reads the "scan_result" extra back for that code and logs it.
 */
package com.rk.common.main.work.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.zxing.integration.android.IntentIntegrator
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityVerifywriteoffBinding
import com.rk.common.main.work.presenter.VerifyWriteOffPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.coroutines.delay

class VerifyWriteOffActivity : BaseActivity<VerifyWriteOffPresenter, ActivityVerifywriteoffBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verifywriteoff)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                finish()
            }
        })
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "验证核销"
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }

    fun GetXj() {
        // When the camera is already granted the scan starts at once; otherwise request code 1
        // ties the permission answer to the check in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // 已经有相机权限，跳转扫描二维码界面
            GoSao()
        } else {
            Log.e("TAG", "用户不同意！，去申请权限")
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // grantResults is empty when the request is interrupted; only index 0 is checked
            // because only the camera was requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("TAG", "用户同意！")
                GoSao()
            } else {

                // True means the user denied but can still be asked again; false after a denial
                // means further prompts are suppressed. Both cases are only logged and no scan
                // starts.
                val shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                )
                if (shouldShowRequestPermissionRationale) {
                    Log.e("TAG", "用户不同意提示用户！")

                } else {
                    Log.e("TAG", "用户禁止不在弹框！")

                }
            }
        }
    }

    fun GoSao() {
        // The first block calls the suspending delay, so CodeUtils.launch must run it inside a
        // coroutine; the second block is empty.
        CodeUtils.launch(
            {
                delay(1000)
                IntentIntegrator(this@VerifyWriteOffActivity)
                    .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                    .setCameraId(0)
                    .setBeepEnabled(true) //扫码成功后是否有声音提示
                    .setCaptureActivity(QrCodeActivity::class.java).setRequestCode(2)
                    .initiateScan()
            }, {
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        // Other request codes or non-OK results are ignored; the scanned text, which may be null,
        // is only logged here.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            val scanResult = data.getStringExtra("scan_result")
            HFQLogUtils.e("data::${scanResult}")
        }
    }
}
