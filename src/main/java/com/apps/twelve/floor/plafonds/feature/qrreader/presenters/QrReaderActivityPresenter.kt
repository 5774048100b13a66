/*
 * Drives the QR reader screen by sending a scanned bonus to the backend and handling logout,
 * reporting each outcome through the view state. sendBonus shows progress and wraps the
 * data-manager request in checkToken with schedulers applied. It registers the subscription
 * through addToUnsubscription. Only HTTP 200 counts as success; any other code or thrown error
 * gives the same failure message. Logout clears the stored authorization and calls the view's
 * logout whether the request succeeds or fails.
 */
package com.apps.twelve.floor.plafonds.feature.qrreader.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.feature.qrreader.views.QrReaderActivityView
import com.apps.twelve.floor.plafonds.utils.applySchedulers
import com.arellomobile.mvp.InjectViewState
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

@InjectViewState
class QrReaderActivityPresenter : BasePresenter<QrReaderActivityView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }


    fun sendBonus(userId: String, sum: String, time: String, appId: String) {
        viewState.showProgress()

        val observableSendQr = checkToken(mDataManager.sendQr(userId, sum, time))
                .applySchedulers()

        addToUnsubscription(observableSendQr.subscribe(
                { this@QrReaderActivityPresenter.onSuccessSendQr(it) },
                { this@QrReaderActivityPresenter.onErrorSendQr(it) })
        )
    }

    private fun onSuccessSendQr(response: Response<ResponseBody>) {
        viewState.hideProgress()
        // Only exactly 200 is success, so a 201 or a 500 both show the failure message.
        if (response.code() != 200) {
            response.body()
            viewState.showMessage("Что-то пошло не так")
        } else {
            viewState.showMessage("Баллы начислены")
        }
    }

    /**
     * Progress is hidden here as well, so a failed request never leaves the indicator showing.
     */
    private fun onErrorSendQr(error: Throwable) {
        Timber.e(error)
        viewState.hideProgress()
        viewState.showMessage("Что-то пошло не так")
    }


    fun postLogout() {
        val observableLogout = mAuthorizationManager.logout()
        addToUnsubscription(observableLogout
                .subscribe(
                        { this@QrReaderActivityPresenter.onSuccessLogout(it) },
                        { this@QrReaderActivityPresenter.onErrorLogout(it) })
        )
    }

    private fun onSuccessLogout(response: Response<Void>) {
        mAuthorizationManager.clear()
        viewState.logout()
    }

    /**
     * Clearing and logging out on error means a failed logout request still leaves no local
     * session.
     */
    private fun onErrorLogout(error: Throwable) {
        Timber.e(error)
        mAuthorizationManager.clear()
        viewState.logout()
    }

}
