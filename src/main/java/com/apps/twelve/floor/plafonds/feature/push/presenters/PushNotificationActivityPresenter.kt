/*
 * Loads the item a push notification points to and shows it, or closes the screen when there is
 * nothing to show. fetchData reads the push type and id from the notification bundle and picks one
 * of three loaders. Each loader requests its item from mDataManager, applies ThreadSchedulers, and
 * registers the subscription with addToUnsubscription. Success handlers show the body only on HTTP
 * 200, and errors are logged before the activity finishes.
 */
package com.apps.twelve.floor.plafonds.feature.push.presenters

import android.os.Bundle

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.NewsEntity
import com.apps.twelve.floor.plafonds.data.model.PromotionEntity
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity
import com.apps.twelve.floor.plafonds.feature.push.views.PushNotificationActivityView
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.apps.twelve.floor.plafonds.utils.push_notifications.PushType
import com.arellomobile.mvp.InjectViewState

import retrofit2.Response

import timber.log.Timber

@InjectViewState
class PushNotificationActivityPresenter : BasePresenter<PushNotificationActivityView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

    fun fetchData(data: Bundle) {
        // The bundle must hold push_type, or the !! throws before anything loads; getByType
        // returns null for a type it does not know.
        val pushType = PushType.getByType(data.get("push_type")!!.toString())
        // Any value type works because it goes through toString: "12" or 12 becomes 12, and "abc"
        // throws NumberFormatException. A missing id yields null.
        val id: Int? = data.get("id")?.toString()?.toInt()

        if (id != null) {
            when (pushType) {
                PushType.NEWS -> {
                    fetchNews(id)
                }
                PushType.PROMOTION -> {
                    fetchPromotion(id)
                }
                PushType.ENTRY_SERVICE -> {
                    fetchEntryService(id)
                }
                // An unknown push_type has nothing to load.
                null -> viewState.finishActivity()
            }
        } else {
            viewState.finishActivity()
        }
    }

    private fun fetchNews(idNews: Int) {
        val observableLoad = mDataManager.fetchNewsById(idNews.toString())
                .compose(ThreadSchedulers.applySchedulers())
                .doOnCompleted {
                    viewState.hideProgress()
                }
        val subscriptionLoad = observableLoad.subscribe({ onSuccessFetchNews(it) }, { onErrorLoad(it) })
        addToUnsubscription(subscriptionLoad)
    }

    private fun fetchPromotion(idPromotion: Int) {
        val observableLoad = mDataManager.fetchPromotion(idPromotion.toString())
                .compose(ThreadSchedulers.applySchedulers())
                .doOnCompleted {
                    viewState.hideProgress()
                }
        val subscriptionLoad = observableLoad.subscribe({ onSuccessFetchPromotion(it) }, { onErrorLoad(it) })
        addToUnsubscription(subscriptionLoad)
    }

    private fun fetchEntryService(idEntryService: Int) {
        // Unlike the news and promotion loaders, this request takes the id as an Int rather than a
        // String.
        val observableLoad = mDataManager.fetchEntryById(idEntryService)
                .compose(ThreadSchedulers.applySchedulers())
                .doOnCompleted {
                    viewState.hideProgress()
                }
        val subscriptionLoad = observableLoad.subscribe({ onSuccessFetchEntry(it) }, { onErrorLoad(it) })
        addToUnsubscription(subscriptionLoad)
    }

    private fun onSuccessFetchNews(response: Response<NewsEntity>) {
        // Any other code, such as 404, shows nothing and leaves the activity open.
        if (response.code() == 200) {
            viewState.showNews(response.body()!!)
        }
    }

    private fun onSuccessFetchEntry(response: Response<LastBookingEntity>) {
        if (response.code() == 200) {
            viewState.showEntryService(response.body()!!)
        }
    }

    private fun onSuccessFetchPromotion(response: Response<PromotionEntity>) {
        if (response.code() == 200) {
            viewState.showPromotion(response.body()!!)
        }
    }

    /**
     * Both network failures and exceptions thrown in the success handlers arrive here.
     */
    private fun onErrorLoad(throwable: Throwable) {
        Timber.e(throwable)
        viewState.finishActivity()
    }
}
