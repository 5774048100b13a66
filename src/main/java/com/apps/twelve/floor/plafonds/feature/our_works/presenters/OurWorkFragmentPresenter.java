/*
 * Loads the portfolio's works and hands them to the view between startRefreshing and
 * stopRefreshing. For a signed-in user the list request is zipped with the favourites request.
 * markFavorites then merges the two responses into one before the view sees it. On the first view
 * attachment it loads and posts a bus event that selects the portfolio item in the menu.
 */
package com.apps.twelve.floor.plafonds.feature.our_works.presenters;

import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.R;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.data.model.OurWorkEntity;
import com.apps.twelve.floor.plafonds.feature.our_works.views.IOurWorkFragmentView;
import com.apps.twelve.floor.plafonds.utils.RxBus;
import com.apps.twelve.floor.plafonds.utils.RxBusHelper;
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers;
import com.arellomobile.mvp.InjectViewState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Response;
import rx.Observable;
import timber.log.Timber;

/**
 * The gallery's works; for a signed-in user each work is marked with whether it is a favourite.
 */
@InjectViewState
public class OurWorkFragmentPresenter extends BasePresenter<IOurWorkFragmentView> {

    @Override
    protected void inject() {
        App.Companion.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        fetchWorks();
        RxBus.post(new RxBusHelper.SetItemInMenu(R.id.nviPortfolio));
    }

    public void fetchWorks() {
        getViewState().startRefreshing();
        Observable<Response<List<OurWorkEntity>>> works = getMDataManager().fetchListOfWorks();
        // Whether favourites are merged is decided once per fetch, so a user who signs in later
        // needs another fetchWorks call to see the flags.
        if (getMAuthorizationManager().isAuthorized()) {
            // zip waits for both responses and emits one merged response; an error from either
            // request ends the stream in the error handler instead.
            works = Observable.zip(works, getMDataManager().fetchPortfolioWithFavorite(),
                    OurWorkFragmentPresenter::markFavorites);
        }
        addToUnsubscription(works
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(response -> {
                    // Any code but 200 leaves the shown list as it was and only reports the error;
                    // both branches end the refresh.
                    if (response.code() == 200) {
                        getViewState().setWorks(response.body());
                    } else {
                        showMessageException();
                    }
                    getViewState().stopRefreshing();
                }, throwable -> {
                    Timber.e(throwable);
                    showMessageException(throwable);
                    getViewState().stopRefreshing();
                }));
    }

    /**
     * Sets each work's favourite flag from the user's favourite photos; without them (any code but
     * 200) the works stay as the server sent them.
     */
    static Response<List<OurWorkEntity>> markFavorites(Response<List<OurWorkEntity>> works,
                                                       Response<List<OurWorkEntity>> favorites) {
        if (works.code() != 200 || favorites.code() != 200 || favorites.body() == null) {
            return works;
        }
        // A set makes each lookup constant time, and duplicate favourite ids collapse into one
        // entry.
        Set<Integer> favoriteIds = new HashSet<>();
        for (OurWorkEntity favorite : favorites.body()) {
            favoriteIds.add(favorite.getId());
        }
        List<OurWorkEntity> marked = new ArrayList<>();
        // Example: works with ids 1, 2, 3 and favourites with ids 2 and 5 give the flags false,
        // true, false; id 5 matches nothing and is ignored.
        for (OurWorkEntity work : works.body()) {
            // Every flag is written, not just the true ones, so a work that has left the
            // favourites is cleared as well.
            work.setFavorite(favoriteIds.contains(work.getId()));
            marked.add(work);
        }
        // The result is a fresh 200 response holding the same, now flagged, entities; the original
        // response's headers are not carried over.
        return Response.success(marked);
    }
}
