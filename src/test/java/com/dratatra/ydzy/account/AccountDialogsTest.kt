/*
 * Robolectric tests that open several of the app's dialogs on an AboutUsActivity host, check the
 * texts they show and that their buttons dismiss them. They also check that AliPay reports an
 * unpaid answer to its listener, and that PictureSelectorUtils.showImageList starts the picture
 * library's preview screen with the given position and paths. Each test first signs in a stub
 * account, so the start-up services run before any screen is built.
 */
package com.dratatra.ydzy.account

import android.app.Dialog
import android.view.View
import com.dratatra.ydzy.R
import com.dratatra.ydzy.pay.alipay.AliPay
import com.dratatra.ydzy.tools.PictureSelectorUtils
import com.dratatra.ydzy.ui.activity.AboutUsActivity
import com.dratatra.ydzy.ui.dialog.*
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The other dialogs, the Alipay helper and the picture preview. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AccountDialogsTest : AccountSupport() {

    /**
     * Shows the dialog and lets 100 ms of main-looper time pass so it lays out. It then asserts
     * the dialog is showing and that every given text appears in its window, and returns the
     * window's decor view for finding buttons.
     */
    private fun opened(d: Dialog, vararg text: String): View {
        d.show()
        idleFor(100)
        assertTrue(d.isShowing)
        val root = dialogView(d)
        // The text itself is the assertion message, so a missing string names itself in the
        // failure.
        text.forEach { assertNotNull(it, findText(root, it)) }
        return root
    }

    @Test
    fun dialogsOpenWithTheirLayoutsAndClose() {
        signIn("13800000001")
        val a = start(AboutUsActivity::class.java)
        val main = MainDialog(a)
        assertNotNull(opened(main).findViewById(R.id.dialog_bg))
        main.dismiss()
        assertFalse(main.isShowing)
        // A new MainAccountDialog is made for each button, because clicking either one dismisses
        // the dialog it was made for.
        for (id in listOf(R.id.cancel, R.id.value)) {
            val d = MainAccountDialog(a)
            click(opened(d, "温馨提示", "取消", "确认").findViewById(id))
            assertFalse(d.isShowing)
        }
        for ((d, text) in listOf(CoupesDialog(a) to "优惠券已放入您的账户，抢单时可抵扣金币",
            TicketsDialog(a) to "免单订单无需金币，认证后即可抢单")) {
            click(opened(d, text, "我知道了").findViewById(R.id.dialog_cancel))
            assertFalse(d.isShowing)
        }
    }

    @Test
    fun aliPayReportsUnpaidToItsListener() {
        signIn("13800000001")
        var answer: Pair<Boolean, String>? = null
        AliPay(start(AboutUsActivity::class.java)).apply {
            setOnPayListener { paid, result -> answer = paid to result }
            // sendReq answers asynchronously, so the test polls with idleUntil for up to 8 s. It
            // only requires that some answer arrives and that its paid flag is false.
            sendReq("app_id=2021000000000000&out_trade_no=R1")
        }
        assertTrue(idleUntil { answer != null })
        assertFalse(answer!!.first)
    }

    @Test
    fun showImageListOpensPreview() {
        signIn("13800000001")
        val a = start(AboutUsActivity::class.java)
        // photo writes the same bytes into both files; only their paths are compared here.
        val list = listOf("a.png", "b.png").map { LocalMedia().apply { path = photo(it).path } }
        PictureSelectorUtils.showImageList(a, 1, list)
        // nextScreen skips the system's permission prompts, so this is the preview screen itself.
        val i = nextScreen()!!
        assertEquals("com.luck.picture.lib.PictureExternalPreviewActivity", i.component?.className)
        assertEquals(1, i.getIntExtra("position", -1))
        assertEquals(list.map { it.path }, i.getParcelableArrayListExtra<LocalMedia>("previewSelectList")!!.map { it.path })
    }
}
