/*
 * Forwards each BasketContactDetailsFragmentView call to every view in mViews and records the call
 * as a command in mViewCommands. Each method builds its command, passes it to beforeApply, stops
 * if no view is attached, calls the same method on each attached view, and then calls afterApply.
 * Both command classes use AddToEndStrategy, so recorded calls are kept in the order they were
 * made.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views

import android.support.annotation.StringRes

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `BasketContactDetailsFragmentView$$State` : MvpViewState<BasketContactDetailsFragmentView>(),
        BasketContactDetailsFragmentView {
    override fun setAboutUserBlock(name: String?, phone: String?) {
        val setAboutUserBlockCommand = SetAboutUserBlockCommand(name, phone)
        mViewCommands.beforeApply(setAboutUserBlockCommand)

        // beforeApply has already run, so a call made while no view is attached is still recorded,
        // even though no view gets it and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAboutUserBlock(name, phone)
        }

        mViewCommands.afterApply(setAboutUserBlockCommand)
    }

    override fun showMessage(@StringRes message: Int) {
        val showMessageCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(showMessageCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(showMessageCommand)
    }
    /**
     * Keeps the possibly-null name and phone so apply can repeat the exact call on a view later.
     */
    inner class SetAboutUserBlockCommand(val name: String?, val phone: String?) : ViewCommand<BasketContactDetailsFragmentView>
        ("setAboutUserBlock", AddToEndStrategy::class.java) {
        override fun apply(view: BasketContactDetailsFragmentView)
            = view.setAboutUserBlock(name, phone)
    }

    /**
     * message is a string resource id, so apply passes the id and the view resolves the text.
     */
    inner class ShowMessageCommand(@StringRes val message: Int) : ViewCommand<BasketContactDetailsFragmentView>
        ("showMessage", AddToEndStrategy::class.java) {
        override fun apply(view: BasketContactDetailsFragmentView)
                = view.showMessage(message)
    }
}
