/*
 * Adds to the base main-part view the single call that passes the novelty part one NoveltyEntity
 * to show.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.data.model.NoveltyEntity
import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartMainView

/**
 * The novelty part: its title and description. With no strategy set, every call is kept for replay.
 */
interface MainPartNoveltyView : BaseMainPartMainView {
    fun setContent(noveltyEntity: NoveltyEntity)
}
