package com.apps.twelve.floor.plafonds.utils

import android.view.animation.Animation

/**
 * Each callback defaults to a no-op, so callers pass only the ones they need.
 */
class AnimationListener(
        val startFun: () -> Unit = {},
        val finishFun: () -> Unit = {},
        val repeatFun: () -> Unit = {}

) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) = startFun.invoke()

    override fun onAnimationRepeat(animation: Animation) = repeatFun.invoke()

    override fun onAnimationEnd(animation: Animation) = finishFun.invoke()
}
