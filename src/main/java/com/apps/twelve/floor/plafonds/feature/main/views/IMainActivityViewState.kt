/*
 * Records and forwards every IMainActivityView call for a presenter, using Moxy's MvpViewState.
 * Each override builds a command object and passes it to mViewCommands.beforeApply so its strategy
 * can update the saved queue. It then calls the same method on every attached view and finally
 * calls afterApply. AddToEndSingleStrategy commands stay in the queue, replacing an earlier one of
 * the same kind, and are replayed through apply when a view attaches. SkipStrategy commands are
 * never stored, so they reach only the views attached at call time.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.data.remote_config.RemoteConfig
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartFragment
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Every override keeps the same order: beforeApply, an early return when no view is attached, the
 * delivery loop, then afterApply. If beforeApply came after the return, calls made while the
 * screen is detached would never be queued for replay.
 */
class `IMainActivityView$$State` : MvpViewState<IMainActivityView>(), IMainActivityView {

    /**
     * Hide and show are distinct command kinds, so a hide does not remove a queued show; with show
     * then hide queued, a reattached view runs both in that order and ends with the button hidden.
     */
    override fun hideFloatingButton() {
        val command = HideFloatingButtonCommand()
        mViewCommands.beforeApply(command)

        // With no view attached, the call still counts for kept commands, because beforeApply has
        // already queued it; only afterApply is not reached.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideFloatingButton()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The string is the command's tag, and the class passed beside it selects the strategy; apply
     * is what the library calls when it replays the queue to a newly attached view.
     */
    inner class HideFloatingButtonCommand : ViewCommand<IMainActivityView>("hideFloatingButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.hideFloatingButton()
        }
    }

    override fun showFloatingButton() {
        val command = ShowFloatingButtonCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showFloatingButton()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowFloatingButtonCommand : ViewCommand<IMainActivityView>("showFloatingButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.showFloatingButton()
        }
    }

    /**
     * SkipStrategy: if no view is attached at this moment, the share request is dropped rather
     * than queued.
     */
    override fun share() {
        val command = ShareCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.share()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShareCommand : ViewCommand<IMainActivityView>("share", SkipStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.share()
        }
    }

    /**
     * Takes no arguments, so repeated calls collapse into one queued entry that a reattached view
     * runs once.
     */
    override fun setDrawerIndicator() {
        val command = SetDrawerIndicatorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setDrawerIndicator()
        }

        mViewCommands.afterApply(command)
    }

    inner class SetDrawerIndicatorCommand : ViewCommand<IMainActivityView>("setDrawerIndicator", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.setDrawerIndicator()
        }
    }

    /**
     * SkipStrategy, so the selected menu item is never replayed to a view attached later; only
     * views present now see it.
     */
    override fun setItemInMenu(id: Int) {
        val command = SetItemInMenuCommand(id)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setItemInMenu(id)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetItemInMenuCommand(val id: Int) : ViewCommand<IMainActivityView>("setItemInMenu", SkipStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.setItemInMenu(id)
        }
    }

    /**
     * Only the newest count is kept: after setBonusCount(3) then setBonusCount(5), the queue holds
     * a single SetBonusCountCommand with 5, which is what a reattached view receives.
     */
    override fun setBonusCount(integer: Int) {
        val command = SetBonusCountCommand(integer)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBonusCount(integer)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetBonusCountCommand(val integer: Int) : ViewCommand<IMainActivityView>("setBonusCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.setBonusCount(integer)
        }
    }

    /**
     * Queued separately from the bonus count because the command classes differ, so both latest
     * values survive for replay.
     */
    override fun setBasketCount(integer: Int) {
        val command = SetBasketCountCommand(integer)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBasketCount(integer)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetBasketCountCommand(val integer: Int) : ViewCommand<IMainActivityView>("setBasketCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.setBasketCount(integer)
        }
    }

    /**
     * The command keeps the RemoteConfig reference itself, so replay passes that same object in
     * whatever state it is in at replay time.
     */
    override fun setNavigator(remoteConfig: RemoteConfig) {
        val command = SetNavigatorCommand(remoteConfig)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setNavigator(remoteConfig)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetNavigatorCommand(val remoteConfig: RemoteConfig) : ViewCommand<IMainActivityView>("setNavigator", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.setNavigator(remoteConfig)
        }
    }

    /**
     * SkipStrategy: a reattached view never sees an old connection error, and an error sent while
     * no view is attached is lost.
     */
    override fun showConnectErrorMessage() {
        val command = ShowConnectErrorMessageCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showConnectErrorMessage()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowConnectErrorMessageCommand : ViewCommand<IMainActivityView>("showConnectErrorMessage", SkipStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.showConnectErrorMessage()
        }
    }

    /**
     * Same delivery rule as showConnectErrorMessage: shown only to views attached right now and
     * never replayed.
     */
    override fun showWrongMessage() {
        val command = ShowWrongMessageCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showWrongMessage()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowWrongMessageCommand : ViewCommand<IMainActivityView>("showWrongMessage", SkipStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.showWrongMessage()
        }
    }

    /**
     * Not stored, so a logout issued while no view is attached reaches no view, and a view
     * attached later does not receive it.
     */
    override fun logoutUser() {
        val command = LogoutUserCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.logoutUser()
        }

        mViewCommands.afterApply(command)
    }

    inner class LogoutUserCommand : ViewCommand<IMainActivityView>("logoutUser", SkipStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.logoutUser()
        }
    }

    /**
     * A second showAlertDialog replaces the first in the queue instead of adding another, so
     * replay opens the dialog at most once.
     */
    override fun showAlertDialog() {
        val command = ShowAlertDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertDialog()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertDialogCommand : ViewCommand<IMainActivityView>("showAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.showAlertDialog()
        }
    }

    /**
     * Its place in the queue decides the replayed outcome: show then cancel replays as open then
     * closed, and cancel then show replays as open.
     */
    override fun cancelAlertDialog() {
        val command = CancelAlertDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.cancelAlertDialog()
        }

        mViewCommands.afterApply(command)
    }

    inner class CancelAlertDialogCommand : ViewCommand<IMainActivityView>("cancelAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.cancelAlertDialog()
        }
    }

    /**
     * Skipped rather than kept, so a view attached later is not sent to sign-in again by replay.
     */
    override fun startSignInActivity() {
        val command = StartSignInActivityCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.startSignInActivity()
        }

        mViewCommands.afterApply(command)
    }

    inner class StartSignInActivityCommand : ViewCommand<IMainActivityView>("startSignInActivity", SkipStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.startSignInActivity()
        }
    }

    /**
     * Only another ShowNoInternetAlertDialogCommand replaces this entry; cancelAlertDialog is a
     * different command kind and leaves it in the queue.
     */
    override fun showNoInternetAlertDialog() {
        val command = ShowNoInternetAlertDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNoInternetAlertDialog()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowNoInternetAlertDialogCommand : ViewCommand<IMainActivityView>("showNoInternetAlertDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.showNoInternetAlertDialog()
        }
    }

    /**
     * Start and stop are separate kinds kept side by side: start then stop replays as start, stop,
     * leaving the view not refreshing, while stop then start ends refreshing.
     */
    override fun stopRefreshingView() {
        val command = StopRefreshingViewCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.stopRefreshingView()
        }

        mViewCommands.afterApply(command)
    }

    inner class StopRefreshingViewCommand : ViewCommand<IMainActivityView>("stopRefreshingView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.stopRefreshingView()
        }
    }

    /**
     * Pairs with stopRefreshingView, and the queue order between the two decides the refreshing
     * state a reattached view ends in.
     */
    override fun startRefreshingView() {
        val command = StartRefreshingViewCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.startRefreshingView()
        }

        mViewCommands.afterApply(command)
    }

    inner class StartRefreshingViewCommand : ViewCommand<IMainActivityView>("startRefreshingView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.startRefreshingView()
        }
    }

    /**
     * The newest height wins: setHeaderImageHeight(200) then setHeaderImageHeight(300) leaves one
     * command with 300 for replay.
     */
    override fun setHeaderImageHeight(imageHeaderHeight: Int) {
        val command = SetHeaderImageHeightCommand(imageHeaderHeight)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setHeaderImageHeight(imageHeaderHeight)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetHeaderImageHeightCommand(val imageHeaderHeight: Int) : ViewCommand<IMainActivityView>("setHeaderImageHeight", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.setHeaderImageHeight(imageHeaderHeight)
        }
    }

    /**
     * The command stores the same ArrayList reference it was given, so changes made to that list
     * afterwards are visible when the command is replayed.
     */
    override fun setFragments(list: ArrayList<BaseMainPartFragment>) {
        val command = SetFragmentsCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFragments(list)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetFragmentsCommand(val list: ArrayList<BaseMainPartFragment>) : ViewCommand<IMainActivityView>("setFragments", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.setFragments(list)
        }
    }
    /**
     * Has no SkipStrategy annotation, so it takes AddToEndSingleStrategy and stays queued; a view
     * attached after the call receives restartApplication again on replay.
     */
    override fun restartApplication() {
        val command = RestartApplicationCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.restartApplication()
        }

        mViewCommands.afterApply(command)
    }

    inner class RestartApplicationCommand : ViewCommand<IMainActivityView>("restartApplication", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainActivityView) {
            view.restartApplication()
        }
    }
}
