/*
 * Declares the four calls a news-list view must handle; the type-level strategy makes each stored
 * call replace an earlier call of the same method in the replay queue instead of accumulating.
 */
package com.apps.twelve.floor.plafonds.feature.news.views;

import com.apps.twelve.floor.plafonds.data.model.NewsEntity;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface IAllNewsFragmentView extends MvpView {
    void addListOfNews(List<NewsEntity> newsEntities);
    void showServerErrorMsg();
    void startRefreshingView();
    void stopRefreshingView();
}
