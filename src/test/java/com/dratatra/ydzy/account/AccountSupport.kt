package com.dratatra.ydzy.account

import android.Manifest.permission.*
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.request.Request
import com.dratatra.ydzy.AppTest
import com.dratatra.ydzy.R
import com.dratatra.ydzy.TestServer
import com.dratatra.ydzy.base.YiBaseApplication
import com.dratatra.ydzy.bean.UserBean
import com.dratatra.ydzy.stubserver.StubServer
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.ui.activity.MainActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import org.junit.Assert.*
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Steps shared by the account screens' tests. */
abstract class AccountSupport : AppTest() {
    val app get() = RuntimeEnvironment.getApplication()
    val root get() = TestServer.base.removeSuffix("/service-mobile")

    /** Start-up services as WelcomeActivity runs them, camera/storage allowed, the server's account stored. */
    fun signIn(phone: String) {
        Utils.init(app) // as utilcode's own start-up provider does in each new process
        YiBaseApplication.instance.initSdk()
        shadowOf(app).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        AppData.instance().clear()
        val a = StubServer.account(phone)
        AppData.instance().saveUser(UserBean(a.userId.toString(), a.phone, a.name, a.headimg, a.province,
            a.provinceCode, a.city, a.cityCode, a.balance, authStatus = a.authStatus))
    }

    fun <T : Activity> start(c: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(c, intent).setup().get()

    /** A bottom tab of MainActivity and its fragment's view. */
    fun tab(main: MainActivity, id: Int): View {
        click(main.findViewById(id))
        return main.supportFragmentManager.fragments.last().requireView()
    }

    fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** The next screen the app started (the system's permission prompts aside), or null. */
    fun nextScreen(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }
        .firstOrNull { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }

    fun next(c: Class<*>): Intent = nextScreen().also { assertEquals(c.name, it?.component?.className) }!!

    fun <T : Activity> follow(c: Class<T>): T = start(c, next(c))

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun awaitToast(text: String) = assertTrue("toast '$text', was '${toast()}'", idleUntil { toast() == text })

    /** Taps 确认 in the showing MessageDialog titled [title]. */
    fun confirm(title: String) {
        val d = ShadowDialog.getLatestDialog()
        assertTrue(d.isShowing)
        assertEquals(title, text(dialogView(d), R.id.tv_ui_title))
        click(d.findViewById(R.id.tv_ui_confirm))
    }

    /** What SwipeRefreshLayout calls once the user's pull ends. */
    fun pull(srl: SwipeRefreshLayout) = (SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        idleFor(100)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** What Glide was last asked to load into [iv], or null. */
    fun requested(iv: ImageView): Any? {
        val r = iv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request ?: return null
        return r.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(r)
    }

    /** What Glide finished loading into [iv], or null. */
    fun loaded(iv: ImageView): Any? {
        val r = iv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request ?: return null
        return if (r.isComplete) requested(iv) else null
    }

    fun awaitImage(iv: ImageView, model: Any?) = assertTrue("image ${loaded(iv)}", idleUntil { loaded(iv) == model })

    /** A picture file on the device, as the gallery offers it. */
    fun photo(name: String) = File(app.cacheDir, name).apply { writeBytes(StubServer.state().files["head1.png"]!!) }

    /** Taps a view that opens the picker, which ignores a second opening within 0.8 s of real time. */
    fun tapPicker(v: View) {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        click(v)
    }

    /** The picker the app opened hands back [file] as the one compressed image chosen. */
    fun pick(file: File) {
        var screen: String? = null
        idleUntil { screen = nextScreen()?.component?.className; screen != null } // after the permission check
        assertTrue("picker not opened: $screen", screen?.startsWith("com.luck.picture.lib") == true)
        val listener = PictureSelectionConfig.listener.also { PictureSelectionConfig.listener = null }
        listener.onResult(mutableListOf(LocalMedia().apply { path = file.path; compressPath = file.path; isCompressed = true }))
    }
}
