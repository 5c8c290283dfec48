/*
 * Runs a camera barcode scanning screen. The journeyapps CaptureManager is built in onCreate over
 * the layout's DecoratedBarcodeView, and it then receives every lifecycle and state-saving call
 * the activity gets. The view is asked to decode a single code, and the result arrives in
 * barcodeCallback, which hands it to the presenter's GoJiama. Key presses go to the scanner view
 * first, and the close button is wired on each resume.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.os.PersistableBundle
import android.view.KeyEvent
import android.widget.TextView
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityQrCodeBinding
import com.rk.common.main.work.presenter.QrCodePresenter
import com.rk.commonlibrary.base.BaseActivity

//扫一扫
class QrCodeActivity : BaseActivity<QrCodePresenter, ActivityQrCodeBinding>() , DecoratedBarcodeView.TorchListener {

    /**
     * Assigned in onCreate; the lifecycle overrides below assume onCreate has already run.
     */
    private lateinit var captureManager: CaptureManager

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code)
        hideTitleBar()
        setImmersionStateMode(this)
        captureManager =
            CaptureManager(this, findViewById(R.id.decoratedBarcodeView) as DecoratedBarcodeView?)
        // Reads scan settings from the launching intent and any saved state before decoding
        // starts.
        captureManager!!.initializeFromIntent(intent, savedInstanceState)
        // decodeSingle delivers at most one result to barcodeCallback. That property is already
        // set here because property initializers run when the activity is constructed.
        findViewById<DecoratedBarcodeView>(R.id.decoratedBarcodeView).decodeSingle(
            barcodeCallback
        )
        findViewById<DecoratedBarcodeView>(R.id.decoratedBarcodeView).setTorchListener(
            this
        )
    }

    override fun onResume() {
        super.onResume()
        captureManager.onResume()
        findViewById<TextView>(R.id.finshImage).setOnClickListener {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        captureManager!!.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager!!.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        captureManager!!.onSaveInstanceState(outState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The scanner view may consume the key; the default activity handling runs only when it
        // returns false.
        return (findViewById<DecoratedBarcodeView>(R.id.decoratedBarcodeView).onKeyDown(
            keyCode,
            event
        )
                || super.onKeyDown(keyCode, event))
    }

    override fun onTorchOn() {}
    override fun onTorchOff() {}

    var barcodeCallback: BarcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult?) {
            // The scanner view is resumed before the result is checked, so this happens even for a
            // null result.
            findViewById<DecoratedBarcodeView?>(R.id.decoratedBarcodeView).resume()
            HFQLogUtils.e("result:"+result)
            // A null result, or one without text, is ignored; otherwise the presenter receives the
            // result's toString().
            if (result?.text!=null){
                mPresenter.GoJiama(result.toString())
            }
        }

        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {

        }
    }
}
