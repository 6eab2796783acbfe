/*
 * Drives LoginActivity against StubServer, which issues, checks and consumes SMS codes and records
 * accounts. Before each test the SDK is set up and the stored user is cleared, so every test
 * starts signed out. The helper toastAfter clears earlier toasts, clicks a view and returns the
 * newest toast. spanPages and opened together turn each agreement link into the (title, url) pair
 * of the web page it starts. opened consumes one started intent per call, so each link click must
 * be paired with exactly one opened call, in that order.
 */
package com.dratatra.ydzy.start

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.dratatra.ydzy.AppTest
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.YBWebActivity
import com.dratatra.ydzy.base.YiBaseApplication
import com.dratatra.ydzy.bean.UserBean
import com.dratatra.ydzy.stubserver.StubServer
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.tools.HPrefs
import com.dratatra.ydzy.ui.activity.LoginActivity
import com.dratatra.ydzy.ui.activity.MainActivity
import com.dratatra.ydzy.ui.activity.PayActivity
import com.dratatra.ydzy.ui.activity.SettingsActivity
import com.dratatra.ydzy.ui.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast

/** SMS login and agreement pages. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    /**
     * This number is the StubServer account key; the sign-in test expects it to belong to user
     * 10002.
     */
    private val phone = "13800000002"

    @Before
    fun signedOut() {
        // utilcode (ActivityUtils starts the web page) keeps the first test's application otherwise.
        Utils.init(RuntimeEnvironment.getApplication())
        YiBaseApplication.instance.initSdk()
        // With no saved user, the login screen is reached without any prior session.
        AppData.instance().saveUser(null)
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun toastAfter(a: Activity, id: Int): String? {
        // Resetting first means a toast left over from an earlier click cannot be returned as this
        // click's result.
        ShadowToast.reset()
        click(a.findViewById(id))
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The result is null if no toast had appeared by the time waiting stopped.
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun smsCodeLoginStoresUserAndOpensMain() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.type(R.id.login_phone, phone)
        assertEquals("短信已成功发送到您的手机,请注意查收。", toastAfter(login, R.id.login_get_code))
        // The code is read from the stub server, since the screen never shows it; `!!` fails the
        // test if no code was recorded.
        val code = StubServer.lastSmsCode(phone)!!
        assertTrue(code.matches(Regex("\\d{4}")))
        login.type(R.id.login_code, code)
        // The agreement box must be ticked, or login stops at the agreement toast (see the next
        // test).
        login.findViewById<CheckBox>(R.id.login_checkbox).isChecked = true
        assertEquals("登录成功", toastAfter(login, R.id.login))
        // nextStartedActivity removes the intent from the queue, so it is read once here.
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
        val user = AppData.instance().user!!
        assertEquals(listOf("10002", phone, "李经理", "370100"), listOf(user.userId, user.phone, user.name, user.cityCode))
        // The code is single-use: a successful login removes it from the server.
        assertNull(StubServer.lastSmsCode(phone)) // the server used the code up
        // The server records the channel that the app sent with the login.
        assertEquals("ydzy-yyb", StubServer.account(phone).channel)
    }

    @Test
    fun badInputGivesToastsAndWrongCodeTheServerMessage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals("请输入手机号", toastAfter(login, R.id.login_get_code))
        assertEquals("请输入手机号", toastAfter(login, R.id.login))
        login.type(R.id.login_phone, "1380000")
        assertEquals("请输入正确的手机号", toastAfter(login, R.id.login_get_code))
        assertEquals("请输入正确的手机号", toastAfter(login, R.id.login))
        // No code was requested while the phone number was invalid.
        assertTrue(StubServer.state().smsCodes.isEmpty())
        login.type(R.id.login_phone, phone)
        assertEquals("请输入验证码", toastAfter(login, R.id.login))
        login.type(R.id.login_code, "123")
        assertEquals("请输入正确的验证码", toastAfter(login, R.id.login))
        toastAfter(login, R.id.login_get_code)
        // This picks a four-digit code that differs from the real one. A real code of 1234 yields
        // 4321; any other code yields 1234. Both pass the local length check, so the request
        // reaches the server.
        val wrong = if (StubServer.lastSmsCode(phone) == "1234") "4321" else "1234"
        login.type(R.id.login_code, wrong)
        // The agreement is checked after the code format but before the server is asked.
        assertEquals("请阅读并同意相关协议", toastAfter(login, R.id.login))
        login.findViewById<CheckBox>(R.id.login_checkbox).isChecked = true
        assertEquals("验证码错误", toastAfter(login, R.id.login))
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(AppData.instance().user)
        // A wrong attempt does not consume the issued code.
        assertTrue(StubServer.lastSmsCode(phone) != null)
    }

    /** Taps each agreement span of [text] and returns the (title, url) pages they open. */
    private fun spanPages(text: TextView): List<Pair<String?, String?>> {
        val spans = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // Each span is clicked and then exactly one started page is taken, so the list holds one
        // pair per span.
        return spans.map { it.onClick(text); opened() }
    }

    private fun opened(): Pair<String?, String?> {
        // Idling the main looper runs a start that may have been posted rather than made at once.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // This reads the application-wide queue of started intents; `!!` fails if the click
        // started nothing.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
        assertEquals(YBWebActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("title") to intent.getStringExtra("url")
    }

    @Test
    fun agreementLinksOpenWebPagesAndBackWalksHistory() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(listOf("《隐私协议》" to "http://docs.example/agreement/private.html",
            "《用户服务协议》" to "http://docs.example/agreement/service.html",
            "《客户经理公约》" to "http://docs.example/agreement/pact.html"), spanPages(login.findViewById(R.id.login_agree_txt)))

        // Setting first_login to false makes WelcomeActivity show the consent dialog, which has
        // its own links.
        HPrefs.putBool("first_login", false)
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // Idling for 1600 ms gives the welcome screen time to show its dialog.
        idleFor(1600)
        val consent = dialogView(ShadowDialog.getLatestDialog())
        assertEquals(listOf("用户隐私政策" to "http://files.example/agreement/private.html",
            "用户服务协议" to "http://files.example/agreement/service.html"), spanPages(consent.findViewById(R.id.dialog_content2)))
        // Refusing opens a second dialog whose content links are checked next.
        click(findText(consent, "不同意")!!)
        assertEquals(listOf("用户隐私协议" to "http://files.example/agreement/private.html",
            "用户服务协议" to "http://files.example/agreement/service.html"),
            spanPages(dialogView(ShadowDialog.getLatestDialog()).findViewById(R.id.dialog_content)))

        // The settings screen is built with a signed-in user.
        AppData.instance().saveUser(UserBean("10001", phone = "13800000001"))
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val settingPages = listOf(R.id.settingbar_privacy_agreement, R.id.settingbar_user_registration_agreement,
            R.id.settingbar_user_recharge_protocol).map { click(settings.findViewById(it)); opened() }
        assertEquals(listOf("用户隐私协议" to "http://file.example/agreement/private.html",
            "用户服务协议" to "http://file.example/agreement/service.html",
            "信贷经理公约" to "http://file.example/agreement/pact.html"), settingPages)
        val pay = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        // Here the whole agreement text is clicked, not a span.
        click(pay.findViewById(R.id.agree_txt))
        val (title, url) = opened()
        assertEquals("《充值协议》" to "http://recharge.example/info.html", title to url)

        // The web page is opened with the same extras the pay screen sent.
        val page = Robolectric.buildActivity(YBWebActivity::class.java,
            Intent().putExtra("title", title).putExtra("url", url)).setup().get()
        assertEquals("《充值协议》", page.findViewById<TextView>(R.id.mTitleTv).text.toString())
        val web = page.findViewById<WebView>(R.id.bridge_web)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // the page loaded, then a link followed inside it
        shadowOf(web).pushEntryToHistory(url)
        shadowOf(web).pushEntryToHistory("http://recharge.example/more.html")
        page.onBackPressed()
        assertEquals(url, web.url)
        assertFalse(page.isFinishing)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }
}
