/*
 * Links the booking presenter to its view state: every getViewState call builds a new
 * IMainPartFragmentBookingView$$State, which records commands for replay to the booking view.
 */
package com.apps.twelve.floor.plafonds.feature.main.presenters;

import com.apps.twelve.floor.plafonds.feature.main.views.IMainPartFragmentBookingView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MainPartBookingFragmentPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new IMainPartFragmentBookingView$$State();
  }
}
