/*
 * Four loading states; the enum itself defines no transitions between them.
 */
package com.apps.twelve.floor.plafonds.utils

enum class LoadingStatus {
    SUCCESS,
    ERROR,
    LOADING,
    PRELOAD;
}
