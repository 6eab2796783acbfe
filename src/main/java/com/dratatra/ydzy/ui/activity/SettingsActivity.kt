/*
 * Settings screen where six rows and buttons share one click handler that switches on the view id.
 * The agreement rows open fixed pages in YBWebActivity, and two rows open other activities. Logout
 * first asks for confirmation, then exit clears app data, finishes every activity held by
 * ActivityContainer and starts WelcomeActivity in a fresh task.
 */
package com.dratatra.ydzy.ui.activity

import android.content.Intent
import android.view.View

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.base.YBWebActivity
import com.dratatra.ydzy.base.manger.ActivityContainer
import com.dratatra.ydzy.databinding.ActivitySettingsBinding
import com.dratatra.ydzy.ext.go
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.ui.dialog.MessageDialog

class SettingsActivity : BaseViewBindingActivity(R.layout.activity_settings), View.OnClickListener {

    private val vb by viewBinding<ActivitySettingsBinding>(CreateMethod.BIND)
    override fun initUi() {
        // Each of these views uses this activity as its listener, and onClick tells them apart by
        // id.
        vb.settingbarChangePwd.setOnClickListener(this)
        vb.settingbarPrivacyAgreement.setOnClickListener(this)
        vb.settingbarUserRegistrationAgreement.setOnClickListener(this)
        vb.settingbarUserRechargeProtocol.setOnClickListener(this)
        vb.settingbarAboutUs.setOnClickListener(this)
        vb.buttonLogout.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        // Ids not listed here do nothing.
        when (v.id) {
            R.id.settingbar_change_pwd -> go(ChangePwdActivity::class.java)
            R.id.settingbar_privacy_agreement -> YBWebActivity.launcher("用户隐私协议","http://file.example/agreement/private.html")
            R.id.settingbar_user_registration_agreement -> YBWebActivity.launcher("用户服务协议","http://file.example/agreement/service.html")
            R.id.settingbar_user_recharge_protocol -> YBWebActivity.launcher("信贷经理公约","http://file.example/agreement/pact.html")
            R.id.settingbar_about_us -> go(AboutUsActivity::class.java)
            // The dialog's listener runs only on confirm; it dismisses the dialog before exit
            // finishes the activities.
            R.id.button_logout -> MessageDialog.Builder(context)
                .setTitle("注销")
                .setMessage("是否要注销登录?")
                .setListener { dialog ->
                    dialog.dismiss()
                    exit()
                }.show()
        }
    }

    private fun exit() {
        // Stored app data is cleared before any screen is finished or restarted, so
        // WelcomeActivity starts after the clear.
        AppData.instance().clear()
        ActivityContainer.getInstance().finishAllActivity()
        val intent = Intent(baseContext, WelcomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK drops the old task, so Back cannot return to the
        // screens left over from the logged-in session.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
}
