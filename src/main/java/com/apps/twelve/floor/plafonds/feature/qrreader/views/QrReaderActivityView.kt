/*
 * Commands the QR reader presenter sends to its screen: toggling progress, showing messages and
 * logging out.
 */
package com.apps.twelve.floor.plafonds.feature.qrreader.views

import com.arellomobile.mvp.MvpView

interface QrReaderActivityView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun logout()
    fun showMessage(message: String)

}
