/*
 * Moxy view contract with a single command that receives a QR content string.
 */
package com.apps.twelve.floor.plafonds.feature.qr.views

import com.arellomobile.mvp.MvpView

interface QrFragmentView: MvpView
{
    fun setQr(qrContent: String)
}
