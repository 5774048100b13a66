/*
 * Presenter for the reviews adapter view; its only logic is injection through the application
 * component, and it sends no commands to its view.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.presenters;

import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerReviewsAdapterView;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class WorkerReviewsAdapterPresenter extends BasePresenter<IWorkerReviewsAdapterView> {

    @Override
    protected void inject() {
        App.Companion.getAppComponent().inject(this);
    }
}
