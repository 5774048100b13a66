/*
 * Contract for the news preview part of the main screen: the presenter sends a list of news
 * entities to show, beyond the base main-part calls.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.data.model.NewsEntity
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartMainView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface IMainPartNewsFragmentView : BaseMainPartMainView {
    fun updateNewsPreview(newsEntities: List<NewsEntity>)
}
