/*
 * Shows one order fetched by its applyId and lets the user buy it with an optional coupon, unlock
 * and dial the applicant's phone, or open the chargeback screen. initData reads applyId from the
 * intent extras, then loadDetail posts it with the user id. On success the response is stored in
 * orderDetail and updateUI redraws every view from it. Buying, unlocking and a
 * ReloadOrderDetailEvent all call loadDetail again, so the screen is always rebuilt from fresh
 * server data. orderDetail is the only shared state, and click handling ignores taps until the
 * first load has succeeded.
 */
package com.dratatra.ydzy.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.ALog
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.databinding.ActivityOrderDetailsBinding
import com.dratatra.ydzy.event.BaseEvent
import com.dratatra.ydzy.event.ReloadOrderDetailEvent
import com.dratatra.ydzy.ext.go
import com.dratatra.ydzy.ext.setVisible
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.bean.ICMD
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.net.callback.MyStringCallBack
import com.dratatra.ydzy.permissions.OnPermissionCallback
import com.dratatra.ydzy.permissions.RxPermissionsUtil
import com.dratatra.ydzy.tools.GsonTools
import com.dratatra.ydzy.ui.bean.AvailableCouponsBean
import com.dratatra.ydzy.ui.bean.OrderDetailBean
import com.dratatra.ydzy.ui.dialog.BackOrderRuleChoiceDialog
import com.dratatra.ydzy.ui.dialog.BackOrderRuleDialog
import com.dratatra.ydzy.ui.dialog.MessageDialog
import com.dratatra.ydzy.ui.dialog.OnCouponSelCallback
import com.dratatra.ydzy.ui.dialog.OrderBuyDialog

/**
 * 订单详情
 */
class OrderDetailActivity : BaseViewBindingActivity(R.layout.activity_order_details), View.OnClickListener {

    /**
     * Binds to the view already inflated from the layout passed to the superclass constructor,
     * rather than inflating a new one.
     */
    private val vb: ActivityOrderDetailsBinding by viewBinding(CreateMethod.BIND)

    /**
     * Lazy, so the binding is first read after the layout exists; updateUI shows or hides this
     * bottom container according to status.
     */
    private val actionZone: RelativeLayout by lazy { vb.relBottomButton }

    /** 申请id */
    private var applyId: String = ""
    /** 订单详情 */
    private var orderDetail: OrderDetailBean? = null

    /**
     * Opts into event delivery so that handleEventCallback receives ReloadOrderDetailEvent.
     */
    override fun useEvent(): Boolean = true

    override fun handleEventCallback(event: BaseEvent) {
        super.handleEventCallback(event)
        // Other event types are handled only by the superclass.
        if (event is ReloadOrderDetailEvent) {
            loadDetail()
        }
    }

    override fun initUi() {}

    override fun addListeners() {
        vb.buttonBuy.setOnClickListener(this)
        vb.ivCall.setOnClickListener(this)
        vb.buttonReturn.setOnClickListener(this)
    }

    /**
     * If the extra is missing, applyId stays empty and loadDetail still sends that empty value.
     */
    override fun initData() {
        intent.extras?.apply {
            applyId = getString("applyId", "")
        }
        loadDetail()
    }

    /**
     * Runs only from a successful load, so orderDetail is set here, though each of its fields may
     * still be null.
     */
    private fun updateUI() {
        vb.tvName.text = orderDetail?.name
        //年龄
        vb.tvAge.text = orderDetail?.age.toString()
        // A null age becomes the text "null" through toString, so the view is hidden when age is
        // null or 0.
        vb.tvAge.setVisible(orderDetail?.age != null && orderDetail?.age != 0)
        //职业
        vb.tvUserType.text = if (orderDetail?.occupation == 1) {
            "上班族"
        } else {
            "企业主"
        }
        //城市
        vb.tvCity.text = orderDetail?.city
        //申请时间
        vb.tvApplyTime.text = orderDetail?.applyTimeData

        val sourceTypeName = orderDetail?.sourceTypeName
        // When the source name is empty, the view keeps whatever text it already had.
        if (!sourceTypeName.isNullOrEmpty()) {
            vb.tvSource.text = "来源于${sourceTypeName}"
        }
        //借款额度
        val jkAmount = (orderDetail?.amount ?: 0) / 10000.0
        // The amount is scaled by 10000 and formatted as a double; for example, 50000 shows as
        // "5.0万", and a null amount shows as "0.0万".
        vb.tvAmount.text = String.format("%s万", jkAmount)
        //借款期限
        vb.tvLimit.text = orderDetail?.deadline
        //借款用途
        vb.tvPurpose.text = orderDetail?.purpose
        //手机号
        vb.tvPhone.text = orderDetail?.phone

        //基本信息
        vb.basicInfo.tvSalary.text = "${orderDetail?.salaryData}"
        vb.basicInfo.tvPayMethod.text = orderDetail?.payMethodData
        //是否有社保或公积金
        vb.basicInfo.tvInsurance.text = orderDetail?.uinsuranceData
        vb.basicInfo.tvLocalFund.text = orderDetail?.houseFundData
        //户籍地
        vb.basicInfo.tvResidence.text = orderDetail?.localCity

        //资产信息
        vb.propertyInfo.tvHaveCar.text = orderDetail?.haveCarData
        vb.propertyInfo.tvHaveHouse.text = orderDetail?.haveHouseData
        vb.propertyInfo.tvSxPolicy.text = orderDetail?.cinsuranceData
        vb.propertyInfo.tvCreditCard.text = orderDetail?.creditCardData
        vb.propertyInfo.tvWldAmount.text = orderDetail?.wldData
        vb.propertyInfo.tvSesamePoint.text = orderDetail?.sesamePointData

        //所需金币
        vb.tvGoldcoinCount.text = "${orderDetail?.priceData} 金币"

        // Status 2 or 4 shows the bar but hides the return button and call icon. Status 3 shows
        // all three. Any other value, including null, hides the bar but keeps the call icon
        // visible.
        when (orderDetail?.status) {
            2, 4 -> {
                actionZone.setVisible(true)
                vb.buttonReturn.setVisible(false)
                vb.ivCall.setVisible(false)
            }
            3 -> {
                actionZone.setVisible(true)
                vb.buttonReturn.setVisible(true)
                vb.ivCall.setVisible(true)
            }
            else -> {
                actionZone.setVisible(false)
                vb.ivCall.setVisible(true)
            }
        }
    }

    /**
     * userId is null when no user is available, and it is sent that way. Only success is
     * overridden; failures fall to MyJsonCallBack's own handling.
     */
    private fun loadDetail() {
        val param = mapOf(
            Pair("userId", user?.userId),
            Pair("applyId", applyId)
        )
        HttpWrapper.postJson(UrlContent.ORDER_DETAIL, param,
            object : MyJsonCallBack<OrderDetailBean>(OrderDetailBean::class.java, this) {
                override fun onTransformSuccess(result: OrderDetailBean, msg: String) {
                    orderDetail = result
                    updateUI()
                }
            })
    }

    override fun onClick(v: View) {
        // Blocks every action until a detail has loaded, because each branch reads orderDetail.
        if (orderDetail == null) {
            return
        }

        when (v.id) {
            R.id.button_buy -> {
                // The dialog reports the chosen coupon or null. A null coupon means no couponId is
                // added to the buy request.
                OrderBuyDialog(context, object : OnCouponSelCallback {
                    override fun onCouponSel(coupon: AvailableCouponsBean?) {
                        startBuy(coupon?.id)
                    }
                }).show()
            }
            // Passes applyId under the same key this activity reads in initData.
            R.id.button_return -> {
                //退单
                go(
                    ChargebackActivity::class.java,
                    Bundle().apply { putString("applyId", applyId) }
                )
            }
            R.id.iv_call -> {
                //拨打电话
                unlockPhone()
            }
        }
    }

    private fun unlockPhone() {
        // Repeats the status rule from updateUI, so the phone can't be reached in states 2 or 4
        // even if the icon were visible.
        if (orderDetail?.status == 2 || orderDetail?.status == 4) {
            toast("请购买后联系")
            return
        }
        val phone = orderDetail?.phone
        // With no number to dial, the tap does nothing.
        if (phone.isNullOrEmpty()) {
            return
        }

        when (orderDetail?.lockStatus) {
            // A null or 0 lockStatus counts as locked. The rule link opens BackOrderRuleDialog,
            // and confirming dismisses the dialog and requests the unlock. Any other value dials
            // straight away.
            null, 0 -> {
                BackOrderRuleChoiceDialog.Builder(this)
                    .setTitle("解锁电话")
                    .setMessage("该电话号码还未解锁，请解锁后拨打")
                    .setOnClickRule {
                        BackOrderRuleDialog(this).show()
                    }
                    .setListener {
                        it.dismiss()
                        unlockPhoneCommit()
                    }
                    .show()
            }
            else -> {
                applyCall()
            }
        }
    }

    /**
     * Always sends type 1. On success it reloads the detail, so the fresh lockStatus lets the next
     * tap on the call icon reach applyCall.
     */
    private fun unlockPhoneCommit() {
        if (orderDetail == null) {
            return
        }
        val param = mapOf(
            Pair("type",1),
            Pair("applyId", applyId),
            Pair("userId", user?.userId)
        )
        HttpWrapper.postJson(UrlContent.UNLOCK_PHONE, param,
            object : MyJsonCallBack<String>(String::class.java, this) {
                override fun onTransformSuccess(result: String, msg: String) {
                    toast(msg)
                    loadDetail()
                }
            })
    }
    
    /**
     * 拨打电话
     */
    private fun applyCall() {
        // The !! relies on unlockPhone having already rejected a null or empty phone. onGrant
        // receives the number to dial once permission is granted.
        RxPermissionsUtil.applyCall(this, orderDetail?.phone!!, object : OnPermissionCallback {
            override fun onGrant(callPhone: String) {
                call(callPhone)
            }
        }, this)
    }

    /**
     * 跳转到拨号界面
     */
    private fun call(phone: String) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * 抢单
     */
    private fun startBuy(couponId: String? = null) {
        // type is copied from the loaded detail, and couponId is added below only when one was
        // chosen.
        val param: MutableMap<String, Any?> = mutableMapOf(
            Pair("applyId", applyId),
            Pair("type", orderDetail?.type),
            Pair("userId", user?.userId)
        )

        if (couponId != null) {
            param["couponId"] = couponId
        }

        ALog.d("抢单参数：" + GsonTools.toJson(param))

        // After a successful buy, the detail is reloaded so the status and buttons update.
        HttpWrapper.postJson(UrlContent.BUY_APPLY, param, object : MyStringCallBack(this) {
            override fun onTransformSuccess(result: String, msg: String) {
                toast(msg)
                loadDetail()
            }

            override fun onTransformError(icmd: ICMD) {
                // Codes 201 to 204 each show a dialog with the server's message. 201 leads to
                // UserAuthActivity, 202 to PayActivity and 203 to BalanceActivity, while 204 only
                // closes. Every other code is handled by the base callback.
                when (icmd.code) {
                    201 -> MessageDialog.Builder(this@OrderDetailActivity)
                        .setMessage(icmd.msg)
                        .setConfirm("去认证")
                        .setListener {
                            it.dismiss()
                            go(UserAuthActivity::class.java)
                        }
                        .show()
                    202 -> MessageDialog.Builder(this@OrderDetailActivity)
                        .setMessage(icmd.msg)
                        .setConfirm("去充值")
                        .setListener {
                            it.dismiss()
                            go(PayActivity::class.java)
                        }
                        .show()
                    203 -> MessageDialog.Builder(this@OrderDetailActivity)
                        .setMessage(icmd.msg)
                        .setConfirm("去充值")
                        .setListener {
                            it.dismiss()
                            go(BalanceActivity::class.java)
                        }
                        .show()
                    204 -> MessageDialog.Builder(this@OrderDetailActivity)
                        .setMessage(icmd.msg)
                        .onlyConfirm()
                        .setListener {
                            it.dismiss()
                        }
                        .show()
                    else -> super.onTransformError(icmd)
                }
            }
        })
    }
}
