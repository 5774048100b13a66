/*
 * Empty view contract for the partners adapter; any method added later defaults to
 * add-to-end-single queueing.
 */
package com.apps.twelve.floor.plafonds.feature.settings.views;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface IPartnersAdapter extends MvpView {
}
