package com.rk.common

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.rk.common.load.LoadActivity
import com.rk.common.login.LoginActivity
import com.rk.common.main.MainActivity
import com.rk.common.main.business.BusinFragment
import com.rk.common.main.home.HomeFragment
import com.rk.common.main.mine.MineFragment
import com.rk.common.main.work.WorkFragment
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun nextFrom(a: Activity): Intent {
        var next: Intent? = null
        App.until("${a.javaClass.simpleName} to open the next screen") { shadowOf(a).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun login(phone: String, pwd: String): LoginActivity {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.ed_phone).setText(phone)
        a.findViewById<EditText>(R.id.ed_pwd).setText(pwd)
        a.findViewById<View>(R.id.tvLogin).performClick()
        return a
    }

    @Test
    fun splashWithoutTokenOpensLogin() {
        val load = Robolectric.buildActivity(LoadActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, nextFrom(load).component!!.className)
        assertTrue(load.isFinishing)
    }

    @Test
    fun storedTokenSkipsLogin() {
        BaseSharedDataUtil.setToken(app, "stored")
        val load = Robolectric.buildActivity(LoadActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextFrom(load).component!!.className)
    }

    @Test
    fun emptyFieldOrWrongPasswordIsRefused() {
        val empty = login("13800000000", "")
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(empty).nextStartedActivity)
        val wrong = login("13800000000", "wrong1")
        App.until("the refusal") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertNull(shadowOf(wrong).nextStartedActivity)
        assertEquals("", BaseSharedDataUtil.getToken(app))
    }

    @Test
    fun seededAccountLogsInAndEachTabOpensItsFragment() {
        val next = nextFrom(login("13800000000", "abc123"))
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("城南体育中心", BaseSharedDataUtil.getShopName(app))
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        for ((tab, page) in listOf(R.id.statistics_btn to BusinFragment::class.java, R.id.workbench_btn to WorkFragment::class.java,
                R.id.mine_btn to MineFragment::class.java, R.id.home_btn to HomeFragment::class.java)) {
            main.findViewById<RadioButton>(tab).performClick()
            App.until(page.simpleName) { main.supportFragmentManager.fragments.any { page.isInstance(it) && it.isVisible } }
        }
    }

    @Test
    fun notificationsOffOffersTheAppsSettings() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.kaiqi).performClick()
        val settings = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action != null }
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:com.mimelia.nie", settings.dataString)
    }
}
