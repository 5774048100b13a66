/*
 * Runs the booking part of the main screen: it loads the user's latest bookings, lets the user
 * cancel one, and shows or hides the section depending on what came back. Both network calls go
 * through the authorization manager's checkToken and are repeated once when the response is a 403.
 * Subscriptions are handed to addToUnsubscription. onFirstViewAttach listens on RxBus for
 * booking-update events, and each of those events triggers a new fetch.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters;

import com.apps.twelve.floor.authorization.utils.AuthRxBusHelper;
import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity;
import com.apps.twelve.floor.plafonds.feature.main.views.IMainPartFragmentBookingView;
import com.apps.twelve.floor.plafonds.utils.RxBus;
import com.apps.twelve.floor.plafonds.utils.RxBusHelper;
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers;
import com.apps.twelve.floor.plafonds.utils.jobs.JobsCreator;
import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

@InjectViewState
public class MainPartBookingFragmentPresenter
        extends BasePresenter<IMainPartFragmentBookingView> {

    /**
     * Set by the component during inject(); cancelOrder uses it to cancel the job identified by
     * the string form of the order id.
     */
    @Inject
    JobsCreator mJobsCreator;

    @Override
    protected void inject() {
        App.Companion.getAppComponent().inject(this);
    }

    public void showAlertDialog() {
        RxBus.post(new RxBusHelper.ShowAuthDialog());
    }

    public void fetchBookingEntities() {
        // Without authorization no request is sent; the loader stops and the section is hidden.
        if (getMAuthorizationManager().isAuthorized()) {
            addToUnsubscription(getMAuthorizationManager()
                    .checkToken(getMDataManager().fetchLastBooking())
                    .concatMap(response ->  {
                        // Stops the loader as soon as any response arrives, through a separate
                        // subscription on the shared schedulers, before the response code is
                        // looked at.
                        Observable.just(response)
                                .compose(ThreadSchedulers.applySchedulers())
                                .subscribe(r -> getViewState().finishLoading(), Timber::e);
                        // A 403 repeats the token-checked request once only; a second 403 flows on
                        // to the checks below.
                        if (response.code() == 403) {
                            return getMAuthorizationManager()
                                    .checkToken(getMDataManager().fetchLastBooking());
                        } else {
                            return Observable.just(response);
                        }
                    })
                    .concatMap(response -> {
                        // A 401 yields no items, so toList later emits an empty list and the
                        // section is hidden.
                        if (response.code() == 401) {
                            return Observable.empty();
                        }
                        return Observable.just(response);
                    })
                    .concatMap(response -> {
                        // When checkResponseCode accepts the response, its entities are emitted
                        // one by one so that take(2) can keep just the first two.
                        if (checkResponseCode(response)) {
                            return Observable.from(response.body());
                        }
                        return Observable.empty();
                    })
                    .take(2)
                    .toList()
                    .compose(ThreadSchedulers.applySchedulers())
                    .subscribe(lastBookingEntities -> {
                        // The list holds at most two entities: a body of five gives the first two,
                        // and an empty body gives an empty list.
                        getViewState().finishLoading();
                        // Cached before the view is updated, even when the list is empty.
                        cacheEntities(lastBookingEntities, LastBookingEntity.class);
                        if (lastBookingEntities.size() != 0) {
                            getViewState().showLastBookings(lastBookingEntities);
                            getViewState().setVisibilityFragment(true);
                        } else {
                            getViewState().setVisibilityFragment(false);
                        }
                    }, error -> {
                        // Any error hides the section, just as an empty result does.
                        getViewState().finishLoading();
                        getViewState().setVisibilityFragment(false);
                        Timber.e(error);
                    }));
        } else {
            getViewState().finishLoading();
            getViewState().setVisibilityFragment(false);
        }

    }

    public void cancelOrder(Integer id) {
        getViewState().showProgressBar();
        addToUnsubscription(getMAuthorizationManager()
                .checkToken(getMDataManager().cancelOrder(id))
                .concatMap(response -> {
                    if (response.code() == 403) {
                        return getMAuthorizationManager()
                                .checkToken(getMDataManager().cancelOrder(id));
                    } else {
                        return Observable.just(response);
                    }
                })
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(response -> {
                    getViewState().hideProgressBar();
                    // Only 204 and 401 are acted on; any other code just ends with the progress
                    // bar hidden.
                    switch (response.code()) {
                        case 204:
                            fetchBookingEntities();
                            // The job is cancelled by the id's string form, so order 42 cancels
                            // job "42".
                            mJobsCreator.cancelJob(String.valueOf(id));
                            break;
                        case 401:
                            getMAuthorizationManager()
                                    .getAuthRxBus().post(new AuthRxBusHelper.UnauthorizedEvent());
                            break;
                    }
                }, error -> {
                    Timber.e(error);
                    getViewState().hideProgressBar();
                }));
    }


    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Subscribed here so the update listener is added once per presenter, not on every view
        // attach.
        subscribeUpdateTimeInfo();
    }

    private void subscribeUpdateTimeInfo() {
        addToUnsubscription(RxBus.filteredObservable(RxBusHelper.UpdateBookingDetails.class)
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(o -> {
                    fetchBookingEntities();
                }, Timber::e));
    }

}
