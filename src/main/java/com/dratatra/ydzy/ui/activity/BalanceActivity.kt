/*
 * Shows the user's balance and lets them top it up: it loads which payment methods the server has
 * enabled and the list of recharge packages, the user picks a package and a method, and a coupon
 * dialog then triggers the order request. The selected package lives in setId and amount; the
 * first loaded package sets them, and each item tap replaces them. payCommit reads setId, so what
 * gets ordered is whichever package was stored last. The server's reply is passed to the WeChat or
 * Alipay SDK to finish the payment.
 */
package com.dratatra.ydzy.ui.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alipay.sdk.app.PayTask
import com.blankj.ALog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.databinding.ActivityBalanceBinding
import com.dratatra.ydzy.ext.go
import com.dratatra.ydzy.ext.setVisible
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.net.callback.MyStringCallBack
import com.dratatra.ydzy.pay.alipay.PayResult
import com.dratatra.ydzy.pay.wxpay.WXPay
import com.dratatra.ydzy.pay.wxpay.WXPayReq
import com.dratatra.ydzy.tools.GsonTools
import com.dratatra.ydzy.tools.HandleSubscriber
import com.dratatra.ydzy.tools.IPUtils
import com.dratatra.ydzy.tools.RxUtils
import com.dratatra.ydzy.ui.adapter.BalanceAdapter
import com.dratatra.ydzy.ui.bean.AvailableCouponsBean
import com.dratatra.ydzy.ui.bean.PayCtrlBean
import com.dratatra.ydzy.ui.bean.PayMealBean
import com.dratatra.ydzy.ui.dialog.OnCouponSelCallback
import com.dratatra.ydzy.ui.dialog.OrderBuyDialog
import com.qmuiteam.qmui.kotlin.onClick
import com.rxjava.rxlife.life
import io.reactivex.Observable

/**
 * Description: 余额
 */
class BalanceActivity : BaseViewBindingActivity(R.layout.activity_balance),
    BaseQuickAdapter.OnItemChildClickListener {

    private val vb: ActivityBalanceBinding by viewBinding(CreateMethod.BIND)

    private val mAdapter by lazy { BalanceAdapter() }

    private val wxPay by lazy { WXPay(this) }

    /**
     * Holds the selected package's price; getMealList and onItemChildClick keep it in step with
     * tvMoneyUnpay.
     */
    private var amount = 0
    /**
     * Id of the selected recharge package, sent to the server as "setId"; the first package loaded
     * overwrites this starting value.
     */
    private var setId = 1

    override fun initUi() {
        initView()
    }

    private fun initView() {
        // If user or its balance is null, this shows the text "null".
        vb.tvBalance.text = user?.balance.toString()

        vb.headerBar.apply {
            // The header bar's right-hand text opens the transaction history.
            rightTvClick({
                go(TransactionRecordsActivity::class.java)
            })
        }

        // Packages are shown two per row; each tap on an item's child view goes to
        // onItemChildClick.
        vb.recyclerPayType.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
            mAdapter.setOnItemChildClickListener(this@BalanceActivity)
        }

        vb.btnPay.onClick { sendPay() }
    }

    override fun initData() {
        getPayMethod()
        getMealList()
    }

    /**
     * 获取支付控制
     */
    private fun getPayMethod() {
        HttpWrapper.post(UrlContent.PAY_METHOD_CONTROL,
            object : MyJsonCallBack<List<PayCtrlBean>>(
                object : TypeToken<List<PayCtrlBean>>() {}.type
            ) {
                override fun onTransformSuccess(
                    result: List<PayCtrlBean>,
                    msg: String
                ) {
                    // Only entries with status 1 show a button; names other than "微信" and "支付宝"
                    // are ignored, and buttons for disabled methods keep their layout visibility.
                    result.forEach {
                        if (it.status == 1) {
                            when (it.name) {
                                "微信" -> vb.rbtPayWechat.setVisible(true)
                                "支付宝" -> vb.rbtPayAlipay.setVisible(true)
                            }
                        }
                    }
                }
            })
    }

    /**
     * 获取充值套餐
     */
    private fun getMealList() {
        HttpWrapper.postJson(UrlContent.GET_MEAL_LIST,
            object : MyJsonCallBack<List<PayMealBean>>(
                object : TypeToken<List<PayMealBean>>() {}.type,
                this@BalanceActivity
            ) {
                override fun onTransformSuccess(result: List<PayMealBean>, msg: String) {
                    // An empty list leaves the adapter unchanged and keeps the previous setId and
                    // amount.
                    if (result.isEmpty()) {
                        return
                    }
                    // The first package starts out checked and its id and price become the current
                    // selection before the adapter gets the list.
                    val firstData = result[0]
                    firstData.itemChecked = true
                    setId = firstData.rechargeId
                    amount = firstData.amount
                    vb.tvMoneyUnpay.text = firstData.amount.toString()

                    mAdapter.setNewData(result)
                }
            })
    }

    /**
     * 支付
     */
    private fun sendPay() {
        // Stops with a prompt until a package is selected in the adapter.
        if (mAdapter.selected == null) {
            toast("请选择充值套餐")
            return
        }
        // 0 means no method chosen, 2 is Alipay and 1 is WeChat; WeChat is checked last, so if
        // both buttons read as checked, payType ends up as 1.
        var payType = 0
        if (vb.rbtPayAlipay.isChecked) {
            payType = 2
        }
        if (vb.rbtPayWechat.isChecked) {
            payType = 1
        }
        if (payType == 0) {
            toast("请选择支付方式")
            return
        }
        // The lambda below needs a val, so the var's final value is copied here.
        val payTypeF = payType
        // Nothing is ordered until the dialog calls onCouponSel; a null coupon means no coupon id
        // is sent.
        val dialog = OrderBuyDialog(context, object : OnCouponSelCallback {
            override fun onCouponSel(coupon: AvailableCouponsBean?) {
                payCommit(payTypeF, coupon?.id)
            }
        }, 1)
        dialog.show()
    }

    private fun payCommit(payType: Int, couponId: String?) {
        // "itemIds" is always sent as an empty array, and "userId" is null when no user is set.
        val map = mutableMapOf<String, Any?>(
            "setId" to setId,
            "userId" to user?.userId,
            "payType" to payType,
            "itemIds" to arrayOf<Int>(),
            "clientIP" to IPUtils.getIPAddress()
        )
        // The couponId key is only added when a coupon was chosen, so otherwise the request has no
        // such field.
        if (couponId != null) {
            map["couponId"] = couponId
        }
        ALog.d("支付参数：" + GsonTools.toJson(map))
        // Each method has its own endpoint and reply type: WeChat returns a parsed WXPayReq, while
        // Alipay returns the order string as plain text.
        when (payType) {
            1 -> HttpWrapper.postJson(UrlContent.WECHAT_PAY, map,
                object : MyJsonCallBack<WXPayReq>(
                    WXPayReq::class.java,
                    this@BalanceActivity
                ) {
                    override fun onTransformSuccess(result: WXPayReq, msg: String) {
                        payWithWechat(result)
                    }
                })
            2 -> HttpWrapper.postJson(UrlContent.ALIPAY_PAY, map,
                object : MyStringCallBack(this@BalanceActivity) {
                    override fun onTransformSuccess(result: String, msg: String) {
                        payWithAlipay(result)
                    }
                })
        }
    }

    /**
     * The tapped package becomes the only selected one, and the shown price, amount and setId all
     * move to it.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = mAdapter.getItem(position) ?: return
        mAdapter.selectOne(bean)
        vb.tvMoneyUnpay.text = bean.amount.toString()
        amount = bean.amount
        setId = bean.rechargeId
    }

    /**
     * 支付宝支付
     */
    private fun payWithAlipay(orderInfo: String) {
        // payV2 runs inside the map step, so the thread it runs on is set by RxUtils.applyOnMain;
        // life(this) ties the subscription to this activity's lifecycle.
        Observable.just(orderInfo)
            .map {
                val alipay = PayTask(this@BalanceActivity)
                return@map alipay.payV2(it, true)
            }
            .compose(RxUtils.applyOnMain())
            .life(this)
            .subscribe(object : HandleSubscriber<Map<String, String>>() {
                override fun onNext(t: Map<String, String>) {
                    super.onNext(t)
                    // Only resultStatus "9000" is treated as success; any other status, including
                    // cancellation, shows the failure toast.
                    if (PayResult(t).resultStatus == "9000") {
                        toast("支付成功")
                    } else {
                        toast("支付失败")
                    }
                }
            })
    }

    /**
     * 微信支付
     */
    private fun payWithWechat(wxPayReq: WXPayReq) {
        // The payment outcome is not handled in this method; sendReq only hands the request to
        // WXPay.
        wxPay.sendReq(wxPayReq)
    }

}
