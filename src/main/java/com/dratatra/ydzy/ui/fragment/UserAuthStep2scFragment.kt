/*
 * Collects a name, an 18-character ID number and three ID photos for an identity verification
 * step, keeping them in the AuthResp held by AppData. initData loads that object and fills the
 * form. Text edits and finished photo uploads both go through the main-thread handler as delayed
 * messages, and each handled message writes one field back and saves the whole object. The Next
 * button validates only those stored values, asks for confirmation in a dialog, then posts the
 * object as JSON. On success the saved copy is cleared and two refresh events are posted.
 */
package com.dratatra.ydzy.ui.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.ALog
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingFragment
import com.dratatra.ydzy.databinding.FragmentAuthStep2scBinding
import com.dratatra.ydzy.event.AuthEvent
import com.dratatra.ydzy.event.AuthStepsEvent
import com.dratatra.ydzy.ext.loadUrl
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.callback.MyStringCallBack
import com.dratatra.ydzy.net.request.mine.AuthResp
import com.dratatra.ydzy.permissions.RxPermissionsUtil
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.ui.dialog.MessageDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qmuiteam.qmui.kotlin.onClick
import java.io.File
import org.greenrobot.eventbus.EventBus

class UserAuthStep2scFragment : BaseViewBindingFragment(R.layout.fragment_auth_step_2sc),View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): UserAuthStep2scFragment {
            return UserAuthStep2scFragment()
        }
    }

    /**
     * Bound to the fragment's existing view rather than inflated. The lazy properties below cache
     * each child view from it on first access, so they must not be read before the view exists.
     */
    private val vb: FragmentAuthStep2scBinding by viewBinding(CreateMethod.BIND)
    private val edName by lazy { vb.edName }
    private val edIDCard by lazy { vb.edIdcardNumber }
    private val ivIDCardFont by lazy { vb.ivIdcardFont }
    private val ivIDCardReverse by lazy { vb.ivIdcardReverse }
    private val ivIDCardHold by lazy { vb.ivIdcardHold }

    override fun initUi() {
        initViews()
    }

    private fun initViews() {
        vb.llIdcardFont.setOnClickListener(this)
        vb.llIdcardReverse.setOnClickListener(this)
        vb.llIdcardHold.setOnClickListener(this)

        vb.btnNext.onClick {
            checkCommit()
        }
    }

    override fun loadNetData() {
    }

    /**
     * If AppData holds no auth object, a toast is shown and nothing is filled or listened to, so
     * later edits are not recorded and checkCommit stops at the empty-name check.
     */
    override fun initData() {
        localTempAuthResp()
        if (authResp == null) {
            toast("认证信息有误，请重新认证")
            return
        }
        // Sets steps on the loaded object; it is written to storage only when a handler message
        // calls saveAuthResp.
        authResp?.steps = 1

        edName.setText(authResp?.userName ?: "")
        edName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each keystroke queues another message 200 ms out and none are dropped, so typing
                // "ab" fires twice. Every message rereads the field's current text, so the last
                // one stores the final value.
                handler.sendEmptyMessageDelayed(1, 200)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        edIDCard.setText(authResp?.idNumber ?: "")
        edIDCard.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                handler.sendEmptyMessageDelayed(2, 200)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Preloads previews only for photos already stored; null or empty values leave the image
        // views as they are.
        authResp?.personSFZZM
            .takeIf { !it.isNullOrEmpty() }
            ?.let {
                ivIDCardFont.loadUrl(it, R.drawable.default_auth_idcard_font)
            }

        authResp?.personSFZFM
            .takeIf { !it.isNullOrEmpty() }
            ?.let {
                ivIDCardReverse.loadUrl(it, R.drawable.default_auth_idcard_back)
            }

        authResp?.personSFZSC
            .takeIf { !it.isNullOrEmpty() }
            ?.let {
                ivIDCardHold.loadUrl(it, R.drawable.default_auth_idcard_hold)
            }
    }

    /**
     * Shared working copy: the handler writes into it, checkCommit reads from it and commit sends
     * it, so all three see the same instance.
     */
    private var authResp: AuthResp? = null
    private fun localTempAuthResp() {
        authResp = AppData.instance().auth
    }

    override fun onClick(v: View) {
        // Any other view id leaves index as it was, but the camera request below still runs.
        when (v.id) {
            R.id.ll_idcard_font -> {
                //身份证正面照
                index = 0
            }
            R.id.ll_idcard_reverse -> {
                //身份证反面照
                index = 1
            }
            R.id.ll_idcard_hold -> {
                //身份证手持照
                index = 2
            }
        }
        RxPermissionsUtil.applyCamera(
            requireActivity(),
            1,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null or empty selection does nothing. Only the first item is used, and its
                    // compressPath is what gets uploaded.
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    val media = result.first()
                    ALog.d("获取到图片信息：$media")
                    uploadImage(media.compressPath)
                }

                override fun onCancel() {
                    ALog.d("用户取消图片选取")
                }

            }, this@UserAuthStep2scFragment
        )
    }

    /**
     * Slot chosen by the most recent tile tap: 0 front, 1 back, 2 hand-held. uploadImage reads it
     * when the upload starts.
     */
    private var index = 0

    private fun uploadImage(filePath: String) {
        ALog.d("选择图片地址：$filePath")
        val file = File(filePath)
        // A missing file ends the upload quietly, with no toast and no change to the stored photo.
        if (!file.exists()) {
            return
        }
        // The slot is the tile tapped for this upload, even if another is tapped before it returns.
        val slot = index
        HttpWrapper.uploadFile(
            UrlContent.UPLOAD_IMAGE,
            "file",
            file,
            object : MyStringCallBack() {
                override fun onTransformSuccess(result: String, msg: String) {
                    // The preview shows the local file, while authResp stores the upload result
                    // string.
                    when (slot) {
                        0 -> {
                            //身份证正面照
                            ivIDCardFont.loadUrl(filePath, R.drawable.default_auth_idcard_font)
                            // Messages 3 to 5 pair with slots 0 to 2 in the handler, so a success
                            // on slot 1 ends up in personSFZFM.
                            sendMessage(3, result)
                        }
                        1 -> {
                            //身份证反面照
                            ivIDCardReverse.loadUrl(filePath, R.drawable.default_auth_idcard_back)
                            sendMessage(4, result)
                        }
                        2 -> {
                            //身份证手持照
                            ivIDCardHold.loadUrl(filePath, R.drawable.default_auth_idcard_hold)
                            sendMessage(5, result)
                        }
                    }
                }
            }
        )
    }

    /**
     * Wraps what and obj in a Message and delivers it to the handler on the main looper after 200
     * ms.
     */
    private fun sendMessage(what: Int, obj: Any?) {
        val msg = Message()
        msg.what = what
        msg.obj = obj
        handler.sendMessageDelayed(msg, 200)
    }

    /**
     * Created during construction, before any lifecycle callback uses it. Codes 1 and 2 copy
     * trimmed text from the inputs, and 3 to 5 store the upload result string. Every message,
     * including an unknown code, ends by saving the whole object.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                //姓名
                1 -> {
                    authResp?.userName = edName.text.toString().trim()
                }
                //身份证号
                2 -> {
                    authResp?.idNumber = edIDCard.text.toString().trim()
                }
                //身份证正面照
                3 -> {
                    authResp?.personSFZZM = msg.obj.toString()
                }
                //身份证反面照
                4 -> {
                    authResp?.personSFZFM = msg.obj.toString()
                }
                //身份证手持照
                5 -> {
                    authResp?.personSFZSC = msg.obj.toString()
                }
            }
            saveAuthResp()
        }
    }

    /**
     * Checks run in form order and stop at the first failure, and the name and ID checks show the
     * inputs' hints as the message. Because the values come from authResp, text typed in the last
     * 200 ms may not be there yet.
     */
    private fun checkCommit() {
        val userName = authResp?.userName ?: ""
        if (userName.isEmpty()) {
            toast(edName.hint)
            return
        }
        val idNumber = authResp?.idNumber ?: ""
        if (idNumber.isEmpty()) {
            toast(edIDCard.hint)
            return
        }
        // Only the length is checked: "11010119900307123X" has 18 characters and passes, while a
        // 15-character number is rejected.
        if (idNumber.length != 18) {
            toast("身份证号码有误")
            return
        }
        val sfzzm = authResp?.personSFZZM
        if (sfzzm.isNullOrEmpty()) {
            toast("请上传身份证正面照")
            return
        }
        val sfzfm = authResp?.personSFZFM
        if (sfzfm.isNullOrEmpty()) {
            toast("请上传身份证反面照")
            return
        }
        val sfzsc = authResp?.personSFZSC
        if (sfzsc.isNullOrEmpty()) {
            toast("请上传身份证手持照")
            return
        }
        MessageDialog.Builder(context)
            .setTitle("上传认证信息")
            .setMessage("确定要上传认证信息码?")
            .setListener { dialog ->
                dialog.dismiss()
                commit()
            }.show()
    }

    /**
     * Reached only through checkCommit's dialog, which returns early if authResp is null, since a
     * null object yields an empty name.
     */
    private fun commit() {
        HttpWrapper.postJson(
            UrlContent.COMMIT_AUTH_DATA,
            authResp!!,
            object : MyStringCallBack(this@UserAuthStep2scFragment) {
                override fun onTransformSuccess(result: String, msg: String) {
                    toast(msg)
                    // Passes null to saveAuth after a successful submit; the in-memory authResp is
                    // left as it is.
                    AppData.instance().saveAuth(null)
                    //刷新认证信息
                    EventBus.getDefault().post(AuthEvent())
                    //刷新认证状信息
                    EventBus.getDefault().post(AuthStepsEvent())
                }
            })
    }

    private fun saveAuthResp() {
        AppData.instance().saveAuth(authResp)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued messages so no delayed edit or upload result is saved after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }


}
