/*
 * Tests of the dispatch tab, the mine tab and the screens its grid opens, run against StubServer.
 * Each test signs in a stub account, starts MainActivity or a screen directly and drives it with
 * clicks, typed text and pulls. It then checks both what is shown and what the server stored: the
 * push rule, feedback, password, balance and files. The saved QR file is deleted before every
 * test, so the download test always starts without it.
 */
package com.dratatra.ydzy.account

import android.content.Intent
import android.view.View
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.YBWebActivity
import com.dratatra.ydzy.config.AppConfig
import com.dratatra.ydzy.stubserver.StubServer
import com.dratatra.ydzy.stubserver.StubState
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.ui.activity.*
import com.dratatra.ydzy.ui.adapter.PdConditionAdapter
import com.dratatra.ydzy.ui.fragment.PersonFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The 派单 tab, the 我的 tab and its grid's screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AccountMineTest : AccountSupport() {
    /**
     * The place a saved business QR image is expected; the download test compares its bytes with
     * the server's business.png.
     */
    private val qrFile get() = File(AppConfig.ROOT, "7654321321123abc.png")

    /**
     * Deleted before every test: if the file were left over, the first save would answer that the
     * file exists instead of downloading.
     */
    @Before
    fun clean() { qrFile.delete() }

    @Test
    fun dispatchRulesLoadChangeAndSave() {
        signIn("13800000001")
        val v = tab(start(MainActivity::class.java), R.id.v_customer)
        val switch = v.findViewById<SwitchMaterial>(R.id.switch_auto_receive_order)
        // Waiting for 5 means the server's stored push rule has been loaded and bound to the tab.
        assertTrue(idleUntil { text(v, R.id.tv_show_count) == "5" })
        val rv = v.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(switch.isChecked)
        // The loaded rule selects items 1, 2 and 3, and the first row's switch reflects that.
        assertArrayEquals(arrayOf(1, 2, 3), (rv.adapter as PdConditionAdapter).selected)
        assertTrue(row(rv, 0).findViewById<SwitchMaterial>(R.id.iv_check).isChecked)
        click(v.findViewById(R.id.btn_add))
        assertEquals("6", text(v, R.id.tv_show_count))
        // 6 minus two taps gives 4.
        repeat(2) { click(v.findViewById(R.id.btn_reduce)) }
        assertEquals("4", text(v, R.id.tv_show_count))
        click(row(rv, 0)) // 有社保 off
        click(row(rv, 3)) // 有车产 on
        // The switch is marked pressed before the click, as a finger would leave it; the expected
        // toast shows the tab handled the change.
        switch.isPressed = true
        click(switch)
        assertEquals("关闭自动接单", toast())
        val rule = StubServer.account("13800000001").pushRule
        // Reads the server's stored rule as status, count and then item ids, so saved is a
        // snapshot taken before cancelling.
        fun held() = listOf(rule.status, rule.count) + rule.itemIds
        val saved = held()
        click(v.findViewById(R.id.btn_cancel))
        assertEquals("取消", toast())
        // Cancel must send nothing: the rule is watched for 500 ms, and any change fails the test.
        assertFalse("取消 sent the rule", idleUntil(500) { held() != saved })
        click(v.findViewById(R.id.btn_confirm))
        confirm("修改推送资质")
        awaitToast("保存成功")
        // Status 1, count 4, then items 2, 3, 4: the first row's item was removed and the fourth
        // row's item 4 was added.
        assertEquals(listOf(1, 4, 2, 3, 4), held())
    }

    @Test
    fun dispatchCountNeverBelowZero() {
        signIn("13800000002")
        StubServer.account("13800000002").pushRule.count = 1
        val v = tab(start(MainActivity::class.java), R.id.v_customer)
        val reduce = v.findViewById<View>(R.id.btn_reduce)
        assertTrue(idleUntil { text(v, R.id.tv_show_count) == "1" })
        // From 1, one tap reaches 0 and disables the reduce button.
        click(reduce)
        assertFalse(reduce.isEnabled)
        // A click on the disabled button leaves the count at 0.
        click(reduce)
        assertEquals("0", text(v, R.id.tv_show_count))
        click(v.findViewById(R.id.btn_add))
        assertTrue(reduce.isEnabled)
        // After add re-enables the button, reducing again stops at 0 rather than going negative.
        click(reduce)
        assertEquals("0", text(v, R.id.tv_show_count))
    }

    @Test
    fun mineShowsUserCoreRefreshesAndOpensFunctions() {
        signIn("13800000001")
        val v = tab(start(MainActivity::class.java), R.id.v_mine)
        // The expected coupon count comes from the stub's own usable-coupon query for user 10001,
        // so it follows the stub data rather than a fixed number.
        val coupons = StubServer.state().usableCoupons(10001, 0).size
        // A balance of 500.0 on screen means the user core answer has been bound.
        assertTrue(idleUntil { text(v, R.id.tv_amount) == "500.0" })
        assertEquals(listOf("$coupons", "身份认证通过~"), listOf(text(v, R.id.tv_count), text(v, R.id.tv_auth_result)))
        assertEquals(View.GONE, v.findViewById<View>(R.id.btn_go_auth).visibility)
        assertEquals(coupons, AppData.instance().user!!.couponAmount)
        // Changing the stub balance and then pulling shows that a refresh reloads the user core
        // and also writes the new balance into AppData's user.
        StubServer.account("13800000001").balance = 321.5
        pull(v.findViewById(R.id.swipeRefreshLayout))
        assertTrue(idleUntil { text(v, R.id.tv_amount) == "321.5" })
        assertEquals(321.5, AppData.instance().user!!.balance!!, 0.0)

        // Each grid cell, in order, must open its screen; next asserts the class of the next
        // started activity.
        listOf(UserAuthActivity::class.java, PayActivity::class.java, WechatPubZoneActivity::class.java,
            CommonProblemActivity::class.java, CustomerConsultationActivity::class.java,
            BusinessCooperationActivity::class.java, OrderMangerActivity::class.java, SettingsActivity::class.java)
            .forEachIndexed { i, screen -> click(row(v.findViewById(R.id.recycler), i)); next(screen) }
    }

    @Test
    fun goAuthIgnoredUntilUserCoreLoaded() {
        signIn("13800000003")
        val main = start(MainActivity::class.java)
        lateinit var v: View
        synchronized(StubServer::class.java) { // the server cannot answer yet
            v = tab(main, R.id.v_mine)
            // Neither 去认证 nor the first grid cell may open anything while the user core is still
            // missing.
            click(v.findViewById(R.id.btn_go_auth))
            click(row(v.findViewById(R.id.recycler), 0))
            assertNull(nextScreen())
        }
        // After the tab switch, the last fragment is PersonFragment; its userCoreBean becoming
        // non-null marks the load. The same tap then opens authentication.
        assertTrue(idleUntil { (main.supportFragmentManager.fragments.last() as PersonFragment).userCoreBean != null })
        assertEquals("身份还没有认证呢~", text(v, R.id.tv_auth_result))
        click(v.findViewById(R.id.btn_go_auth))
        next(UserAuthActivity::class.java)
    }

    @Test
    fun wechatZoneShowsImagesQqAndPhone() {
        signIn("13800000001")
        val a = start(WechatPubZoneActivity::class.java).window.decorView
        // The QQ text appearing marks the server's answer; awaitImage then waits until Glide has
        // finished loading exactly each URL.
        assertTrue(idleUntil { text(a, R.id.tv_wechat_oubzone_qq) == "800000000" })
        assertEquals("400-000-0000", text(a, R.id.tv_wechat_oubzone_phone))
        awaitImage(a.findViewById(R.id.iv_wechat_pubzone_qrcode), "$root/files/qrcode.png")
        awaitImage(a.findViewById(R.id.iv_wechat_pubzone_image), "$root/files/wxpub.png")
    }

    @Test
    fun commonProblemsNumberedAndRefreshed() {
        signIn("13800000001")
        val a = start(CommonProblemActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.problem_recyclerView)
        assertTrue(idleUntil { rv.adapter!!.itemCount == 3 })
        // Rows show their position plus one, then the title and the content.
        assertEquals(listOf("1", "如何抢单？", "完成实名认证并充值金币后，在首页点击订单即可抢单。"), texts(row(rv, 0)))
        // A fourth problem added on the server appears after a pull, numbered 4.
        StubServer.state().problems.add(StubState.Problem().apply { id = "Q4"; title = "如何认证？"; content = "在我的页面认证。" })
        pull(a.findViewById(R.id.swipeRefreshLayout))
        assertTrue(idleUntil { rv.adapter!!.itemCount == 4 })
        assertEquals(listOf("4", "如何认证？", "在我的页面认证。"), texts(row(rv, 3)))
    }

    @Test
    fun customerConsultationShowsContactAndSubmits() {
        signIn("13800000001")
        val a = start(CustomerConsultationActivity::class.java)
        assertTrue(idleUntil { text(a.window.decorView, R.id.tv_customer_consultation_QQ) == "800000000" })
        assertEquals("400-000-0000", text(a.window.decorView, R.id.tv_customer_consultation_phone))
        awaitImage(a.findViewById(R.id.iv_customer_consultation_wxQrCode), "$root/files/qrcode.png")
        // The cases run in order: an empty description, a phone field of spaces, then valid input.
        // Only the last one is sent to the server.
        for ((desc, phone, msg) in listOf(Triple("", "", "描述问题不能为空"), Triple(" 无法抢单 ", "  ", "电话号码不能为空"),
            Triple(" 无法抢单 ", "13911112222", "提交成功，我们会尽快联系您"))) {
            a.findViewById<EditText>(R.id.ed_desc).setText(desc)
            a.findViewById<EditText>(R.id.ed_phone).setText(phone)
            click(a.findViewById(R.id.button_commit))
            awaitToast(msg)
        }
        val f = StubServer.state().feedback.single()
        // The description is sent trimmed, and the phone number is stored as the feedback's title.
        assertEquals(listOf("10001", "13911112222", "无法抢单"), listOf(f.userId, f.title, f.text))
    }

    @Test
    fun customerConsultationLoadsAnHttpsQrCode() {
        signIn("13800000001")
        val qr = StubServer.state().wxOfficial.first { it.title == "公众号二维码" }
        // Only the scheme is changed; requested reads Glide's model, so this checks the https URL
        // is requested as is, without waiting for it to load.
        qr.content = qr.content.replace("http://", "https://")
        val a = start(CustomerConsultationActivity::class.java)
        assertTrue(idleUntil { requested(a.findViewById(R.id.iv_customer_consultation_wxQrCode)) == qr.content })
    }

    @Test
    fun businessQrSavedIntoDcim() {
        signIn("13800000001")
        // The QR is taken out of the stub so that the first screen loads none, and saving then
        // reports a missing address.
        val qr = StubServer.state().businessQr.also { StubServer.state().businessQr = null }
        var a = start(BusinessCooperationActivity::class.java)
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == false }) // answer handled
        click(a.findViewById(R.id.btn_save))
        assertEquals("二维码地址不存在，请联系管理员", toast())
        StubServer.state().businessQr = qr
        // A second screen, started after the QR is restored, loads it.
        a = start(BusinessCooperationActivity::class.java)
        awaitImage(a.findViewById(R.id.iv), "$root/files/business.png")
        click(a.findViewById(R.id.btn_save))
        confirm("保存二维码")
        awaitToast("图片下载成功")
        // The saved file holds the same bytes as the server's business.png.
        assertArrayEquals(StubServer.state().files["business.png"], qrFile.readBytes())
        // A second save finds the file already there and refuses to download it again.
        click(a.findViewById(R.id.btn_save))
        assertEquals("文件已存在，请勿重复下载", toast())
    }

    @Test
    fun settingsPasswordAgreementsAboutAndLogout() {
        signIn("13800000001")
        val main = start(MainActivity::class.java)
        val s = start(SettingsActivity::class.java)
        click(s.findViewById(R.id.settingbar_change_pwd))
        val pwd = follow(ChangePwdActivity::class.java)
        for ((one, two, msg) in listOf(Triple("", "", "请填写密码"), Triple("12345", "", "请输入6-21位新密码"),
            Triple("123456", "", "请确认密码"), Triple("123456", "1234567", "请保持两次填写密码一致"),
            Triple("newpass1", "newpass1", "密码修改成功"))) {
            // Cleared before each case so that the awaited toast comes from this commit, not from
            // the previous one.
            ShadowToast.reset()
            pwd.findViewById<EditText>(R.id.ed_new_pwd1).setText(one)
            pwd.findViewById<EditText>(R.id.ed_new_pwd2).setText(two)
            click(pwd.findViewById(R.id.button_commit))
            awaitToast(msg)
        }
        // Only the last case passes every check and changes the stored password.
        assertEquals("newpass1", StubServer.account("13800000001").password)
        for ((id, title) in listOf(R.id.settingbar_privacy_agreement to "用户隐私协议",
            R.id.settingbar_user_registration_agreement to "用户服务协议", R.id.settingbar_user_recharge_protocol to "信贷经理公约")) {
            click(s.findViewById(id))
            // Each agreement row opens YBWebActivity with its own title extra.
            assertEquals(title, next(YBWebActivity::class.java).getStringExtra("title"))
        }
        click(s.findViewById(R.id.settingbar_about_us))
        assertNotNull(findText(follow(AboutUsActivity::class.java).window.decorView, "优单展业"))

        click(s.findViewById(R.id.button_logout))
        confirm("注销")
        assertNull(AppData.instance().user)
        // Logout clears AppData's user and finishes every open screen, then starts WelcomeActivity
        // with new-task and clear-task flags.
        assertTrue(main.isFinishing && s.isFinishing && pwd.isFinishing)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next(WelcomeActivity::class.java).flags)
    }
}
