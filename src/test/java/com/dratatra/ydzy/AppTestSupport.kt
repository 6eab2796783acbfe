package com.dratatra.ydzy

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratatra.ydzy.stubserver.StubServer
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Starts the replacement server once and points the app at it before UrlContent is first read. */
object TestServer {
    val base: String = StubServer.start().also { System.setProperty("ydzy.base_url", it) }
}

/** Shared steps of the app's tests: a fresh server state, driving the main looper, clicks and texts. */
abstract class AppTest {
    @Before
    fun resetServer() {
        TestServer.base
        StubServer.reset()
    }

    /** Runs posted work and waits for answers handled on OkHttp's threads until [done] or a timeout. */
    fun idleUntil(timeoutMs: Long = 8000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** QMUI's onClick ignores clicks within 200 ms of the last one, so the clock moves on first. */
    fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun findText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    fun dialogView(dialog: Dialog): View = dialog.window!!.decorView
}
