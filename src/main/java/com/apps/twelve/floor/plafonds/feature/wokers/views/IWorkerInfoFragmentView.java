package com.apps.twelve.floor.plafonds.feature.wokers.views;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * Both methods are kept and replayed to a view that attaches later, startBooking included.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface IWorkerInfoFragmentView extends MvpView {
    void setDescription(String description);
    void startBooking();
}
