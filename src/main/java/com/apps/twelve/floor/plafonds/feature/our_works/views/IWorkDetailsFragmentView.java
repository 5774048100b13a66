/*
 * Declares the work-details view contract. Its commands default to keeping only the latest call
 * per method, while every favorite-status change is kept and replayed.
 */
package com.apps.twelve.floor.plafonds.feature.our_works.views;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface IWorkDetailsFragmentView extends MvpView {
    @StateStrategyType(AddToEndStrategy.class)
    void setStatusFavorite(boolean statusFavorite);
}
