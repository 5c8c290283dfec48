package com.rk.common

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rk.common.login.LoginActivity
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import org.robolectric.DefaultTestLifecycle
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.TestLifecycle
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.lang.reflect.Method
import java.net.ServerSocket
import java.time.Duration

/**
 * Runs the app's tests under Robolectric against the stand-in server: the port is chosen and app.server set before the
 * application (which reads Urls) starts; the server itself starts inside the sandbox on first use.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun getTestLifecycleClass(): Class<out TestLifecycle> = Lifecycle::class.java

    /** Each test starts signed out: BaseSharedDataUtil keeps the first test's preferences in a static field. */
    class Lifecycle : DefaultTestLifecycle() {
        override fun beforeTest(method: Method) {
            BaseSharedDataUtil::class.java.getDeclaredField("sharedPrefUtil").apply { isAccessible = true }.set(null, null)
            super.beforeTest(method)
        }
    }

    companion object {
        init {
            if (System.getProperty("app.server") == null) {
                val port = ServerSocket(0).use { it.localPort }
                System.setProperty("app.server", "http://127.0.0.1:$port/")
            }
        }
    }
}

object App {
    val server: StandInServer by lazy { StandInServer.start(System.getProperty("app.server").split(":")[2].trimEnd('/').toInt()) }

    /** Runs the main looper (and its clock) until [check] holds, while the server answers on its own threads. */
    fun until(what: String, timeoutMs: Long = 15000, check: () -> Boolean) {
        server
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (check()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Signs in through the login screen with the seeded account, as a user would. */
    fun signIn(phone: String = "13800000000", password: String = "abc123") {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.widget.EditText>(R.id.ed_phone).setText(phone)
        login.findViewById<android.widget.EditText>(R.id.ed_pwd).setText(password)
        login.findViewById<View>(R.id.tvLogin).performClick()
        until("sign-in") { login.isFinishing }
    }

    /** The text of every visible TextView under [v], in layout order. */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }
}
