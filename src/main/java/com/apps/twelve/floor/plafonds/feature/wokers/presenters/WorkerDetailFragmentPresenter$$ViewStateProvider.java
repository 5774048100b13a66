/*
 * Tells Moxy which view-state object to use for WorkerDetailFragmentPresenter, handing out a new
 * IWorkerDetailFragmentView$$State on every call.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.presenters;

import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerDetailFragmentView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WorkerDetailFragmentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new IWorkerDetailFragmentView$$State();
    }
}
