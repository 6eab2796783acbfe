/*
 * Two payment hooks: Alipay from an order string, WeChat from a WXPayReq.
 */
package com.dratatra.ydzy.pay;

import com.dratatra.ydzy.pay.wxpay.WXPayReq;

public interface IAppPay {
    void sendAliPayReq(String orderInfo);

    void sendWXPayReq(WXPayReq wxPayReq);
}
