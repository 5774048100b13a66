/*
 * Contract for the about-info screen: show the info and toggle a refresh indicator; the strategy
 * keeps only each method's latest call for replay.
 */
package com.apps.twelve.floor.plafonds.feature.contacts.views;

import com.apps.twelve.floor.plafonds.data.model.AboutEntity;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface IContactsAboutFragmentView extends MvpView {

    void setAboutInfo(AboutEntity aboutInfo);

    void startRefreshing();

    void stopRefreshing();
}
