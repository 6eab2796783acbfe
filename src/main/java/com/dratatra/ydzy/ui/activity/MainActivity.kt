/*
 * Hosts three bottom tabs that share one container and switch by hiding and showing fragments, so
 * a fragment stays alive once it is created. The tag field holds the selected tab (0, 1 or 2). It
 * drives both which fragment is shown and the selected state of each tab's icon and label. initUi
 * shows the first tab. initData wires the tab clicks, which set tag and then call setTabSelection,
 * and requests a system activity that may open a dialog. The back button must be pressed twice
 * within two seconds to end the process.
 */
package com.dratatra.ydzy.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.base.manger.ActivityContainer
import com.dratatra.ydzy.databinding.ActivityMainBinding
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.ui.bean.SystemActivityBean
import com.dratatra.ydzy.ui.dialog.SystemActivityDialog
import com.dratatra.ydzy.ui.fragment.HomeFragment
import com.dratatra.ydzy.ui.fragment.PatrickFragment
import com.dratatra.ydzy.ui.fragment.PersonFragment
import com.qmuiteam.qmui.kotlin.onClick
import kotlin.system.exitProcess

class MainActivity : BaseViewBindingActivity(R.layout.activity_main) {
    private val vb: ActivityMainBinding by viewBinding(CreateMethod.BIND)

    /**
     * Each is created on the first visit to its tab and then reused, so a tab keeps its state
     * while the user switches away.
     */
    private var homeFragment: HomeFragment? = null
    private var customerFragment: PatrickFragment? = null
    private var personalFragment: PersonFragment? = null

    private var tag = 0//当前页面
    override fun initUi() {
        setDefaultFragment()
        changeAllSelected()
    }

    private fun setDefaultFragment() {
        // The first tab is attached at startup, so later returns to tag 0 find homeFragment
        // non-null and use show rather than add.
        homeFragment = HomeFragment.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.main_container, homeFragment!!);
        transaction.commitAllowingStateLoss()
    }

    override fun initData() {
        vb.vHome.onClick {
            // Tapping the tab that is already selected returns early, which avoids an empty
            // transaction and a repeated selection update.
            if (tag == 0) {
                return@onClick
            }
            tag = 0
            setTabSelection()
        }
        vb.vCustomer.onClick {
            if (tag == 1) {
                return@onClick
            }
            tag = 1
            setTabSelection()
        }
        vb.vMine.onClick {
            if (tag == 2) {
                return@onClick
            }
            tag = 2
            setTabSelection()
        }
        getMoonActivity()
    }


    /**
     * 更换fragment
     */
    private fun setTabSelection() {
        // Selection visuals are updated from tag at once, while the fragment change takes effect
        // only when the transaction below is committed.
        changeAllSelected()
        val transaction = supportFragmentManager.beginTransaction()
        when (tag) {
            0 -> {
                // The other two tabs are hidden first; entries still null were never created and
                // are skipped by hideFragments.
                hideFragments(arrayOf(customerFragment, personalFragment), transaction)
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance()
                    transaction.add(R.id.main_container, homeFragment!!)
                } else {
                    transaction.show(homeFragment!!)
                }
            }
            1 -> {
                hideFragments(arrayOf(homeFragment, personalFragment), transaction)
                if (customerFragment == null) {
                    customerFragment = PatrickFragment.newInstance()
                    transaction.add(R.id.main_container, customerFragment!!)
                } else {
                    transaction.show(customerFragment!!)
                }
            }
            2 -> {
                hideFragments(arrayOf(homeFragment, customerFragment), transaction)
                if (personalFragment == null) {
                    personalFragment = PersonFragment.newInstance()
                    transaction.add(R.id.main_container, personalFragment!!)
                } else {
                    transaction.show(personalFragment!!)
                }
            }
        }
        // commitAllowingStateLoss lets the switch proceed even after state has been saved, but
        // then the change can be lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 隐藏fragment
     */
    private fun hideFragments(fragments: Array<Fragment?>, transaction: FragmentTransaction) {
        for (fragment in fragments) {
            fragment?.let { transaction.hide(it) }
        }
    }

    /**
     * 设置底部标签选中状态
     */
    private fun changeAllSelected() {
        // Each pair is set from the same comparison, so for tag 0, 1 or 2 exactly one tab's icon
        // and label are selected.
        vb.ivHome.isSelected = tag == 0
        vb.tvHome.isSelected = tag == 0
        vb.ivCustomer.isSelected = tag == 1
        vb.tvCustomer.isSelected = tag == 1
        vb.ivMine.isSelected = tag == 2
        vb.tvMine.isSelected = tag == 2
    }

    private var exitTime: Long = 0 //定义一个时间，用于判断两次点击间隔。
    override fun onBackPressed() {
        //判断两次点击的间隔，如果不超过2000毫秒则退出
        if (System.currentTimeMillis() - exitTime <= 2000) {
            ActivityContainer.getInstance().finishAllActivity() //退出所有的activity
            super.onBackPressed()
            exitProcess(0) //完全退出整个app
        } else {
            exitTime = System.currentTimeMillis() //否则把当前时间赋给上次时间
            toast(R.string.one_again)
        }
    }

    /**
     * 获取系统活动，有图片地址时弹窗展示
     */
    private fun getMoonActivity() {
        // Called from initData, so the request is made once each time this activity is created.
        HttpWrapper.post(UrlContent.SYSTEM_ACTIVITY, object : MyJsonCallBack<SystemActivityBean>(SystemActivityBean::class.java) {
            override fun onTransformSuccess(result: SystemActivityBean, msg: String) {
                result.imgUrl?.let {
                    // The dialog opens only when imgUrl is non-null, non-empty and starts with
                    // "http", a check that https addresses also pass.
                    if (it.isNotEmpty() && it.startsWith("http")) {
                        SystemActivityDialog(this@MainActivity.context, it).show()
                    }
                }
            }
        })
    }
}
