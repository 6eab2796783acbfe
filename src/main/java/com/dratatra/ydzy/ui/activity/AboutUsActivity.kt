/*
 * Shows the about-us layout: the base class receives the layout id, the binding only binds to it,
 * and both setup hooks are empty.
 */
package com.dratatra.ydzy.ui.activity

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseViewBindingActivity(R.layout.activity_about_us) {
    private val vb: ActivityAboutUsBinding by viewBinding(CreateMethod.BIND)

    override fun initData() {
    }

    override fun initUi() {
    }

}
