/*
 * Lets the user change their nickname and head image and saves the result to the server and the
 * locally stored user. initData fills the form from the current user. Tapping the head image opens
 * a camera or picker flow, and the compressed path of the first picked item goes through
 * handleImageSelected to uploadImage, which stores the server's returned value in headUrl. The
 * commit button checks the nickname, and changeUserInfo then posts it, plus headUrl if set. A new
 * image is only sent if its upload finished before commit.
 */
package com.dratatra.ydzy.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.blankj.ALog
import com.dratatra.ydzy.R
import com.dratatra.ydzy.base.BaseViewBindingActivity
import com.dratatra.ydzy.databinding.ActivityProfileBinding
import com.dratatra.ydzy.event.UpdateHeadImageEvent
import com.dratatra.ydzy.ext.loadUrl
import com.dratatra.ydzy.net.HttpWrapper
import com.dratatra.ydzy.net.UrlContent
import com.dratatra.ydzy.net.callback.MyStringCallBack
import com.dratatra.ydzy.permissions.RxPermissionsUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qmuiteam.qmui.kotlin.onClick

import java.io.File

import org.greenrobot.eventbus.EventBus

class ProfileActivity:BaseViewBindingActivity(R.layout.activity_profile) {

    /**
     * BIND attaches the binding to the view the base class inflated from activity_profile, rather
     * than inflating a new one.
     */
    private val vb by viewBinding<ActivityProfileBinding>(CreateMethod.BIND)
    private val ivHeadImg: ImageView by lazy { vb.ivProfileHead }
    private val edNickname: EditText by lazy { vb.edNickname }
    /**
     * Stays empty until an upload succeeds, and empty means no head image change is sent in
     * changeUserInfo.
     */
    var headUrl=""

    override fun initData() {
        user?.apply {
            // Only values starting with "http" are loaded, so an empty or relative headimg leaves
            // the image view as the layout set it.
            if (!headimg.isNullOrEmpty()&&headimg!!.startsWith("http")){
                ivHeadImg.loadUrl(headimg,R.drawable.icon_default_head)
            }
            name?.apply {
                edNickname.setText(this)
            }
        }
    }

    override fun initUi() {

    }

    /**
     * 图片修改
     */
    override fun addListeners() {
        ivHeadImg.onClick{
            RxPermissionsUtil.applyCamera(this, 1, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null or empty selection is ignored, and only the first picked item is
                    // used.
                    if (result.isNullOrEmpty())return
                    val localMedia=result.first()
                    ALog.d("获取到图片信息："+localMedia)
                    handleImageSelected(localMedia.compressPath)
                }

                override fun onCancel() {
                    ALog.d("用户取消图片选取")
                }
            }, this)
        }
        vb.buttonCommit.setOnClickListener {
            val nick = edNickname.text.toString()
            // A nickname of only spaces counts as empty, and the field's hint text is shown as the
            // toast.
            if (nick.trim().isEmpty()) {
                toast(edNickname.hint)
            } else {
                changeUserInfo()
            }
        }
    }

    /**
     * 修改用户信息
     */
    private fun changeUserInfo() {
        // userId is put in even when user is null, so the request then carries a null userId.
        val map = mutableMapOf<String, Any?>("userId" to user?.userId)
        val nickName = edNickname.text.toString().trim()
        if (nickName.isNotEmpty()) {
            map["nickName"] = nickName
        }
        // With no upload done, the map holds only userId and nickName.
        if (headUrl.isNotEmpty()) {
            map["headUrl"] = headUrl
        }
        HttpWrapper.postJson(UrlContent.EDIT_USER_INFO, map, object : MyStringCallBack(this) {
            override fun onTransformSuccess(result: String, msg: String) {
                toast(msg)
                // The same user object is changed in place and then passed to saveUser.
                val tempUser = user
                if (headUrl.isNotEmpty()) {
                    tempUser?.headimg = headUrl
                    // Other screens showing the head image are told about the new URL through
                    // EventBus.
                    EventBus.getDefault().post(UpdateHeadImageEvent(headUrl))
                }
                // The nickname is always non-blank here, because the commit listener checked it
                // before calling.
                tempUser?.name = nickName
                saveUser(tempUser)
            }
        })
    }


    internal fun handleImageSelected(photoPath: String?) {
        // Covers a picked item with no compressed path.
        if (photoPath.isNullOrEmpty()) return
        uploadImage(photoPath)
    }

    private fun uploadImage(filePath: String) {
        ALog.d("选择图片地址：$filePath")
        val file = File(filePath)
        // A missing file is skipped silently, with no upload and no message.
        if (!file.exists()) {
            return
        }
        HttpWrapper.uploadFile(UrlContent.UPLOAD_IMAGE, "file", file, object : MyStringCallBack() {
            override fun onTransformSuccess(result: String, msg: String) {
                // The server's result is kept for the next commit, while the view shows the local
                // file just uploaded.
                headUrl = result
                //加载到imageView……
                ivHeadImg.loadUrl(filePath,R.drawable.icon_default_head)
            }
        })
    }
}
