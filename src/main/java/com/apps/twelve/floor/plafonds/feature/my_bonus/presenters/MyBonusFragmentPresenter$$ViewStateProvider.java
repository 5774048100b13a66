/*
 * Gives the MyBonusFragmentPresenter its view state: each getViewState call builds a new
 * IMyBonusFragmentView$$State, which records the commands the presenter sends to its views and
 * replays them.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.presenters;

import com.apps.twelve.floor.plafonds.feature.my_bonus.views.IMyBonusFragmentView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MyBonusFragmentPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new instance is returned on each call, so no command history is shared between
        // presenters.
        return new IMyBonusFragmentView$$State();
    }
}
