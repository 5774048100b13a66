/*
 * MVP view mixin that lets a main-screen part report finished loading and show or hide itself.
 */
package com.apps.twelve.floor.plafonds.feature.main.base

import android.support.v4.app.Fragment

import com.arellomobile.mvp.MvpView

interface BaseMainPartMainView : MvpView {
    fun finishLoading() {
        (this as? BaseMainPartFragment)?.finishLoad()
    }

    fun setVisibilityFragment(visibility: Boolean) {
        // Casts this to Fragment, so a non-Fragment implementor throws; with no fragment manager
        // nothing happens.
        if (visibility) {
            (this as Fragment).fragmentManager
                ?.beginTransaction()
                ?.show(this)
                ?.commit()
        } else {
            (this as Fragment).fragmentManager
                ?.beginTransaction()
                ?.hide(this)
                ?.commit()
        }
    }
}
