/*
 * Shows a business-cooperation QR code fetched from the server and lets the user save it as an
 * image file. initData posts to the BUSINESS_COOPERATION endpoint, and a result starting with
 * "http" is loaded into the image view and kept in url, which the save button later reads. Saving
 * goes in order: file-exists check, empty-url check, confirmation dialog, storage permission
 * request, then an OkGo download into AppConfig.ROOT under destFileName.
 */
package com.dratatra.ydzy.ui.activity

import by.kirich1409.viewbindingdelegate.viewBinding
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.config.AppConfig
import com.dratatra.ydzy.databinding.ActivityBusinessCooperationBinding
import com.dratatra.ydzy.ext.loadUrl
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.callback.MyStringCallBack
import com.dratatra.ydzy.permissions.OnPermissionCallback
import com.dratatra.ydzy.permissions.RxPermissionsUtil
import com.dratatra.ydzy.ui.dialog.MessageDialog
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Response
import com.qmuiteam.qmui.kotlin.onClick
import java.io.File

/**
 * 商务合作二维码
 */
class BusinessCooperationActivity: BaseViewBindingActivity(R.layout.activity_business_cooperation) {

    private val vb: ActivityBusinessCooperationBinding by viewBinding()
    /**
     * Fixed name, so the existence check in initUi and the download target in saveLocal point at
     * the same file under AppConfig.ROOT.
     */
    private val destFileName = "7654321321123abc.png"
    /**
     * Stays empty until initData receives an http result, and the save button refuses to continue
     * while it is empty.
     */
    var url = ""

    override fun initUi() {
        vb.btnSave.onClick {

            // Checked before the url, so an already-saved file blocks a repeat download even when
            // a url is set.
            if(File(AppConfig.ROOT,destFileName).exists()){
                this.toast("文件已存在，请勿重复下载")
                return@onClick
            }

            if(url.isEmpty()){
                this.toast("二维码地址不存在，请联系管理员")
                return@onClick
            }

            MessageDialog.Builder(this)
                .setTitle("保存二维码")
                .setMessage("确定要将二维码保存本地吗?")
                .setListener { dialog ->
                    dialog?.dismiss()
                    saveLocal()
                }.show()

        }
    }

    override fun initData() {
        // postJson

        HttpWrapper.postJson(UrlContent.BUSINESS_COOPERATION,object: MyStringCallBack(this){
            override fun onTransformSuccess(result: String, msg: String) {
                if(result.isEmpty()){
                    return
                }
                // Results not beginning with "http" are ignored, leaving url empty and the image
                // unloaded.
                if(result.startsWith("http")){
                    vb.iv.loadUrl(result)
                    url = result
                }
            }
        })

    }


    private fun saveLocal() {
        RxPermissionsUtil.externalStorage(this, object : OnPermissionCallback {
            override fun onDenied() {
                super.onDenied()
            }

            override fun onGrant(callPhone: String) {

                // Downloads from whatever url holds when permission is granted, and FileCallback
                // writes the body to AppConfig.ROOT/destFileName.
                val request = OkGo.get<File>(url)

                request.execute(object : FileCallback(AppConfig.ROOT, destFileName) {
                    override fun onSuccess(response: Response<File>) {
                        toast("图片下载成功");
                    }

                    override fun onError(response: Response<File>) {
                        super.onError(response);
                        toast("图片下载失败");
                    }
                });

            }
        }, this)
    }

}
