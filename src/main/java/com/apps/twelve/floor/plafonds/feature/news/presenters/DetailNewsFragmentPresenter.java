/*
 * Presenter for the news-detail view. It adds only its own inject() override, which passes itself
 * to the application component; all other behaviour comes from BasePresenter.
 */
package com.apps.twelve.floor.plafonds.feature.news.presenters;

import com.apps.twelve.floor.plafonds.App;
import com.apps.twelve.floor.plafonds.base.BasePresenter;
import com.apps.twelve.floor.plafonds.feature.news.views.INewsDetailFragmentView;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class DetailNewsFragmentPresenter extends BasePresenter<INewsDetailFragmentView> {

  @Override
  protected void inject() {
    App.Companion.getAppComponent().inject(this);
  }


}
