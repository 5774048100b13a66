/*
 * Loads the reviews of one worker and hands them to the reviews view. setMasterId stores the id
 * and showReviews reads it, so the id must be set before showReviews is called.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.presenters;

import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerReviewsFragmentView;
import com.apps.twelve.floor.plafonds.utils.ThreadSchedulers;
import com.arellomobile.mvp.InjectViewState;

import timber.log.Timber;

@InjectViewState
public class WorkerReviewsFragmentPresenter extends BasePresenter<IWorkerReviewsFragmentView> {

    /**
     * Stays null until setMasterId runs; showReviews passes it on without a check.
     */
    private String masterId;

    @Override
    protected void inject() {
        App.Companion.getAppComponent().inject(this);
    }

    public WorkerReviewsFragmentPresenter() {
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public void showReviews() {
        // Failures are only logged, so the view keeps whatever it showed before; on success the
        // reply's body() goes through the view state, which keeps it for views that attach later.
        addToUnsubscription(getMDataManager().fetchMastersReview(masterId)
                .compose(ThreadSchedulers.applySchedulers())
                .subscribe(
                        reviewEntities -> getViewState().showReview(reviewEntities.body()),
                        Timber::e
                ));
    }
}
