/*
 * Maps a push's type string to a PushType; getByType returns null for any string that matches no
 * entry.
 */
package com.apps.twelve.floor.plafonds.utils.push_notifications

enum class PushType(val type: String) {
    NEWS("page"),
    PROMOTION("promotion"),
    ENTRY_SERVICE("entry_service");

    companion object {
        fun getByType(type: String): PushType? {
            return values().find { it.type == type }
        }
    }
}
