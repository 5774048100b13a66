/*
 * Three string keys, each equal to its own identifier.
 */
package com.apps.twelve.floor.plafonds.utils.constants

object ExtraConstants {
    const val PARCEBLE: String = "PARCEBLE"
    const val EVENT: String = "EVENT"
    const val ID: String = "ID"
}
