/*
 * Shows customer-support contact details and lets the user send a problem description with a phone
 * number. initData fetches a list of title/content entries and routes each one by its exact title
 * to the QR image, the QQ label or the phone label, ignoring any other title. The submit button
 * runs checkSubmit, which requires both fields to be non-blank before submitProblem sends them.
 * The server's message is toasted only when the submission succeeds.
 */
package com.dratatra.ydzy.ui.activity

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.reflect.TypeToken
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.databinding.ActivityCustomerConsultationBinding
import com.dratatra.ydzy.ext.loadUrl
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.net.callback.MyStringCallBack
import com.dratatra.ydzy.ui.bean.WxOfficialBean
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 客户咨询
 */
class CustomerConsultationActivity : BaseViewBindingActivity(R.layout.activity_customer_consultation) {
    private val vb by viewBinding(ActivityCustomerConsultationBinding::class.java, CreateMethod.BIND)

    /**
     * These views are looked up lazily, on first use after the binding exists.
     */
    private val ivQRCode by lazy {
        vb.ivCustomerConsultationWxQrCode
    }

    private val tvQQ by lazy {
        vb.tvCustomerConsultationQQ
    }

    private val tvPhone by lazy {
        vb.tvCustomerConsultationPhone
    }


    override fun initUi() {
        vb.buttonCommit.onClick { checkSubmit() }
    }

    override fun initData() {
        // The anonymous TypeToken subclass keeps the full List<WxOfficialBean> type, which erasure
        // would otherwise lose, so Gson can build the list.
        val type = object : TypeToken<List<WxOfficialBean>>(){}.type
        HttpWrapper.postJson(UrlContent.WX_OFFICIAL,object : MyJsonCallBack<List<WxOfficialBean>>(type,this@CustomerConsultationActivity){
            override fun onTransformSuccess(t: List<WxOfficialBean>, msg: String) {
                // If two entries share a title, the later one overwrites the label set by the
                // earlier one.
                t.forEach {
                    when(it.title){
                        "公众号二维码"->{
                            // A null or empty QR entry skips only this item.
                            val url = it.content?:return@forEach
                            if (url.isEmpty()) return@forEach
                            // Only values starting with "http" (which includes https) are loaded;
                            // any other value leaves the image unchanged.
                            if (url.startsWith("http")) {
                                ivQRCode.loadUrl(url)
                            }
                        }
                        "联系方式QQ"->{
                            // Null content leaves the label empty.
                            tvQQ.text = it.content
                        }
                        "联系方式手机"->{
                            tvPhone.text = it.content
                        }
                    }
                }

            }

        })
    }



    private fun checkSubmit(){
        val desc = vb.edDesc.text.toString()
        // Trimming first means input made only of whitespace is rejected like empty input.
        if (desc.trim().isEmpty()){
            toast("描述问题不能为空")
            return
        }
        val phone = vb.edPhone.text.toString()
        if (phone.trim().isEmpty()){
            toast("电话号码不能为空")
            return
        }
        submitProblem()
    }

    private fun submitProblem(){
        val desc = vb.edDesc.text.toString()
        val phone = vb.edPhone.text.toString()
        val user = this.user
        val param = mapOf(
            "text" to desc.trim(),
            "title" to phone.trim(),
            "userId" to user?.userId.toString()
        )
        HttpWrapper.postJson(UrlContent.SUBMIT_PROBLEM,param,
            object : MyStringCallBack(this@CustomerConsultationActivity){
                // On success only a toast appears; the fields keep their text and the screen stays
                // open.
                override fun onTransformSuccess(result: String, msg: String) {
                    toast(msg)
                }

            }
        )
    }

}
