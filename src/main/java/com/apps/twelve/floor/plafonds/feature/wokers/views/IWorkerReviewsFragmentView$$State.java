/*
 * Holds and forwards the review list for the worker reviews view; WorkerReviewsFragmentPresenter
 * reaches it through getViewState(). Each showReview call replaces the queued list, and a view
 * that attaches later is shown that newest list.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.views;

import com.apps.twelve.floor.plafonds.data.model.ReviewEntity;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;

public class IWorkerReviewsFragmentView$$State extends MvpViewState<IWorkerReviewsFragmentView> implements IWorkerReviewsFragmentView {

    @Override
    public void showReview(List<ReviewEntity> list) {
        ShowReviewCommand showReviewCommand = new ShowReviewCommand(list);
        // Recorded first, so a reply that arrives while no view is attached is still shown once a
        // view attaches.
        mViewCommands.beforeApply(showReviewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IWorkerReviewsFragmentView view : mViews) {
            view.showReview(list);
        }

        mViewCommands.afterApply(showReviewCommand);
    }

    public class ShowReviewCommand extends ViewCommand<IWorkerReviewsFragmentView> {
        public final List<ReviewEntity> list;
        ShowReviewCommand(List<ReviewEntity> list) {
            super("showReview", AddToEndSingleStrategy.class);
            // The reference is kept exactly as passed, null included.
            this.list = list;
        }
        @Override
        public void apply(IWorkerReviewsFragmentView mvpView) {
            mvpView.showReview(list);
        }
    }
}
