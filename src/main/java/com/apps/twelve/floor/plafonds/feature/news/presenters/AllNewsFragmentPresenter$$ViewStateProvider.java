/*
 * Gives the presenter framework the view state for the all-news presenter. Each call builds a new
 * IAllNewsFragmentView$$State, so no instance is shared between calls.
 */
package com.apps.twelve.floor.plafonds.feature.news.presenters;

import com.apps.twelve.floor.plafonds.feature.news.views.IAllNewsFragmentView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AllNewsFragmentPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new IAllNewsFragmentView$$State();
  }
}
