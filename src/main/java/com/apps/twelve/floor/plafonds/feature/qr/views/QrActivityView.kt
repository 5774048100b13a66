/*
 * Moxy view contract with one command, openQrFragment, taking a content string.
 */
package com.apps.twelve.floor.plafonds.feature.qr.views

import com.arellomobile.mvp.MvpView

interface QrActivityView: MvpView
{
    fun openQrFragment(content: String)
}
