/*
 * Covers what WelcomeActivity does on first launch and on later launches. Before each test
 * first_login is reset to false, so the consent dialog shows unless a test sets the flag to true.
 * launch builds the activity and idles 1600 ms so its delayed step runs. started waits for, and
 * consumes, the next started activity. The consent tests tap dialog buttons by their text. The
 * later-launch tests store a user and check where the app goes once the server has answered. The
 * last test clears shared singletons first, so each assertion shows that launching set them up.
 */
package com.dratatra.ydzy.start

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils
import com.dratatra.ydzy.AppTest
import com.dratatra.ydzy.base.manger.ActivityContainer
import com.dratatra.ydzy.bean.UserBean
import com.dratatra.ydzy.citypicker.CityHelper
import com.dratatra.ydzy.stubserver.StubServer
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.tools.HPrefs
import com.dratatra.ydzy.ui.activity.LoginActivity
import com.dratatra.ydzy.ui.activity.MainActivity
import com.dratatra.ydzy.ui.activity.WelcomeActivity
import com.lzy.okgo.OkGo
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.File

/** First-launch consent, later launch and start-up services: all from WelcomeActivity. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest : AppTest() {
    /**
     * This is a getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun firstRun() = HPrefs.putBool("first_login", false)

    /**
     * The 1600 ms idle lets the welcome screen's delayed step run before the caller checks
     * anything.
     */
    private fun launch(): Activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get().also { idleFor(1600) }

    private fun dialogTexts() = texts(dialogView(ShadowDialog.getLatestDialog()))

    private fun tap(text: String) = click(findText(dialogView(ShadowDialog.getLatestDialog()), text)!!)

    private fun started(a: Activity): String? {
        idleUntil { shadowOf(a).peekNextStartedActivity() != null }
        // This returns null if nothing was started within the wait.
        return shadowOf(a).nextStartedActivity?.component?.className
    }

    /** Stores a user the way the app does (MMKV, which checkLogin's initSdk sets up again). */
    private fun storeUser(user: UserBean?) {
        // Initializing MMKV here lets saveUser work before the app has set up storage itself.
        MMKV.initialize(app)
        AppData.instance().saveUser(user)
    }

    @Test
    fun firstLaunchAgreeAsksPermissionsThenOpensLogin() {
        // With no stored user, agreeing leads to the login screen.
        storeUser(null)
        val welcome = launch()
        assertTrue(dialogTexts().contains("用户协议与隐私政策"))
        tap("同意")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(idleUntil { shadowOf(welcome).lastRequestedPermission != null })
        val asked = shadowOf(welcome).lastRequestedPermission
        assertTrue(asked.requestedPermissions.toList().containsAll(listOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)))
        // Every requested permission is reported as granted.
        welcome.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertEquals(LoginActivity::class.java.name, started(welcome))
        assertTrue(welcome.isFinishing)
        // The flag is set only after the user agrees.
        assertTrue(HPrefs.getBool("first_login"))
        // A later launch goes straight to the login check, without the consent dialog.
        val again = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The newest dialog is captured before idling; it is still the same dialog afterward,
        // which shows this launch opened no consent dialog.
        val dialog = ShadowDialog.getLatestDialog()
        idleFor(1600)
        assertEquals(LoginActivity::class.java.name, started(again))
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    @Test
    fun refusingAsksAgainAgreeReturnsSecondRefusalClosesAfterOneSecond() {
        val welcome = launch()
        val first = ShadowDialog.getLatestDialog()
        tap("不同意")
        assertFalse(first.isShowing)
        assertTrue(dialogTexts().containsAll(listOf("温馨提示", "退出应用", "同意并继续")))
        tap("同意并继续")
        assertNotSame(first, ShadowDialog.getLatestDialog())
        assertTrue(dialogTexts().contains("用户协议与隐私政策"))
        tap("不同意")
        tap("退出应用")
        // The app closes between 900 and 1100 ms after the exit tap.
        idleFor(900)
        assertFalse(welcome.isFinishing)
        idleFor(200)
        assertTrue(welcome.isFinishing)
        assertNull(shadowOf(welcome).nextStartedActivity)
        // Refusing leaves first_login false, so consent is asked again on the next launch.
        assertFalse(HPrefs.getBool("first_login"))
    }

    @Test
    fun laterLaunchRefreshesUserKeepingLocalCityThenOpensMain() {
        // The server-side name is changed, so a refreshed user can be told apart from the stored
        // one.
        StubServer.account("13800000003").name = "赵总"
        HPrefs.putBool("first_login", true)
        storeUser(UserBean("10003", name = "赵经理", province = "浙江省", provinceCode = "330000", city = "杭州市", cityCode = "330100"))
        assertEquals(MainActivity::class.java.name, started(launch()))
        val user = AppData.instance().user!!
        assertEquals("赵总", user.name)
        // The stored user had no phone, so this value came from the server.
        assertEquals("13800000003", user.phone)
        // The city fields match what was stored locally.
        assertEquals(listOf("浙江省", "330000", "杭州市", "330100"), listOf(user.province, user.provinceCode, user.city, user.cityCode))
    }

    @Test
    fun laterLaunchWithServerErrorOpensLogin() {
        HPrefs.putBool("first_login", true)
        // The stub server has no account for this id, so the refresh fails and the login screen
        // opens.
        storeUser(UserBean("99999", name = "旧用户"))
        assertEquals(LoginActivity::class.java.name, started(launch()))
        // After the failure, the stored user is left unchanged.
        assertEquals("旧用户", AppData.instance().user!!.name)
    }

    @Test
    fun startUpServicesAreSetUp() {
        // A debug build, where the app turns logging on; utilcode reads this test's application.
        Utils.init(app)
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        // This flag marks the package as a debug build.
        info.flags = info.flags or ApplicationInfo.FLAG_DEBUGGABLE
        HPrefs.putBool("first_login", true)
        CityHelper.provinces = null
        ActivityContainer.getInstance().currentActivity = null
        // Clearing these three singletons means the asserts below only pass if launching set them
        // up again.
        OkGo.getInstance().setOkHttpClient(null)
        val welcome = launch()
        idleUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        // This activity becomes the current one that lifecycle tracking should report.
        val next = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // city data from assets/area.txt
        assertTrue(idleUntil { !CityHelper.provinces.isNullOrEmpty() })
        assertTrue(CityHelper.provinces!!.any { p -> p.value == "山东省" && p.citys!!.any { it.value == "青岛市" } })
        // lifecycle tracking
        assertEquals(next, ActivityContainer.getInstance().currentActivity)
        // storage
        assertTrue(File(app.filesDir, "mmkv").isDirectory)
        AppData.instance().saveUser(UserBean("10001", name = "王经理"))
        assertEquals("王经理", AppData.instance().user!!.name)
        // screen density: 360 dp wide
        val metrics = next.resources.displayMetrics
        // Density is scaled so the screen is 360 dp wide; a 1080 px width, for example, gives 3.0.
        assertEquals(metrics.widthPixels / 360f, metrics.density, 0.01f)
        // HTTP client
        assertEquals(15000, OkGo.getInstance().okHttpClient.connectTimeoutMillis())
        assertEquals(3, OkGo.getInstance().retryCount)
        // keep-alive notification
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single also asserts that exactly one notification was posted.
        val n = shadowOf(nm).allNotifications.single()
        assertEquals("优单展业", shadowOf(n).contentTitle)
        assertEquals("后台运行中", shadowOf(n).contentText)
        // logging
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("KeepAlive：onWorking") })
    }
}
