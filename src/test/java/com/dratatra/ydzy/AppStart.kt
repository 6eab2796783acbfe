package com.dratatra.ydzy

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratatra.ydzy.stubserver.StubServer
import com.dratatra.ydzy.ui.activity.WelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The host's part of starting the app (`mvn -B test -Dtest=AppStart`): the replacement server on a free
 * loopback port, WelcomeActivity on a phone-sized screen, what it shows once settled, and a screenshot
 * in target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {

    @Test
    fun start() {
        println("Replacement server: ${TestServer.base}")
        var activity: Activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idleFor(2000) // the splash animation runs 1.5 s
        // Follow the screens the app starts by itself (a stored user goes on to login or main).
        while (true) {
            idleUntil(3000) { shadowOf(activity).peekNextStartedActivity() != null }
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            idleFor(1000)
        }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("Foreground activity: ${activity.javaClass.name}")
        println("Visible texts: ${shown(activity.window.decorView)}")
        if (dialog != null) println("Dialog ${dialog.javaClass.simpleName}: ${shown(dialog.window!!.decorView)}")

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        dialog?.window?.decorView?.let { d ->
            canvas.drawColor(Color.argb(128, 0, 0, 0)) // the dim behind a dialog
            canvas.save()
            canvas.translate((screen.width - d.width) / 2f, (screen.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        val png = File("target/app-start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath} (${bitmap.width}x${bitmap.height})")

        val sms = StubServer.state().smsCodes
        if (sms.isEmpty()) println("SMS log: none sent yet")
        sms.forEach { (phone, code) -> println("SMS log: [sms] $phone code $code") }
    }

    private fun shown(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }
}
