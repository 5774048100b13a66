/*
 * Contract for the catalog part of the main screen: it accepts catalog entries on top of the base
 * main-part calls.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.data.model.category.CatalogEntity
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartMainView

interface MainPartCatalogFragmentView : BaseMainPartMainView {
    fun setCatalog(list: List<CatalogEntity>)
}
