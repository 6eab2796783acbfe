/*
 * Runs a three-step identity authentication flow with one fragment per step, all in a single
 * container. initData fetches the user's auth status from the server, reads the locally saved
 * progress, picks the starting step into mCurrentPage and calls addFragment. Each AuthStepsEvent
 * that arrives advances mCurrentPage by one and calls addFragment again, which hides the earlier
 * step fragments and shows or creates the current one. finish asks for confirmation unless the
 * status is 2.
 */
package com.dratatra.ydzy.ui.activity

import androidx.fragment.app.FragmentTransaction
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.base.BaseViewBindingFragment
import com.dratatra.ydzy.event.AuthStepsEvent
import com.dratatra.ydzy.event.BaseEvent
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.request.mine.AuthResp
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.ui.bean.UserCoreBean
import com.dratatra.ydzy.ui.dialog.MessageDialog
import com.dratatra.ydzy.ui.fragment.UserAuthStep1stFragment
import com.dratatra.ydzy.ui.fragment.UserAuthStep2scFragment
import com.dratatra.ydzy.ui.fragment.UserAuthStep3rdFragment

class UserAuthActivity : BaseViewBindingActivity(R.layout.activity_user_auth) {

    /**
     * Progress saved locally in AppData. When the status is 0 or 3, its steps value picks the step
     * to resume at.
     */
    private var authResp: AuthResp? = null
    private var step1Fragment: UserAuthStep1stFragment? = null
    private var step2Fragment: UserAuthStep2scFragment? = null

    /**
     * The status reported by the server, null until the GET_USER_CORE response arrives. The step-3
     * branch of addFragment uses it with !!.
     */
    var authStatus: Int? = null
    /**
     * The step index, from 0 to 2. Any other value makes addFragment commit an empty transaction.
     */
    var mCurrentPage: Int = 0

    private var step3Fragment: UserAuthStep3rdFragment? = null

    override fun useEvent() = true

    override fun finish() {
        // status 2: authentication already passed, leave without asking
        if (authStatus == 2) {
            super.finish()
            return
        }
        // In every other case the dialog's listener is the only path to super.finish, so the
        // activity stays open until the user confirms.
        MessageDialog.Builder(context).setTitle("退出认证")
            .setMessage("确定要退出身份认证?").setListener { dialog ->
                dialog.dismiss()
                super.finish()
            }.show()
    }

    override fun initUi() {}

    override fun handleEventCallback(event: BaseEvent) {
        super.handleEventCallback(event)
        if (event is AuthStepsEvent) { //页面跳转
            // There is no upper bound here. An event at step 2 makes the index 3, and addFragment
            // then shows nothing new.
            mCurrentPage++
            addFragment()
        }
    }

    override fun initData() {
        // If user is null, the request sends a null userId.
        val map = mapOf("userId" to user?.userId)
        HttpWrapper.post(
            UrlContent.GET_USER_CORE,
            map,
            object : MyJsonCallBack<UserCoreBean>(
                UserCoreBean::class.java, this
            ) {
                override fun onTransformSuccess(result: UserCoreBean, msg: String) {
                    authStatus = result.authStatus
                    // This must run before the when below, because the 0/3 branch reads authResp.
                    // For example, status 3 with 1 saved step resumes at index 1 (the second
                    // step), and with nothing saved it starts at 0.
                    localTempAuthResp()
                    // 0/3: resume at the locally saved step; 1/2: go straight to the result page
                    mCurrentPage = when (authStatus) {
                        0, 3 ->
                            authResp?.steps ?: 0
                        1, 2 ->
                            2
                        else -> 0
                    }
                    addFragment()
                }
            })
    }

    fun addFragment() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        // A step's fragment is placed with replace the first time the step is reached. Later
        // visits only show the instance that was kept.
        when (mCurrentPage) {
            0 -> { // 第一步
                if (step1Fragment == null) {
                    step1Fragment = UserAuthStep1stFragment.newInstance()
                    fragmentTransaction.replace(R.id.auth_fragment_container, step1Fragment!!)
                } else {
                    fragmentTransaction.show(step1Fragment!!)
                }
            }
            1 -> {  // 第二步
                hideFragment(fragmentTransaction, step1Fragment)
                if (step2Fragment == null) {
                    step2Fragment = UserAuthStep2scFragment.newInstance()
                    fragmentTransaction.replace(R.id.auth_fragment_container, step2Fragment!!)
                } else {
                    fragmentTransaction.show(step2Fragment!!)
                }
            }
            2 -> { //第三步
                hideFragment(fragmentTransaction, step1Fragment, step2Fragment)
                if (step3Fragment == null) {
                    // This throws if step 3 is reached before the status is known. The result
                    // fragment receives the status.
                    step3Fragment = UserAuthStep3rdFragment.newInstance(authStatus!!)
                    fragmentTransaction.replace(R.id.auth_fragment_container, step3Fragment!!)
                } else {
                    fragmentTransaction.show(step3Fragment!!)
                }
            }
        }
        // This allows the commit even after the activity has saved its state, for example when a
        // network callback arrives late. The change may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun hideFragment(transaction: FragmentTransaction, vararg fragments: BaseViewBindingFragment?) {
        // Null entries, which are steps never created, are skipped.
        if (fragments.isEmpty()) return
        fragments.forEach {
            if (it != null) transaction.hide(it)
        }
    }

    private fun localTempAuthResp() {
        authResp = AppData.instance().auth
    }
}
