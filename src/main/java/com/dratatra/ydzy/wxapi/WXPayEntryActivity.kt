/*
 * Receives WeChat's pay result. The WeChat API, built with the app id WXPay stored, reads the
 * incoming intent on start and on each new intent. onResp writes the outcome into the result text,
 * and the button closes the screen.
 */
package com.dratatra.ydzy.wxapi

import android.content.Intent

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.databinding.ActivityWxpayResultBinding
import com.dratatra.ydzy.pay.wxpay.WXPay
import com.qmuiteam.qmui.kotlin.onClick
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat opens this with the pay result; it shows whether the payment went through.
 */
class WXPayEntryActivity : BaseViewBindingActivity(R.layout.activity_wxpay_result), IWXAPIEventHandler {

    private val vb: ActivityWxpayResultBinding by viewBinding(CreateMethod.BIND)

    /**
     * Built on first use, from the app id of the last WXPay request.
     */
    private val api by lazy { WXAPIFactory.createWXAPI(this, WXPay.appId) }

    override fun initUi() {
        vb.btn.onClick { finish() }
    }

    override fun initData() {
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the newest result.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 means success and -2 means the user cancelled, shown as not paid; any
            // other code shows failure.
            vb.tv.text = when (resp.errCode) {
                0 -> "支付成功"
                -2 -> "未支付"
                else -> "支付失败"
            }
        }
    }
}
