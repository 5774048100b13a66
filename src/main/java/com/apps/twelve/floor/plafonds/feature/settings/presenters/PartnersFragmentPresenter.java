/*
 * Loads the partner list when the first view attaches. Stored partners are shown at once, then a
 * fetched list is cached and replaces them on screen, and a failed fetch only logs and reports the
 * error.
 */
package com.apps.twelve.floor.plafonds.feature.settings.presenters;

import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers;
import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.data.model.PartnerEntity;
import com.apps.twelve.floor.plafonds.feature.settings.views.IPartnersFragment;
import com.arellomobile.mvp.InjectViewState;

import timber.log.Timber;

@InjectViewState
public class PartnersFragmentPresenter extends BasePresenter<IPartnersFragment> {

    @Override
    protected void inject() {
        App.Companion.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Stored partners are shown before the fetch starts, so the screen has content while the
        // request is pending.
        getViewState().showPartners(getMDataManager().getAllElementsFromDB(PartnerEntity.class));
        // The subscription is registered with addToUnsubscription, and the callbacks below run on
        // the threads chosen by ThreadSchedulers.applySchedulers.
        addToUnsubscription(getMDataManager().fetchListOfPartners()
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(
                        partnerEntities -> {
                            // Caching comes before showing, so the stored copy already matches the
                            // new list when the view updates.
                            cacheEntities(partnerEntities, PartnerEntity.class);
                            getViewState().showPartners(partnerEntities);
                        },
                        e -> {
                            // A failed fetch keeps the stored partners on screen and tells why.
                            Timber.e(e);
                            showMessageException(e);
                        }
                ));
    }
}
