/*
 * Marker view for the reviews adapter. It declares no methods, so nothing can be sent to it
 * through a view state.
 */
package com.apps.twelve.floor.plafonds.feature.wokers.views;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface IWorkerReviewsAdapterView extends MvpView {
}
