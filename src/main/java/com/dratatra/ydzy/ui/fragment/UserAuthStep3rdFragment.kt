/*
 * Shows the third step of the user verification flow, with a step marker and a result icon, title
 * and remark that depend on a status code. newInstance stores the code in the arguments under
 * "userAuthStatus", onCreate copies it into authStatus, and initData turns it into view state.
 * Status 2 gives the success look, while 1 and any other value give the same processing look.
 */
package com.dratatra.ydzy.ui.fragment

import android.os.Bundle

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingFragment
import com.dratatra.ydzy.databinding.FragmentAuthStep3rdBinding
import com.dratatra.ydzy.ext.setVisible

/**
 *    desc   : 认证状态查询
 */
class UserAuthStep3rdFragment : BaseViewBindingFragment(R.layout.fragment_auth_step_3rd) {

    /**
     * Binds with CreateMethod.BIND, so it attaches to the view already created from the layout
     * given to the superclass constructor rather than inflating a new one.
     */
    private val vb by viewBinding<FragmentAuthStep3rdBinding>(CreateMethod.BIND)

    /**
     * These views resolve through vb on each access, so they are the current view's and can only
     * be touched while the fragment's view exists.
     */
    private val ivStepStatus get() = vb.ivAuthStep3
    private val tvStepStatus get() = vb.tvAuthStep3
    private val ivStatusResult get() = vb.ivAuthStatus
    private val tvStatusResult get() = vb.tvAuthStatus
    private val tvStatusRemark get() = vb.tvAuthRemark

    /**
     * Stays 0 when no arguments were set, which initData renders as processing.
     */
    private var authStatus = 0

    companion object {
        //处理中
        private val PROCESSING: Triple<Int, String, String> =
            Triple(R.drawable.icon_auth_check_processing, "已提交", "资料审核中，请耐心等待…")

        /**
         * Like PROCESSING, the triple is (icon drawable, title, remark), in the order initData
         * reads first, second and third.
         */
        private val SUCCESS: Triple<Int, String, String> =
            Triple(R.drawable.icon_auth_check_pass, "认证成功！", "认证已通过，快去抢单吧~")

        @JvmStatic
        fun newInstance(authStatus: Int) = UserAuthStep3rdFragment().apply {
            val bundle = Bundle()
            bundle.putInt("userAuthStatus", authStatus)
            arguments = bundle
        }
    }

    override fun initUi() {
    }

    override fun initData()  {
        // Needs onCreate to have filled authStatus first. For example, 2 shows the pass icon,
        // while 0 or 3 fall to else and look the same as 1.
        when (authStatus) {
            1 -> {
                ivStepStatus.setImageResource(R.drawable.bg_number_dot)
                tvStepStatus.setVisible(true)
                ivStatusResult.setImageResource(PROCESSING.first)
                tvStatusResult.text = PROCESSING.second
                tvStatusRemark.text = PROCESSING.third
            }
            2 -> {
                // The completed icon replaces the numbered dot, so the step number text is hidden.
                ivStepStatus.setImageResource(R.drawable.wancheng)
                tvStepStatus.setVisible(false)
                ivStatusResult.setImageResource(SUCCESS.first)
                tvStatusResult.text = SUCCESS.second
                tvStatusRemark.text = SUCCESS.third
            }
            else -> {
                ivStepStatus.setImageResource(R.drawable.bg_number_dot)
                tvStepStatus.setVisible(true)
                ivStatusResult.setImageResource(PROCESSING.first)
                tvStatusResult.text = PROCESSING.second
                tvStatusRemark.text = PROCESSING.third
            }
        }
    }

    override fun loadNetData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt yields 0 when the key is absent.
            authStatus = it.getInt("userAuthStatus")
        }
    }
}
