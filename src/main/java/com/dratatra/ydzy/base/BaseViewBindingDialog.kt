/*
 * Base for centred dialogs whose content comes from a ViewBinding of type VB, inflated by
 * inflateWithGeneric from the generic argument. onCreate sets the window to full width and
 * wrap-content height with an animation, then runs initView followed by initData. dismiss clears
 * vb, and show rebinds whenever vb is null, so showing the dialog again inflates a fresh binding
 * and reruns initData. cancelable() controls back-key and outside-touch cancelling and is
 * reapplied on every show. A touch-down outside the focused EditText hides the soft keyboard.
 */
package com.dratatra.ydzy.base

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding

import com.dratatra.ydzy.R
import com.dratatra.ydzy.ext.inflateWithGeneric

abstract class BaseViewBindingDialog<VB : ViewBinding>(context: Context) :
    AppCompatDialog(context, R.style.BaseDialogStyle) {

    //viewBinding
    protected var vb: VB? = null

    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * Returns false by default, so the dialog can be closed only by code.
     */
    open fun cancelable(): Boolean {
        return false
    }

    /**
     * On the first show, super.show() runs this and sets vb, so the null check in show does not
     * bind a second time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            val lp = this.attributes
            lp.gravity = Gravity.CENTER
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = lp
            setWindowAnimations(R.style.IOSAnimStyle)
        }
        initView(savedInstanceState)
        initData(savedInstanceState)
    }

    //初始化view
    open fun initView(savedInstanceState: Bundle?) {
        // If inflating or setting the content throws, only a message is printed.
        try {
            vb = inflateWithGeneric(layoutInflater)
            setContentView(vb!!.root)
        } catch (e: Exception) {
            println("加载失败")
        }
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its window rectangle. For
     * example, a field with left 100 and width 200 and a touch at x 320 gives true. Touches on the
     * border also count as outside, and a null v gives false.
     */
    private fun isHideInput(v: View?, ev: MotionEvent): Boolean {
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom: Int = top + v.getHeight()
            val right = left + v.getWidth()
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }
        return false
    }

    /**
     * A null token means there is no window to hide the keyboard from, so nothing is done.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im: InputMethodManager = context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Checked only on ACTION_DOWN, so once per gesture. v!! cannot fail, because isHideInput
     * returns false for null.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isHideInput(v, ev)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun show() {
        super.show()
        // onCreate runs once per dialog; a dialog shown again after dismiss binds its view anew.
        if (vb == null) {
            initView(null)
            initData(null)
        }
        // Applied after super.show(), so a subclass can change cancelable() between shows.
        setCancelable(cancelable())
        setCanceledOnTouchOutside(cancelable())
    }

    /**
     * Clearing vb makes the next show build a new binding.
     */
    override fun dismiss() {
        // show() binds the view again if the dialog is shown once more.
        this.vb = null
        super.dismiss()
        // These calls only ask the runtime to collect and finalize.
        System.gc()
        System.runFinalization()
    }
}
