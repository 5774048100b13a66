/*
 * Drives the main screen: on the first view attach it pushes the configured fragment list, the
 * header height and the basket and bonus counts to the view, then subscribes to the app bus and
 * the authorization bus, turning each event into one view call. A map keyed by fragment tag
 * records which fragments have finished the current refresh, and the refresh indicator stops only
 * once every registered fragment has reported back. The bonus count is requested through the
 * authorization manager's token check and cached in the data manager. The cached value is shown
 * whenever the request fails or returns a non-200 code. The presenter also builds a Base64 QR
 * payload and sends the FCM token. Every subscription is handed to addToUnsubscription.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters

import android.util.Base64
import com.apps.twelve.floor.authorization.utils.AuthRxBusHelper
import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.BonusEntity
import com.apps.twelve.floor.plafonds.feature.main.views.IMainActivityView
import com.apps.twelve.floor.plafonds.feature.qr.QrContent
import com.apps.twelve.floor.plafonds.utils.Iso8601
import com.apps.twelve.floor.plafonds.utils.RxBus
import com.apps.twelve.floor.plafonds.utils.RxBusHelper
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import retrofit2.Response
import rx.Observable
import timber.log.Timber

@InjectViewState
class MainActivityPresenter : BasePresenter<IMainActivityView>() {
    /**
     * Maps a fragment tag to whether that fragment has finished loading in the current refresh
     * cycle; false means it is still loading.
     */
    private val swipeMap = HashMap<String, Boolean>()

    /**
     * Read once when the presenter is constructed, so the fragments sent to the view and the ones
     * told to update in startUpdateFragments are the same list.
     */
    private val fragmentsArray = remoteConfig.mainArrayFragments

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The bonus request and the listener for child bonus updates exist only when the bonus
        // module is enabled in remote config.
        if (remoteConfig.bonusModule.enable) {
            fetchBonusCount()
            subscribeUpdateBonusFromChildren()
        }
        if (remoteConfig.basketModule.enable) {
            viewState.setBasketCount(mDataManager.basketCount)
        }
        viewState.setHeaderImageHeight(remoteConfig.mainScreen.headerPicture)
        viewState.setFragments(fragmentsArray)
        subscribeOnEvents()
        subscribeConnectException()
        subscribeWrongException()
        subscribeLogoutUser()
        subscribeShowAuthDialog()
        subscribeShowNoInternetDialog()
        subscribeUnauthorizedUser()
    }

    /**
     * Registers a fragment as still loading; registering the same tag again resets it to false.
     */
    fun putSwipeMap(fragmentTag: String) {
        swipeMap.put(fragmentTag, false)
    }

    /**
     * With tags A and B registered, finishing A leaves {A:true, B:false} and the indicator keeps
     * spinning. Finishing B makes every value true and stops it. A tag that was never registered
     * is simply inserted as true.
     */
    fun finishLoadFragment(fragmentTag: String) {
        swipeMap.put(fragmentTag, true)
        if (checkSwipeMap()) {
            viewState.stopRefreshingView()
        }
    }

    /**
     * Keeps the keys and resets only the values, so every registered fragment must report again.
     * Calling put on an existing key is not a structural change, so it is allowed while iterating.
     */
    private fun clearSwipeMap() {
        swipeMap.entries.forEach({ (key) ->
            swipeMap.put(key, false)
        })
    }

    private fun checkSwipeMap(): Boolean {
        // Returns true for an empty map, though finishLoadFragment always inserts its own tag
        // before checking.
        return swipeMap.entries.all({ (_, value) -> value })
    }

    fun share() {
        viewState.share()
    }

    private fun subscribeOnEvents() {
        addToUnsubscription(
                RxBus.filteredObservable(RxBusHelper.SetItemInMenu::class.java)
                        .compose(ThreadSchedulers.applySchedulers())
                        .subscribe({ viewState.setItemInMenu(it.id) }, { Timber.e(it) })
        )
        addToUnsubscription(
                RxBus.filteredObservable(RxBusHelper.HideFloatingButton::class.java)
                        .compose(ThreadSchedulers.applySchedulers())
                        .subscribe({ viewState.hideFloatingButton() }, { Timber.e(it) }))

        addToUnsubscription(
                RxBus.filteredObservable(RxBusHelper.ShowFloatingButton::class.java)
                        .compose(ThreadSchedulers.applySchedulers())
                        .subscribe({ viewState.showFloatingButton() }, { Timber.e(it) }))
    }

    private fun subscribeConnectException() {
        addToUnsubscription(
                RxBus.filteredObservable(RxBusHelper.MessageConnectException::class.java)
                        .compose(ThreadSchedulers.applySchedulers())
                        .subscribe({ viewState.showConnectErrorMessage() }, { Timber.e(it) }))
    }

    private fun subscribeWrongException() {
        addToUnsubscription(
                RxBus.filteredObservable(RxBusHelper.MessageWrongException::class.java)
                        .compose(ThreadSchedulers.applySchedulers())
                        .subscribe({ viewState.showWrongMessage() }, { Timber.e(it) }))
    }

    private fun fetchBonusCount() {
        // Signed-out users see 0 and no request is made.
        if (mAuthorizationManager.isAuthorized) {
            addToUnsubscription(
                    mAuthorizationManager.checkToken(mDataManager.fetchBonusCount())
                            .concatMap { response: Response<BonusEntity> ->
                                if (response.code() == 403) {
                                    mAuthorizationManager.checkToken(mDataManager.fetchBonusCount())
                                }
                                Observable.just(response)
                            }
                            .doOnNext { response: Response<BonusEntity> ->
                                if (response.code() == 200) {
                                    mDataManager.setBonusCount(response.body()!!.bonusesCount!!)
                                }
                            }
                            .compose(ThreadSchedulers.applySchedulers())
                            .subscribe(
                                    { response: Response<BonusEntity> ->
                                        when (response.code()) {
                                            200 -> {
                                                // The fresh count is shown, and the parent update
                                                // event is posted on the app bus for other
                                                // listeners.
                                                viewState.setBonusCount(response.body()!!.bonusesCount!!)
                                                RxBus.post(RxBusHelper.UpdateBonusFromParent())
                                            }
                                            401 -> {
                                                // This event reaches subscribeUnauthorizedUser in
                                                // this presenter, which opens the sign-in screen;
                                                // meanwhile the last cached count stays visible.
                                                mAuthorizationManager.authRxBus.post(AuthRxBusHelper.UnauthorizedEvent())
                                                viewState.setBonusCount(mDataManager.bonusCountInt)
                                            }
                                            else -> viewState.setBonusCount(mDataManager.bonusCountInt)
                                        }
                                    },
                                    {
                                        // Network errors and the !! failures above both fall back
                                        // to the cached count.
                                        viewState.setBonusCount(mDataManager.bonusCountInt)
                                        Timber.e(it)
                                    }))
        } else {
            viewState.setBonusCount(0)
        }
    }

    private fun subscribeUpdateBonusFromChildren() {
        // concatMap handles one child event at a time, so the counts reach the view in the same
        // order as the events.
        addToUnsubscription(
                RxBus.filteredObservable(RxBusHelper.UpdateBonusFromChildren::class.java)
                        .concatMap { mDataManager.bonusCountObservable }
                        .compose(ThreadSchedulers.applySchedulers())
                        .subscribe({ viewState.setBonusCount(it) }, { Timber.e(it) }))
    }

    private fun subscribeShowAuthDialog() {
        // Both dialog events, the plain one and the booking one, open the same authorization
        // dialog.
        addToUnsubscription(
                RxBus.filteredObservable(RxBusHelper.ShowAuthDialog::class.java)
                        .compose(ThreadSchedulers.applySchedulers())
                        .subscribe({ showAlertDialog() }, { Timber.e(it) }))
        addToUnsubscription(
                RxBus.filteredObservable(RxBusHelper.ShowAuthDialogBooking::class.java)
                        .compose(ThreadSchedulers.applySchedulers())
                        .subscribe({ showAlertDialog() }, { Timber.e(it) }))
    }

    private fun subscribeShowNoInternetDialog() {
        addToUnsubscription(
                RxBus.filteredObservable(RxBusHelper.NoInternetAlertDialog::class.java)
                        .compose(ThreadSchedulers.applySchedulers())
                        .subscribe({ viewState.showNoInternetAlertDialog() }, { Timber.e(it) }))
    }

    private fun subscribeLogoutUser() {
        addToUnsubscription(
                mAuthorizationManager.authRxBus.filteredObservable(AuthRxBusHelper.LogoutEvent::class.java)
                        .compose(ThreadSchedulers.applySchedulers())
                        .subscribe(
                                {
                                    // Local user data is cleared before the view reacts to the
                                    // logout.
                                    mDataManager.logoutUser()
                                    viewState.logoutUser()
                                },
                                { Timber.e(it) }))
    }

    private fun subscribeUnauthorizedUser() {
        addToUnsubscription(
                mAuthorizationManager.authRxBus.filteredObservable(AuthRxBusHelper.UnauthorizedEvent::class.java)
                        .compose(ThreadSchedulers.applySchedulers())
                        .subscribe(
                                { viewState.startSignInActivity() },
                                { Timber.e(it) }))
    }

    fun setDrawerIndicator() {
        viewState.setDrawerIndicator()
    }

    fun showAlertDialog() {
        viewState.showAlertDialog()
    }

    fun cancelAlertDialog() {
        viewState.cancelAlertDialog()
    }

    fun startUpdateFragments() {
        // The map is cleared before the fragments are asked to update, so a fragment that finishes
        // at once is not reset back to false afterwards.
        clearSwipeMap()
        fragmentsArray.forEach { it.startUpdate() }
    }

    fun generateQrContent(): String {
        // Serializes a QrContent with the fixed type "beauty", the current ISO 8601 time and the
        // user id to JSON. Base64.DEFAULT wraps its output with newlines, and these are stripped
        // so the payload is a single line.
        return String(Base64.encode(Gson().toJson(QrContent("beauty",
                Iso8601.now(),
                mAuthorizationManager.userId.toInt())).toByteArray(), Base64.DEFAULT), Charsets.UTF_8).replace("\n", "")
    }

    fun setDrawer() {
        remoteConfig
        viewState.setNavigator(remoteConfig)
    }

    fun sendFCMTokenToServer() {
        // The token can be null before FCM registration completes; in that case nothing is sent,
        // and nothing is sent for signed-out users either.
        val token = FirebaseInstanceId.getInstance().token
        if (token != null && mAuthorizationManager.isAuthorized) {
            addToUnsubscription(
                    mDataManager.sendFCMTokenToServer(token)
                            .compose(ThreadSchedulers.applySchedulers())
                            .subscribe(
                                    { onSuccessSendFMCTokenToServer(it) },
                                    Timber::e))
        }
    }

    private fun onSuccessSendFMCTokenToServer(response: Response<Void>) {
        // The server response is only printed to standard output; it is not shown in the view.
        System.out.print(response)
    }

    /**
     * Reads the current basket count straight from the data manager, bypassing any observable.
     */
    fun getBasketCount() = mDataManager.basketCount
}
