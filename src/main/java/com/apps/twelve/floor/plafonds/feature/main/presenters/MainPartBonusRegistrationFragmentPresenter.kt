/*
 * Drives the main-screen bonus block: it picks a layout from the remote config, sets the bonus
 * text, avatar and card on first attach, and on request shows registration, shows the live bonus
 * count or hides the block. showCardBonusOrRegistration is the entry point for the count. It
 * starts an asynchronous fetch whose success and error handlers both end loading. Both handlers
 * fall back to the stored count when the server answer is unusable. A 200 answer also saves the
 * new count through mDataManager, so later fallbacks show it.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters

import android.support.annotation.LayoutRes

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.R
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.BonusEntity
import com.apps.twelve.floor.plafonds.feature.main.views.IMainPartBonusRegistrationFragmentView
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState

import retrofit2.Response

import timber.log.Timber

import java.net.HttpURLConnection

@InjectViewState
class MainPartBonusRegistrationFragmentPresenter :
        BasePresenter<IMainPartBonusRegistrationFragmentView>() {

    @LayoutRes
    fun getLayoutId(): Int {
        // Cell types 2 and 3 select their own layouts; any other value, including 1 or an unknown
        // type, falls back to the type 1 layout.
        return when (remoteConfig.bonusModule.scrollCellTypeOnMainScreen) {
            2 -> R.layout.fragment_main_part_bonus_registration_type_2
            3 -> R.layout.fragment_main_part_bonus_registration_type_3
            else -> R.layout.fragment_main_part_bonus_registration_type_1
        }
    }

    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        setBonusTextVisibility()
        setUserAvatar()
        setBonusCardConfig()
    }

    private fun setBonusTextVisibility() {
        if (mAuthorizationManager.isAuthorized() && mDataManager.remoteConfig.bonusModule.enable) {
            viewState.setBonusTextVisibility(true)
        } else {
            viewState.setBonusTextVisibility(false)
        }
    }

    private fun setUserAvatar() {
        if (mAuthorizationManager.isAuthorized())
            viewState.setUserAvatar(mAuthorizationManager.userPhoto)
    }

    private fun setBonusCardConfig() {
        if (mAuthorizationManager.isAuthorized())
            viewState.setBonusCardConfig()
    }

    private fun fetchBonusCount() {
        mDataManager.fetchBonusCount()
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe({ onCompleteFetchBonusCount(it) }, { onErrorFetchBonusCount(it) })
                .addToUnsubscription()
    }

    private fun onCompleteFetchBonusCount(response: Response<BonusEntity>) {
        viewState.finishLoading()

        // A non-200 code is not treated as an error: the count last stored in mDataManager is
        // shown instead, so a 500 still displays the cached value.
        if (response.code() != HttpURLConnection.HTTP_OK) {
            viewState.setBonusCount(mDataManager.bonusCountInt.toString())
        } else {
            val bonusCount = response.body()!!.bonusesCount
            viewState.setBonusCount(bonusCount.toString())

            // Stored so that a later failed or non-200 fetch can show this value.
            mDataManager.setBonusCount(bonusCount)
        }
    }

    private fun onErrorFetchBonusCount(throwable: Throwable) {
        Timber.e(throwable)

        viewState.finishLoading()
        viewState.setBonusCount(mDataManager.bonusCountInt.toString())
    }

    fun showCardBonusOrRegistration() {
        if (!mAuthorizationManager.isAuthorized()) {
            viewState.showCardRegistration()
            viewState.finishLoading()
        } else if (mDataManager.remoteConfig.bonusModule.enable) {
            fetchBonusCount()
            viewState.setUserAvatar(mAuthorizationManager.userPhoto)
        } else {//модуль отключен
            viewState.setVisibilityFragment(false)
            viewState.finishLoading()
        }
    }
}
