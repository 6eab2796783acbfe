/*
 * Shows the user's own page: avatar, phone number, balance, coupon count and identity-verification
 * state, with a two-column grid of entries that open other screens. All live data comes from one
 * POST to the user-core endpoint. It runs on the first network load, on pull-to-refresh and
 * whenever an AuthEvent arrives. The response is written into the views, kept in userCoreBean and
 * copied back into the cached user through saveUser. The spinner is cleared by loadComplete on
 * both success and error. Until the first response arrives, userCoreBean is null and the
 * verification entries do nothing.
 */
package com.dratatra.ydzy.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingFragment
import com.dratatra.ydzy.databinding.FragmentPersonBinding
import com.dratatra.ydzy.event.AuthEvent
import com.dratatra.ydzy.event.BaseEvent
import com.dratatra.ydzy.event.UpdateHeadImageEvent
import com.dratatra.ydzy.ext.go
import com.dratatra.ydzy.ext.loadUrl
import com.dratatra.ydzy.ext.setVisible
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.bean.ICMD
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.ui.activity.BalanceActivity
import com.dratatra.ydzy.ui.activity.BusinessCooperationActivity
import com.dratatra.ydzy.ui.activity.CommonProblemActivity
import com.dratatra.ydzy.ui.activity.CouponListActivity
import com.dratatra.ydzy.ui.activity.CustomerConsultationActivity
import com.dratatra.ydzy.ui.activity.OrderMangerActivity
import com.dratatra.ydzy.ui.activity.PayActivity
import com.dratatra.ydzy.ui.activity.ProfileActivity
import com.dratatra.ydzy.ui.activity.SettingsActivity
import com.dratatra.ydzy.ui.activity.UserAuthActivity
import com.dratatra.ydzy.ui.activity.WechatPubZoneActivity
import com.dratatra.ydzy.ui.adapter.MineFuncAdapter
import com.dratatra.ydzy.ui.bean.UserCoreBean

class PersonFragment : BaseViewBindingFragment(
    layoutId = R.layout.fragment_person
),
    View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    private val vb: FragmentPersonBinding by viewBinding()

    private val swipeRefreshLayout by lazy {
        vb.swipeRefreshLayout
    }

    private val mAdapter: MineFuncAdapter by lazy {
        MineFuncAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance(): PersonFragment {
            return PersonFragment()
        }
    }

    /**
     * Returning true opts the fragment into event delivery, which is how AuthEvent and
     * UpdateHeadImageEvent reach handleEventCallback.
     */
    override fun useEvent(): Boolean {
        return true
    }

    override fun initUi() {
        swipeRefreshLayout.setColorSchemeResources(
            R.color.red,
            R.color.red,
            R.color.red
        )
        // A pull refresh already shows the spinner itself, so this only re-requests; loadComplete
        // hides the spinner once the reply or error comes back.
        swipeRefreshLayout.setOnRefreshListener {
            getUserCore()
        }
        //headimg
        user?.headimg?.apply {
            // Only absolute http(s) URLs are loaded, so a value such as "/img/a.png" or an empty
            // string leaves the layout's default image in place.
            if (this.isNotEmpty() && this.startsWith("http")) {
                vb.ivHead.loadUrl(this,R.drawable.icon_default_head)
            }
        }
        vb.tvPhone.text = user?.phone
        vb.llBalance.setOnClickListener(this)
        vb.llCoupon.setOnClickListener(this)

        //我的设置
        vb.recycler.apply {
            setHasFixedSize(true)
            // Function entries are laid out two per row.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        mAdapter.setOnItemClickListener(this)
        mAdapter.bindToRecyclerView(vb.recycler)
    }

    override fun initData() {
        vb.viewGoUsercenter.setOnClickListener(this)
        vb.btnGoAuth.setOnClickListener(this)
    }

    override fun loadNetData() {
        getUserCore(true)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_balance -> {
                go(className = BalanceActivity::class.java)
            }
            R.id.view_go_usercenter -> {
                go(className = ProfileActivity::class.java)
            }
            R.id.btn_go_auth -> {
                // The button is ignored until a user-core response has arrived.
                if (userCoreBean == null) {
                    return
                }
                go(className = UserAuthActivity::class.java)
            }
            R.id.ll_coupon -> {
                val bundle = Bundle()
                bundle.putBoolean("used", false)
                go(CouponListActivity::class.java, bundle)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // The first destructured component of the item is its id. A null item (for example, an
        // out-of-range position) ends the click, and ids outside 1 to 8 match no branch and do
        // nothing.
        val (id) = mAdapter.getItem(position) ?: return
        when (id) {
            1 -> {
                // This mirrors the auth button: verification can't be opened before user-core data
                // exists.
                if (userCoreBean == null) {
                    return
                }
                go(className = UserAuthActivity::class.java)
            }
            2 -> {
                go(className = PayActivity::class.java)
            }
            3 -> {
                go(className = WechatPubZoneActivity::class.java)
            }
            4 -> {
                go(className = CommonProblemActivity::class.java)
            }
            5 -> {
                go(className = CustomerConsultationActivity::class.java)
            }
            6 -> {
                go(className = BusinessCooperationActivity::class.java)
            }
            7 -> {
                go(className = OrderMangerActivity::class.java)
            }
            8 -> {
                go(className = SettingsActivity::class.java)
            }
        }
    }

    /**
     * Set only by a successful user-core response and used as the "data loaded" gate for the
     * verification entries.
     */
    var userCoreBean: UserCoreBean? = null

    private fun getUserCore(showProgress: Boolean = false) {
        // The first load passes true and gets no spinner, while refresh and AuthEvent calls pass
        // false and turn it on. posting defers the change until the view's queue runs, so it also
        // works during layout.
        if (!showProgress) {
            swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = true }
        }
        // With no cached user, userId is sent as null.
        val map = mapOf("userId" to user?.userId)
        HttpWrapper.post(UrlContent.GET_USER_CORE, map, object :
            MyJsonCallBack<UserCoreBean>(UserCoreBean::class.java, this@PersonFragment) {
            override fun onTransformSuccess(result: UserCoreBean, msg: String) {
                loadComplete()
                userCoreBean = result
                vb.tvAmount.text = result.balance.toString()
                vb.tvCount.text = result.couponCount.toString()
                // Status 0 means not yet verified, 1 means under review, 2 means passed and 3
                // means rejected. The auth button shows only for 0 and 3, and any other value
                // leaves the text and button as they were.
                when (result.authStatus) {
                    0 -> {
                        vb.tvAuthResult.text = "身份还没有认证呢~"
                        vb.btnGoAuth.setVisible(true)
                    }
                    1 -> {
                        vb.tvAuthResult.text = "身份认证审核中~"
                        vb.btnGoAuth.setVisible(false)
                    }
                    2 -> {
                        vb.tvAuthResult.text = "身份认证通过~"
                        vb.btnGoAuth.setVisible(false)
                    }
                    3 -> {
                        vb.tvAuthResult.text = "身份认证被拒绝~"
                        vb.btnGoAuth.setVisible(true)
                    }
                }
                // Without a cached user, the views are updated but nothing is saved.
                val user = this@PersonFragment.user ?: return
                user.balance = result.balance
                user.couponAmount = result.couponCount
                // A null status is stored as 0, the not-yet-verified state.
                user.authStatus = userCoreBean!!.authStatus ?: 0
                saveUser(user)
            }

            override fun onTransformError(icmd: ICMD) {
                // The base error handling runs first, then the spinner is cleared so a failed
                // refresh doesn't spin forever.
                super.onTransformError(icmd)
                loadComplete()
            }
        })
    }

    private fun loadComplete() {
        // On the first load the spinner was never shown, so nothing is posted.
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = false }
        }
    }

    override fun handleEventCallback(event: BaseEvent) {
        super.handleEventCallback(event)
        if (event is AuthEvent) {
            getUserCore()
        } else if (event is UpdateHeadImageEvent) {
            // An empty URL keeps the current avatar.
            if (event.imageUrl.isNotEmpty()) {
                vb.ivHead.loadUrl(event.imageUrl,R.drawable.icon_default_head)
            }
        }
    }

}
