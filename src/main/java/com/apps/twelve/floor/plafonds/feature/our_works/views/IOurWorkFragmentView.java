/*
 * What OurWorkFragmentPresenter can tell the portfolio screen: the works, and when loading starts
 * and stops.
 */
package com.apps.twelve.floor.plafonds.feature.our_works.views;

import com.apps.twelve.floor.plafonds.data.model.OurWorkEntity;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

/**
 * Applies to all three methods, matching the strategy each command names.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface IOurWorkFragmentView extends MvpView {
    void setWorks(List<OurWorkEntity> works);
    void startRefreshing();
    void stopRefreshing();
}
