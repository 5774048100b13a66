/*
 * Loads the contacts for the main-screen block as soon as the first view attaches and passes the
 * phone list to the view. onSuccess and onError both end loading before deciding visibility. Only
 * a 200 response shows the block, and its phones are sent on through setContent and setPhones.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters

import com.apps.twelve.floor.plafonds.App
import com.apps.twelve.floor.plafonds.base.BasePresenter
import com.apps.twelve.floor.plafonds.data.model.ContactsEntity
import com.apps.twelve.floor.plafonds.feature.main.views.MainPartContactsView
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers
import com.arellomobile.mvp.InjectViewState

import retrofit2.Response

import timber.log.Timber

import java.net.HttpURLConnection
import java.util.ArrayList

@InjectViewState
class MainPartContactsPresenter : BasePresenter<MainPartContactsView>() {
    override fun inject() {
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs once per presenter rather than on each reattach, so a recreated view does not
        // refetch the contacts.
        fetchContacts()
    }

    private fun fetchContacts() {
        mDataManager
                .fetchContacts()
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe({ onSuccess(it) }, { onError(it) })
                .addToUnsubscription()
    }

    private fun onSuccess(response: Response<ContactsEntity>) {
        viewState.finishLoading()
        // A non-200 code hides the block without logging anything, unlike a thrown error, which
        // onError logs.
        if (response.code() != HttpURLConnection.HTTP_OK) {
            viewState.setVisibilityFragment(false)
        } else {
            viewState.setVisibilityFragment(true)

            val content = response.body()

            // A 200 response with a null body leaves the block visible but sends no phones.
            content?.let{setContent(it)}
        }
    }

    private fun setContent(content: ContactsEntity) {
        val phones: ArrayList<String> = content.phones

        setPhones(phones)
    }

    private fun setPhones(phones: ArrayList<String>) {
        viewState.setPhones(phones)
    }

    private fun onError(throwable: Throwable) {
        Timber.e(throwable)

        viewState.finishLoading()
        viewState.setVisibilityFragment(false)
    }


}
