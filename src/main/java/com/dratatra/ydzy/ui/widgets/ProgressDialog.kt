/*
 * A loading dialog that cannot be cancelled by the user and spins an image while it is shown. The
 * animation is built once and configured in init; onCreate sets the content and hooks starting and
 * stopping the spin to show and dismiss.
 */
package com.dratatra.ydzy.ui.widgets

import android.content.Context
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import com.dratatra.ydzy.R
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog

class ProgressDialog(ctx: Context) : QMUIBaseDialog(ctx, R.style.QMUI_Dialog) {
    /**
     * One full turn around the view's own centre (pivot 0.5, 0.5 relative to self).
     */
    private val rotateAnimation: RotateAnimation by lazy {
        RotateAnimation(
            0F,
            360F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
    }

    init {
        rotateAnimation.apply {
            this.fillAfter = true
            // Gives 800 ms per turn, repeated with no end, at a constant speed.
            this.duration = 800L
            this.repeatCount = Animation.INFINITE
            this.interpolator = LinearInterpolator()//线性插值
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_progress)
        // The back key and outside touches cannot close it, so code must call dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val view = findViewById<ImageView>(R.id.iv_loading)
        // Clearing on dismiss stops the endless animation from running on after the dialog closes.
        setOnShowListener { view?.startAnimation(rotateAnimation) }
        setOnDismissListener { view?.clearAnimation() }
    }
}
