/*
 * Drives a recharge screen: initData loads which payment channels are enabled and the list of
 * recharge packages, and the first package or a clicked one sets setId and amount. pay() checks
 * the agreement toggle, the package selection and the chosen channel, then opens an
 * OrderBuyDialog. Its coupon callback calls payCommit, which posts setId, user, channel and an
 * optional coupon to a channel-specific endpoint. WeChat replies with a WXPayReq handed to WXPay,
 * and Alipay replies with an order string passed to PayTask.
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
import com.dratatra.ydzy.base.YBWebActivity
import com.dratatra.ydzy.databinding.ActivityPayBinding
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

class PayActivity : BaseViewBindingActivity(R.layout.activity_pay), BaseQuickAdapter.OnItemChildClickListener {

    val vb: ActivityPayBinding by viewBinding(CreateMethod.BIND)
    val mAdapter by lazy { BalanceAdapter() }
    private val wxPay: WXPay by lazy { WXPay(this) }
    /**
     * Package id sent as setId; it starts at 1 and is overwritten by the first loaded package or
     * by a clicked one.
     */
    var setId = 1
    var amount = 0

    override fun initUi() {

        vb.recyclerPayType.run {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
        }
        mAdapter.setOnItemChildClickListener(this)
        vb.buttonPay.onClick { pay() }
        vb.imgAgreement.onClick { agreement() }
        vb.agreeTxt.onClick {
            YBWebActivity.launcher("《充值协议》", "http://recharge.example/info.html")
        }
    }

    override fun initData() {
        getPayMethod()
        getMealList()
    }

    //获取支付方式
    private fun getPayMethod() {
        // The TypeToken keeps the generic List type at runtime so MyJsonCallBack can deserialize
        // the response into PayCtrlBean items.
        val type = object : TypeToken<List<PayCtrlBean?>?>() {}.type
        HttpWrapper.post(UrlContent.PAY_METHOD_CONTROL, object : MyJsonCallBack<List<PayCtrlBean>>(type) {
            override fun onTransformSuccess(t: List<PayCtrlBean>, msg: String) {
                t.forEach { bean ->
                    if (bean.status != 1) {
                        return@forEach
                    } else if (bean.name == "微信") {
                        vb.rbtPayWechat.setVisible(true)
                    } else if (bean.name == "支付宝") {
                        vb.rbtPayAlipay.setVisible(true)
                    }
                }
            }
        })
    }


    private fun getMealList() {
        val type = object : TypeToken<List<PayMealBean>?>() {}.type
        HttpWrapper.postJson(UrlContent.GET_MEAL_LIST, object : MyJsonCallBack<List<PayMealBean>>(type, this) {
            override fun onTransformSuccess(t: List<PayMealBean>, msg: String) {
                // On an empty list nothing changes, so setId keeps its current value (1 at start)
                // and the grid stays empty. Otherwise the first package is marked checked and its
                // id and amount become the current selection before the list reaches the adapter.
                if (t.isEmpty()) return else {
                    t.get(0).itemChecked = true
                    setId = t.get(0).rechargeId
                    amount = t.get(0).amount
                    vb.tvMoneyUnpay.text = t.get(0).amount.toString()
                    mAdapter.setNewData(t)
                }
            }
        })
    }

    /**
     * Toggled by the agreement icon; pay() refuses to continue while this is false.
     */
    private var agreement: Boolean = false

    private fun agreement() {
        agreement = !agreement
        if (agreement) {
            vb.imgAgreement.setImageResource(R.drawable.icon_agreement_true)
        } else {
            vb.imgAgreement.setImageResource(R.drawable.icon_agreement_no)
        }
    }


    private fun pay() {
        if (!agreement) {
            toast("请先阅读并同意优单展业充值协议")
            return
        }
        // The selection comes from the adapter, so a list that never loaded stops payment here.
        mAdapter.selected ?: run {
            toast("请选择充值套餐")
            return
        }

        // 0 means no channel. Because WeChat is checked last, it wins with 1 if both buttons
        // report checked.
        var payType = 0
        if (vb.rbtPayAlipay.isChecked) payType = 2
        if (vb.rbtPayWechat.isChecked) payType = 1
        if (payType == 0) {
            toast("请选择支付方式")
            return
        }
        // Payment starts only from the dialog's coupon callback; a null coupon gives a null coupon
        // id.
        val dialog = OrderBuyDialog(context, object : OnCouponSelCallback {
            override fun onCouponSel(coupon: AvailableCouponsBean?) {
                payCommit(payType, coupon?.id)
            }

        }, 1)
        dialog.show()
    }

    private fun payCommit(payType: Int, couponId: String?) {
        val map = mutableMapOf<String, Any?>()
        map["setId"] = setId
        map["userId"] = user?.userId
        map["payType"] = payType
        // itemIds is always an empty array, and the couponId key is present only when a coupon id
        // exists.
        map["itemIds"] = arrayOfNulls<Int>(0)
        map["clientIP"] = IPUtils.getIPAddress()
        couponId?.run {
            map["couponId"] = couponId
        }



        ALog.d("支付参数：" + GsonTools.toJson(map))
        // The channel codes match pay(): 1 posts to the WeChat endpoint and expects a WXPayReq, 2
        // posts to the Alipay endpoint and expects a raw order string, and any other value sends
        // nothing.
        if (payType == 1) {
            //微信支付
            val type = WXPayReq::class.java
            HttpWrapper.postJson(UrlContent.WECHAT_PAY, map, object : MyJsonCallBack<WXPayReq>(type, this) {
                override fun onTransformSuccess(result: WXPayReq, msg: String) {
                    payWithWechat(result)
                }
            })
        } else if (payType == 2) {
            //支付宝支付
            HttpWrapper.postJson(UrlContent.ALIPAY_PAY, map, object : MyStringCallBack(this) {
                override fun onTransformSuccess(result: String, msg: String) {
                    payWithAlipay(result)
                }
            })
        }
    }


    /**
     * 选中点击的充值套餐
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null item is ignored. Otherwise the clicked package replaces setId and amount, so the
        // next payCommit uses it.
        val item = mAdapter.getItem(position) ?: return
        mAdapter.selectOne(item)
        vb.tvMoneyUnpay.text = item.amount.toString()
        amount = item.amount
        setId = item.rechargeId
    }


    fun payWithAlipay(orderInfo: String) {
        // payV2 is called inside map, so it runs on whatever scheduler RxUtils.applyOnMain sets
        // for upstream work, and life(this) ties the subscription to this activity. The returned
        // map is wrapped in PayResult to read resultStatus.
        Observable.just(orderInfo).map { s ->
            // 构造PayTask 对象
            val alipay = PayTask(this@PayActivity)
            // 调用支付接口，获取支付结果
            alipay.payV2(s, true)
        }.compose(RxUtils.applyOnMain()).life(this).subscribe(object : HandleSubscriber<Map<String, String>>() {
            override fun onNext(result: Map<String, String>) {
                super.onNext(result)
                val resultStatus = PayResult(result).resultStatus
                // resultStatus 为"9000"则代表支付成功
                if (resultStatus == "9000") {
                    toast("支付成功")
                } else {
                    // resultStatus 为非"9000"则代表可能支付失败
                    toast("支付失败")
                }
            }
        })
    }

    fun payWithWechat(wxPayReq: WXPayReq) {
        // Hands the server-built request to WXPay; no payment result is handled in this activity.
        wxPay.sendReq(wxPayReq)
    }
}
