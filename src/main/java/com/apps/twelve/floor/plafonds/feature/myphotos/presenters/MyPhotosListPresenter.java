/*
 * Fetches the user's photos once, on the first view attach, and sends the list to the view-state.
 * A failed fetch is only logged with Timber. The subscription is passed to addToUnsubscription.
 */
package com.apps.twelve.floor.plafonds.feature.myphotos.presenters;

import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.feature.myphotos.views.IMyPhotosListView;
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers;
import com.arellomobile.mvp.InjectViewState;

import timber.log.Timber;

/**
 * The user's own photos. No screen shows them yet.
 */
@InjectViewState
public class MyPhotosListPresenter extends BasePresenter<IMyPhotosListView> {

    @Override
    protected void inject() {
        App.Companion.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // showPhotos is kept with AddToEndSingle, so a view that attaches after the result arrives
        // still gets it.
        addToUnsubscription(getMDataManager().fetchMyPhotos()
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(photos -> getViewState().showPhotos(photos), Timber::e));
    }
}
