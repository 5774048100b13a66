/*
 * Supplies HistoryBookingFragmentPresenter's view state: every call returns a new
 * IHistoryBookingFragmentView$$State, through which the presenter's viewState calls reach the
 * fragment.
 */
package com.apps.twelve.floor.plafonds.feature.my_booking.presenters;

import com.apps.twelve.floor.plafonds.feature.my_booking.views.IHistoryBookingFragmentView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class HistoryBookingFragmentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new IHistoryBookingFragmentView$$State();
    }
}
