/*
 * Empty MVP view contract; AddToEndSingleStrategy keeps only each command's latest call for
 * reattached views.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface IWorkerAdapterView : MvpView
