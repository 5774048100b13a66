/*
 * Report-problem screen contract covering animation control, an alert, a success snackbar and
 * closing; every method except closeFragment, which overrides it with skip, uses the
 * add-to-end-single default.
 */
package com.apps.twelve.floor.plafonds.feature.settings.views;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface IReportProblemFragmentView extends MvpView {
	@StateStrategyType(SkipStrategy.class)
	void closeFragment();

	void showAlert();

	void stopAnimation();

	void revertAnimation();

	void openSnackBarOK();
}
