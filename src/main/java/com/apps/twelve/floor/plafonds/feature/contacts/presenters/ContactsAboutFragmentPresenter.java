/*
 * Loads the about info when the first view attaches and sends it through the view state, wrapping
 * the load in a refresh indicator that both outcome branches turn off.
 */
package com.apps.twelve.floor.plafonds.feature.contacts.presenters;

import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers;
import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.feature.contacts.views.IContactsAboutFragmentView;
import com.arellomobile.mvp.InjectViewState;

import timber.log.Timber;

@InjectViewState
public class ContactsAboutFragmentPresenter extends BasePresenter<IContactsAboutFragmentView> {

    @Override
    protected void inject() {
        App.Companion.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Runs only on the first attach, so a view that reattaches gets the earlier result
        // replayed from the view state instead of a new load.
        fetchAboutInfo();
    }

    public void fetchAboutInfo() {
        addToUnsubscription(getMDataManager().fetchAboutInfo()
                .compose(ThreadSchedulers.applySchedulers())
                .doOnSubscribe(() -> getViewState().startRefreshing())
                .subscribe(entity -> {
                    getViewState().setAboutInfo(entity);
                    getViewState().stopRefreshing();
                }, e -> {
                    Timber.e(e);
                    getViewState().stopRefreshing();
                }));
    }
}
