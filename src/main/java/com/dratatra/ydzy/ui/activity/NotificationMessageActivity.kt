/*
 * A menu screen with two entries: tapping systemNotification opens SystemNoticeActivity, and
 * tapping userNotification opens UserNoticeActivity. All wiring happens in initUi, and initData is
 * empty.
 */
package com.dratatra.ydzy.ui.activity

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.databinding.ActivityNotificationMessageBinding
import com.dratatra.ydzy.ext.go
import com.qmuiteam.qmui.kotlin.onClick

class NotificationMessageActivity :
    BaseViewBindingActivity(R.layout.activity_notification_message) {

    private val vb: ActivityNotificationMessageBinding by viewBinding(CreateMethod.BIND)

    override fun initUi() {
        vb.systemNotification.onClick {
            go(SystemNoticeActivity::class.java)
        }
        vb.userNotification.onClick {
            go(UserNoticeActivity::class.java)
        }
    }

    override fun initData() {

    }
}
