/*
 * RxJava transformers that run upstream work on a background scheduler and deliver results on the
 * Android main thread; two of them also show a loading dialog for the life of the subscription.
 * One shared field holds that dialog: showProgress replaces it on the current activity, and
 * dismissProgress closes and clears it. Streams that overlap therefore share one dialog, and the
 * first one to finish closes it.
 */
package com.dratatra.ydzy.tools

import com.dratatra.ydzy.base.manger.ActivityContainer
import com.dratatra.ydzy.ui.widgets.ProgressDialog
import io.reactivex.FlowableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxUtils {
    /**
     * Null when no dialog is open; each showProgress call overwrites it.
     */
    private var dialog: ProgressDialog? = null

    //数据加载显示
    @JvmStatic
    fun showProgress() {
        // With no current activity, nothing happens here and the field keeps its previous value.
        ActivityContainer.getInstance().currentActivity?.apply {
            dismissProgress()
            dialog = ProgressDialog(this)
            dialog!!.show()
        }
    }

    //取消显示
    @JvmStatic
    fun dismissProgress() {
        L.e("关掉相关弹窗", (dialog == null).toString())
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        dialog = null
    }

    /**
     * 在 single 线程订阅，主线程回调，订阅时显示加载框，结束时关闭
     */
    @JvmStatic
    fun <T> applyFlowable(): FlowableTransformer<T, T> {
        // The first subscribeOn decides where the source runs. The later main-thread subscribeOn
        // only moves doOnSubscribe, and so the dialog creation, onto the main thread.
        return FlowableTransformer { observer ->
            observer.subscribeOn(Schedulers.single())
                .doOnSubscribe { showProgress() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dismissProgress() }
        }
    }

    /**
     * 在 io 线程订阅，主线程回调
     */
    @JvmStatic
    fun <T> applyOnMain(): ObservableTransformer<T, T> {
        return ObservableTransformer { observer ->
            observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * 在 io 线程订阅，主线程回调，订阅时显示加载框，结束时关闭
     */
    @JvmStatic
    fun <T> applySchedulers(): ObservableTransformer<T, T> {
        return ObservableTransformer { observer ->
            observer.subscribeOn(Schedulers.io())
                .doOnSubscribe { showProgress() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dismissProgress() }
        }
    }

}
