/*
 * Gives WorkerServicesFragmentPresenter its view state: every getViewState call builds a fresh
 * IWorkerServicesFragmentView$$State, and the presenter's view calls go through that object.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.presenters;

import com.apps.twelve.floor.plafonds.feature.wokers.views.IWorkerServicesFragmentView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WorkerServicesFragmentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new IWorkerServicesFragmentView$$State();
    }
}
