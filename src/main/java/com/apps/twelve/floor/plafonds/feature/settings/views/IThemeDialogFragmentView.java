/*
 * Theme settings view contract with two int-parameter calls, both queued add-to-end-single so only
 * the latest of each replays.
 */
package com.apps.twelve.floor.plafonds.feature.settings.views;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface IThemeDialogFragmentView extends MvpView {
    void showSetThemeDialog(int position);

    void showThemeApp(int positionTheme);
}
