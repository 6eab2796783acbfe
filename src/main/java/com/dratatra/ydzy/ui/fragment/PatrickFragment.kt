/*
 * Lets the user set automatic order-dispatch preferences: an auto-take switch, a count adjusted by
 * add and reduce buttons, and a two-column grid of selectable conditions. loadNetData posts the
 * userId, then fills the switch, the count and the checked grid items from the returned rule.
 * Confirm asks through a dialog and, only after the user accepts, updatePushRule posts the switch
 * state, the count text and the adapter selection. The working count lives in the countText label
 * and is read back through getCount, while limit only keeps the count that was loaded.
 */
package com.dratatra.ydzy.ui.fragment

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingFragment
import com.dratatra.ydzy.bean.PatrickDTO
import com.dratatra.ydzy.bean.PushRuleBean
import com.dratatra.ydzy.databinding.FragmentPatrickBinding
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.net.callback.MyStringCallBack
import com.dratatra.ydzy.ui.adapter.PdConditionAdapter
import com.dratatra.ydzy.ui.adapter.SelectItemBean
import com.dratatra.ydzy.ui.dialog.MessageDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class PatrickFragment : BaseViewBindingFragment(R.layout.fragment_patrick), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * The lazy view properties below read from this binding on first use, which happens in initUi
     * and the later callbacks.
     */
    private val vb by viewBinding<FragmentPatrickBinding>(CreateMethod.BIND)

    companion object{
        @JvmStatic
        fun newInstance() : PatrickFragment{
            return PatrickFragment()
        }
    }

    private val sloganButton : QMUIRoundButton by lazy {
        vb.pdTopSlogan
    }
    private val mSwitch : SwitchMaterial by lazy {
        vb.switchAutoReceiveOrder
    }
    private val btnReduce : ImageView by lazy {
        vb.btnReduce
    }
    private val btnAdd : ImageView by lazy {
        vb.btnAdd
    }
    private val countText : QMUIRoundButton by lazy { vb.tvShowCount }

    private val mAdapter : PdConditionAdapter by lazy {
        PdConditionAdapter()
    }
    override fun initUi() {
        sloganButton.text = getSpan()
        mSwitch.setOnCheckedChangeListener(this)
        btnAdd.setOnClickListener(this)
        btnReduce.setOnClickListener(this)
        vb.btnConfirm.setOnClickListener(this)
        vb.btnCancel.setOnClickListener(this)
        vb.recycler.setHasFixedSize(true)
        vb.recycler.layoutManager = GridLayoutManager(context,2)
        mAdapter.bindToRecyclerView(vb.recycler)

    }

    private var limit : Int = 0

    override fun initData() {}

    override fun loadNetData() {
        val user = this.user
        val map = mapOf(
                "userId" to user?.userId
        )
        HttpWrapper.postJson(UrlContent.MY_PUSH_RULE, map,object : MyJsonCallBack<PatrickDTO>(PatrickDTO::class.java,this@PatrickFragment){
            override fun onTransformSuccess(result: PatrickDTO, msg: String) {
                mSwitch.isChecked = result.open()
                limit = result.count
                countText.text = "$limit"

                // Only a positive loaded count enables the reduce button; a count of 0 leaves the
                // button in its layout state.
                if (limit > 0) {
                    btnReduce.isEnabled = true
                    btnReduce.setImageResource(R.drawable.jian_2)
                }

                val list = result.list
                if (list.isNullOrEmpty()) return
                // An item is checked when its itemId equals any rule id, and break stops at the
                // first match. Unmatched items keep their current state, so this only adds checks.
                // An empty or null rule list returns early and skips the refresh.
                for (bean: SelectItemBean in mAdapter.data) {
                    for (rule: PushRuleBean in list) {
                        if (bean.itemId == rule.id) {
                            bean.itemCheckState = true
                            break
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun getSpan(): Spanned {
        // Only the middle phrase is wrapped in a red font tag, so it is the only styled part of
        // the slogan.
        val html: String = "设置您所需要的订单类型，系统将为您" + "<font color='#FF2741'>自动派单</font>" + "，更快捷高效!"
        // On API 24 and above the flags overload is used; older versions fall back to the
        // single-argument call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_add -> {
                btnReduce.isEnabled = true
                btnReduce.setImageResource(R.drawable.jian_2)
                // The count has no upper limit: a label showing "4" becomes "5".
                var count = getCount()
                countText.text = (++count).toString()
            }
            R.id.btn_reduce -> {
                var count = getCount()
                // The count never drops below zero. Going from 1 to 0 disables the button and
                // swaps its image back.
                if (count > 0) {
                    btnReduce.isEnabled = true
                    countText.text = (--count).toString()
                    if (count == 0) {
                        btnReduce.isEnabled = false
                        btnReduce.setImageResource(R.drawable.jian_1)
                    }
                }
            }
            R.id.btn_confirm ->{
                MessageDialog.Builder(context)
                        .setTitle("修改推送资质")
                        .setMessage("确定要修改推送资质吗?")
                        .setListener { dialog ->
                            dialog.dismiss()
                            // The dialog is dismissed before the request is sent.
                            updatePushRule()
                        }
                        .show()
            }
            R.id.btn_cancel ->{
                toast("取消")
            }
        }
    }

    /**
     * 更新推送规则
     */
    private fun updatePushRule(){
        val user = this.user
        val map = mapOf(
                "status" to  when{
                    !mSwitch.isChecked ->{
                        1
                    }
                    else ->{
                        0
                    }
                },
                "pushCount" to countText.text.toString(),
                "itemId" to mAdapter.selected,
                "userId" to user?.userId
        )
        HttpWrapper.postJson(UrlContent.UPDATE_PUSH_RULE,map,object : MyStringCallBack(this){
            override fun onTransformSuccess(result: String, msg: String) {
               toast(msg)
            }
        })
    }

    /**
     * Label text that is not an integer is read as 0.
     */
    private fun getCount(): Int {
        val s = countText.text.toString().trim()
        var v = 0
        try {
            v = s.toInt()
        } catch (e: Exception) {
        }
        return v
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Skips the toast when isChecked is set in code, as in loadNetData, so only a user touch
        // shows the message.
        if (!buttonView.isPressed) return
        if (isChecked) {
            toast("开始自动接单")
        } else {
            toast("关闭自动接单")
        }

    }


}
