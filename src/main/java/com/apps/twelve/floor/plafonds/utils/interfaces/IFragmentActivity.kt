/*
 * Declares the container value that fragment-hosting activities expose.
 */
package com.apps.twelve.floor.plafonds.utils.interfaces

/**
 * An activity that hosts its screens' fragments in one container.
 */
interface IFragmentActivity {
    val FRAGMENT_CONTAINER: Int
}
