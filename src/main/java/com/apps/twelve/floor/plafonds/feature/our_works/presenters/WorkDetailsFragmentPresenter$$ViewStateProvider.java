/*
 * Supplies the MVP library with the view state for WorkDetailsFragmentPresenter: a new
 * IWorkDetailsFragmentView$$State on every call, through which setStatusFavorite calls reach the
 * fragment.
 */
package com.apps.twelve.floor.plafonds.feature.our_works.presenters;

import com.apps.twelve.floor.plafonds.feature.our_works.views.IWorkDetailsFragmentView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WorkDetailsFragmentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new IWorkDetailsFragmentView$$State();
    }
}
