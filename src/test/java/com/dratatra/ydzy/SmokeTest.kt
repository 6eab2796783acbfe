package com.dratatra.ydzy

import com.dratatra.ydzy.ui.activity.WelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SmokeTest : AppTest() {
    @Test
    fun welcome() {
        val a = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idleFor(2000)
        val d = ShadowDialog.getLatestDialog()
        println("DIALOG " + d + " " + (d?.let { texts(dialogView(it)) }))
    }
}
