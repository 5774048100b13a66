/*
 * Gives the presenter framework the view state for the list-news-detail presenter; every call
 * returns a new IListNewsDetailFragmentView$$State.
 */
package com.apps.twelve.floor.plafonds.feature.news.presenters;

import com.apps.twelve.floor.plafonds.feature.news.views.IListNewsDetailFragmentView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ListNewsDetailPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new IListNewsDetailFragmentView$$State();
  }
}
