/*
 * Contract for the photos view with no commands; the class-level annotation applies
 * AddToEndSingleStrategy to every command declared in this interface.
 */
package com.apps.twelve.floor.plafonds.feature.images.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface IPhotosAcctivityView extends MvpView {
}
