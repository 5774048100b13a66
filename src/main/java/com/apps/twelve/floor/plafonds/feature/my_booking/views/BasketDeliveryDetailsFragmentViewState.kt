/*
 * Forwards each BasketDeliveryDetailsFragmentView call to every attached view and records the call
 * as a command in mViewCommands. Every method follows the same order: build the command, call
 * beforeApply, return if mViews is null or empty, call the method on each view, then call
 * afterApply. Each of the four inner command classes is keyed by its method-name string, uses
 * AddToEndStrategy, and repeats its call through apply.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `BasketDeliveryDetailsFragmentView$$State` : MvpViewState<BasketDeliveryDetailsFragmentView>(),
        BasketDeliveryDetailsFragmentView {
    override fun updateCountOnIcon() {
        val updateCountOnIconCommand = UpdateCountOnIconCommand()
        // The command is handed to beforeApply before the attached-view check, so its strategy
        // sees it whether or not any view is present.
        mViewCommands.beforeApply(updateCountOnIconCommand)

        // Returning here leaves the command recorded but skips afterApply, so nothing is delivered
        // and nothing runs after delivery.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateCountOnIcon()
        }

        // afterApply runs only after every attached view has received the call, so the strategy's
        // post-delivery step happens once per call, not once per view.
        mViewCommands.afterApply(updateCountOnIconCommand)
    }

    override fun startActivity() {
        val startActivityCommand = StartActivityCommand()
        // Like the other three methods, this call is recorded with AddToEndStrategy, so it stays
        // in the command list alongside the other recorded calls.
        mViewCommands.beforeApply(startActivityCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.startActivity()
        }

        mViewCommands.afterApply(startActivityCommand)
    }

    override fun showWrongMessage() {
        val showWrongMessageCommand = ShowWrongMessageCommand()
        mViewCommands.beforeApply(showWrongMessageCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showWrongMessage()
        }

        mViewCommands.afterApply(showWrongMessageCommand)
    }

    override fun showOrderNumber(orderNumber: Int) {
        // The order number is stored in the command; for example, showOrderNumber(42) creates
        // ShowOrderNumberCommand(42), and its apply later calls view.showOrderNumber(42).
        val showOrderNumberCommand = ShowOrderNumberCommand(orderNumber)
        mViewCommands.beforeApply(showOrderNumberCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showOrderNumber(orderNumber)
        }

        mViewCommands.afterApply(showOrderNumberCommand)
    }

    /**
     * A command with no arguments holds only its name and strategy, and apply simply repeats the
     * call on the view it is given.
     */
    inner class UpdateCountOnIconCommand
        : ViewCommand<BasketDeliveryDetailsFragmentView>("updateCountOnIcon", AddToEndStrategy::class.java) {
        override fun apply(view: BasketDeliveryDetailsFragmentView)
                = view.updateCountOnIcon()
    }

    inner class ShowWrongMessageCommand
        : ViewCommand<BasketDeliveryDetailsFragmentView>("showWrongMessage", AddToEndStrategy::class.java) {
        override fun apply(view: BasketDeliveryDetailsFragmentView)
                = view.showWrongMessage()
    }

    inner class StartActivityCommand
        : ViewCommand<BasketDeliveryDetailsFragmentView>("startActivity", AddToEndStrategy::class.java) {
        override fun apply(view: BasketDeliveryDetailsFragmentView)
                = view.startActivity()
    }

    /**
     * orderNumber is the only argument that any of these four commands carries.
     */
    inner class ShowOrderNumberCommand(val orderNumber: Int)
        : ViewCommand<BasketDeliveryDetailsFragmentView>("showOrderNumber", AddToEndStrategy::class.java) {
        override fun apply(view: BasketDeliveryDetailsFragmentView)
                = view.showOrderNumber(orderNumber)
    }
}
