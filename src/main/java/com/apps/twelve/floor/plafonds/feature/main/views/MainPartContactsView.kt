/*
 * Contract for the contacts part of the main screen: the presenter sends a list of phone strings.
 */
package com.apps.twelve.floor.plafonds.feature.main.views

import com.apps.twelve.floor.plafonds.feature.main.base.BaseMainPartMainView

interface MainPartContactsView : BaseMainPartMainView {
    fun setPhones(phones: ArrayList<String>)
}
