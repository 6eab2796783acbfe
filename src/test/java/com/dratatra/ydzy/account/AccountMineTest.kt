package com.dratatra.ydzy.account

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.YBWebActivity
import com.dratatra.ydzy.config.AppConfig
import com.dratatra.ydzy.stubserver.StubServer
import com.dratatra.ydzy.stubserver.StubState
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.ui.activity.*
import com.dratatra.ydzy.ui.adapter.PdConditionAdapter
import com.dratatra.ydzy.ui.fragment.PatrickFragment
import com.dratatra.ydzy.ui.fragment.PersonFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J15 派单, J16 我的, J22–J25 and J27: the screens of the 我的 tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AccountMineTest : AccountSupport() {
    private val qrFile get() = File(AppConfig.ROOT, "7654321321123abc.png")

    @Before
    fun clean() {
        qrFile.delete()
    }

    private fun tab(main: MainActivity, id: Int): View {
        click(main.findViewById(id))
        return main.supportFragmentManager.fragments.last().requireView()
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun dispatchRulesLoadChangeAndSave() {
        signIn("13800000001")
        val v = tab(start(MainActivity::class.java), R.id.v_customer)
        val count = v.findViewById<TextView>(R.id.tv_show_count)
        val switch = v.findViewById<SwitchMaterial>(R.id.switch_auto_receive_order)
        assertTrue(idleUntil { count.text.toString() == "5" })
        val rv = v.findViewById<RecyclerView>(R.id.recycler)
        val adapter = rv.adapter as PdConditionAdapter
        assertTrue(switch.isChecked)
        assertArrayEquals(arrayOf(1, 2, 3), adapter.selected)
        assertTrue(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<SwitchMaterial>(R.id.iv_check).isChecked)

        click(v.findViewById(R.id.btn_add))
        assertEquals("6", count.text.toString())
        click(v.findViewById(R.id.btn_reduce))
        click(v.findViewById(R.id.btn_reduce))
        assertEquals("4", count.text.toString())
        click(row(rv, 0)) // 有社保 off
        click(row(rv, 3)) // 有车产 on
        switch.isPressed = true
        click(switch)
        assertEquals("关闭自动接单", toast())
        click(v.findViewById(R.id.btn_confirm))
        confirm("修改推送资质")
        awaitToast("保存成功")
        val rule = StubServer.account("13800000001").pushRule
        assertEquals(listOf(1, 4, 2, 3, 4), listOf(rule.status, rule.count) + rule.itemIds)
    }

    @Test
    fun dispatchCountNeverBelowZero() {
        signIn("13800000002")
        StubServer.account("13800000002").pushRule.count = 1
        val v = tab(start(MainActivity::class.java), R.id.v_customer)
        val count = v.findViewById<TextView>(R.id.tv_show_count)
        val reduce = v.findViewById<ImageView>(R.id.btn_reduce)
        assertTrue(idleUntil { count.text.toString() == "1" })
        click(reduce)
        assertEquals("0", count.text.toString())
        assertFalse(reduce.isEnabled)
        click(reduce)
        assertEquals("0", count.text.toString())
        click(v.findViewById(R.id.btn_add))
        assertTrue(reduce.isEnabled)
        click(reduce)
        click(v.findViewById(R.id.btn_confirm))
        confirm("修改推送资质")
        awaitToast("保存成功")
        assertEquals(0, StubServer.account("13800000002").pushRule.count)
    }

    @Test
    fun mineShowsUserCoreRefreshesAndOpensFunctions() {
        signIn("13800000001")
        val main = start(MainActivity::class.java)
        val v = tab(main, R.id.v_mine)
        val coupons = StubServer.state().usableCoupons(10001, 0).size
        assertTrue(idleUntil { text(v, R.id.tv_amount) == "500.0" })
        assertEquals("$coupons", text(v, R.id.tv_count))
        assertEquals("身份认证通过~", text(v, R.id.tv_auth_result))
        assertEquals(View.GONE, v.findViewById<View>(R.id.btn_go_auth).visibility)
        assertEquals(coupons, AppData.instance().user!!.couponAmount)

        StubServer.account("13800000001").balance = 321.5
        pull(v.findViewById(R.id.swipeRefreshLayout))
        assertTrue(idleUntil { text(v, R.id.tv_amount) == "321.5" })
        assertEquals(321.5, AppData.instance().user!!.balance!!, 0.0)

        val rv = v.findViewById<RecyclerView>(R.id.recycler)
        listOf(UserAuthActivity::class.java, PayActivity::class.java, WechatPubZoneActivity::class.java,
            CommonProblemActivity::class.java, CustomerConsultationActivity::class.java,
            BusinessCooperationActivity::class.java, OrderMangerActivity::class.java, SettingsActivity::class.java)
            .forEachIndexed { i, screen -> click(row(rv, i)); next(screen) }
        click(v.findViewById(R.id.ll_balance)); next(BalanceActivity::class.java)
        click(v.findViewById(R.id.ll_coupon)); assertFalse(next(CouponListActivity::class.java).getBooleanExtra("used", true))
        click(v.findViewById(R.id.view_go_usercenter)); next(ProfileActivity::class.java)
    }

    @Test
    fun goAuthIgnoredUntilUserCoreLoaded() {
        signIn("13800000003")
        val main = start(MainActivity::class.java)
        lateinit var v: View
        synchronized(StubServer::class.java) { // the server cannot answer yet
            v = tab(main, R.id.v_mine)
            click(v.findViewById(R.id.btn_go_auth))
            click(row(v.findViewById(R.id.recycler), 0))
            assertNull(nextScreen())
        }
        assertTrue(idleUntil { text(v, R.id.tv_auth_result) == "身份还没有认证呢~" &&
            (main.supportFragmentManager.fragments.last() as PersonFragment).userCoreBean != null })
        click(v.findViewById(R.id.btn_go_auth))
        next(UserAuthActivity::class.java)
    }

    @Test
    fun wechatZoneShowsImagesQqAndPhone() {
        signIn("13800000001")
        val a = start(WechatPubZoneActivity::class.java)
        assertTrue(idleUntil { text(a.window.decorView, R.id.tv_wechat_oubzone_qq) == "800000000" })
        assertEquals("400-000-0000", text(a.window.decorView, R.id.tv_wechat_oubzone_phone))
        awaitImage(a.findViewById(R.id.iv_wechat_pubzone_qrcode), "$root/files/qrcode.png")
        awaitImage(a.findViewById(R.id.iv_wechat_pubzone_image), "$root/files/wxpub.png")
    }

    @Test
    fun commonProblemsNumberedAndRefreshed() {
        signIn("13800000001")
        val a = start(CommonProblemActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.problem_recyclerView)
        assertTrue(idleUntil { rv.adapter!!.itemCount == 3 })
        idleFor(100)
        assertEquals(listOf("1", "如何抢单？", "完成实名认证并充值金币后，在首页点击订单即可抢单。"), texts(row(rv, 0)))
        assertEquals("3", texts(row(rv, 2))[0])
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
        a.findViewById<EditText>(R.id.ed_desc).setText(" 无法抢单 ")
        a.findViewById<EditText>(R.id.ed_phone).setText("13911112222")
        click(a.findViewById(R.id.button_commit))
        awaitToast("提交成功，我们会尽快联系您")
        val f = StubServer.state().feedback.single()
        assertEquals(listOf("10001", "13911112222", "无法抢单"), listOf(f.userId, f.title, f.text))
    }

    @Test
    fun customerConsultationNeedsDescriptionAndPhone() {
        signIn("13800000001")
        val a = start(CustomerConsultationActivity::class.java)
        click(a.findViewById(R.id.button_commit))
        assertEquals("描述问题不能为空", toast())
        a.findViewById<EditText>(R.id.ed_desc).setText("无法抢单")
        a.findViewById<EditText>(R.id.ed_phone).setText("  ")
        click(a.findViewById(R.id.button_commit))
        assertEquals("电话号码不能为空", toast())
        assertTrue(StubServer.state().feedback.isEmpty())
    }

    @Test
    fun businessQrSavedIntoDcim() {
        signIn("13800000001")
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val a = start(BusinessCooperationActivity::class.java)
        awaitImage(a.findViewById(R.id.iv), "$root/files/business.png")
        click(a.findViewById(R.id.btn_save))
        confirm("保存二维码")
        awaitToast("图片下载成功")
        assertArrayEquals(StubServer.state().files["business.png"], qrFile.readBytes())
        click(a.findViewById(R.id.btn_save))
        assertEquals("文件已存在，请勿重复下载", toast())
    }

    @Test
    fun businessQrWithoutAddressNotSaved() {
        signIn("13800000001")
        StubServer.state().businessQr = null
        val a = start(BusinessCooperationActivity::class.java)
        settle()
        click(a.findViewById(R.id.btn_save))
        assertEquals("二维码地址不存在，请联系管理员", toast())
        assertFalse(qrFile.exists())
    }

    @Test
    fun settingsPasswordAgreementsAboutAndLogout() {
        signIn("13800000001")
        val main = start(MainActivity::class.java)
        val s = start(SettingsActivity::class.java)
        click(s.findViewById(R.id.settingbar_change_pwd))
        val pwd = follow(ChangePwdActivity::class.java)
        pwd.findViewById<EditText>(R.id.ed_new_pwd1).setText("newpass1")
        pwd.findViewById<EditText>(R.id.ed_new_pwd2).setText("newpass1")
        click(pwd.findViewById(R.id.button_commit))
        awaitToast("密码修改成功")
        assertEquals("newpass1", StubServer.account("13800000001").password)

        for ((id, title) in listOf(R.id.settingbar_privacy_agreement to "用户隐私协议",
            R.id.settingbar_user_registration_agreement to "用户服务协议", R.id.settingbar_user_recharge_protocol to "信贷经理公约")) {
            click(s.findViewById(id))
            assertEquals(title, next(YBWebActivity::class.java).getStringExtra("title"))
        }
        click(s.findViewById(R.id.settingbar_about_us))
        assertNotNull(findText(follow(AboutUsActivity::class.java).window.decorView, "优单展业"))

        click(s.findViewById(R.id.button_logout))
        confirm("注销")
        assertNull(AppData.instance().user)
        assertTrue(main.isFinishing && s.isFinishing && pwd.isFinishing)
        assertEquals(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK,
            next(WelcomeActivity::class.java).flags)
    }

    @Test
    fun changePasswordValidation() {
        signIn("13800000001")
        val a = start(ChangePwdActivity::class.java)
        val p1 = a.findViewById<EditText>(R.id.ed_new_pwd1)
        val p2 = a.findViewById<EditText>(R.id.ed_new_pwd2)
        for ((one, two, msg) in listOf(Triple("", "", "请填写密码"), Triple("12345", "", "请输入6-21位新密码"),
            Triple("123456", "", "请确认密码"), Triple("123456", "1234567", "请保持两次填写密码一致"))) {
            ShadowToast.reset()
            p1.setText(one); p2.setText(two)
            click(a.findViewById(R.id.button_commit))
            assertEquals(msg, toast())
        }
        idleFor(500)
        assertEquals("abc123", StubServer.account("13800000001").password)
    }
}
