/*
 * Declares the booking-list view contract. Methods default to AddToEndSingleStrategy, but
 * showMyBookFragment overrides this with SkipStrategy, so opening the booking fragment is a
 * one-off event and is not replayed when a view reattaches.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views;

import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface IBookingListActivityView extends MvpView {
    @StateStrategyType(SkipStrategy.class)
    void showMyBookFragment(LastBookingEntity lastBookingEntity);
}
