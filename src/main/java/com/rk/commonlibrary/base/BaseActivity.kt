/*
 * Base for screens built from a presenter and a data-binding layout. onCreate creates the
 * presenter by reflection and wires it to the activity. The subclass's setContentView call then
 * builds the binding inside the shared activity_base frame with its title bar. onPostCreate runs
 * initView once both exist, and an exit_app broadcast finishes the activity.
 */
package com.rk.commonlibrary.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.rk.commonlibrary.R
import java.lang.reflect.ParameterizedType

/**
 * 文件描述：Activity 基类
 * P is built from the first type argument; SV is the binding of the layout given to
 * setContentView, which is shown below the base title bar.
 */
abstract class BaseActivity<P : BasePresenter<*>, SV : ViewDataBinding> : AppCompatActivity() {
    lateinit var mContext: Context
    lateinit var mPresenter: P
    lateinit var mBindingView: SV
    private lateinit var titleBar: View

    //退出登录、修改密码、登录过期时发送 exit_app，关闭页面
    private val exitReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    companion object {
        /**
         * 透明状态栏，深色图标
         */
        @JvmStatic
        fun setImmersionStateMode(activity: Activity) {
            val window = activity.window
            // statusBarColor only takes effect with this flag set. Assigning systemUiVisibility
            // replaces any other visibility flags.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        @Suppress("UNCHECKED_CAST")
        val cls = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<P>
        mPresenter = cls.newInstance()
        @Suppress("UNCHECKED_CAST")
        (mPresenter as BasePresenter<Any?>).mView = this
        mPresenter.mContext = this
        // Registered here and unregistered in onDestroy, so the receiver is paired with each
        // created instance.
        registerReceiver(exitReceiver, IntentFilter("exit_app"))
    }

    override fun setContentView(layoutResID: Int) {
        // mBindingView exists only after the subclass calls setContentView with a layout id, and
        // onPostCreate depends on it. The layout is inflated unattached and then added to
        // base_container by hand.
        val base = layoutInflater.inflate(R.layout.activity_base, null)
        val container = base.findViewById<FrameLayout>(R.id.base_container)
        mBindingView = DataBindingUtil.inflate(layoutInflater, layoutResID, container, false)
        container.addView(mBindingView.root)
        titleBar = base.findViewById(R.id.base_title_bar)
        // Shows the activity's title as it stands now, by default its manifest label.
        base.findViewById<TextView>(R.id.base_title).text = title
        base.findViewById<View>(R.id.base_back).setOnClickListener { finish() }
        super.setContentView(base)
    }

    // Runs after the subclass's onCreate, so the binding already has its presenter; the pending
    // bindings (the click listeners) are applied at once rather than on the next frame.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initView()
        mBindingView.executePendingBindings()
    }

    fun hideTitleBar() {
        // titleBar is set in setContentView, so this must be called after it.
        titleBar.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(exitReceiver)
    }
}
