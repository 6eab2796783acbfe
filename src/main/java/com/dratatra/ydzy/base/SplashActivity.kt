/*
 * Base for splash screens that play R.anim.splash_alpha on the layout root as soon as the activity
 * is created. The subclass supplies the animation listener, which decides what happens as the
 * animation runs and ends. initData runs after initUi inside the base onCreate, so the content
 * view already exists.
 */
package com.dratatra.ydzy.base

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.annotation.LayoutRes

import com.dratatra.ydzy.R

abstract class SplashActivity constructor(@LayoutRes layoutRes: Int) : BaseViewBindingActivity(layoutRes) {
    abstract fun getAnimationListener(): Animation.AnimationListener

    override fun initUi() {
    }

    private fun getAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.splash_alpha)
    }

    private fun startAnimation(rootView: View) {
        val animation: Animation = getAnimation()
        animation.setAnimationListener(getAnimationListener())
        rootView.startAnimation(animation)
    }

    private fun getRootView(): View? {
        return getContentView(this)
    }

    /**
     * rootView!! depends on the content frame having a child, which the constructor's layout
     * provides.
     */
    override fun initData() {
        val rootView: View? = getRootView()
        startAnimation(rootView!!)
    }
}
