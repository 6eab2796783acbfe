/*
 * Shows a single title string from the fragment arguments in the item_title layout and does no
 * data or network work.
 */
package com.dratatra.ydzy.ui.fragment

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingFragment
import com.dratatra.ydzy.databinding.ItemTitleBinding

class SimpleCardFragment : BaseViewBindingFragment(
    layoutId = R.layout.item_title
    ) {

    companion object {
        @JvmStatic
        fun getInstance(title: String?): SimpleCardFragment {
            val fragment = SimpleCardFragment()
            // The title is kept in the arguments, which a recreated fragment gets back, and shown
            // in initUi.
            fragment.arguments = Bundle().apply { putString("title", title) }
            return fragment
        }
    }

    private val vb: ItemTitleBinding by viewBinding()

    /**
     * Read from the arguments on each access, so it is null when no title was given, and the
     * TextView then shows empty text.
     */
    private val mTitle: String? get() = arguments?.getString("title")

    override fun initUi() {
        vb.title.text = mTitle
    }

    /**
     * There is no data to load, so this and loadNetData are left empty.
     */
    override fun initData() {}

    override fun loadNetData() {

    }

}
