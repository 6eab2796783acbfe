/*
 * Fragment counterpart of the activity base, inflated from layoutId. onViewCreated optionally
 * registers with EventBus, then calls initUi, initData and loadNetData in that order. It
 * unregisters in onDestroyView, so the subscription follows the view's lifetime and a recreated
 * view registers again. The progress dialog for NetProgressListener is built with requireContext,
 * so myStart needs the fragment to be attached.
 */
package com.dratatra.ydzy.base

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.dratatra.ydzy.bean.UserBean
import com.dratatra.ydzy.event.BaseEvent
import com.dratatra.ydzy.net.NetProgressListener
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.tools.HAlert
import com.dratatra.ydzy.ui.widgets.ProgressDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseViewBindingFragment constructor(@LayoutRes layoutId: Int) : Fragment(layoutId), NetProgressListener {

    val user: UserBean?
        get() = AppData.instance().user

    fun saveUser(user: UserBean?) {
        AppData.instance().saveUser(user)
    }

    /**
     * Created on the first myStart and reused after that.
     */
    private var dialog: ProgressDialog? = null
    private fun showProgress() {
        if (dialog == null) {
            dialog = ProgressDialog(requireContext())
        }
        dialog?.show()
    }

    private fun dismissProgress() {
        if (dialog != null && dialog?.isShowing == true) dialog?.dismiss()
    }

    /**
     * Registering first means a sticky BaseEvent can arrive before initUi has run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (useEvent()) {
            EventBus.getDefault().register(this)
        }
        initUi()
        initData()
        loadNetData()
    }

    /**
     * useEvent must return the same value here as in onViewCreated, so that unregister matches
     * register.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (useEvent()) {
            EventBus.getDefault().unregister(this)
        }
    }

    abstract fun initData()

    abstract fun initUi()

    /**
     * Called last, after initUi and initData have prepared the view.
     */
    abstract fun loadNetData()

    open fun useEvent(): Boolean {
        return false
    }

    /**
     * 通知
     * @param event BaseEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun handleEventCallback(event: BaseEvent) {}
    /**
     * Shows the text through HAlert, with no Context needed from the fragment.
     */
    protected fun toast(text: CharSequence) {
        HAlert.toast(text)
    }

    protected fun toast(@StringRes resId: Int) {
        HAlert.toast(resId)
    }

    override fun myStart() {
        showProgress()
    }

    /**
     * Hides the dialog only if it is showing.
     */
    override fun myFinish() {
        dismissProgress()
    }
}
