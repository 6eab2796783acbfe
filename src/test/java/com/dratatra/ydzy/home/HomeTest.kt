/*
 * DeviceGeocoder is a Robolectric shadow that answers reverse geocoding with one preset address,
 * so location tests choose the city the device reports. HomeTest drives the home tab of
 * MainActivity against StubServer: the order list for the saved city, paging and tabs, banners,
 * the city picker, the device's location, notices, the voucher centre and free orders. Each test
 * writes a stub account into AppData, builds the screens with Robolectric and waits with settle,
 * which moves the looper clock and also sleeps so the stub's answers arrive. Screens the app
 * starts are read from the application's started-activity queue, which is drained before each
 * test.
 */
package com.dratatra.ydzy.home

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dratatra.ydzy.AppTest
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.YBWebActivity
import com.dratatra.ydzy.base.YiBaseApplication
import com.dratatra.ydzy.bean.Province
import com.dratatra.ydzy.bean.UserBean
import com.dratatra.ydzy.citypicker.CityHelper
import com.dratatra.ydzy.citypicker.CitySelectActivity
import com.dratatra.ydzy.stubserver.StubServer
import com.dratatra.ydzy.stubserver.StubState
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.ui.activity.MainActivity
import com.dratatra.ydzy.ui.activity.NoTicketsActivity
import com.dratatra.ydzy.ui.activity.NotificationMessageActivity
import com.dratatra.ydzy.ui.activity.OrderDetailActivity
import com.dratatra.ydzy.ui.activity.SystemNoticeActivity
import com.dratatra.ydzy.ui.activity.UserAuthActivity
import com.dratatra.ydzy.ui.activity.UserNoticeActivity
import com.dratatra.ydzy.ui.activity.VoucherListActivity
import com.dratatra.ydzy.ui.adapter.SystemNoticeAdapter
import com.dratatra.ydzy.ui.fragment.HomeFragment
import com.blankj.utilcode.util.Utils
import com.flyco.tablayout.SlidingTabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.to.aboomy.pager2banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The device's geocoder: names every fix as [place] (the app asks a new Geocoder for each fix). */
@Implements(Geocoder::class)
class DeviceGeocoder {
    /**
     * Kept static so a test can set the answer before the app creates its Geocoder; it is reset to
     * null before every test.
     */
    companion object {
        var place: Address? = null
    }

    /**
     * Ignores the coordinates and maxResults. It returns an empty list while place is null and a
     * one-element list otherwise.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOfNotNull(place)
}

/**
 * The home list, city choice, notices, voucher centre and free orders, from the 首页 tab.
 * A tall screen, so every row of a page is laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp", shadows = [DeviceGeocoder::class])
class HomeTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The first page expected for Qingdao, in the order the server returns it.
     */
    private val qingdao = listOf("于洁", "孙丽", "徐亮", "周杰", "黄敏", "赵磊", "陈静", "刘强", "李娜", "王芳")
    /**
     * All orders expected for Jinan.
     */
    private val jinan = listOf("朱琳", "马超", "萧然")

    @Before
    fun startServices() {
        // Cleared so that a place set by an earlier test doesn't answer this one's geocoding.
        DeviceGeocoder.place = null
        YiBaseApplication.instance.initSdk()
        Utils.init(app) // what utilcode's own start-up provider does on a device, for this test's application
        // The city picker and the saved codes depend on CityHelper's province list, so it is
        // loaded before any test runs.
        assertTrue(idleUntil { CityHelper.provinces != null })
        // Drains activities started during start-up, so each test's nextStartedActivity sees only
        // what the test caused.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /**
     * Optionally edits the stub account first, then copies it into AppData's saved user the way a
     * login would leave it.
     */
    private fun signIn(phone: String, edit: StubState.Account.() -> Unit = {}) {
        val a = StubServer.account(phone).apply(edit)
        AppData.instance().saveUser(UserBean(a.userId.toString(), a.phone, a.name, a.headimg, a.province,
            a.provinceCode, a.city, a.cityCode, a.balance, authStatus = a.authStatus))
    }

    /** idleUntil with the clock running too, for refresh animations and layout. */
    private fun settle(times: Int = 300, done: () -> Boolean): Boolean {
        // Each try moves the clock 30 ms, checks, then sleeps 15 ms of real time for the stub's
        // threads. The default 300 tries allow about 9 s of clock time.
        repeat(times) { idleFor(30); if (done()) return true; Thread.sleep(15) }
        return false
    }

    /** Waits out the refresh layout's closing animation, as a user's next pull would. */
    private fun ready(srl: SmartRefreshLayout) = assertTrue(settle { srl.state == RefreshState.None })

    private fun home(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home fragment is found by type rather than by its position among the fragments.
        return main to main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
    }

    /**
     * By default, takes the next started activity; its class is asserted before the screen is
     * built.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent? = shadowOf(app).nextStartedActivity): A {
        assertEquals(cls.name, intent!!.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Collects the text of the given view from each laid-out child and skips children without it.
     * Only attached rows are seen, which the tall screen makes the whole page.
     */
    private fun col(rv: RecyclerView, id: Int) =
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    private fun names(rv: RecyclerView) = col(rv, R.id.item_name)
    /**
     * The first laid-out row whose subtree contains the text.
     */
    private fun row(rv: RecyclerView, text: String) =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { findText(it, text) != null }

    /**
     * findText returns the inner TextView, so parents are climbed until one has a click listener.
     */
    private fun clickable(v: View): View = if (v.hasOnClickListeners()) v else clickable(v.parent as View)
    private fun label(v: View) = v.findViewById<TextView>(R.id.home_location).text.toString()
    /**
     * The last dialog that is still showing and contains the text.
     */
    private fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && findText(dialogView(it), text) != null }

    /** Walks the picker one level: a tap on the row named [text]. */
    private fun pick(list: RecyclerView, text: String) {
        // Idles before and after the tap, so the list has rebound to the next level before the
        // following pick.
        idleFor(100)
        click(clickable(findText(list, text)!!))
        idleFor(100)
    }

    /**
     * Sets the geocoder's answer and a GPS last-known fix timestamped now; the fix's coordinates
     * are not used by DeviceGeocoder.
     */
    private fun locate(province: String, city: String, district: String) {
        DeviceGeocoder.place = Address(Locale.CHINA).apply { adminArea = province; locality = city; subLocality = district }
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setLocationEnabled(true)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = 36.6; longitude = 117.0; time = System.currentTimeMillis() })
    }

    @Test
    fun homeListFillsForTheCityPagesSwitchesTabsAndOpensOpenOrders() {
        signIn("13800000001")
        val (_, v) = home()
        val rv = v.findViewById<RecyclerView>(R.id.recycler)
        val srl = v.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Ten names means the first page has loaded.
        assertTrue(settle { names(rv).size == 10 })
        assertEquals("青岛市", label(v))
        assertEquals(qingdao, names(rv))
        // The grab status shown for the first five rows.
        assertEquals(listOf("可抢单", "已关闭", "可抢单", "可抢单", "已被抢"), col(rv, R.id.item_order).take(5))
        ready(srl)
        // Load-more appends exactly one order, the eleventh.
        srl.autoLoadMore()
        assertTrue(settle { names(rv).size == 11 })
        assertEquals("张伟", names(rv).last())
        ready(srl)
        // A refresh drops the appended row and shows page one again.
        srl.autoRefresh()
        assertTrue(settle { names(rv) == qingdao })
        ready(srl)

        // The third tab filters the list down to a single order; the first tab then restores the
        // full page.
        click(clickable(v.findViewById<SlidingTabLayout>(R.id.home_navigation).getTitleView(2)))
        assertTrue(settle { names(rv) == listOf("王芳") })
        ready(srl)
        click(clickable(v.findViewById<SlidingTabLayout>(R.id.home_navigation).getTitleView(0)))
        assertTrue(settle { names(rv) == qingdao })

        // Tapping a row whose order was already grabbed shows a toast and opens nothing.
        click(row(rv, "刘强"))
        assertEquals("该订单已被抢，不可查看", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        // An open order's status button opens the detail screen with that order's applyId.
        click(row(rv, "于洁").findViewById(R.id.item_order))
        assertEquals("A0028", open(OrderDetailActivity::class.java).intent.getStringExtra("applyId"))
    }

    @Test
    fun rowsBoundAgainShowOccupationAndAgeAgain() {
        signIn("13800000001")
        StubServer.state().orders.forEach { it.occupation = 3; it.age = 0 }
        val (_, v) = home()
        val rv = v.findViewById<RecyclerView>(R.id.recycler)
        val srl = v.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        fun shown(id: Int) = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<View>(id).visibility }
        assertTrue(settle { names(rv) == qingdao })
        // Occupation 3 hides the work label (GONE), and age 0 hides the age (INVISIBLE), in all
        // ten rows.
        assertEquals(List(10) { View.GONE } + List(10) { View.INVISIBLE }, shown(R.id.item_working) + shown(R.id.home_age))
        StubServer.state().orders.forEach { it.occupation = 1; it.age = 30 }
        ready(srl)
        srl.autoRefresh()
        assertTrue(settle { col(rv, R.id.home_age) == List(10) { "30岁" } })
        // After the refresh with occupation 1 and age 30, the rebound rows must show both again,
        // so binding restores visibility as well as hiding it.
        assertEquals(List(20) { View.VISIBLE }, shown(R.id.item_working) + shown(R.id.home_age))
    }

    @Test
    fun aPullAfterAFailedUserCoreLoadsTheList() {
        signIn("13800000001")
        val account = StubServer.account("13800000001")
        // Without the account, the user-core request fails; the list stays empty for 30 settle
        // rounds.
        StubServer.state().accounts.remove(account)
        val (_, v) = home()
        val rv = v.findViewById<RecyclerView>(R.id.recycler)
        val srl = v.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        settle(30) { false }
        assertEquals(0, rv.childCount)
        StubServer.state().accounts.add(account)
        ready(srl)
        // Once the account is back, one pull must load the list even though the first load failed.
        srl.autoRefresh()
        assertTrue(settle { names(rv) == qingdao })
    }

    @Test
    fun bannersFromTheServerTurnAndOpenTheirPage() {
        signIn("13800000001")
        val (_, v) = home()
        val pager = v.findViewById<Banner>(R.id.item_banner).getChildAt(0) as ViewPager2
        assertTrue(settle { pager.adapter?.itemCount == 2 })
        val at = pager.currentItem
        val selected = mutableListOf<Int>()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = Unit.also { selected += position }
        })
        // The banner turns on its own within 3 s of clock time, so the first page selected is the
        // next one, wrapping modulo 2.
        idleFor(3000)
        assertEquals((at + 1) % 2, selected.first())
        pager.setCurrentItem(0, false)
        idleFor(100)
        // The pager's inner RecyclerView holds the pages; position 0 is the server's first banner.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        click(page.findViewById(R.id.img))
        val web = shadowOf(app).nextStartedActivity
        assertEquals(YBWebActivity::class.java.name, web.component?.className)
        assertEquals("新人福利", web.getStringExtra("title"))
        // Tapping the image opens YBWebActivity with that banner's title and URL.
        assertEquals(StubServer.state().banners[0].url, web.getStringExtra("url"))
    }

    @Test
    fun unauthenticatedUserGetsOneCardThatLeadsToAuthentication() {
        signIn("13800000003") { province = "山东省"; provinceCode = "370000"; city = "青岛市"; cityCode = "370200" }
        val (_, v) = home()
        val rv = v.findViewById<RecyclerView>(R.id.recycler)
        // An unauthenticated user gets exactly one card, whose 去认证 button opens authentication.
        assertTrue(settle { names(rv) == listOf("于洁") })
        assertEquals(1, rv.childCount)
        click(findText(rv, "去认证")!!)
        open(UserAuthActivity::class.java)
    }

    @Test
    fun pickingProvinceCityCountySavesTheCityAndReloadsHome() {
        signIn("13800000001")
        val (main, v) = home()
        val rv = v.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(settle { names(rv) == qingdao })
        click(v.findViewById(R.id.home_location))
        val request = shadowOf(main).nextStartedActivityForResult.intent
        // The home label opens the picker with type 0.
        assertEquals(0, request.getIntExtra("type", -1))
        val picker = open(CitySelectActivity::class.java, request)
        val list = picker.findViewById<RecyclerView>(R.id.recycler)
        pick(list, "山东省")
        pick(list, "济南市")
        pick(list, "历下区")
        // The district tap finishes the picker, and by then the province and city, with their
        // codes, are already saved in AppData.
        assertTrue(picker.isFinishing)
        val user = AppData.instance().user!!
        assertEquals(listOf("山东省", "370000", "济南市", "370100"), listOf(user.province, user.provinceCode, user.city, user.cityCode))
        shadowOf(main).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Delivering the picker's result reloads home for the new city.
        assertTrue(settle { names(rv) == jinan })
        assertEquals("济南市", label(v))
    }

    @Test
    fun aProvinceWithoutCitiesIsSavedAsItsOwnCity() {
        signIn("13800000001")
        // Province lists are shared through CityHelper, so the added province is removed in
        // finally whatever the outcome.
        CityHelper.provinces!!.add(Province(710000, "台湾省", emptyList()))
        try {
            val (main, v) = home()
            click(v.findViewById(R.id.home_location))
            val picker = open(CitySelectActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent)
            pick(picker.findViewById(R.id.recycler), "台湾省")
            assertTrue(picker.isFinishing)
            val user = AppData.instance().user!!
            // A province with no cities finishes on its own tap and is stored as the city too,
            // with the same code.
            assertEquals(listOf("台湾省", "710000", "台湾省", "710000"), listOf(user.province, user.provinceCode, user.city, user.cityCode))
        } finally {
            CityHelper.provinces!!.removeAll { it.key == 710000 }
        }
    }

    @Test
    fun backGoesUpOneLevelAndNationwideClearsTheCity() {
        signIn("13800000001")
        val (main, v) = home()
        val rv = v.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(settle { names(rv) == qingdao })
        click(v.findViewById(R.id.home_location))
        var request = shadowOf(main).nextStartedActivityForResult.intent
        var picker = open(CitySelectActivity::class.java, request)
        val list = picker.findViewById<RecyclerView>(R.id.recycler)
        pick(list, "山东省")
        pick(list, "青岛市")
        assertNotNull(findText(list, "黄岛区"))
        val back = picker.findViewById<View>(R.id.mLeftIv)
        // Back goes from districts to cities, then from cities to provinces.
        click(back)
        assertNotNull(findText(list, "济南市"))
        assertNull(findText(list, "黄岛区"))
        click(back)
        assertNotNull(findText(list, "北京市"))
        assertFalse(picker.isFinishing)
        click(back)
        // A third back, at province level, finishes the picker; home keeps its old city.
        assertTrue(picker.isFinishing)
        shadowOf(main).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("青岛市", label(v))

        click(v.findViewById(R.id.home_location))
        request = shadowOf(main).nextStartedActivityForResult.intent
        picker = open(CitySelectActivity::class.java, request)
        pick(picker.findViewById(R.id.recycler), "全国")
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        shadowOf(main).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // 全国 answers OK and reloads the list across cities.
        assertTrue(settle { names(rv).take(2) == listOf("于洁", "冯刚") })
        assertEquals("全国", label(v))
        // Choosing 全国 leaves the saved city code unchanged.
        assertEquals("370200", AppData.instance().user!!.cityCode)
    }

    @Test
    fun theDeviceLocationGivesTheCity() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        locate("山东省", "济南市", "历下区")
        // Permissions and a fix are set before sign-in with no city saved, so home takes its city
        // from geocoding and saves its code.
        signIn("13800000001") { province = null; provinceCode = null; city = null; cityCode = null }
        val (main, v) = home()
        val rv = v.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(settle { names(rv) == jinan })
        assertEquals("济南市", label(v))
        assertEquals("370100", AppData.instance().user!!.cityCode)

        locate("山东省", "青岛市", "黄岛区")
        click(v.findViewById(R.id.home_location))
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val picker = open(CitySelectActivity::class.java, request)
        val list = picker.findViewById<RecyclerView>(R.id.recycler)
        // The picker resolves the new fix and lists the located city, and one tap on it selects
        // that city.
        assertTrue(settle { findText(list, "青岛市") != null })
        pick(list, "青岛市")
        assertEquals("370200", AppData.instance().user!!.cityCode)
        shadowOf(main).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertTrue(settle { names(rv) == qingdao })
        assertEquals("青岛市", label(v))
    }

    @Test
    fun noticesListSystemAndUserMessagesPageByPage() {
        signIn("13800000001")
        // Nine extra system messages are added on top of the stub's own, which sort ahead of them.
        repeat(9) { i ->
            StubServer.state().messages.add(StubState.Message().apply {
                id = "S$i"; type = 0; title = "系统消息$i"; content = "内容$i"; imgUrl = ""; contentUrl = ""
                createTime = "2025-05-0${i + 1} 09:00:00"
            })
        }
        val (_, v) = home()
        click(v.findViewById(R.id.home_notice))
        val notices = open(NotificationMessageActivity::class.java)
        click(notices.findViewById(R.id.system_notification))
        val system = open(SystemNoticeActivity::class.java)
        val rv = system.findViewById<RecyclerView>(R.id.recycler_message)
        val titles = { (rv.adapter as SystemNoticeAdapter).data.map { it.title } }
        // The first page holds 10 messages, newest first.
        assertTrue(settle { titles().size == 10 })
        assertEquals(listOf("平台升级公告", "新用户充值优惠", "端午节放假通知", "系统消息8"), titles().take(4))
        assertEquals("平台升级公告", col(rv, R.id.system_title).first())
        assertEquals("平台将于本周六凌晨升级维护。", col(rv, R.id.system_content).first())
        system.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply { ready(this) }.autoLoadMore()
        assertTrue(settle { titles().size == 12 })
        // Load-more appends the two oldest messages, giving 12.
        assertEquals(listOf("系统消息1", "系统消息0"), titles().takeLast(2))

        click(notices.findViewById(R.id.user_notification))
        val user = open(UserNoticeActivity::class.java).findViewById<RecyclerView>(R.id.recycler_message)
        // User notices come from their own screen and list, in the order shown.
        assertTrue(settle { col(user, R.id.notice_title) == listOf("您的退单申请已提交", "抢单成功") })
        assertEquals("2025-06-21 12:00:00", col(user, R.id.notice_create).first())
    }

    @Test
    fun aNoticeThatLosesItsPictureShowsNone() {
        signIn("13800000001")
        val system = Robolectric.buildActivity(SystemNoticeActivity::class.java).setup().get()
        val rv = system.findViewById<RecyclerView>(R.id.recycler_message)
        fun pictures() = (0 until rv.childCount).count { rv.getChildAt(it).findViewById<ImageView>(R.id.system_pic).drawable != null }
        // Initially only one message has a picture.
        assertTrue(settle { pictures() == 1 })
        StubServer.state().messages.forEach { it.imgUrl = "" }
        system.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply { ready(this) }.autoRefresh()
        // After every imgUrl is cleared and the list refreshed, no row may keep a drawable, so a
        // rebound row must drop its old image.
        assertTrue(settle(100) { pictures() == 0 })
    }

    @Test
    fun voucherCentreListsEachTabAndOneClickClaimsThem() {
        signIn("13800000001")
        val (_, v) = home()
        click(v.findViewById(R.id.coupon))
        val centre = open(VoucherListActivity::class.java)
        val rv = centre.findViewById<RecyclerView>(R.id.voucher_recycler)
        // The first tab shows two vouchers, one already claimed.
        assertTrue(settle { col(rv, R.id.tv_flag) == listOf("不可领取", "可领取") })
        assertEquals(listOf("10", "20"), col(rv, R.id.tv_voucher_amount))
        assertEquals("无门槛使用", col(rv, R.id.tv_vc_use_scope).first())
        // The second tab is chosen by pressing its radio, clicking it, then releasing it, as a
        // touch would.
        centre.findViewById<RadioButton>(R.id.rb_vc_voucher).apply { isPressed = true; click(this); isPressed = false }
        assertTrue(settle { col(rv, R.id.tv_voucher_amount) == listOf("50") })
        assertEquals(listOf("全场通用", "可领取"), col(rv, R.id.tv_vc_use_scope) + col(rv, R.id.tv_flag))

        val account = StubServer.account("13800000001")
        click(findText(centre.window.decorView, "一键领券")!!)
        click(dialogWith("确定要一键领取优惠券吗？")!!.findViewById(R.id.tv_ui_cancel))
        idleFor(500)
        // Cancelling the dialog claims nothing; only the earlier voucher is held.
        assertEquals(listOf("V1"), account.claimedVouchers)
        click(findText(centre.window.decorView, "一键领券")!!)
        click(dialogWith("确定要一键领取优惠券吗？")!!.findViewById(R.id.tv_ui_confirm))
        assertTrue(settle { col(rv, R.id.tv_flag) == listOf("不可领取") })
        assertEquals("成功领取2张优惠券", ShadowToast.getTextOfLatestToast())
        // Confirming claims the two claimable vouchers, matching the toast's count, and the user's
        // coupons then number 7.
        assertEquals(listOf("V1", "V2", "V3"), account.claimedVouchers)
        assertEquals(7, StubServer.state().coupons.count { it.userId == 10001L })
    }

    @Test
    fun freeOrdersPageUntilTheTotalShowTheTipsAndOpenTheDetail() {
        signIn("13800000001")
        // A free order in the first tab for Qingdao; applyTime places orders 0–9 ahead of orders
        // 20–29 and after the stub's own free orders.
        fun freeOrder(i: Int, tab: Int) = StubState.Order().apply {
            applyId = "F$i"; name = "免单$i"; city = "青岛市"; cityCode = "370200"; this.tab = tab; status = 2; free = true
            applyTime = if (i < 10) "2025-05-1$i 09:00:00" else "2025-04-$i 09:00:00"
        }
        repeat(9) { StubServer.state().orders.add(freeOrder(it, 1)) }
        val (_, v) = home()
        click(v.findViewById(R.id.free))
        val screen = open(NoTicketsActivity::class.java)
        assertEquals("370200", screen.intent.getStringExtra("code"))
        // Opening the screen shows the free-order tips dialog with today's remaining count;
        // confirming closes it.
        assertTrue(settle { dialogWith("免单特权") != null })
        val tips = dialogWith("免单特权")!!
        assertNotNull(findText(dialogView(tips), "每天可免费抢3单，今日剩余3单"))
        click(tips.findViewById(R.id.tv_ui_confirm))
        assertFalse(tips.isShowing)

        val rv = screen.findViewById<RecyclerView>(R.id.recycler)
        val srl = screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The first page holds 10 orders; load-more then brings the list to 12.
        assertTrue(settle { names(rv).size == 10 })
        assertEquals(listOf("吴霞", "杨洋", "董明", "免单8"), names(rv).take(4))
        ready(srl)
        srl.autoLoadMore()
        assertTrue(settle { names(rv).size == 12 })
        (20..29).forEach { StubServer.state().orders.add(freeOrder(it, 1)) }
        ready(srl)
        srl.autoLoadMore()
        settle(40) { false }
        assertEquals(12, names(rv).size)

        // The third tab shows two orders, and a row tap opens its detail.
        click(clickable(screen.findViewById<SlidingTabLayout>(R.id.tickets_navigation).getTitleView(2)))
        assertTrue(settle { names(rv) == listOf("吴霞", "杨洋") })
        click(row(rv, "杨洋"))
        assertEquals("A0006", open(OrderDetailActivity::class.java).intent.getStringExtra("applyId"))
        ready(srl)
        click(clickable(screen.findViewById<SlidingTabLayout>(R.id.tickets_navigation).getTitleView(3)))
        // The fourth tab has no orders.
        assertTrue(settle { names(rv).isEmpty() })
    }

    @Test
    fun tabPagesKeepTheirTitlesWhenTheScreenIsRecreated() {
        signIn("13800000001")
        // After the screen is recreated, the pager's pages must still show their own titles.
        val screen = Robolectric.buildActivity(NoTicketsActivity::class.java).setup().recreate().get()
        val pager = screen.findViewById<ViewGroup>(R.id.viewPager)
        idleFor(100)
        assertEquals(setOf("全部", "社保公积金"), (0 until pager.childCount).map { pager.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }.toSet())
    }
}
