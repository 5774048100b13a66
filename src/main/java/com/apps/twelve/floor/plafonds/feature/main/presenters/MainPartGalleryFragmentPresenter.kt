/*
 * Presents a gallery preview: it fetches the list of works, flattens each successful response into
 * single entries, keeps at most four and hands them to the view as one list. Control runs from
 * fetchGalleyList through concatMap to one of two callbacks, and each callback ends loading before
 * it sets the fragment's visibility. The subscription goes to addToUnsubscription so the base
 * presenter can release it later.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.OurWorkEntity
import com.apps.twelve.floor.plafonds.feature.main.views.MainPartGalleryFragmentView
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState
import retrofit2.Response

@InjectViewState
class MainPartGalleryFragmentPresenter : BasePresenter<MainPartGalleryFragmentView>() {

    override fun inject() {
        App.appComponent.inject(this)
    }

    fun fetchGalleyList() {
        val unsubscription = mDataManager.fetchListOfWorks()
                .compose(ThreadSchedulers.applySchedulers())
                .concatMap { response -> concatMap(response) }
                .take(4)
                .toList()
                .subscribe({ onSuccessFetchGallery(it) }, { onErrorFetchGallery(it) })
        addToUnsubscription(unsubscription)
    }

    private fun concatMap(response: Response<List<OurWorkEntity>>): rx.Observable<OurWorkEntity> {
        // A non-200 code adds no items, so if every response fails the subscriber gets an empty
        // list and not an error.
        return if (response.code() != 200) {
            rx.Observable.empty()
        } else {
            rx.Observable.from(response.body()!!)
        }
    }

    private fun onSuccessFetchGallery(list: List<OurWorkEntity>) {
        viewState.finishLoading()
        // An empty list hides the fragment, so a failed response and an empty gallery look the
        // same to the user.
        viewState.setVisibilityFragment(list.isNotEmpty())
        viewState.setList(list)

    }

    private fun onErrorFetchGallery(throwable: Throwable) {
        timber.log.Timber.e(throwable)
        viewState.finishLoading()
        // Any stream error hides the fragment and sets no list.
        viewState.setVisibilityFragment(false)

    }
}
