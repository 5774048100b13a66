/*
 * Declares an empty my-booking fragment view contract, with AddToEndSingleStrategy preset for any
 * methods it declares.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface IMyBookFragmentView extends MvpView {
}
