/*
 * Shows a web page, with the title in the header bar. launcher puts the title and url into a
 * Bundle under private keys and starts the activity through ActivityUtils, and initData reads them
 * back. Back goes through the web history before the activity closes.
 */
package com.dratatra.ydzy.base

import android.os.Bundle

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.blankj.utilcode.util.ActivityUtils
import com.dratatra.ydzy.R
import com.dratatra.ydzy.databinding.ActivityWebBinding

class YBWebActivity: BaseViewBindingActivity(R.layout.activity_web) {

    /**
     * BIND attaches to the view the constructor layout has already inflated.
     */
    private val vb: ActivityWebBinding by viewBinding(CreateMethod.BIND)
    /**
     * Lazy, so that vb is first read only after the content view exists.
     */
    private val webView by lazy { vb.bridgeWeb }

    override fun initUi() {
    }

    override fun initData() {
        intent.extras?.apply {
            // A missing or null value gives the "" default, so launcher(null, url) shows an empty
            // title.
            this.getString(WEB_TITLE, "").apply {
                vb.headerBar.setTitle(this)
            }
            this.getString(WEB_URL, "").apply {
                webView.loadUrl(this)
            }
        }
    }

    /**
     * Each back press steps one page back in the web history, and the activity finishes only when
     * there is no history left.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
            return
        }

        super.onBackPressed()
    }


    companion object {

        private const val WEB_TITLE = "title"
        private const val WEB_URL = "url"

        @JvmStatic
        fun launcher(title: String?, url: String?) {

            val b = Bundle()
            b.putString(WEB_TITLE, title)
            b.putString(WEB_URL, url)

            ActivityUtils.startActivity(b, YBWebActivity::class.java)
        }
    }

}
