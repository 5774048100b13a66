/*
 * Each call makes one request for a photo id. Every outcome ends in a setStatusFavorite call,
 * whether the request succeeds, gets a refused code or fails, so the fragment's check box is set
 * in each case.
 */
package com.apps.twelve.floor.plafonds.feature.our_works.presenters;

import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.feature.our_works.views.IWorkDetailsFragmentView;
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers;
import com.arellomobile.mvp.InjectViewState;

import timber.log.Timber;

/**
 * Adds a work's photo to the user's favourites or removes it; the view gets the status the server
 * keeps.
 */
@InjectViewState
public class WorkDetailsFragmentPresenter extends BasePresenter<IWorkDetailsFragmentView> {

    @Override
    protected void inject() {
        App.Companion.getAppComponent().inject(this);
    }

    public void addToFavoritePhoto(int photoId) {
        addToUnsubscription(getMDataManager().addToFavoritePhoto(photoId)
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(response -> getViewState().setStatusFavorite(response.code() == 200),
                        throwable -> {
                            Timber.e(throwable);
                            showMessageException(throwable);
                            // After an error the photo counts as not a favourite, which was its
                            // state before the add.
                            getViewState().setStatusFavorite(false);
                        }));
    }

    public void removeFromFavoritePhoto(int photoId) {
        addToUnsubscription(getMDataManager().removeFromFavoritePhoto(photoId)
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(response -> getViewState().setStatusFavorite(response.code() != 200),
                        throwable -> {
                            Timber.e(throwable);
                            showMessageException(throwable);
                            getViewState().setStatusFavorite(true);
                        }));
    }
}
