package com.dratatra.ydzy.pay.wxpay

/**
 * What WECHAT_PAY answers: the server-signed WeChat Pay request.
 */
data class WXPayReq(
    val appId: String? = "",
    val partnerId: String? = "",
    val prepayId: String? = "",
    val packageValue: String? = "",
    val nonceStr: String? = "",
    val timeStamp: String? = "",
    val sign: String? = "",
)
