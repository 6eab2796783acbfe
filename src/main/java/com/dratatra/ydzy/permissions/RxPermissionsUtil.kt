/*
 * Wraps runtime permission requests for calling, camera, audio, location and storage, and runs the
 * follow-up action on success. Each method builds a new RxPermissions request on the given
 * activity, passes it through RxUtils.applyOnMain(), and ties the subscription to lifecycleOwner.
 * It then handles the single Boolean in a HandleSubscriber. A denial always shows the same toast.
 * Only applyLocation and externalStorage also call onDenied. A grant either notifies the caller or
 * opens a picker directly.
 */
package com.dratatra.ydzy.permissions

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.dratatra.ydzy.tools.HAlert
import com.dratatra.ydzy.tools.HandleSubscriber
import com.dratatra.ydzy.tools.PictureSelectorUtils
import com.dratatra.ydzy.tools.RxUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.rxjava.rxlife.life
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * @Description rxPermissions工具类
 */
object RxPermissionsUtil {

    /**
     * 拨打电话权限申请
     * @param callPhone: 拨打电话号码
     * @param callback: 权限回调
     * @param lifecycleOwner: 生命周期，防止内存泄漏
     */
    @JvmStatic
    fun applyCall(
        activity: Activity,
        callPhone: String,
        callback: OnPermissionCallback,
        lifecycleOwner: LifecycleOwner
    ) {
        // RxPermissions emits one Boolean for the request; life(lifecycleOwner) ends the
        // subscription with that lifecycle, so the callback is not run after the owner is gone.
        RxPermissions(activity).request(android.Manifest.permission.CALL_PHONE)
            .compose(RxUtils.applyOnMain())
            .life(lifecycleOwner)
            .subscribe(object : HandleSubscriber<Boolean>() {
                // super.onNext is a no-op in HandleSubscriber, but keeping the call lets any base
                // behaviour added later still run.
                override fun onNext(result: Boolean) {
                    super.onNext(result)
                    // Denial here only toasts; OnPermissionCallback.onDenied is not called, so
                    // callers of applyCall get no signal on refusal.
                    if (!result) {
                        HAlert.toast("权限已被拒绝，请到设置修改")
                    } else {
                        // The number is passed through untouched so the caller can place the call
                        // itself.
                        callback.onGrant(callPhone)
                    }
                }
            })
    }

    /**
     * 拍照权限申请
     * @param max: 限制图片张数
     * @param callbackListener: 图片选择回调
     * @param lifecycleOwner: 生命周期，防止内存泄漏
     */
    @JvmStatic
    fun applyCamera(
        activity: Activity,
        max: Int = 1,
        callbackListener: OnResultCallbackListener<LocalMedia>,
        lifecycleOwner: LifecycleOwner
    ) {
        // With several permissions, RxPermissions emits a single true only when every one is
        // granted; one refusal yields false and no picker opens.
        RxPermissions(activity).request(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).compose(RxUtils.applyOnMain())
            .life(lifecycleOwner)
            .subscribe(object : HandleSubscriber<Boolean>() {
                override fun onNext(result: Boolean) {
                    super.onNext(result)
                    if (!result) {
                        HAlert.toast("权限已被拒绝，请到设置修改")
                    } else {
                        // max is forwarded as the picker's selection limit, so the default of 1
                        // means single-image selection.
                        PictureSelectorUtils.selectImage(activity, max, callbackListener)
                    }
                }
            })
    }

    /**
     * 录音权限申请
     * @param requestCode: code
     * @param lifecycleOwner: 生命周期，防止内存泄漏
     */
    @JvmStatic
    fun applyAudio(activity: Activity, requestCode: Int = 10401, lifecycleOwner: LifecycleOwner) {
        // Same all-or-nothing rule as applyCamera: audio plus both storage permissions must all be
        // granted.
        RxPermissions(activity).request(
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).compose(RxUtils.applyOnMain())
            .life(lifecycleOwner)
            .subscribe(object : HandleSubscriber<Boolean>() {
                override fun onNext(result: Boolean) {
                    super.onNext(result)
                    if (!result) {
                        HAlert.toast("权限已被拒绝，请到设置修改")
                    } else {
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.type = "audio/*"
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        // The chosen file comes back to this activity's onActivityResult under
                        // requestCode, so the caller must match the same code there.
                        activity.startActivityForResult(
                            Intent.createChooser(intent, "录音选择"),
                            requestCode
                        )
                    }
                }
            })
    }

    /**
     * 定位权限申请
     * @param callback: 权限回调
     * @param lifecycleOwner: 生命周期，防止内存泄漏
     */
    @JvmStatic
    fun applyLocation(
        activity: Activity,
        callback: OnPermissionCallback,
        lifecycleOwner: LifecycleOwner
    ) {
        // All three location permissions must be granted for result to be true.
        RxPermissions(activity).request(
            android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ).compose(RxUtils.applyOnMain())
            .life(lifecycleOwner)
            .subscribe(object : HandleSubscriber<Boolean>() {
                override fun onNext(result: Boolean) {
                    super.onNext(result)
                    if (!result) {
                        HAlert.toast("权限已被拒绝，请到设置修改")
                        // Unlike applyCall, denial here also notifies the caller after the toast.
                        callback.onDenied()
                    } else {
                        // onGrant uses its default empty phone string, since no number applies
                        // here.
                        callback.onGrant()
                    }
                }
            })
    }

    /**
     * 外部存储写入权限申请
     */
    @JvmStatic
    fun externalStorage(
        activity: Activity,
        callback: OnPermissionCallback,
        lifecycleOwner: LifecycleOwner
    ) {
        // Requests only write access; a grant goes straight to callback.onGrant with no further
        // action.
        RxPermissions(activity).request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .compose(RxUtils.applyOnMain())
            .life(lifecycleOwner)
            .subscribe(object : HandleSubscriber<Boolean>() {
                override fun onNext(result: Boolean) {
                    super.onNext(result)
                    if (!result) {
                        HAlert.toast("权限已被拒绝，请到设置修改")
                        callback.onDenied()
                    } else {
                        callback.onGrant()
                    }
                }
            })

    }

}
