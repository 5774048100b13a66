/*
 * Declares the one call this view accepts, showing a text body; the annotation keeps only the
 * latest such call for replay.
 */
package com.apps.twelve.floor.plafonds.feature.my_bonus.views;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface IBonusHowFragmentView extends MvpView {

    void showStringBody(String body);
}
