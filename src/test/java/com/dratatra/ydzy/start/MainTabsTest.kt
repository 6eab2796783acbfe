/*
 * Signs in a stored user and builds MainActivity before each test. One test waits for the
 * system-activity dialog, dismisses it, and then taps each tab. It checks which fragment is
 * visible, which tab label is selected, and that returning home reuses the first HomeFragment. The
 * other test installs a SecurityManager that turns the app's process exit into a catchable
 * exception. This lets the two-second double-back rule be checked without ending the JVM.
 */
package com.dratatra.ydzy.start

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dratatra.ydzy.AppTest
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.YiBaseApplication
import com.dratatra.ydzy.bean.UserBean
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.ui.activity.MainActivity
import com.dratatra.ydzy.ui.dialog.SystemActivityDialog
import com.dratatra.ydzy.ui.fragment.HomeFragment
import com.dratatra.ydzy.ui.fragment.PatrickFragment
import com.dratatra.ydzy.ui.fragment.PersonFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.security.Permission

/** Main tabs, the system-activity picture and leaving with back twice. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest : AppTest() {
    /**
     * This is set in signedIn before each test.
     */
    private lateinit var main: MainActivity

    @Before
    fun signedIn() {
        YiBaseApplication.instance.initSdk()
        // The user is saved before MainActivity is built, so the activity starts signed in.
        AppData.instance().saveUser(UserBean("10001", phone = "13800000001", name = "王经理", cityCode = "370200"))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The fragment showing in the main container. */
    private fun FragmentActivity.shown(): Fragment =
        supportFragmentManager.fragments.single { it.id == R.id.main_container && it.isAdded && !it.isHidden }

    @Test
    fun tabsSwitchFragmentsAndActivityPictureShows() {
        // The dialog appears some time after start-up, so the test waits for it; idleUntil's
        // result shows whether it came.
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() is SystemActivityDialog })
        val picture = ShadowDialog.getLatestDialog()
        assertTrue(picture.isShowing)
        click(picture.findViewById(R.id.btn_dialog_custom_ok))
        assertFalse(picture.isShowing)

        assertTrue(main.shown() is HomeFragment)
        assertTrue(main.findViewById<android.view.View>(R.id.tv_home).isSelected)
        click(main.findViewById(R.id.v_customer))
        assertTrue(main.shown() is PatrickFragment)
        assertTrue(main.findViewById<android.view.View>(R.id.tv_customer).isSelected)
        assertFalse(main.findViewById<android.view.View>(R.id.tv_home).isSelected)
        click(main.findViewById(R.id.v_mine))
        assertTrue(main.shown() is PersonFragment)
        assertTrue(main.findViewById<android.view.View>(R.id.tv_mine).isSelected)
        // single also asserts that only one HomeFragment exists.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        click(main.findViewById(R.id.v_home))
        assertTrue(main.shown() === home) // the same fragment comes back, kept with its state
        // Each of the three tabs has exactly one fragment, and none was added twice.
        assertEquals(3, main.supportFragmentManager.fragments.count { it.id == R.id.main_container })
    }

    /**
     * Extending SecurityException lets checkExit throw this and carry the exit status out.
     */
    private class ExitCalled(val status: Int) : SecurityException()

    /** MainActivity reads the wall clock; its exitProcess would end the test JVM, so it is caught. */
    @Test
    fun singleBackHintsTwiceWithinTwoSecondsExits() {
        /**
         * checkPermission is a no-op so that other checks pass, including clearing the manager in
         * finally; only exit throws.
         */
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw ExitCalled(status)
        })
        try {
            main.onBackPressed()
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
            assertFalse(main.isFinishing)
            // 2100 ms is past the two-second window, so the next press counts as a first press
            // again.
            Thread.sleep(2100)
            ShadowToast.reset()
            main.onBackPressed() // too late: only the hint again
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
            assertFalse(main.isFinishing)
            // A press within the window exits; a normal return gives null, which fails the status
            // check.
            val exit = try {
                main.onBackPressed(); null
            } catch (e: ExitCalled) {
                e.status
            }
            assertEquals(0, exit)
            // The activity was already finishing when the exit call was made.
            assertTrue(main.isFinishing)
        } finally {
            // Restoring the manager in finally keeps later tests from having their exits blocked.
            System.setSecurityManager(null)
        }
    }
}
