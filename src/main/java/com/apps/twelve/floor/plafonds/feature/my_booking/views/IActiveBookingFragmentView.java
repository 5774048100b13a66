/*
 * Declares the calls a booking list screen accepts: the full booking list, the refresh indicator
 * on and off, and a server error message. The view-state replays the latest call of each to a view
 * that attaches later.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.views;

import com.apps.twelve.floor.plafonds.data.model.booking.LastBookingEntity;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

/**
 * Every method here keeps only its most recent call. For example, startRefreshingView then
 * stopRefreshingView leaves both queued in that order, so a late view ends up stopped.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface IActiveBookingFragmentView extends MvpView {
    /**
     * The list is passed through as given. An empty or null list reaches the view unchanged.
     */
    void showAllBooking(List<LastBookingEntity> bookingEntities);

    void startRefreshingView();

    void stopRefreshingView();

    void showServerErrorMsg();
}
