/*
 * Fills the public-account page from a single request that returns a list of title and content
 * pairs. Each pair is matched by its exact title: two entries are treated as image URLs and loaded
 * into image views, and two others are written as text. initUi does nothing, and all the work
 * happens in the success callback started from initData.
 */
package com.dratatra.ydzy.ui.activity

import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.reflect.TypeToken
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.databinding.ActivityWechatPubZoneBinding
import com.dratatra.ydzy.ext.loadUrl
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.ui.bean.WxOfficialBean

/**
 * 公众号专区
 */
class WechatPubZoneActivity :BaseViewBindingActivity(R.layout.activity_wechat_pub_zone) {

    private val vb by viewBinding<ActivityWechatPubZoneBinding>()

    override fun initUi() {
    }

    override fun initData() {
        val url = UrlContent.WX_OFFICIAL
        // A TypeToken keeps the generic List<WxOfficialBean> type, which a plain Class cannot
        // carry, so the response is parsed as a JSON array.
        val type = object : TypeToken<List<WxOfficialBean>>() {}.type
        HttpWrapper.postJson(url, object : MyJsonCallBack<List<WxOfficialBean>>(type, this@WechatPubZoneActivity) {
            override fun onTransformSuccess(t: List<WxOfficialBean>, msg: String) {
                // Titles not listed here are ignored. If a title repeats, the later entry wins.
                for (bean in t) {
                    when (bean.title) {
                        "公众号图片" -> {
                            // A null or empty image skips only this entry.
                            val content: String = bean.content ?: continue
                            if (content.isEmpty()) continue
                            // Only content that starts with "http" is loaded, which also covers
                            // "https". Any other value leaves the image as it was.
                            if (content.startsWith("http")) vb.ivWechatPubzoneImage.loadUrl(content)
                        }
                        "公众号二维码" -> {
                            val content: String = bean.content ?: continue
                            if (content.isEmpty()) continue
                            if (content.startsWith("http")) vb.ivWechatPubzoneQrcode.loadUrl(content)
                        }
                        "联系方式QQ" -> vb.tvWechatOubzoneQq.text = bean.content
                        "联系方式手机" -> vb.tvWechatOubzonePhone.text = bean.content
                    }
                }
            }
        })
    }
}
