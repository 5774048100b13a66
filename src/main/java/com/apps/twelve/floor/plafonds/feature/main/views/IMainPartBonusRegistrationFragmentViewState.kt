/*
 * Queues and forwards calls for IMainPartBonusRegistrationFragmentView through Moxy's
 * MvpViewState. Each override follows the same sequence: build the command, let
 * mViewCommands.beforeApply store it, deliver it to every attached view, then call afterApply.
 * Every command here uses AddToEndSingleStrategy, so the queue keeps the newest call of each kind
 * and replays it to a view that attaches later. setVisibilityFragment and finishLoading implement
 * members inherited from BaseMainPartMainView.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `IMainPartBonusRegistrationFragmentView$$State`: MvpViewState<IMainPartBonusRegistrationFragmentView>(), IMainPartBonusRegistrationFragmentView {

    /**
     * A later call replaces the queued one: setVisibilityFragment(true) then
     * setVisibilityFragment(false) leaves only false for replay.
     */
    override fun setVisibilityFragment(visibility: Boolean) {
        val command = SetVisibilityFragmentCommand(visibility)
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply but not the queue entry beforeApply already made, so the
        // value still reaches a view attached later.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setVisibilityFragment(visibility)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetVisibilityFragmentCommand(val visibility: Boolean) : ViewCommand<IMainPartBonusRegistrationFragmentView>("setVisibilityFragment", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainPartBonusRegistrationFragmentView) {
            view.setVisibilityFragment(visibility)
        }
    }

    /**
     * Takes no arguments, so repeated calls collapse into a single queued entry that replays once.
     */
    override fun finishLoading() {
        val command = FinishLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.finishLoading()
        }

        mViewCommands.afterApply(command)
    }

    inner class FinishLoadingCommand : ViewCommand<IMainPartBonusRegistrationFragmentView>("finishLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainPartBonusRegistrationFragmentView) {
            view.finishLoading()
        }
    }

    override fun setBonusCardConfig() {
        val command = SetBonusCardConfigCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBonusCardConfig()
        }

        mViewCommands.afterApply(command)
    }

    inner class SetBonusCardConfigCommand : ViewCommand<IMainPartBonusRegistrationFragmentView>("setBonusCardConfig", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainPartBonusRegistrationFragmentView) {
            view.setBonusCardConfig()
        }
    }

    /**
     * The URL string is stored exactly as given and passed unchanged to each attached view and
     * again on replay.
     */
    override fun setUserAvatar(url: String) {
        val command = SetUserAvatarCommand(url)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setUserAvatar(url)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetUserAvatarCommand(val url: String) : ViewCommand<IMainPartBonusRegistrationFragmentView>("setUserAvatar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainPartBonusRegistrationFragmentView) {
            view.setUserAvatar(url)
        }
    }

    /**
     * Independent of setVisibilityFragment: the two command classes differ, so each keeps its own
     * latest value in the queue.
     */
    override fun setBonusTextVisibility(visibility: Boolean) {
        val command = SetBonusTextVisibilityCommand(visibility)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBonusTextVisibility(visibility)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetBonusTextVisibilityCommand(val visibility: Boolean) : ViewCommand<IMainPartBonusRegistrationFragmentView>("setBonusTextVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainPartBonusRegistrationFragmentView) {
            view.setBonusTextVisibility(visibility)
        }
    }

    /**
     * Stays queued once called, so each view attached afterwards also receives
     * showCardRegistration during replay.
     */
    override fun showCardRegistration() {
        val command = ShowCardRegistrationCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCardRegistration()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowCardRegistrationCommand : ViewCommand<IMainPartBonusRegistrationFragmentView>("showCardRegistration", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainPartBonusRegistrationFragmentView) {
            view.showCardRegistration()
        }
    }

    /**
     * This SetBonusCountCommand carries a String and is separate from the Int one in the main
     * activity state; after setBonusCount("100") then setBonusCount("120"), only "120" is
     * replayed.
     */
    override fun setBonusCount(bonusCount: String) {
        val command = SetBonusCountCommand(bonusCount)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBonusCount(bonusCount)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the string for replay; since the strategy keeps one command of this class, an older
     * instance is dropped when a new one is queued.
     */
    inner class SetBonusCountCommand(val bonusCount: String) : ViewCommand<IMainPartBonusRegistrationFragmentView>("setBonusCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: IMainPartBonusRegistrationFragmentView) {
            view.setBonusCount(bonusCount)
        }
    }

}
