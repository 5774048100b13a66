/*
 * Lets a chooser fragment handle back itself; true means handled.
 */
package com.apps.twelve.floor.plafonds.feature.booking

interface IFragmentWithBackPressed {
    fun onBackPressed(): Boolean
}
