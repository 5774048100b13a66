/*
 * Forwards showEntryFragment to each attached EntryActivityView, wrapping entryId in a command
 * that uses SkipStrategy, the strategy annotated on that method in the interface. As in the other
 * state classes, the command passes through beforeApply, then delivery to the views, then
 * afterApply.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `EntryActivityView$$State` : MvpViewState<EntryActivityView>(), EntryActivityView {
    override fun showEntryFragment(entryId: Int) {
        val showEntryFragmentCommand = ShowEntryFragmentCommand(entryId)
        mViewCommands.beforeApply(showEntryFragmentCommand)

        // Under SkipStrategy the command is not kept, so a call made while no view is attached
        // reaches no view.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEntryFragment(entryId)
        }

        mViewCommands.afterApply(showEntryFragmentCommand)
    }

    /**
     * Carries entryId so apply can call showEntryFragment with the same value.
     */
    inner class ShowEntryFragmentCommand(val entryId: Int)
        : ViewCommand<EntryActivityView>("showEntryFragment", SkipStrategy::class.java) {
        override fun apply(view: EntryActivityView)
                = view.showEntryFragment(entryId)
    }
}
