package com.apps.twelve.floor.plafonds.feature.wokers.views;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * The description is kept and replayed to a view that attaches later; startBooking runs once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface IWorkerInfoFragmentView extends MvpView {
    void setDescription(String description);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void startBooking();
}
