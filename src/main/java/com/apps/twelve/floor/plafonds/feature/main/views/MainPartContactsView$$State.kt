/*
 * Moxy view state for the contacts part of the main screen: phone lists, loading finish and
 * visibility are each queued as commands, sent to attached views and replayed later.
 * AddToEndStrategy keeps every command in order. For example, setPhones called three times before
 * attach means a new view gets three setPhones calls, and the last one decides what it shows.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

class `MainPartContactsView$$State` :
        MvpViewState<MainPartContactsView>(),
        MainPartContactsView {

    override fun setPhones(phones: ArrayList<String>) {
        val command = SetPhonesCommand(phones)
        // The command is queued even with no attached view, so the phones are applied on the next
        // attach; the return below skips only afterApply.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPhones(phones)
        }

        mViewCommands.afterApply(command)
    }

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

    override fun setVisibilityFragment(visibility: Boolean) {
        val command = SetVisibilityFragmentCommand(visibility)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setVisibilityFragment(visibility)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the caller's ArrayList itself, so changes made to that list after the call show up
     * when the command is replayed.
     */
    inner class SetPhonesCommand(@JvmField val phones: ArrayList<String>) :
            ViewCommand<MainPartContactsView>("setPhones", AddToEndStrategy::class.java) {

        override fun apply(view: MainPartContactsView) {
            view.setPhones(phones)
        }
    }

    inner class FinishLoadingCommand :
            ViewCommand<MainPartContactsView>("finishLoading", AddToEndStrategy::class.java) {

        override fun apply(view: MainPartContactsView) {
            view.finishLoading()
        }
    }

    inner class SetVisibilityFragmentCommand(@JvmField val visibility: Boolean) :
            ViewCommand<MainPartContactsView>("setVisibilityFragment", AddToEndStrategy::class.java) {

        override fun apply(view: MainPartContactsView) {
            view.setVisibilityFragment(visibility)
        }
    }
}
