/*
 * Shows one store's information screen. initView asks the presenter to load the store, and an
 * observer on the presenter's newDate live data fills the name, person-in-charge, phone and
 * address rows. Tapping the button row copies the loaded record's fields, plus the presenter's
 * newAdress value, into Intent extras and opens StoreDetailsActivity. Both the screen and the
 * details hand-off read the same presenter state, so nothing is shown or sent until newDate has a
 * value.
 */
package com.rk.common.main.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.rk.common.R
import com.rk.common.databinding.ActivityStoreinformatBinding
import com.rk.common.main.mine.presenter.StoreInformationPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.coroutines.delay

class StoreInformationActivity : BaseActivity<StoreInformationPresenter, ActivityStoreinformatBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_storeinformat)
        // Puts the presenter into the layout's pr variable so data-binding expressions in the
        // layout can reach it.
        mBindingView.pr = mPresenter
        hideTitleBar()
    }
    override fun initView() {
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).setText("门店信息")
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        mPresenter.GetStore()
        // The observer is tied to this activity's lifecycle, so updates arrive only while it is
        // active. The address is read from newAdress at the moment newDate changes, so if
        // newAdress is set later, the address row keeps the older text until newDate changes
        // again.
        mPresenter.newDate.observe(this, Observer {
            findViewById<TextView>(R.id.dianName).text = it.venueName
            findViewById<TextView>(R.id.fuzeren).text = "门店负责人：" + it.personInCharge.toString()
            findViewById<TextView>(R.id.dianhua).text = "电话："+ it.personMobile.toString()
            findViewById<TextView>(R.id.dizhi).text = "地址：" + mPresenter.newAdress.value.toString()
        })
        findViewById<LinearLayout>(R.id.linearBtn).setOnClickListener {
            // Block repeated taps for a short time
            it.isClickable=false
            // Turns the row clickable again after 500 ms. The error handler is empty, so a failure
            // in this coroutine is dropped silently.
            CodeUtils.launch({
                delay(500)
                it.isClickable=true
            }, { e: Throwable -> })
            // The lock above runs first, so a tap before the store has loaded does nothing but
            // still disables the row for 500 ms.
            if (mPresenter.newDate.value == null) return@setOnClickListener
            val intent = Intent(mContext, StoreDetailsActivity::class.java)
            intent.putExtra("venueName", mPresenter.newDate.value!!.venueName)
            intent.putExtra("personInCharge", mPresenter.newDate.value!!.personInCharge)
            intent.putExtra("personMobile", mPresenter.newDate.value!!.personMobile)
            intent.putExtra("sportName", mPresenter.newDate.value!!.sportName)
            intent.putExtra("phone", mPresenter.newDate.value!!.phone)
            intent.putExtra("createTime", mPresenter.newDate.value!!.createTime)
            intent.putExtra("signImg", mPresenter.newDate.value!!.signImg)
            intent.putExtra("address", mPresenter.newAdress.value)
            // The opening and closing hours travel under the keys "start" and "end", not under
            // their field names.
            intent.putExtra("start", mPresenter.newDate.value!!.openHour)
            intent.putExtra("end", mPresenter.newDate.value!!.closeHour)
            intent.putExtra("reminder", mPresenter.newDate.value!!.reminder)
            intent.putExtra("fieldDesc", mPresenter.newDate.value!!.fieldDesc)
            mContext.startActivity(intent)
        }

    }
    /**
     * Runs on every resume, so the immersive status bar style is applied again each time the
     * screen comes back.
     */
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }

}
