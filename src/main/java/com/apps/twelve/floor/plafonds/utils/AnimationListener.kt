package com.apps.twelve.floor.plafonds.utils

import android.view.animation.Animation

/**
 * Each callback defaults to a no-op (null counts as none), so callers pass only the ones they need.
 */
class AnimationListener(
        onAnimationStart: (() -> Unit)? = null,
        onAnimationEnd: (() -> Unit)? = null,
        onAnimationRepeat: (() -> Unit)? = null
) : Animation.AnimationListener {

    val startFun: () -> Unit = onAnimationStart ?: {}
    val finishFun: () -> Unit = onAnimationEnd ?: {}
    val repeatFun: () -> Unit = onAnimationRepeat ?: {}

    override fun onAnimationStart(animation: Animation) = startFun.invoke()

    override fun onAnimationRepeat(animation: Animation) = repeatFun.invoke()

    override fun onAnimationEnd(animation: Animation) = finishFun.invoke()
}
