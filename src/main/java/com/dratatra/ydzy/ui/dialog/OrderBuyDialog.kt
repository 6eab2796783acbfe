/*
 * Asks the user to confirm a purchase (type 0) or a recharge (any other type) and shows the user's
 * coupon count for that kind. It lets the user open a coupon or voucher selection screen. The
 * selection comes back as a sticky EventBus event, which is stored in coupon and shown as a
 * discount amount. Confirming passes that coupon, or null if none arrived, to the callback. The
 * dialog registers with EventBus in initView and unregisters in dismiss, so every shown instance
 * must be dismissed to stop receiving events.
 */
package com.dratatra.ydzy.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dratatra.ydzy.base.BaseViewBindingDialog
import com.dratatra.ydzy.databinding.DialogOrderBuyBinding
import com.dratatra.ydzy.event.BaseEvent
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.ui.activity.CouponSelActivity
import com.dratatra.ydzy.ui.activity.VoucherSelActivity
import com.dratatra.ydzy.ui.bean.AvailableCouponsBean
import com.qmuiteam.qmui.kotlin.onClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("SetTextI18n")
class OrderBuyDialog(
    context: Context,
    private val callback: OnCouponSelCallback,
    private val type: Int = 0,
) : BaseViewBindingDialog<DialogOrderBuyBinding>(context) {

    private var coupon: AvailableCouponsBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Because the subscriber is sticky, an AvailableCouponsBean posted earlier and still held
        // as sticky is delivered right here, so a coupon chosen before can appear preselected.
        EventBus.getDefault().register(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb?.tvTitle?.text = if (type == 0) { "购买此订单，将扣除您相应的金币，是否继续购买？" } else { "是否立即充值？" }
        // With no stored user this returns before any click listener is set, so none of the three
        // buttons respond.
        val user = AppData.instance().user ?: return
        if (type == 0) {
            if (user.applyCouponAmount > 0) {
                vb?.btnQuanSel?.text = String.format("可用优惠券 ${user.applyCouponAmount} 张")
            } else {
                vb?.btnQuanSel?.text = "暂无优惠券可用"
            }
        } else {
            if (user.rechargeCouponAmount > 0) {
                vb?.btnQuanSel?.text = String.format("可用优惠券 ${user.rechargeCouponAmount} 张")
            } else {
                vb?.btnQuanSel?.text = "暂无优惠券可用"
            }
        }
        vb?.btnCancel?.onClick {
            dismiss()
        }
        vb?.btnConfirm?.onClick {
            // dismiss unregisters first, but coupon stays set, so the callback still gets the
            // selection.
            dismiss()
            callback.onCouponSel(coupon)
        }
        vb?.btnQuanSel?.onClick {
            if (type == 0) {
                context.startActivity(Intent(context, CouponSelActivity::class.java))
            } else {
                context.startActivity(Intent(context, VoucherSelActivity::class.java))
            }
        }
    }

    // Receives the coupon picked in the selection activity
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: BaseEvent) = when (event) {
        is AvailableCouponsBean -> {
            coupon = event
            update()
        }

        else -> {}
    }

    @SuppressLint("SetTextI18n")
    private fun update() {
        // Keeps the coupon-count text when no coupon has arrived.
        if (coupon == null) return
        vb?.btnQuanSel?.text = String.format("优惠金额：${coupon?.amount}元")
    }

    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }
}
