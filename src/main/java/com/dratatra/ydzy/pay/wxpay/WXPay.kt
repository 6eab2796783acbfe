/*
 * Sends a server-signed WeChat Pay request. Each call records the app id in the companion,
 * registers the app with the WeChat API, and copies every field of WXPayReq into a PayReq.
 */
package com.dratatra.ydzy.pay.wxpay

import android.app.Activity

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付. The result comes back to WXPayEntryActivity.
 */
class WXPay(private val activity: Activity) {

    fun sendReq(req: WXPayReq) {
        // Set before sending, so WXPayEntryActivity builds its API from the id of the request it
        // answers.
        appId = req.appId
        val api = WXAPIFactory.createWXAPI(activity, req.appId)
        api.registerApp(req.appId)
        api.sendReq(PayReq().apply {
            appId = req.appId
            partnerId = req.partnerId
            prepayId = req.prepayId
            packageValue = req.packageValue
            nonceStr = req.nonceStr
            timeStamp = req.timeStamp
            sign = req.sign
        })
    }

    companion object {
        /**
         * The app id of the last request, for WXPayEntryActivity.
         */
        var appId: String? = null
    }
}
