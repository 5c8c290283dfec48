package com.rk.common

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.net.ServerSocket
import java.time.Duration

/**
 * Runs the app's tests under Robolectric against the stand-in server: the port is chosen and app.server set before the
 * application (which reads Urls) starts; the server itself starts inside the sandbox on first use.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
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

    /** The text of every visible TextView under [v], in layout order. */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }
}
