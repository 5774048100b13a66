/*
 * Adds to the base main-part view the one call that passes the gallery its list of works.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.data.model.OurWorkEntity
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartMainView

/**
 * The gallery part: the first works of the list. With no strategy set, every call is kept for replay.
 */
interface MainPartGalleryFragmentView : BaseMainPartMainView {
    fun setList(list: List<OurWorkEntity>)
}
