/*
 * Supplies the Moxy view state object used by the report-problem presenter.
 */
package com.apps.twelve.floor.plafonds.feature.settings.presenters;

import com.apps.twelve.floor.plafonds.feature.settings.views.IReportProblemFragmentView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ReportProblemFragmentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Builds a new IReportProblemFragmentView$$State on every call, so no state object is
        // shared between calls.
        return new IReportProblemFragmentView$$State();
    }
}
