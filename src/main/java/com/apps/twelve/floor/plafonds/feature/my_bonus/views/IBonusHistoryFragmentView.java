/*
 * Declares what BonusHistoryFragmentPresenter can tell its view: show a history list, and start or
 * stop the refresh indicator.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.views;

import com.apps.twelve.floor.plafonds.data.model.BonusHistoryEntity;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

/**
 * Every method uses AddToEndSingleStrategy, which matches the commands in
 * IBonusHistoryFragmentView$$State.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface IBonusHistoryFragmentView extends MvpView {

    void showBonusHistory(List<BonusHistoryEntity> history);

    void startRefreshingView();

    void stopRefreshingView();
}
