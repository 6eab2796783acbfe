/*
 * Tests of profile editing and of the two-step authentication screen, against StubServer. The
 * authentication screen keeps a draft in AppData.auth: typed text, the chosen city and the server
 * paths of uploaded pictures. The draft outlives the screen, so a new screen reopens at its saved
 * step and values. Committing sends the whole draft as the account's authData and clears it.
 * upload drives the picker and waits for a picture's path to reach the draft, and type waits out
 * the copy into the draft.
 */
package com.dratatra.ydzy.account

import android.app.Activity
import android.view.View
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.dratatra.ydzy.R
import com.dratatra.ydzy.citypicker.*
import com.dratatra.ydzy.net.request.mine.AuthResp
import com.dratatra.ydzy.stubserver.StubServer
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.ui.activity.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Profile and authentication. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AccountProfileAuthTest : AccountSupport() {

    private fun mine() = tab(start(MainActivity::class.java), R.id.v_mine)

    private fun type(a: Activity, id: Int, s: String) {
        a.findViewById<EditText>(id).setText(s)
        idleFor(300) // the screens copy typed text into their draft 200 ms later
    }

    /** Taps a picture tile, picks [name] in the picker and waits for its upload into the draft. */
    private fun upload(a: Activity, tile: Int, name: String, field: (AuthResp) -> String?) {
        tapPicker(a.findViewById(tile))
        pick(photo(name))
        // Each poll also moves the clock 50 ms. It is done when the draft field holds a path
        // issued by the stub under files/up.
        assertTrue(idleUntil { idleFor(50); AppData.instance().auth?.let(field)?.startsWith("$root/files/up") == true })
    }

    /**
     * Starts the screen and waits until one of its fragments is resumed, since the steps are shown
     * as fragments.
     */
    private fun auth(): Activity {
        val a = start(UserAuthActivity::class.java)
        assertTrue(idleUntil { a.supportFragmentManager.fragments.any { it.isResumed } })
        return a
    }

    /**
     * Scans every adapter position (row scrolls each into view) for the first row containing the
     * name, then taps it.
     */
    private fun cityRow(rv: RecyclerView, name: String) {
        val i = (0 until rv.adapter!!.itemCount).first { findText(row(rv, it), name) != null }
        click(row(rv, i))
    }

    @Test
    fun profileHeadImageAndNicknameSaved() {
        signIn("13800000001")
        val mine = mine()
        awaitImage(mine.findViewById(R.id.iv_head), "$root/files/head1.png")
        click(mine.findViewById(R.id.view_go_usercenter))
        val p = follow(ProfileActivity::class.java)
        assertEquals("王经理", text(p.window.decorView, R.id.ed_nickname))
        tapPicker(p.findViewById(R.id.iv_profile_head))
        val file = photo("me.png")
        pick(file)
        awaitImage(p.findViewById(R.id.iv_profile_head), file.path)
        // A blank nickname is refused before any request, so the stored name stays unchanged.
        p.findViewById<EditText>(R.id.ed_nickname).setText("  ")
        click(p.findViewById(R.id.button_commit))
        assertEquals("请输入昵称", toast())
        assertEquals("王经理", StubServer.account("13800000001").name)
        // The surrounding spaces are trimmed before the name is saved.
        p.findViewById<EditText>(R.id.ed_nickname).setText(" 王总 ")
        click(p.findViewById(R.id.button_commit))
        awaitToast("修改成功")
        val account = StubServer.account("13800000001")
        assertEquals("王总", account.name)
        assertTrue(account.headimg.startsWith("$root/files/up"))
        // The picked head image was uploaded, and the stub stored exactly the picked file's bytes
        // under the returned name.
        assertArrayEquals(file.readBytes(), StubServer.state().files[account.headimg.substringAfterLast('/')])
        assertEquals(listOf("王总", account.headimg), AppData.instance().user!!.run { listOf(name, headimg) })
        // The mine tab's head picture follows the new URL.
        awaitImage(mine.findViewById(R.id.iv_head), account.headimg)
    }

    @Test
    fun authenticationCommittedAndReviewing() {
        signIn("13800000003")
        // The city picker lists provinces from CityHelper, so they must be loaded first.
        assertTrue(idleUntil { CityHelper.newInstance()!!.getProvinces().isNotEmpty() })
        val mine = mine()
        assertTrue(idleUntil { text(mine, R.id.tv_amount) == "0.0" })
        assertEquals("身份还没有认证呢~", text(mine, R.id.tv_auth_result))
        click(mine.findViewById(R.id.btn_go_auth))
        // The intent started by 去认证 is built into a controller kept in first, so it can be torn
        // down after leaving.
        val first = Robolectric.buildActivity(UserAuthActivity::class.java, next(UserAuthActivity::class.java)).setup()
        var a: Activity = first.get()
        assertTrue(idleUntil { a.findViewById<View>(R.id.ed_company_name) != null })
        type(a, R.id.ed_company_name, "青岛优单科技")
        click(a.findViewById(R.id.tv_company_address))
        val request = next(CitySelectActivity::class.java)
        val city = start(CitySelectActivity::class.java, request)
        val rv = city.findViewById<RecyclerView>(R.id.recycler)
        // Province, city, then district; the district tap finishes the picker.
        cityRow(rv, "山东省"); cityRow(rv, "青岛市"); cityRow(rv, "市南区")
        assertTrue(city.isFinishing)
        // The picker's result is handed to the waiting auth screen by hand, through receiveResult.
        shadowOf(a).receiveResult(request, shadowOf(city).resultCode, shadowOf(city).resultIntent)
        idleFor(300)
        upload(a, R.id.ll_labor_contract, "contract.png") { it.companyProve }
        upload(a, R.id.ll_logoq, "logo.png") { it.companyLogo }

        a.finish() // leaving asks first; the draft stays
        assertFalse(a.isFinishing)
        confirm("退出认证")
        assertTrue(a.isFinishing)
        // Destroying the first screen means the next one must rebuild its fields from the saved
        // draft.
        first.pause().stop().destroy()
        a = auth()
        assertEquals("青岛优单科技", text(a.window.decorView, R.id.ed_company_name))
        // The address view's second text is the chosen city.
        assertEquals("青岛市", texts(a.findViewById(R.id.tv_company_address))[1])
        click(a.findViewById(R.id.btn_next))
        assertTrue(idleUntil { a.findViewById<View>(R.id.ed_name) != null })
        type(a, R.id.ed_name, "赵六")
        type(a, R.id.ed_idcard_number, "370202199001011234")
        upload(a, R.id.ll_idcard_font, "front.png") { it.personSFZZM }
        upload(a, R.id.ll_idcard_reverse, "back.png") { it.personSFZFM }
        upload(a, R.id.ll_idcard_hold, "hold.png") { it.personSFZSC }
        click(a.findViewById(R.id.btn_next))
        confirm("上传认证信息")
        awaitToast("提交成功，请等待审核")
        val account = StubServer.account("13800000003")
        assertEquals(1, account.authStatus)
        val sent = account.authData
        // The sent data carries the typed company and person fields, the picked city with its
        // code, and the user id.
        assertEquals(listOf("青岛优单科技", "青岛市", "370200", "赵六", "370202199001011234", "10003"),
            listOf("companyName", "companyCity", "cityCode", "userName", "idNumber", "userId").map { sent.get(it).asString })
        assertTrue(sent.get("personSFZSC").asString.startsWith("$root/files/up"))
        // The draft is cleared once the commit succeeds.
        assertNull(AppData.instance().auth)
        assertTrue(idleUntil { a.findViewById<TextView>(R.id.tv_auth_status)?.text == "已提交" })
        assertEquals("资料审核中，请耐心等待…", text(a.window.decorView, R.id.tv_auth_remark))
        // The mine tab reloads and shows the reviewing state.
        assertTrue(idleUntil { text(mine, R.id.tv_auth_result) == "身份认证审核中~" })
    }

    @Test
    fun authenticatedUserSeesSuccessAndLeavesFreely() {
        signIn("13800000001")
        val a = auth()
        assertEquals(listOf("认证成功！", "认证已通过，快去抢单吧~"),
            listOf(R.id.tv_auth_status, R.id.tv_auth_remark).map { text(a.window.decorView, it) })
        // For an authenticated user, leaving finishes at once, with no confirmation dialog.
        a.finish()
        assertTrue(a.isFinishing)
    }

    @Test
    fun authenticationChecksEachStep() {
        signIn("13800000003")
        var a = auth()
        click(a.findViewById(R.id.btn_next))
        assertEquals("请输入公司名称", toast())
        type(a, R.id.ed_company_name, "青岛优单科技")
        click(a.findViewById(R.id.btn_next))
        assertEquals("请选择您公司所在的城市", toast())
        click(a.findViewById(R.id.tv_company_address))
        // Instead of walking the picker, the city is written into the saved user and an OK result
        // without data is delivered; the step accepts that as a chosen city.
        AppData.instance().saveUser(AppData.instance().user!!.apply { city = "青岛市"; cityCode = "370200" })
        shadowOf(a).receiveResult(next(CitySelectActivity::class.java), Activity.RESULT_OK, null)
        idleFor(300)
        upload(a, R.id.ll_badge_card, "card.png") { it.companyCard }
        click(a.findViewById(R.id.btn_next))
        // One picture is not enough, and the screen stays on the company step.
        assertEquals("请至少上传两项资质", toast())
        assertNull(a.findViewById<View>(R.id.ed_name))

        // The draft is forced to the person step, with a second picture, so that a new screen
        // opens there.
        AppData.instance().saveAuth(AppData.instance().auth!!.copy(steps = 1, companyInfo = "$root/files/qrcode.png"))
        a = auth() // the saved draft's step
        click(a.findViewById(R.id.btn_next))
        assertEquals("请输入真实姓名", toast())
        type(a, R.id.ed_name, "赵六")
        // Empty, 17 digits, then 18 digits: the last passes the number check and fails on the
        // missing front photo.
        for ((id, msg) in listOf("" to "请输入18位身份证号码", "37020219900101123" to "身份证号码有误", "370202199001011234" to "请上传身份证正面照")) {
            type(a, R.id.ed_idcard_number, id)
            click(a.findViewById(R.id.btn_next))
            assertEquals(msg, toast())
        }
        idleFor(300)
        // No failed check sent anything, so the account's status is still 0.
        assertEquals(0, StubServer.account("13800000003").authStatus)
    }
}
