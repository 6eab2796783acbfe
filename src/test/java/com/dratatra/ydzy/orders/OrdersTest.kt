/*
 * Covers order detail, buying with a coupon, refused purchases, unlocking and calling a number,
 * refund requests, and the "my orders" lists, all in Robolectric against the stub server. Before
 * each test the main account is stored as the signed-in user, and useAccount can switch to another
 * account mid-test. Screens are built from the Intent that the previous screen started, and build
 * checks the Intent's target first. Permission requests are answered through allow, which grants
 * the permissions and feeds back the platform's result Intent. Assertions compare rendered text
 * and visibility with the stub state (purchases, coupons, refunds, uploaded files) that the
 * screens changed.
 */
package com.dratatra.ydzy.orders

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratatra.ydzy.AppTest
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseDialog
import com.dratatra.ydzy.base.YiBaseApplication
import com.dratatra.ydzy.bean.UserBean
import com.dratatra.ydzy.stubserver.StubServer
import com.dratatra.ydzy.stubserver.StubState
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.ui.activity.*
import com.dratatra.ydzy.ui.dialog.BackOrderRuleDialog
import com.dratatra.ydzy.ui.dialog.OrderBuyDialog
import com.dratatra.ydzy.ui.adapter.ManagerAdapter
import com.dratatra.ydzy.ui.fragment.PersonFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Order detail, buying, unlocking and calling, refund requests, my orders. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class OrdersTest : AppTest() {
    /**
     * Both are getters, so each use reads the current application and the current stub state.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val state get() = StubServer.state()

    /**
     * Each test starts with SDK start-up and the main account signed in, before any screen is
     * built.
     */
    @Before
    fun signIn() {
        YiBaseApplication.instance.initSdk()
        useAccount("13800000001")
    }

    /** Stores the server's account as the signed-in user, as LOGIN does. */
    private fun useAccount(phone: String) {
        val a = StubServer.account(phone)
        AppData.instance().saveUser(UserBean(a.userId.toString(), a.phone, a.name, a.headimg, a.province,
            a.provinceCode, a.city, a.cityCode, a.balance, state.usableCoupons(a.userId, 0).size,
            state.usableCoupons(a.userId, 1).size, state.usableCoupons(a.userId, 2).size, a.authStatus))
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    /**
     * Polls in 100 ms steps of the Robolectric clock until the condition holds.
     */
    private fun waitFor(cond: () -> Boolean) = assertTrue(idleUntil { idleFor(100); cond() })

    private inline fun <reified A : Activity> build(intent: Intent): A {
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /**
     * The gold coin text ends with 金币 only after the detail request has filled the page, so
     * callers get a loaded screen.
     */
    private fun detail(applyId: String) = build<OrderDetailActivity>(
        Intent(app, OrderDetailActivity::class.java).putExtra("applyId", applyId)
    ).also { d -> waitFor { d.text(R.id.tv_goldcoin_count).endsWith("金币") } }

    /** The system permission dialog, answered "allow", for exactly [asked]. */
    private fun allow(a: Activity, vararg asked: String) {
        // Waits until the activity has asked for exactly these permissions, in this order.
        waitFor { shadowOf(a).lastRequestedPermission?.requestedPermissions?.toList() == asked.toList() }
        // Granting in the application makes later permission checks succeed.
        shadowOf(app).grantPermissions(*asked)
        // The request arrives as a started-for-result REQUEST_PERMISSIONS Intent; answering it
        // with the platform's name and result extras delivers an all-granted result to the
        // activity.
        val req = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", req.action)
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(*asked))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { PackageManager.PERMISSION_GRANTED }))
        idleFor(100)
    }

    /** A finger tap a moment later (the filters react only to pressed buttons). */
    private fun tap(v: View) {
        idleFor(1500)
        val t = SystemClock.uptimeMillis()
        // Real DOWN and UP events go through the view's own touch handling, so the view is pressed
        // while its click runs.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.width / 2f, v.height / 2f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.width / 2f, v.height / 2f, 0))
        idleFor(100)
    }

    /** The list row (direct child of the RecyclerView) that shows [text]. */
    private fun row(rv: RecyclerView, text: String): View {
        var v = findText(rv, text)!!
        // Climbs from the matching text view up to the row; the !! fails the test when no view
        // shows the text.
        while (v.parent !== rv) v = v.parent as View
        return v
    }

    /**
     * Always reads from the most recently shown dialog.
     */
    private fun dialogText(id: Int) = dialogView(ShadowDialog.getLatestDialog()).findViewById<TextView>(id)

    @Test
    fun detailFillsEveryFieldAndButtonsFollowStatus() {
        val d = detail("A0001")
        val ids = listOf(R.id.tv_name, R.id.tv_age, R.id.tv_user_type, R.id.tv_city, R.id.tv_apply_time, R.id.tv_source,
            R.id.tv_amount, R.id.tv_limit, R.id.tv_purpose, R.id.tv_phone, R.id.tv_goldcoin_count, R.id.tv_salary,
            R.id.tv_pay_method, R.id.tv_insurance, R.id.tv_local_fund, R.id.tv_residence, R.id.tv_have_car,
            R.id.tv_have_house, R.id.tv_sx_policy, R.id.tv_credit_card, R.id.tv_wld_amount, R.id.tv_sesame_point)
        // An order not yet bought shows a masked phone number, and its price is given in coins.
        assertEquals(listOf("张伟", "22", "企业主", "青岛市", "2025-06-01 08:00:00", "来源于抖音", "5.0万", "6个月", "装修",
            "139****0000", "30 金币", "5000元", "银行代发", "有社保", "有公积金", "青岛市", "无车产", "无房产", "无寿险保单",
            "无信用卡", "无", "无"), ids.map { d.text(it) })
        // not bought: only 抢单
        assertEquals(listOf(true, false, true, false), listOf(R.id.rel_bottom_button, R.id.button_return,
            R.id.button_buy, R.id.iv_call).map { d.shown(it) })
        // bought by me: 退单 and the call icon, the whole number
        val mine = detail("A0004")
        // For the buyer, the bottom bar holds 退单 and the full number is shown.
        assertEquals(listOf(true, true, true), listOf(R.id.rel_bottom_button, R.id.button_return, R.id.iv_call).map { mine.shown(it) })
        assertEquals("13910003333", mine.text(R.id.tv_phone))
        // bought by someone else: no buttons, the call icon stays
        val other = detail("A0022")
        assertEquals(listOf(false, true), listOf(R.id.rel_bottom_button, R.id.iv_call).map { other.shown(it) })
        // a free order that is still open offers 抢单
        assertEquals(listOf(true, false), listOf(R.id.button_buy, R.id.iv_call).map { detail("A0006").shown(it) })
    }

    @Test
    fun buyWithPickedCouponDeductsCoinsAndReloadsAsBought() {
        val d = detail("A0001")
        click(d.findViewById(R.id.button_buy))
        val buy = ShadowDialog.getLatestDialog() as OrderBuyDialog
        val sel = dialogView(buy).findViewById<TextView>(R.id.btn_quan_sel)
        // Two of the account's coupons can be used on this order.
        assertEquals("可用优惠券 2 张", sel.text.toString())
        click(sel)
        val coupons = build<CouponSelActivity>(shadowOf(d).nextStartedActivity)
        val rv = coupons.findViewById<RecyclerView>(R.id.id_recycler)
        waitFor { rv.childCount == 2 }
        click(rv.getChildAt(0))
        assertTrue(coupons.isFinishing)
        // The picked coupon's 10 discount replaces the count in the dialog.
        assertEquals("优惠金额：10元", sel.text.toString())
        click(dialogView(buy).findViewById(R.id.btn_confirm))
        waitFor { d.shown(R.id.button_return) }
        assertEquals("抢单成功", toast())
        // The 30-coin order minus the 10 coupon costs 20, so the balance falls from 500 to 480.
        assertEquals(480.0, StubServer.account("13800000001").balance, 0.001)
        assertEquals("C1", state.purchase(10001, "A0001").couponId)
        // The used coupon's valid flag is now 1.
        assertEquals(1, state.coupons.first { it.id == "C1" }.valid)
        assertTrue(d.shown(R.id.iv_call))
    }

    @Test
    fun buyRefusalsLeadToAuthPayBalanceOrMessage() {
        fun refused(phone: String, applyId: String, taken: Boolean = false): OrderDetailActivity {
            useAccount(phone)
            val d = detail(applyId)
            // The order is marked taken only after the page has loaded, so 抢单 is still offered but
            // the server refuses it.
            if (taken) state.order(applyId).status = 3
            click(d.findViewById(R.id.button_buy))
            click(dialogView(ShadowDialog.getLatestDialog()).findViewById(R.id.btn_confirm))
            // A refusal appears as a new BaseDialog; the wait ends once it is showing.
            waitFor { (ShadowDialog.getLatestDialog() as? BaseDialog)?.isShowing == true }
            return d
        }
        val expected = listOf(
            Triple("13800000003", "您还未通过实名认证，请先认证", "去认证") to UserAuthActivity::class.java,
            Triple("13800000002", "您还未充值，请先充值", "去充值") to PayActivity::class.java,
            Triple("13800000004", "金币余额不足，请先充值", "去充值") to BalanceActivity::class.java)
        for ((t, screen) in expected) {
            val d = refused(t.first, "A0002")
            assertEquals(t.second, dialogText(R.id.tv_message_message).text.toString())
            val confirm = dialogText(R.id.tv_ui_confirm)
            assertEquals(t.third, confirm.text.toString())
            click(confirm)
            assertEquals(screen.name, shadowOf(d).nextStartedActivity.component?.className)
            // Pressing confirm both opens the screen and dismisses the dialog.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
        // The low-balance account was refused, so its 20 coins are untouched.
        assertEquals(20.0, StubServer.account("13800000004").balance, 0.001)
        // taken meanwhile: only the message, with one button
        val d = refused("13800000001", "A0001", taken = true)
        assertEquals("该订单已被抢", dialogText(R.id.tv_message_message).text.toString())
        assertEquals(View.GONE, dialogText(R.id.tv_ui_cancel).visibility)
        click(dialogText(R.id.tv_ui_confirm))
        // The taken-order message has no follow-up screen, and no purchase is recorded.
        assertNull(shadowOf(d).nextStartedActivity)
        assertNull(state.purchase(10001, "A0001"))
    }

    @Test
    fun unlockThenCallOpensDialerWithNumber() {
        val d = detail("A0027")
        // The number stays masked until the call is unlocked.
        assertEquals("139****8886", d.text(R.id.tv_phone))
        click(d.findViewById(R.id.iv_call))
        val choice = ShadowDialog.getLatestDialog()
        assertEquals("解锁电话", dialogText(R.id.tv_ui_title).text.toString())
        // The sub-message opens the rule dialog on top, while the choice dialog stays open beneath
        // it.
        click(dialogText(R.id.tv_message_sub))
        val rule = ShadowDialog.getLatestDialog()
        assertTrue(rule is BackOrderRuleDialog && rule.isShowing && choice.isShowing)
        click(dialogView(rule).findViewById(R.id.tv_close))
        assertFalse(rule.isShowing)
        click(dialogView(choice).findViewById(R.id.tv_ui_confirm))
        waitFor { d.text(R.id.tv_phone) == "13910028886" }
        assertEquals("解锁成功", toast())
        // Unlocking sets the purchase's lockStatus to 1.
        assertEquals(1, state.purchase(10001, "A0027").lockStatus)
        click(d.findViewById(R.id.iv_call))
        // Calling requires CALL_PHONE; after it is granted, the dial Intent carries the unlocked
        // number.
        allow(d, Manifest.permission.CALL_PHONE)
        val dial = shadowOf(d).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13910028886", dial.dataString)
    }

    @Test
    fun unlockingAnOrderNotBoughtIsRefused() {
        val d = detail("A0022")
        click(d.findViewById(R.id.iv_call))
        click(dialogText(R.id.tv_ui_confirm))
        waitFor { toast() == "请购买后联系" }
        assertEquals("139****3331", d.text(R.id.tv_phone))
        // The order belongs to another buyer, so that purchase stays locked and the number stays
        // masked.
        assertEquals(0, state.purchase(10004, "A0022").lockStatus)
    }

    @Test
    fun refundRequestWithReasonAndFilesReloadsDetail() {
        val d = detail("A0004")
        click(d.findViewById(R.id.button_return))
        val c = build<ChargebackActivity>(shadowOf(d).nextStartedActivity)
        val reasons = c.findViewById<RecyclerView>(R.id.apply_reason_recycler)
        // The four refund reasons load from the stub server.
        waitFor { reasons.childCount == 4 }
        click(c.findViewById(R.id.btn_apply))
        // Validation checks the reason first, then whether at least one file has been attached.
        assertEquals("请选择退单原因", toast())
        click(row(reasons, "客户无贷款需求").findViewById(R.id.iv_check))
        click(c.findViewById(R.id.btn_apply))
        assertEquals("请至少上传一张图片或一条录音", toast())
        // an image: permissions, the picker, its (compressed) result
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        click(c.findViewById(R.id.btn_add_image))
        allow(c, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertTrue(shadowOf(c).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib.PictureSelector"))
        // Invokes the picker's static result listener directly, as if it had returned a compressed
        // image.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply {
            path = photo.path; compressPath = photo.path; isCompressed = true }))
        val images = c.findViewById<RecyclerView>(R.id.upload_image_recycler)
        waitFor { images.childCount == 1 }
        // The file is uploaded as soon as it is picked, before the request is sent.
        assertEquals("上传成功", toast())
        assertEquals("photo.png", images.getChildAt(0).findViewById<TextView>(R.id.tv_file_name).text.toString())
        // a recording: permissions, the audio picker's result
        val memo = File(app.cacheDir, "memo.mp3").apply { writeBytes(byteArrayOf(73, 68, 51, 4)) }
        click(c.findViewById(R.id.btn_add_voice))
        allow(c, Manifest.permission.RECORD_AUDIO)
        val pick = shadowOf(c).nextStartedActivityForResult
        assertEquals(10401, pick.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        // The chooser's result carries the recording as a file Uri.
        shadowOf(c).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(memo)))
        val voices = c.findViewById<RecyclerView>(R.id.upload_voice_recycler)
        waitFor { voices.childCount == 1 }
        assertEquals("memo.mp3", voices.getChildAt(0).findViewById<TextView>(R.id.tv_file_name).text.toString())
        // The stub server now holds the recording's bytes, even though it is removed before
        // applying.
        assertTrue(state.files.values.any { it.contentEquals(memo.readBytes()) })
        // remove the recording, then apply
        click(voices.getChildAt(0).findViewById(R.id.iv_file_delete))
        waitFor { voices.childCount == 0 }
        click(c.findViewById(R.id.btn_apply))
        assertEquals("确定要发起退单申请?", dialogText(R.id.tv_message_message).text.toString())
        click(dialogText(R.id.tv_ui_confirm))
        // Submitting finishes the refund screen and reloads the detail page, which then hides its
        // buttons.
        waitFor { c.isFinishing && !d.shown(R.id.rel_bottom_button) }
        assertEquals("退单申请已提交", toast())
        val refund = state.refunds.last()
        // The chosen reason is sent as reasonId 2, and the request carries only the image.
        assertEquals(listOf("A0004", "2"), listOf(refund.applyId, refund.reasonId.toString()))
        assertEquals(1, refund.imgUrl.size)
        assertTrue(refund.imgUrl[0].endsWith(".png") && refund.recordingUrl.isEmpty())
        // The stub stores uploads under the last path segment of their URL, so this checks the
        // exact uploaded bytes.
        assertArrayEquals(photo.readBytes(), state.files[refund.imgUrl[0].substringAfterLast('/')])
        // The purchase is now in status 2.
        assertEquals(2, state.purchase(10001, "A0004").status)
    }

    @Test
    fun myOrdersRowsBoundAgainShowOccupationAndAgeAgain() {
        // With occupation 3 and age 0, rows hide the occupation view (GONE) and blank the age view
        // (INVISIBLE).
        state.orders.forEach { it.occupation = 3; it.age = 0 }
        val list = build<ManagerListActivity>(Intent(app, ManagerListActivity::class.java).putExtra("type", 1))
        val rv = list.findViewById<RecyclerView>(R.id.voucher_recycler)
        fun shown(id: Int) = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<View>(id).visibility }
        waitFor { rv.childCount == 3 }
        assertEquals(List(3) { View.GONE } + List(3) { View.INVISIBLE }, shown(R.id.item_working) + shown(R.id.home_age))
        state.orders.forEach { it.occupation = 2; it.age = 30 }
        // Lets the first load settle before refreshing.
        idleFor(1500)
        list.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        // Rows rebound after the refresh must show both views again with the new values.
        waitFor { (0 until rv.childCount).all { rv.getChildAt(it).findViewById<TextView>(R.id.home_age).text.toString() == "30岁" } }
        assertEquals(List(6) { View.VISIBLE }, shown(R.id.item_working) + shown(R.id.home_age))
    }

    @Test
    fun myOrdersByTypeFilterPagedAndOpenByStatus() {
        // Ten extra bought purchases, each dated a day earlier than the one before, fill the first
        // page.
        for (i in 0 until 10) state.purchases.add(StubState.Purchase().apply {
            id = "PX$i"; userId = 10001; applyId = "A00%02d".format(13 + i); getType = 1; status = 1
            createTime = "2025-05-%02d 10:00:00".format(20 - i)
        })
        val main = build<MainActivity>(Intent(app, MainActivity::class.java))
        idleFor(500)
        click(main.findViewById(R.id.v_mine))
        idleFor(500)
        val person = main.supportFragmentManager.fragments.first { it is PersonFragment }
        click(row(person.requireView().findViewById(R.id.recycler), "我的订单"))
        val manager = build<OrderMangerActivity>(shadowOf(main).nextStartedActivity)
        val types = listOf(R.id.qiangdan, R.id.miandan, R.id.paidan).map {
            click(manager.findViewById(it)); shadowOf(manager).nextStartedActivity
        }
        // The three entries open the list with type 1, 2 and 4.
        assertEquals(listOf(1, 2, 4), types.map { it.getIntExtra("type", 0) })
        val dispatched = build<ManagerListActivity>(types[2])
        val drv = dispatched.findViewById<RecyclerView>(R.id.voucher_recycler)
        // The type-4 list holds a single dispatched order.
        waitFor { drv.adapter!!.itemCount == 1 }
        assertNotNull(findText(dispatched.window.decorView, "派单管理"))
        assertNotNull(findText(drv, "冯刚"))

        val list = build<ManagerListActivity>(types[0])
        val rv = list.findViewById<RecyclerView>(R.id.voucher_recycler)
        val names = { (0 until rv.adapter!!.itemCount).map { (rv.adapter as ManagerAdapter).getItem(it)!!.name } }
        // The first page holds 10 orders, newest first.
        waitFor { rv.adapter!!.itemCount == 10 }
        assertEquals(listOf("黄敏", "刘强", "孙丽"), names().take(3))
        idleFor(1500)
        list.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        // Loading more adds the 3 remaining orders, for 13 in all.
        waitFor { rv.adapter!!.itemCount == 13 }
        // 已退 then 已购
        tap(list.findViewById(R.id.rb_return))
        // The returned filter leaves one order.
        waitFor { names() == listOf("黄敏") }
        assertTrue(list.shown(R.id.view_line_vc_3) && !list.shown(R.id.view_line_vc_1))
        tap(list.findViewById(R.id.rb_buy))
        // The bought filter drops the returned order, so a different order comes first.
        waitFor { rv.adapter!!.itemCount == 10 && names()[0] == "刘强" }
        assertFalse("黄敏" in names())
        tap(list.findViewById(R.id.rb_all))
        waitFor { rv.adapter!!.itemCount == 10 && names()[0] == "黄敏" }
        // returned and expired rows don't open; a bought one opens its detail
        for (name in listOf("黄敏", "孙丽")) {
            click(row(rv, name).findViewById(R.id.item_order))
            assertNull(shadowOf(list).nextStartedActivity)
        }
        // The action label follows the status: returned, bought (查看) and expired.
        assertEquals(listOf("已退单", "查看", "已失效"), (0..2).map { rv.getChildAt(it).findViewById<TextView>(R.id.item_order).text.toString() })
        click(row(rv, "刘强").findViewById(R.id.item_order))
        val opened = build<OrderDetailActivity>(shadowOf(list).nextStartedActivity)
        // Opening a bought row loads the detail of that same order.
        waitFor { opened.text(R.id.tv_name) == "刘强" }
    }
}
