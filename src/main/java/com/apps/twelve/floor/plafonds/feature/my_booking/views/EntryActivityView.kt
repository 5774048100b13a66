/*
 * Declares a view whose commands use AddToEndSingleStrategy by default, while showEntryFragment is
 * given SkipStrategy instead.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface EntryActivityView : MvpView {

    /**
     * This method-level annotation overrides the interface default, so showEntryFragment uses
     * SkipStrategy rather than AddToEndSingleStrategy.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showEntryFragment(entryId: Int)
}
