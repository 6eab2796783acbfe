/*
 * Lets the user pick a reason for returning an order, attach uploaded images and audio recordings,
 * and submit a return request. initUi reads applyId from the intent and wires three lists:
 * reasons, recordings and images. initData fills the reason list from the server. Image picks
 * arrive through a listener and audio picks through onActivityResult with request code 10401; each
 * file is uploaded first, and the returned string is kept in its adapter. checkCommit copies the
 * chosen reason and the uploaded paths into the shared returnOrderResp, asks for confirmation, and
 * commit posts it as JSON.
 */
package com.dratatra.ydzy.ui.activity

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.blankj.ALog
import com.google.gson.reflect.TypeToken
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.databinding.ActivityChargebackBinding
import com.dratatra.ydzy.event.ReloadOrderDetailEvent
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.callback.MyJsonCallBack
import com.dratatra.ydzy.net.callback.MyStringCallBack
import com.dratatra.ydzy.permissions.RxPermissionsUtil
import com.dratatra.ydzy.tools.RealPathUtils
import com.dratatra.ydzy.ui.adapter.ChargebackReasonAdapter
import com.dratatra.ydzy.ui.adapter.UploadFileAdapter
import com.dratatra.ydzy.ui.bean.ReturnDataBean
import com.dratatra.ydzy.ui.bean.UploadVFile
import com.dratatra.ydzy.ui.dialog.BackOrderRuleDialog
import com.dratatra.ydzy.ui.dialog.MessageDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qmuiteam.qmui.kotlin.onClick

import java.io.File

import org.greenrobot.eventbus.EventBus

/**
 * 退单界面
 */
class ChargebackActivity : BaseViewBindingActivity(R.layout.activity_chargeback) {

    private val vb: ActivityChargebackBinding by viewBinding(CreateMethod.BIND)

    private val mAdapter: ChargebackReasonAdapter by lazy {
        ChargebackReasonAdapter()
    }

    private val mAdapterVoice: UploadFileAdapter by lazy {
        UploadFileAdapter()
    }

    private val mAdapterImage: UploadFileAdapter by lazy {
        UploadFileAdapter()
    }

    private var applyId: String = ""

    /**
     * Built when the activity object is constructed, before initUi runs, so the user id is read
     * once at that moment; only its reason and list fields change later, in checkCommit.
     */
    private val returnOrderResp = ReturnOrderResp(user!!.userId)

    /**
     * Request body sent by commit; applyId comes from the intent, and the other fields are set
     * just before sending.
     */
    inner class ReturnOrderResp(val userId: String) {
        var reasonId: Int? = null
        var applyId: String? = ""
        var imgUrl: MutableList<String> = arrayListOf()
        var recordingUrl: MutableList<String> = arrayListOf()
    }


    override fun initUi() {

        vb.headerBar.rightView.onClick {
            BackOrderRuleDialog(this).show()
        }

        intent.extras?.let {
            // A missing key yields an empty string rather than null, so applyId is never null
            // here.
            applyId = it.getString("applyId", "")
            returnOrderResp.applyId = applyId
        }

        vb.applyReasonRecycler.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }

        vb.uploadVoiceRecycler.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapterVoice
        }

        // Any child click in a recording row removes that row, so its path is left out of the next
        // checkCommit.
        mAdapterVoice.setOnItemChildClickListener { adapter, view, position ->
            mAdapterVoice.removeOne(position)
        }

        vb.uploadImageRecycler.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapterImage
        }

        // Same removal rule as the recordings list: a removed image is not submitted.
        mAdapterImage.setOnItemChildClickListener { adapter, view, position ->
            mAdapterImage.removeOne(position)
        }
    }

    override fun initData() {
        //加载退款原因
        loadRefundReasons()
    }

    fun click(v: View) {
        when (v.id) {

            //添加图片
            R.id.btn_add_image -> {
                // The check runs before any permission request, so a fourth pick is refused once
                // three images are held.
                if (mAdapterImage.data.size >= 3) {
                    toast("最多上传一张图片")
                    return
                }
                RxPermissionsUtil.applyCamera(this, 1, object : OnResultCallbackListener<LocalMedia>{

                    override fun onResult(result: MutableList<LocalMedia>?) {
                        // The listener can receive null or an empty list; only the first picked
                        // item is used.
                        val data = result ?: return
                        if (data.isNullOrEmpty()) return
                        val localMedia = data.first()
                        ALog.d("获取到图片信息：$localMedia")
                        // compressPath may be null or empty, and handleImageSelected then drops
                        // the pick without a message.
                        handleImageSelected(localMedia.compressPath)
                    }

                    override fun onCancel() {
                        ALog.d("用户取消图片选取")
                    }

                }, this)
            }

            //添加录音
            R.id.btn_add_voice -> {
                if (mAdapterVoice.data.size >= 3) {
                    toast("最多上传一条录音")
                    return
                }
                // 10401: request code of the audio pick result
                RxPermissionsUtil.applyAudio(this, 10401, this)
            }

            R.id.btn_apply -> {
                checkCommit()
            }

        }
    }

    /**
     * 加载退款原因
     */
    private fun loadRefundReasons() {
        // TypeToken keeps the generic List<ReturnDataBean> type at runtime so Gson can parse the
        // JSON array into it.
        val type = object : TypeToken<List<ReturnDataBean?>?>() {}.type
        HttpWrapper.post(
                UrlContent.REFUND_REASON,
                object : MyJsonCallBack<List<ReturnDataBean>>(type, this) {
                    override fun onTransformSuccess(t: List<ReturnDataBean>, msg: String) {
                        // Replaces the whole reason list; the user's choice is later read back
                        // through mAdapter.selected.
                        mAdapter.setNewData(t)
                    }
                })
    }

    private fun handleImageSelected(filePath: String?) {
        if (filePath.isNullOrEmpty()) return
        uploadImage(filePath)
    }

    private fun uploadImage(filePath: String) {
        ALog.d("选择图片地址：$filePath")
        val file = File(filePath)
        // A path with no file behind it is ignored silently, and nothing is uploaded.
        if (!file.exists()) return

        //请求上传
        HttpWrapper.uploadFile(
                UrlContent.UPLOAD_IMAGE,
                "file",
                file,
                object : MyStringCallBack(this) {
                    override fun onTransformSuccess(result: String, msg: String) {
                        toast(msg)
                        // result is the string the server returns for the upload.
                        val uploadFile = UploadVFile(file.name, result, UploadVFile.IMAGE)
                        // Starts a fresh list for the first upload; later uploads are appended to
                        // the adapter's own list. For example, with two images held, a third
                        // upload makes the list size 3 before setNewData refreshes it.
                        if (mAdapterImage.data.isEmpty()) {
                            mAdapterImage.setNewData(mutableListOf<UploadVFile>().apply {
                                add(uploadFile)
                            })
                        } else {
                            val list = mAdapterImage.data
                            list.add(uploadFile)
                            mAdapterImage.setNewData(list)
                        }

                    }

                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the audio pick started with 10401 and confirmed with RESULT_OK is handled here;
        // cancelled picks fall through.
        if (requestCode == 10401 && resultCode == Activity.RESULT_OK) {
            //获取选择音频
            if (data == null) return

            val uri = data.data ?: return

            val scheme = uri.scheme
            val filePath: String? = if (ContentResolver.SCHEME_FILE.equals(scheme, true)) {
                uri.path
            } else if (Build.VERSION.SDK_INT > 19) {
                RealPathUtils.getPath(this, uri)
            } else {
                RealPathUtils.getRealPathFromUri(this, uri)
            }

            // An unresolved path ends the flow with no upload and no message.
            if (filePath.isNullOrEmpty()) return

            uploadVoice(filePath)
        }
    }

    private fun uploadVoice(filePath: String) {
        val file = File(filePath)
        if (!file.exists()) return

        //请求上传
        HttpWrapper.uploadFile(
                UrlContent.UPLOAD_IMAGE,
                "file",
                file,
                object : MyStringCallBack(this) {
                    override fun onTransformSuccess(result: String, msg: String) {
                        toast(msg)
                        // Tagged VOICE so the entry is distinguished from images held in the other
                        // adapter.
                        val uploadFile = UploadVFile(file.name, result, UploadVFile.VOICE)
                        if (mAdapterVoice.data.isEmpty()) {
                            mAdapterVoice.setNewData(mutableListOf<UploadVFile>().apply {
                                add(uploadFile)
                            })
                        } else {
                            val list = mAdapterVoice.data
                            list.add(uploadFile)
                            mAdapterVoice.setNewData(list)
                        }

                    }

                })
    }

    /**
     * 校验提交
     */
    private fun checkCommit() {
        // Returns early with a toast when no reason has been chosen in the reason list.
        val selected = mAdapter.selected
        selected ?: kotlin.run {
            toast("请选择退单原因")
            return
        }

        val voiceList = mAdapterVoice.data
        val imageList = mAdapterImage.data

        // At least one attachment of either kind is needed; one image with no recordings passes.
        if (imageList.isEmpty() && voiceList.isEmpty()) {
            toast("请至少上传一张图片或一条录音")
            return
        }

        // Only the chosen reason's id is sent, not the whole bean.
        returnOrderResp.reasonId = selected.id

        // The list is cleared before refilling because returnOrderResp outlives a dismissed
        // dialog. If the user taps apply twice with two recordings, the list still holds 2
        // entries, not 4.
        returnOrderResp.recordingUrl.clear()
        if (voiceList.isNotEmpty()) {
            voiceList.forEach {
                // Entries whose returned path is empty are left out of the request.
                if (it.path.isNotEmpty()) {
                    returnOrderResp.recordingUrl.add(it.path)
                }
            }
        }

        // Same clear-and-refill rule as the recordings, so repeated submits do not duplicate image
        // paths.
        returnOrderResp.imgUrl.clear()
        if (imageList.isNotEmpty()) {
            imageList.forEach {
                if (it.path.isNotEmpty()) {
                    returnOrderResp.imgUrl.add(it.path)
                }
            }
        }

        // Nothing is sent until the user confirms; the listener dismisses the dialog and then
        // calls commit.
        MessageDialog.Builder(this)
                .setTitle("退单申请")
                .setMessage("确定要发起退单申请?")
                .setListener {
                    it.dismiss()
                    commit()
                }
                .show()
    }

    private fun commit() {

        // Sends returnOrderResp as a JSON body; success is handled only in onTransformSuccess.
        HttpWrapper.postJson(
                UrlContent.APPLY_RETURN_ORDER,
                returnOrderResp,
                object : MyStringCallBack(this) {
                    override fun onTransformSuccess(result: String, msg: String) {
                        toast(msg)
                        // Notifies subscribers of ReloadOrderDetailEvent before closing, so a
                        // screen listening for it can reload once this activity finishes.
                        EventBus.getDefault().post(ReloadOrderDetailEvent())
                        finish()
                    }
                }
        )

    }


}
