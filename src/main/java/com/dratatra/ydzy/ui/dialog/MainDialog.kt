/*
 * Shows a dialog whose view comes from DialogMainBinding through BaseViewBindingDialog; its
 * initData override does no setup.
 */
package com.dratatra.ydzy.ui.dialog

import android.content.Context
import android.os.Bundle
import com.dratatra.ydzy.base.BaseViewBindingDialog
import com.dratatra.ydzy.databinding.DialogMainBinding

class MainDialog(context: Context) : BaseViewBindingDialog<DialogMainBinding>(context) {
    override fun initData(savedInstanceState: Bundle?) {

    }

}
