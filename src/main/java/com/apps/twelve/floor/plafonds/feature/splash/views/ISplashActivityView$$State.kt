/*
 * Implements the splash view by wrapping each call in a command. beforeApply records the command
 * in mViewCommands according to its strategy. The call then goes to every attached view, and
 * afterApply runs last. With no views attached, the method returns after recording, so stored
 * commands can be replayed to a view that attaches later through the command's apply.
 */
package com.apps.twelve.floor.plafonds.feature.splash.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

open class `ISplashActivityView$$State` : MvpViewState<ISplashActivityView>(), ISplashActivityView {

    override fun afterSplash() {
        val command = AfterSplashCommand()
        mViewCommands.beforeApply(command)
        // Returning here skips both the forwarding to views and afterApply.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.afterSplash()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy this command is not kept for replay, so only views attached at call time
     * receive it.
     */
    inner class AfterSplashCommand :
            ViewCommand<ISplashActivityView>("afterSplash", SkipStrategy::class.java) {
        override fun apply(view: ISplashActivityView) {
            view.afterSplash()
        }
    }

    override fun showButtonBookingAndIcon() {
        val command = ShowButtonBookingAndIconCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showButtonBookingAndIcon()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy only the latest command of this type is kept, at the end of the
     * queue.
     */
    inner class ShowButtonBookingAndIconCommand :
            ViewCommand<ISplashActivityView>("showButtonBookingAndIcon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ISplashActivityView) {
            view.showButtonBookingAndIcon()
        }
    }

    override fun startMainActivity() {
        val command = StartMainActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.startMainActivity()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Kept once, like the booking command, so a view that reattaches is sent to the main screen
     * again.
     */
    inner class StartMainActivityCommand :
            ViewCommand<ISplashActivityView>("startMainActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ISplashActivityView) {
            view.startMainActivity()
        }
    }
}
