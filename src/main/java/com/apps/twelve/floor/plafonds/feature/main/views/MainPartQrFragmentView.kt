package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartMainView

/**
 * The QR part: nothing beyond loading and visibility. With no strategy set, every call is kept for replay.
 */
interface MainPartQrFragmentView : BaseMainPartMainView {
}
