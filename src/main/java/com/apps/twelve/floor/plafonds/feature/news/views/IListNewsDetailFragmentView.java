/*
 * A view contract that declares no methods; its AddToEndSingleStrategy annotation sets how
 * declared calls would be kept for replay.
 */
package com.apps.twelve.floor.plafonds.feature.news.views;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface IListNewsDetailFragmentView extends MvpView {
}
