/*
 * Lists what the bonus presenter may ask of its view: show a count, start and stop the refresh
 * indicator, show a thank-you dialog or an error message, and show the user's code. For each
 * method, the latest call is kept for replay.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.views;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface IMyBonusFragmentView extends MvpView {
    void setBonusCount(Integer count);

    void startRefreshingView();

    void stopRefreshingView();

    void showThankYouDialog();

    void showErrorToast(String error);

    void setTvCodeToShare(String userId);
}
