/*
 * Returns a new IMyPhotosListView$$State on every getViewState call, so no two callers share a
 * command queue.
 */
package com.apps.twelve.floor.plafonds.feature.myphotos.presenters;

import com.apps.twelve.floor.plafonds.feature.myphotos.views.IMyPhotosListView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MyPhotosListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new IMyPhotosListView$$State();
    }
}
