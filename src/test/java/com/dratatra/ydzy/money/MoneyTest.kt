/*
 * Drives the balance, pay centre, transaction record, coupon list and user status check screens in
 * Robolectric against the in-process stub server. Each test first stores a signed-in user built
 * from a stub account through signIn, because the screens read that stored user. Screens are
 * opened either directly or by taking the Intent that a tapped view started and building its
 * activity from it. Results load asynchronously, so waitFor polls while the Robolectric clock
 * moves on. Assertions check both the rendered views and the stub server's records, such as
 * recharge orders and balances, so each UI step and its server side effect are verified together.
 */
package com.dratatra.ydzy.money

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratatra.ydzy.AppTest
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.YiBaseApplication
import com.dratatra.ydzy.bean.UserBean
import com.dratatra.ydzy.stubserver.StubServer
import com.dratatra.ydzy.stubserver.StubState
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.tools.OnUserStatusCheckCallback
import com.dratatra.ydzy.tools.UserStatusCheckUtil
import com.dratatra.ydzy.ui.activity.BalanceActivity
import com.dratatra.ydzy.ui.activity.CouponListActivity
import com.dratatra.ydzy.ui.activity.PayActivity
import com.dratatra.ydzy.ui.activity.TransactionRecordsActivity
import com.dratatra.ydzy.ui.activity.UserAuthActivity
import com.dratatra.ydzy.ui.activity.VoucherSelActivity
import com.dratatra.ydzy.ui.dialog.OrderBuyDialog
import com.dratatra.ydzy.ui.fragment.PersonFragment
import com.dratatra.ydzy.ui.widgets.HeaderBar
import com.dratatra.ydzy.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The 1000dp-high screen matters because rows() reads only children the RecyclerView has laid out,
 * so rows that fall off screen would be missing from the comparisons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class MoneyTest : AppTest() {

    /** Start-up services, then the signed-in user stored as the app stores the server's user bean. */
    private fun signIn(phone: String?): UserBean? {
        // Every test starts here, so the application's SDK start-up always runs before AppData
        // stores the user.
        YiBaseApplication.instance.initSdk()
        // A null phone gives no account, so null reaches saveUser; the status test uses this as
        // the signed-out case.
        val a = phone?.let { StubServer.account(it) }
        val s = StubServer.state()
        val u = a?.let {
            // The three counts are the account's usable coupons of types 0, 1 and 2, counted once
            // at sign-in and not refreshed afterwards.
            UserBean(it.userId.toString(), it.phone, it.name, it.headimg, it.province, it.provinceCode, it.city,
                it.cityCode, it.balance, s.usableCoupons(it.userId, 0).size, s.usableCoupons(it.userId, 1).size,
                s.usableCoupons(it.userId, 2).size, it.authStatus)
        }
        AppData.instance().saveUser(u)
        return u
    }

    /**
     * setup() takes the bare activity through create, start and resume, so it can host a fragment
     * and serve as the context for utility calls.
     */
    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** The 我的 tab on its own; tapping [id] there gives the screen it opens. */
    private fun fromMine(id: Int): Intent {
        val h = host()
        // commitNow attaches the fragment synchronously, so its views can be found on the next
        // line.
        h.supportFragmentManager.beginTransaction().add(android.R.id.content, PersonFragment.newInstance()).commitNow()
        click(h.findViewById(id))
        // nextStartedActivity removes the Intent from the shadow's queue, so each started screen
        // can be read only once.
        return shadowOf(h).nextStartedActivity
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        // Fails fast when the tap opened some other screen, and builds the activity from the same
        // Intent so its extras reach it.
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Waits while the clock moves on, for SmartRefreshLayout's animated refreshes. */
    private fun waitFor(done: () -> Boolean) = assertTrue(idleUntil { idleFor(50); done() })

    /**
     * Each laid-out row becomes its texts joined by "|", for example a meal row reads
     * "300金币|充300送30金币".
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString("|") }

    /** A finger tap: the button is pressed while its click runs (segment and tab listeners check that). */
    private fun tap(v: View) {
        // Clearing the pressed state afterwards keeps later plain clicks from looking like finger
        // taps.
        v.isPressed = true
        click(v)
        v.isPressed = false
    }

    /**
     * Returns null when no toast has been shown yet.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun balanceRechargesByWechatWithRechargeCoupon() {
        signIn("13800000001")
        val act = open(BalanceActivity::class.java, fromMine(R.id.ll_balance))
        val wechat = act.findViewById<RadioButton>(R.id.rbt_pay_wechat)
        val meals = act.findViewById<RecyclerView>(R.id.recycler_pay_type)
        val amount = act.findViewById<TextView>(R.id.tv_money_unpay)
        // Pay methods and meals arrive from the stub server separately, so the test waits for both
        // before reading anything.
        waitFor { wechat.visibility == View.VISIBLE && rows(meals).size == 3 }
        assertEquals("500.0", act.findViewById<TextView>(R.id.tv_balance).text.toString())
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.rbt_pay_alipay).visibility)
        assertEquals(listOf("100金币|充值100金币", "300金币|充300送30金币", "1000金币|充1000送150金币"), rows(meals))
        // The first meal starts out selected, so the unpaid amount already shows its price.
        assertEquals("100", amount.text.toString())

        // Picking the second meal switches the amount from 100 to 300.
        click(meals.getChildAt(1).findViewById(R.id.ll_pay_meal))
        assertEquals("300", amount.text.toString())
        click(wechat)
        click(act.findViewById(R.id.btn_pay))
        val dialog = ShadowDialog.getLatestDialog()
        val root = dialogView(dialog)
        assertTrue(dialog.isShowing)
        // The confirm dialog counts the single recharge coupon this account can use.
        assertTrue(texts(root).containsAll(listOf("是否立即充值？", "可用优惠券 1 张")))

        // The dialog starts the coupon picker through its host activity, which is why the Intent
        // is taken from act.
        click(root.findViewById(R.id.btn_quan_sel))
        val sel = open(VoucherSelActivity::class.java, shadowOf(act).nextStartedActivity)
        val coupons = sel.findViewById<RecyclerView>(R.id.id_recycler)
        waitFor { coupons.childCount == 1 }
        click(coupons.getChildAt(0))
        // Choosing a coupon finishes the picker and writes its 50 discount back into the dialog,
        // which is still open.
        assertTrue(sel.isFinishing)
        assertTrue(texts(root).contains("优惠金额：50元"))

        click(root.findViewById(R.id.btn_confirm))
        assertTrue(!dialog.isShowing)
        var started: Intent? = null
        // The loop keeps the first non-null Intent, because reading nextStartedActivity also
        // consumes it.
        waitFor { shadowOf(act).nextStartedActivity?.also { started = it } != null }
        val order = StubServer.state().rechargeOrders.single()
        // The order records meal 2, pay type 1 and coupon C3, with amount 250, which is the 300
        // meal minus the 50 coupon, and it is still unpaid.
        assertEquals(listOf(10001L, 2, 1, "C3", 250.0, false),
            listOf(order.userId, order.setId, order.payType, order.couponId, order.amount, order.paid))
        val result = open(WXPayEntryActivity::class.java, started!!)
        // With no real payment, the result screen reads 未支付 and the balance stays at 500.
        assertEquals("未支付", result.findViewById<TextView>(R.id.tv).text.toString())
        assertEquals(500.0, StubServer.account("13800000001").balance, 0.0)
    }

    @Test
    fun payCentreNeedsAgreementAndMethodThenAlipayFails() {
        signIn("13800000001")
        val act = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        val alipay = act.findViewById<RadioButton>(R.id.rbt_pay_alipay)
        val pay = act.findViewById<View>(R.id.button_pay)
        val agree = act.findViewById<View>(R.id.img_agreement)
        waitFor { alipay.visibility == View.VISIBLE && rows(act.findViewById(R.id.recycler_pay_type)).size == 3 }
        assertEquals("100", act.findViewById<TextView>(R.id.tv_money_unpay).text.toString())

        click(pay)
        assertEquals("请先阅读并同意优单展业充值协议", toast())
        // The agreement toggles on each click, so two clicks leave it unchecked and the same toast
        // appears again.
        click(agree)
        click(agree)
        click(pay)
        assertEquals("请先阅读并同意优单展业充值协议", toast())
        click(agree)
        click(pay)
        assertEquals("请选择支付方式", toast())
        // With no pay method chosen, no OrderBuyDialog opens.
        assertTrue(ShadowDialog.getLatestDialog() !is OrderBuyDialog)

        click(alipay)
        click(pay)
        val root = dialogView(ShadowDialog.getLatestDialog())
        click(root.findViewById(R.id.btn_confirm))
        // The Alipay flow ends in the 支付失败 toast, but the recharge order has already been recorded
        // by then.
        waitFor { toast() == "支付失败" }
        val order = StubServer.state().rechargeOrders.single()
        // Pay type 2 marks Alipay; there is no coupon, and the amount 100 comes from the
        // preselected first meal.
        assertEquals(listOf(1, 2, null, 100.0, false), listOf(order.setId, order.payType, order.couponId, order.amount, order.paid))

        // No meal on offer, Alipay switched off: only WeChat shows and paying asks for a meal.
        StubServer.state().meals.clear()
        // A status of 0 on a pay method makes the screen hide that method.
        StubServer.state().payMethods.first { it.name == "支付宝" }.status = 0
        val bare = Robolectric.buildActivity(BalanceActivity::class.java).setup().get()
        val wechat = bare.findViewById<RadioButton>(R.id.rbt_pay_wechat)
        waitFor { wechat.visibility == View.VISIBLE }
        // The extra idle time lets a late Alipay option appear, so the GONE check is not passing
        // only because loading has not finished.
        idleFor(500)
        assertEquals(View.GONE, bare.findViewById<View>(R.id.rbt_pay_alipay).visibility)
        click(wechat)
        click(bare.findViewById(R.id.btn_pay))
        assertEquals("请选择充值套餐", toast())
        // Still one order: paying without a meal sends nothing to the server.
        assertEquals(1, StubServer.state().rechargeOrders.size)
    }

    @Test
    fun transactionRecordsPageAndSwitchType() {
        signIn("13800000001")
        val flows = StubServer.state().flows
        // The 25 added type-1 flows overfill the 20-row first page, so a second page exists.
        repeat(25) { i ->
            flows.add(StubState.Flow().apply {
                userId = 10001; type = 1; desc = "充值 加送"; remark = "+${i}金币"; createTime = "2025-05-%02d".format(i + 1)
            })
        }
        val balance = Robolectric.buildActivity(BalanceActivity::class.java).setup().get()
        click(balance.findViewById<HeaderBar>(R.id.header_bar).rightView)
        val act = open(TransactionRecordsActivity::class.java, shadowOf(balance).nextStartedActivity)
        val list = act.findViewById<RecyclerView>(R.id.transRecordsRecycler)
        waitFor { list.adapter?.itemCount == 20 }
        // The stub's own newest recharge flow sorts ahead of the added ones.
        assertTrue(rows(list).first().startsWith("充值 尊享套餐　　　　+1150金币|2025-06-02 10:05:00"))

        val srl = act.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The first refresh has to settle before more rows are requested.
        waitFor { srl.state == RefreshState.None }
        srl.autoLoadMore()
        // 27 = the 20 rows of the first page plus 7 more from the second.
        waitFor { list.adapter?.itemCount == 27 && srl.state == RefreshState.None }

        // tap() rather than click(), because the segment listener acts only on a pressed button.
        tap(act.findViewById(R.id.segment_right_button))
        waitFor { list.adapter?.itemCount == 1 && list.childCount == 1 }
        // The other flow type holds a single row.
        assertTrue(rows(list).single().startsWith("抢单 周杰　　　　-50金币|2025-06-20 10:00:00"))
        waitFor { srl.state == RefreshState.None }
        tap(act.findViewById(R.id.segment_left_button))
        waitFor { list.adapter?.itemCount == 20 }
    }

    @Test
    fun couponTabsFromMine() {
        // couponAmount is zeroed here, so the later check for 3 proves that the coupon screen
        // writes the count back.
        signIn("13800000001")!!.let { AppData.instance().saveUser(it.copy(couponAmount = 0)) }
        val act = open(CouponListActivity::class.java, fromMine(R.id.ll_coupon))
        val list = act.findViewById<RecyclerView>(R.id.coupon_recycler)
        // The "all" tab lists this account's five coupons: unused ones first, then used, then
        // expired.
        waitFor { list.childCount == 5 }
        val all = rows(list)
        assertTrue(all[0], all[0].startsWith("50|") && all[0].contains("有效期至：\n2099-12-31 23:59:59"))
        assertTrue(all[3], all[3].startsWith("10|") && all[3].contains("已使用"))
        assertTrue(all[4], all[4].startsWith("15|") && all[4].contains("已过期"))
        // The "all" tab shows no use button, even on an unused coupon.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.rel_button_cp_use).visibility)

        /** Waits for [n] rows, the first starting with [first]: 已使用 and 已过期 both hold one row. */
        fun tab(id: Int, n: Int, first: String = ""): List<String> {
            tap(act.findViewById(id))
            // Both the adapter count and the laid-out count must match, so rows() reads the new
            // tab and not stale children.
            waitFor { list.adapter?.itemCount == n && list.childCount == n && rows(list)[0].startsWith(first) }
            return rows(list)
        }
        assertTrue(tab(R.id.rb_cp_unused, 3).all { it.contains("有效期至") })
        // Loading the unused tab stores its count in the saved user.
        assertEquals(3, AppData.instance().user!!.couponAmount)
        assertTrue(tab(R.id.rb_cp_used, 1).single().contains("已使用"))
        // Both used and expired hold one row, so the "15|" prefix is what tells the expired tab's
        // row apart from the stale used row.
        assertTrue(tab(R.id.rb_cp_expired, 1, "15|").single().startsWith("15|"))
        // The underline follows the selected tab: the fourth line shows and the first is hidden.
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.view_line_4).visibility)
        assertEquals(View.GONE, act.findViewById<View>(R.id.view_line_1).visibility)
        assertEquals(5, tab(R.id.rb_cp_all, 5).size)
    }

    @Test
    fun statusCheckSendsToAuthOrRechargeOrPasses() {
        // Records the callbacks in the order they fire; the final check relies on that order.
        val calls = mutableListOf<String>()
        val cb = object : OnUserStatusCheckCallback {
            override fun onPass() { calls += "pass" }
            override fun onFailed(type: Int) { calls += "failed$type" }
        }
        signIn(null)
        // utilcode keeps the first test's Application in a static; a real process has only this one.
        com.blankj.utilcode.util.Utils.init(YiBaseApplication.instance)
        val h = host()
        // With no stored user, the check shows no dialog and, as the final list shows, calls
        // neither callback.
        UserStatusCheckUtil.check(h, cb)
        idleFor(1000)
        assertNull(ShadowDialog.getLatestDialog())

        // Each case is an account, the dialog's title, the confirm label and the screen that
        // confirm opens.
        for ((phone, title, confirm, screen) in listOf(
            listOf("13800000003", "未认证", "去认证", UserAuthActivity::class.java.name),
            listOf("13800000002", "未充值", "去充值", PayActivity::class.java.name))) {
            signIn(phone)
            val before = ShadowDialog.getLatestDialog()
            UserStatusCheckUtil.check(h, cb)
            // Comparing with the earlier dialog keeps a dialog from the previous round from
            // satisfying the wait.
            waitFor { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
            val root = dialogView(ShadowDialog.getLatestDialog())
            assertTrue(texts(root).containsAll(listOf(title, confirm)))
            click(root.findViewById(R.id.tv_ui_confirm))
            // ActivityUtils starts it from the top activity, or from the application when none is known.
            val next = shadowOf(h).nextStartedActivity ?: shadowOf(h.application).nextStartedActivity
            assertEquals(screen, next?.component?.className)
        }
        signIn("13800000001")
        UserStatusCheckUtil.check(h, cb)
        waitFor { calls.size == 3 }
        // The unverified account fails with type 1, the unrecharged account with type 2, and the
        // full account passes.
        assertEquals(listOf("failed1", "failed2", "pass"), calls)
    }
}
