/*
 * Gives the presenter framework the view state for the news-detail presenter, building a new
 * INewsDetailFragmentView$$State on every call.
 */
package com.apps.twelve.floor.plafonds.feature.news.presenters;

import com.apps.twelve.floor.plafonds.feature.news.views.INewsDetailFragmentView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DetailNewsFragmentPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new INewsDetailFragmentView$$State();
  }
}
